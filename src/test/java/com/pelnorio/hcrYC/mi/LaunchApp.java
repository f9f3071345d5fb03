/*
 * Runs the whole app once as a scripted session and asserts nothing. It resolves the launcher
 * activity from the manifest, agrees on the splash, and follows the intent the splash starts into
 * MainActivity. It then fires each ad request and exits through Back.
 */
package com.pelnorio.hcrYC.mi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;

import org.cocos2dx.javascript.SDKWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: plays the host's part (the launcher, a player who taps 同意 and Back, and the
 * game's scripts calling SDKWrapper) and prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    static {
        // Set in a static block so that log lines are printed from the first activity onward.
        ShadowLog.stream = System.out;
    }

    @Test
    public void launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelnorio.hcrYC.mi");
        // The class comes from the launcher intent, so the manifest decides the first screen.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Two seconds covers the splash's delay before it starts the game.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity game = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        SDKWrapper.loadBanner();
        SDKWrapper.loadRewardVideo();
        SDKWrapper.loadInterstitial();
        // One second covers the reward's delay before callJsSuccess.
        shadowOf(game.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // This constructor gives repeat 0, so Back opens the exit dialog.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the finishing work that the exit button posts before the state is printed.
        shadowOf(game.getMainLooper()).idle();
        System.out.println("game finishing: " + game.isFinishing());
    }
}
