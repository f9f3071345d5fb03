/*
 * Launch screen that holds SDK setup until privacy consent is stored under "agreement". When
 * consent is missing, a dialog asks; agreeing stores the flag and runs initSdks, disagreeing
 * closes the app. initSdks starts Umeng analytics and the MiMo ad SDK, then opens MainActivity
 * after a fixed delay without waiting for the ad SDK result.
 */
package com.pelnorio.hcrYC.mi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // 检查隐私政策同意状态
        boolean hasAgreed = SpHelper.getBoolean(this, "agreement");
        // Without stored consent, no SDK starts until the dialog answers.
        if (!hasAgreed) {
            new AgreementDialog(this, new AgreementCallback() {
                @Override
                public void onAgree() {
                    // Stored before initSdks, so later launches skip the dialog.
                    SpHelper.putBoolean(SplashActivity.this,"agreement", true);
                    initSdks();
                }

                @Override
                public void onDisagree() {
                    // No SDK is initialised and MainActivity never opens on this path.
                    finish(); // 用户不同意则退出应用
                }
            }).show();
        } else {
            initSdks();
        }

    }
    private void startMainDelayed() {
        // The 2000 ms delay is fixed and is independent of when MiMo reports onSuccess or
        // onFailed, so the main screen can open before the ad SDK is ready.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Finishing the splash means pressing back in MainActivity does not return here.
                finish();
            }
        }, 2000);
    }
    private void initSdks() {
        // 初始化友盟SDK
        String appKey = "YOUR_UMENG_APP_KEY";
        String channel = "xiaomi"; // 根据渠道修改
        // The last argument is the push secret, passed as null.
        UMConfigure.init(getApplicationContext(), appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        // AUTO mode collects page views automatically, with no manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // 初始化小米MiMo SDK
        MiMoNewSdk.init(
                this,
                "YOUR_MI_APP_ID",
                "忍者格斗",
                new MIMOAdSdkConfig(false,false),
                new IMediationConfigInitListener() {
                    @Override
                    public void onFailed(int code) {
                        // A failure is only logged. AdManager calls made later still go ahead and
                        // surface their own load errors.
                        Log.w("SplashActivity", "onFailed: 小米广告环境初始化失败了"+code );
                    }

                    @Override
                    public void onSuccess() {
                        Log.w("SplashActivity", "onSuccess: 小米广告环境初始化成功" );
                    }

                });

        // 初始化完成后跳转到主页面
        startMainDelayed();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back presses are swallowed while the splash waits, so it cannot be left before
        // MainActivity starts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
