package com.bytedance.sdk.openadsdk.preload.geckox.a.a;

/**
 * Cleaning policy that keeps everything.
 */
class d extends b_2 {
    /**
     * Removes nothing, whatever the manager's count.
     */
    @Override
    public void a() {
    }
}
