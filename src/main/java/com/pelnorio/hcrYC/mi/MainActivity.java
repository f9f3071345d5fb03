/*
 * Main game activity on top of the Cocos AppActivity. On creation it reports user consent to the
 * Xiaomi game-center SDK, requests permissions and starts Mi account login. Login code -102 ends
 * the process, 0 only logs, and other codes are ignored. The back key opens the SDK exit flow, and
 * onDestroy releases ads through AdManager.
 */
package com.pelnorio.hcrYC.mi;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.cocos2dx.javascript.AppActivity;

public class MainActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        MiCommplatform.getInstance().onUserAgreed(this);
        MiCommplatform.getInstance().requestPermission(this);

        loginMiAccount();

    }

    private void loginMiAccount() {
        MiCommplatform.getInstance().miLogin(MainActivity.this, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Codes other than -102 and 0 match no case, and the game simply continues.
                switch (code) {
                    case -102:
                        // 该错误码下直接退出游戏
                        exitGame();
                        break;
                    case 0:
                        //登录成功，获取相应信息
                        Log.w("MainActivity","finishLoginProcess: 小米账号登陆成功了 ");
                        break;
                }
            }
        });
    }

    private void exitGame() {
        // System.exit ends the process directly, so onDestroy and AdManager.destroyAds do not run
        // on this path.
        System.exit(0);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ads are released after the Cocos teardown in super.onDestroy.
        AdManager.getInstance().destroyAds();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means holding the key down does not open the exit flow again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            MiCommplatform.getInstance().miAppExit(this, new OnExitListner() {

                @Override
                public void onExit(int code) {
                    // Any code other than 10001 leaves the activity open.
                    if (code == 10001) {
                        // 退出SDK
                        finish();
                    }
                }
            });

            // Returning true consumes the key, so the default back handling does not finish the
            // activity behind the SDK dialog.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
