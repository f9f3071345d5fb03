/*
 * Starts the Xiaomi game-center SDK once per process when the application is created, before any
 * activity, using the app id and key. Its callbacks only log.
 */
package com.pelnorio.hcrYC.mi;

import android.app.Application;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class MyApplication extends Application {
    public static boolean sInitialized;
    @Override
    public void onCreate() {
        super.onCreate();
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        MiCommplatform.Init(getApplicationContext(), appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> cpRegisteredChannels, int status) {
                // Neither the status nor the channel list is checked, so this message is logged
                // for every status.
                Log.w("MyApplication=", "finishInitProcess: 小米联运环境初始化成功" );
            }
            @Override
            public void onMiSplashEnd() {
                Log.w("MyApplication=", "onMiSplashEnd: 闪屏回调" );
            }
        });

    }
}
