/*
 * Reads and removes a user id kept in SharedPreferences under a key the caller gives.
 */
package com.veldeno.desafioenade.logic.utils;

import android.content.SharedPreferences;

public class PreferencesUtil {

    public static String getUserId(SharedPreferences preferences, String userIdKey) {
        // An absent key yields the given default instead of null.
        return preferences.getString(userIdKey, "");
    }

    public static void clearUserId(SharedPreferences preferences, String userIdKey) {
        preferences.edit().remove(userIdKey).apply();
    }
}
