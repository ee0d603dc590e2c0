/*
 * On each broadcast it receives, checks today's day of the week against the one saved in shared
 * preferences, and if they differ posts a notification showing a random line from TEXT, then saves
 * today. Tapping the notification opens MarbleBlast. The saved "day" value is the only state kept
 * between broadcasts.
 */
package com.jalravik.cps.activity;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.NotificationCompat;

import com.julie.MarbleBlast.MarbleBlast;

import java.util.Calendar;
import java.util.Random;

import marble.lost.temple.R;

public class WifiReceiverListener extends BroadcastReceiver {
    String[] TEXT={" Addictive and classic match-3 gameplay",
            "Play it! Never get bored!",
            "Make combos to create chain reactions and earn higher scores." ,
            "Easy to play, it is fun for all age players.",
            "Don't let the chain fall into the hole"
            };
    private  int HOUR,AM_PM, DAY;

    /**
     * Returns an int in [min, max] inclusive; for example, min 0 and max 4 gives nextInt(5) + 0,
     * so 0 to 4.
     */
    private  int randomID(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min + 1) + min;
    }

    public void showNotification(Context context, String content){

        NotificationCompat.Builder mBuilder =
                (NotificationCompat.Builder) new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.icon)
                        .setContentTitle("Marble Monster")
                        .setContentText(content);
        Intent notificationIntent = new Intent(context, MarbleBlast.class);

        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(contentIntent);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is fixed at 0, so each new notification replaces the earlier one
        // instead of stacking.
        mNotificationManager.notify(0, mBuilder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Calendar calendar = Calendar.getInstance();


        HOUR =  calendar.get(Calendar.HOUR);	// number 0-11
        AM_PM = calendar.get(Calendar.AM_PM); 	// 0 is AM, 1 is PM
        DAY = calendar.get(Calendar.DAY_OF_WEEK);

        // Turns the 0-11 hour into 0-23; for example, 3 PM gives 3 + 12 = 15.
        if(AM_PM == 1){
            HOUR += 12;
        }
        // Holds the DAY_OF_WEEK value (1 to 7) of the last notification; the default 0 is no day.
        int day = SharedPreferencesUtil.getIntValue("day", context, 0);
        // Notify at most once per day of the week
        if (DAY != day) {

            // The local day is reused here as an index from 0 to 4 into TEXT; the value saved
            // afterwards is DAY, not this index.
            day = randomID(0, TEXT.length - 1);
            showNotification(context,TEXT[day]);
            // If the next broadcast comes exactly a week later on the same weekday, it matches the
            // saved value and no notification is shown.
            SharedPreferencesUtil.saveInt("day",DAY,context);
        }
    }
}
