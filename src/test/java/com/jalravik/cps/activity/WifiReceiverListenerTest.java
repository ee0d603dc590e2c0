/*
 * Checks under Robolectric that a Wi-Fi state broadcast posts notification 0, titled "Marble
 * Monster" with one of TEXT's strings and an icon, whose tap opens MarbleBlast, and that a repeat
 * broadcast posts nothing.
 */
package com.jalravik.cps.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import com.julie.MarbleBlast.MarbleBlast;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiReceiverListenerTest {
    @Test
    public void wifiBroadcastNotifiesOnceADayAndOpensTheGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Intent wifi = new Intent("android.net.wifi.STATE_CHANGE");
        app.sendBroadcast(wifi);
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before the
        // notification is read.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Marble Monster", shadowOf(notification).getContentTitle());
        assertTrue(Arrays.asList(new WifiReceiverListener().TEXT).contains(shadowOf(notification).getContentText()));
        assertNotNull(notification.getSmallIcon().loadDrawable(app));
        // Sending the content intent records the started activity, which the next assertion reads
        // back.
        notification.contentIntent.send();
        assertEquals(MarbleBlast.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Clearing the first notification makes the null check below prove the second broadcast
        // posted nothing.
        manager.cancelAll();
        app.sendBroadcast(wifi);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(0));
    }
}
