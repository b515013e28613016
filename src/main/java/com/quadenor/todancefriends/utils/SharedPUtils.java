/*
 * Process-wide preference store. getInstance lazily builds one object on the application context
 * holding two private preference files: a general one used by put, get and clear, and a separate
 * screen-info file that clear leaves untouched.
 */
package com.quadenor.todancefriends.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quadenor.todancefriends.MyApplication;

public class SharedPUtils {
    private static volatile SharedPUtils instance;
    private final SharedPreferences preferences;
    private final SharedPreferences screenPreferences;

    private SharedPUtils(Context context) {
        preferences = context.getSharedPreferences("todance", Context.MODE_PRIVATE);
        screenPreferences = context.getSharedPreferences("todance_screen", Context.MODE_PRIVATE);
    }

    public static SharedPUtils getInstance() {
        if (instance == null) {
            synchronized (SharedPUtils.class) {
                if (instance == null) {
                    instance = new SharedPUtils(MyApplication.getInstance());
                }
            }
        }
        return instance;
    }

    public void put(String key, Object value) {
        // Every value is stored as its String.valueOf text, so put("age", 18) followed by
        // get("age", 0) returns the String "18", not an Integer; apply writes to disk in the
        // background.
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

    public Object get(String key, Object defaultValue) {
        // The default also goes through String.valueOf, so a null default comes back as the text
        // "null".
        return preferences.getString(key, String.valueOf(defaultValue));
    }

    public void putscreeninfo(String key, String value) {
        screenPreferences.edit().putString(key, value).apply();
    }

    public Object getScreenInfo(String key) {
        // A missing key gives an empty string.
        return screenPreferences.getString(key, "");
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
