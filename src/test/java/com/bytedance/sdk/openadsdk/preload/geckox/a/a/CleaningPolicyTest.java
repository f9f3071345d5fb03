package com.bytedance.sdk.openadsdk.preload.geckox.a.a;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;

/** The cache-cleaning policies, each keeping one of three entries. */
public class CleaningPolicyTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Entries came as c, a, b; a, a folder with a file, is the least recently modified, c the most. */
    private String[] cleanWith(b_2 policy) throws Exception {
        // A new folder on each call, so one policy never sees another's leftovers.
        File dir = tmp.newFolder();
        File a = new File(dir, "a");
        a.mkdir();
        new File(a, "x").createNewFile();
        new File(dir, "b").createNewFile();
        new File(dir, "c").createNewFile();
        // Times are set after x is created in a, since adding a file updates the folder's time.
        a.setLastModified(1000);
        new File(dir, "b").setLastModified(2000);
        new File(dir, "c").setLastModified(3000);
        // Count 1, and gone has no entry. First in, first out removes c and a, keeping b; oldest
        // modified first (a, b, c) removes a and b, keeping c.
        policy.a(new a_2(1), dir, Arrays.asList("c", "gone", "a", "b"));
        policy.a();
        String[] left = dir.list();
        Arrays.sort(left);
        return left;
    }

    @Test
    public void policiesKeepAllTheNewestOrTheLastToCome() throws Exception {
        assertArrayEquals(new String[] {"a", "b", "c"}, cleanWith(b_2.a));
        assertArrayEquals(new String[] {"c"}, cleanWith(b_2.b));
        assertArrayEquals(new String[] {"b"}, cleanWith(b_2.c_3));
    }
}
