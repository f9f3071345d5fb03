package com.umeng.analytics;

import android.util.Log;

/**
 * Stand-in for the Umeng analytics agent: logs what it was given.
 */
public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("MobclickAgent", "setPageCollectionMode: " + mode);
    }
}
