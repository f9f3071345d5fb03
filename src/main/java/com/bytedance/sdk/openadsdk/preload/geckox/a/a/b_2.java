/*
 * Abstract base with three shared static instances of its subclasses d, f and e. The
 * three-argument a stores a manager, a directory and a name list in public fields that subclass
 * code implementing the no-argument a can read.
 */
package com.bytedance.sdk.openadsdk.preload.geckox.a.a;

import java.io.File;
import java.util.List;

public abstract class b_2 {
    public static final b_2 a = new d();
    public static final b_2 b = new f();
    public static final b_2 c_3 = new e();

    public a_2 d_3;
    public File e;
    public List<String> f;

    public void a(a_2 manager, File targetDir, List<String> fileNames) {
        this.d_3 = manager;
        this.e = targetDir;
        this.f = fileNames;
    }

    public abstract void a();
}
