/*
 * Holds one process-wide instance, which AppActivity fills with its activity in onCreate. Each
 * static ad call posts to that activity's UI thread and forwards to AdManager, and callJsSuccess
 * sends the reward back to the scripts. A call made before init throws NullPointerException,
 * because activity is still null.
 */
package org.cocos2dx.javascript;

import android.view.ViewGroup;

import com.pelnorio.hcrYC.mi.AdManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Bridge between the game's scripts and the app: the scripts call its static methods through
 * jsb.reflection.callStaticMethod, and the app answers them through evalString.
 */
public class SDKWrapper {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static SDKWrapper instance = new SDKWrapper();
    private Cocos2dxActivity activity;

    private SDKWrapper() {}

    public static SDKWrapper getInstance() {
        return instance;
    }

    /**
     * A later call replaces the activity, so ads follow the most recently created game screen.
     */
    public void init(Cocos2dxActivity activity) {
        this.activity = activity;
    }

    // 游戏画面所在的视图
    public ViewGroup getGameView() {
        // The content frame is the parent of the game's own view, so ad views added here sit
        // beside the game rather than inside it.
        return activity.findViewById(android.R.id.content);
    }

    // 通知游戏脚本: 激励视频奖励成功
    public void callJsSuccess() {
        // evalString is posted to the GL thread because the engine runs scripts there.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("callJsSuccess()"));
    }

    public static void loadBanner() {
        // instance.activity is read once to post the task and again when the task runs, so an
        // activity that init sets in between gets the ad.
        instance.activity.runOnUiThread(() -> AdManager.getInstance().loadBanner(instance.activity));
    }

    public static void hideBanner() {
        instance.activity.runOnUiThread(() -> AdManager.getInstance().hideBanner());
    }

    public static void loadRewardVideo() {
        instance.activity.runOnUiThread(() -> AdManager.getInstance().loadRewardVideo(instance.activity));
    }

    public static void loadInterstitial() {
        instance.activity.runOnUiThread(() -> AdManager.getInstance().loadInterstitial(instance.activity));
    }
}
