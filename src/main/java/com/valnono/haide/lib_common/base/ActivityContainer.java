/*
 * Tracks live Activities in two static lists, a main stack and a separate list of temporary
 * screens, so that code anywhere can finish them in bulk or by simple class name. Callers register
 * an activity with the add methods and unregister it with removeActivity; the bulk finish methods
 * finish each entry and then empty the list. Both lists are shared static state with no locking,
 * and every failure inside these methods is swallowed.
 */
package com.valnono.haide.lib_common.base;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 页面栈
 */

public class ActivityContainer {

    /**
     * Main stack in insertion order; adding does not check for an entry that is already there, so
     * the same Activity can appear twice.
     */
    private static List<Activity> sActivities = new LinkedList<>();

    /**
     * Kept apart from the main stack: removeActivity never touches it, and only
     * finishAllTempActivity empties it.
     */
    private static List<Activity> sTempActivities = new LinkedList<>(); // 临时页面

    /**
     * 把Activity放入栈
     */
    public static void addActivity(Activity activity) {
        if (activity != null) {
            sActivities.add(activity);
        }
    }

    /**
     * 从栈中移除Activity
     */
    public static boolean removeActivity(Activity activity) {
        if (activity != null) {
            try {
                // LinkedList.remove drops only the first equal entry and returns false when the
                // activity is absent.
                return sActivities.remove(activity);
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * 关闭栈中所有的Activity
     */
    public static void finishAllActivity() {
        try {
            if (!sActivities.isEmpty()) {
                for (Activity activity : sActivities) {
                    activity.finish();
                }
            }
            // The clear is inside the try, so if a finish call throws, the remaining entries are
            // neither finished nor cleared.
            sActivities.clear();
        } catch (Exception ignored) {
        }

    }

    /**
     * Finishes every entry whose simple class name equals activityName exactly, so same-named
     * classes in different packages all match.
     */
    public static void finishActivity(String activityName) {
        try {
            if (!sActivities.isEmpty()) {
                Iterator<Activity> iterator = sActivities.iterator();
                while (iterator.hasNext()) {
                    Activity activity = iterator.next();
                    if (activity.getClass().getSimpleName().equals(activityName)) {
                        activity.finish();
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // a for-each removal would raise.
                        iterator.remove();
                    }
                }
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Returns the first match in insertion order, or null when nothing matches.
     */
    public static Activity findActivity(String activityName) {
        try {
            if (!sActivities.isEmpty()) {
                for (Activity activity : sActivities) {
                    if (activity.getClass().getSimpleName().equals(activityName)) {
                        return activity;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * 添加临时页面
     */
    public static void addTempActivity(Activity activity) {
        if (activity != null) {
            sTempActivities.add(activity);
        }
    }

    /**
     * Finishes temporary screens without removing them from the main stack if they were also added
     * there.
     */
    public static void finishAllTempActivity() {
        try {
            if (!sTempActivities.isEmpty()) {
                for (Activity activity : sTempActivities) {
                    activity.finish();
                }
            }
            sTempActivities.clear();
        } catch (Exception ignored) {
        }

    }


    public static void printActivityList() {
    }

}
