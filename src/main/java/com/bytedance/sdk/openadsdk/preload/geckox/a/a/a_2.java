package com.bytedance.sdk.openadsdk.preload.geckox.a.a;

import java.io.File;

/**
 * Cache manager of a cleaning: how many entries it keeps, and the removal of one entry.
 */
public class a_2 {
    private final int a;

    public a_2(int keepCount) {
        this.a = keepCount;
    }

    public int a() {
        return a;
    }

    /** Removes a file, or a folder with all that it holds. */
    public void a(File entry) {
        File[] b = entry.listFiles();
        if (b != null) {
            for (File c : b) {
                a(c);
            }
        }
        entry.delete();
    }
}
