/*
 * Writes and reads strings in one private shared-preferences file, so values outlive the process;
 * c and a use the same PREFS_NAME, so a value written by one is read back by the other.
 */
package g.main;

import android.content.Context;

/**
 * Strings kept in the app's stored preferences, in one file of its own.
 */
public class avc {
    private static final String PREFS_NAME = "game_sdk_config";

    /** Stores value under key; a null value removes the key. */
    public static void c(String key, String value, Context context) {
        // apply() saves to disk in the background, but the in-memory preferences change at once,
        // so an a call made right after this one already sees the new value.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** Reads the value stored under key, or defaultValue when none is. */
    public static String a(String key, Context context, String defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
