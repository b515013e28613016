/*
 * Keeps a static list of activities in the order addActivity was called and treats the newest one
 * as current. Finishing an activity removes it from the list and calls finish only if it is not
 * already finishing or destroyed. The class-based methods loop over a copy, because finishActivity
 * removes entries from the live list during the loop.
 */
package com.quadenor.todancefriends.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtil {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static Activity currentActivity() {
        // Returns null when no activity has been added.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Finishes every activity except those of the given class.
     */
    public static void finishAllActivity(Class<?> except) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().equals(except)) {
                finishActivity(activity);
            }
        }
    }
}
