/*
 * Stores and reads int values in the private "cps" preferences file, so a key saved by saveInt
 * comes back from getIntValue.
 */
package com.jalravik.cps.activity;

import android.content.Context;

public class SharedPreferencesUtil {
    public static int getIntValue(String key, Context context, int defValue) {
        return context.getSharedPreferences("cps", Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void saveInt(String key, int value, Context context) {
        context.getSharedPreferences("cps", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
