package com.xiaomi.ad.mediation.internal.config;

/** Stand-in for the Xiaomi ad SDK's init callbacks. */
public interface IMediationConfigInitListener {
    void onFailed(int code);
    void onSuccess();
}
