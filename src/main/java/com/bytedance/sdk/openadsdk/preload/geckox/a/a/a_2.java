package com.bytedance.sdk.openadsdk.preload.geckox.a.a;

import java.io.File;

/**
 * Cache manager of a cleaning: how many entries it keeps, and the removal of one entry.
 */
public class a_2 {
    /**
     * Entries the cleaning leaves in place; with 1, all but one entry is removed.
     */
    private final int keepCount;

    public a_2(int keepCount) {
        this.keepCount = keepCount;
    }

    public int keepCount() {
        return keepCount;
    }

    /** Removes a file, or a folder with all that it holds. */
    public void remove(File entry) {
        // listFiles gives null for a plain file, so a file goes straight to delete.
        File[] children = entry.listFiles();
        if (children != null) {
            for (File child : children) {
                remove(child);
            }
        }
        // Children go first because File.delete fails on a folder that still holds anything.
        entry.delete();
    }
}
