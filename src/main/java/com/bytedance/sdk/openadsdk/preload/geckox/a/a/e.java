package com.bytedance.sdk.openadsdk.preload.geckox.a.a;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * First in, first out: fileNames is in the order the entries came, and entries are removed from
 * the front until the manager's count remain.
 */
class e extends b_2 {
    @Override
    public void a() {
        List<File> entries = entries();
        // Removes the first size minus count entries: with 3 entries and a count of 1, indexes 0
        // and 1 go. A count at or above size removes nothing.
        for (int i = 0; i < entries.size() - d_3.keepCount(); i++) {
            d_3.remove(entries.get(i));
        }
    }

    /** The entries of targetDir named in fileNames, first to be removed first. */
    List<File> entries() {
        List<File> entries = new ArrayList<>();
        for (String name : f) {
            File entry = new File(e, name);
            // A listed name with nothing on disk is skipped, so it neither takes a removal nor
            // counts toward those kept.
            if (entry.exists()) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
