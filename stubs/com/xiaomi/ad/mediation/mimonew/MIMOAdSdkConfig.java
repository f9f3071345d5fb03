package com.xiaomi.ad.mediation.mimonew;

/** Stand-in for the Xiaomi ad SDK's settings (debug and staging switches, unused here). */
public class MIMOAdSdkConfig {

    public MIMOAdSdkConfig(boolean debug, boolean staging) {
    }
}
