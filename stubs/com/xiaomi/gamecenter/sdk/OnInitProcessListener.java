package com.xiaomi.gamecenter.sdk;

import java.util.List;

/** Stand-in for the Xiaomi game-center SDK's init callbacks. */
public interface OnInitProcessListener {
    void finishInitProcess(List<String> cpRegisteredChannels, int status);
    void onMiSplashEnd();
}
