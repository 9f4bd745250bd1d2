/*
 * Writes debug and error lines to Android's log, under the app's shared tag AppUrlConfig.TAG.
 */
package org.cocos2dx.javascript.util;

import android.util.Log;

import org.cocos2dx.javascript.AppUrlConfig;

public class FMLog {
    public static void log(String msg) {
        Log.d(AppUrlConfig.TAG, msg);
    }

    public static void error(String msg) {
        Log.e(AppUrlConfig.TAG, msg);
    }
}
