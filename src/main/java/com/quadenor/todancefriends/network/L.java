/*
 * Passes info-level messages straight to Android's Log under the caller's tag.
 */
package com.quadenor.todancefriends.network;

import android.util.Log;

public class L {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
