/*
 * Static wrapper over one private SharedPreferences file. init must run before put or getString,
 * because both read the static field that init sets. BFYBaseActivity calls init on every screen
 * creation.
 */
package com.raldator.zh.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app, kept in one SharedPreferences file.
 */
public class PreferenceUtil {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("bafenyi", Context.MODE_PRIVATE);
    }

    /** Stores the value as its text. */
    public static void put(String key, Object value) {
        // apply() writes in the background. Every value becomes text, so put("days", 5) stores
        // "5", which must be read back with getString and parsed.
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
