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
        List<File> g = b();
        for (int h = 0; h < g.size() - d_3.a(); h++) {
            d_3.a(g.get(h));
        }
    }

    /** The entries of targetDir named in fileNames, first to be removed first. */
    List<File> b() {
        List<File> g = new ArrayList<>();
        for (String h : f) {
            File i = new File(e, h);
            if (i.exists()) {
                g.add(i);
            }
        }
        return g;
    }
}
