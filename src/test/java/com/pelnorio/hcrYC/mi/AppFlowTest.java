/*
 * Checks the app's flow in Robolectric: the Mi platform start, the splash with its agreement
 * dialog and two-second delay, the game screen's login, and the Back exit dialog. Helpers shared
 * with AdsTest read ShadowLog by tag and move the paused main-looper clock, so timing checks are
 * exact.
 */
package com.pelnorio.hcrYC.mi;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Mi platform start, the splash and its agreement, the game screen and Back. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * True when any log line under the tag begins with the given text.
     */
    static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(start));
    }

    /**
     * Advances the main looper's clock by the given milliseconds and runs every task that falls
     * due.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void tap(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling after the click runs the work that the button handler posts.
        idleFor(0);
    }

    /**
     * Sends a down and an up with the given repeat count; a repeat of 1 stands for a held key.
     */
    private static void pressBack(android.app.Activity activity, int repeat) {
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, repeat));
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, repeat));
    }

    @Test
    public void miPlatformStartsWithTheApp() {
        assertTrue(logged("MyApplication=", "finishInitProcess"));
        assertTrue(logged("MyApplication=", "onMiSplashEnd"));
    }

    @Test
    public void agreeStoresItStartsTheSdksAndOpensTheGameAfterTwoSeconds() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
        // The clock moves only through idleFor, and tap idles for 0, so the later wait works out
        // to 1999 ms after the agreement.
        long agreed = SystemClock.uptimeMillis();
        tap(AlertDialog.BUTTON_POSITIVE);
        assertTrue(SpHelper.getBoolean(splash, "agreement"));
        assertTrue(logged("UMConfigure", "init") && logged("SplashActivity", "onSuccess"));
        idleFor(agreed + 1999 - SystemClock.uptimeMillis());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The first millisecond past 2000 starts MainActivity.
        idleFor(1);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeFinishesWithoutSdksOrGame() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        tap(AlertDialog.BUTTON_NEGATIVE);
        // 3000 ms runs well past the two-second delay, which shows that refusing starts nothing
        // later.
        idleFor(3000);
        assertTrue(splash.isFinishing());
        assertFalse(SpHelper.getBoolean(splash, "agreement"));
        assertFalse(logged("UMConfigure", "init") || logged("SplashActivity", "onSuccess"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void storedAgreementSkipsTheDialogAndBackIsSwallowed() {
        SpHelper.putBoolean(RuntimeEnvironment.getApplication(), "agreement", true);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The splash swallows Back, so it keeps running and still opens the game after 2000 ms.
        pressBack(splash, 0);
        assertFalse(splash.isFinishing());
        assertTrue(logged("SplashActivity", "onSuccess"));
        idleFor(2000);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void gameScreenLogsTheMiLogin() {
        Robolectric.setupActivity(MainActivity.class);
        assertTrue(logged("MainActivity", "finishLoginProcess"));
    }

    @Test
    public void backAsksTheExitDialogAndOnlyItsExitFinishes() {
        MainActivity game = Robolectric.setupActivity(MainActivity.class);
        // A repeated Back press is ignored, so no dialog opens.
        pressBack(game, 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        pressBack(game, 0);
        // 继续游戏 answers 10002 and the game keeps running; 退出 answers 10001 and the game finishes.
        tap(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());
        pressBack(game, 0);
        tap(AlertDialog.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }
}
