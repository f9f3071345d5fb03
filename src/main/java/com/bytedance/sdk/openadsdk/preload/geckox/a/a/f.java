package com.bytedance.sdk.openadsdk.preload.geckox.a.a;

import java.io.File;
import java.util.Comparator;
import java.util.List;

/**
 * Least recently used first: keeps the manager's count of most recently modified entries.
 */
class f extends e {
    @Override
    List<File> entries() {
        List<File> entries = super.entries();
        // Sorting oldest first makes the front-removing loop drop the least recently modified.
        entries.sort(Comparator.comparingLong(File::lastModified));
        return entries;
    }
}
