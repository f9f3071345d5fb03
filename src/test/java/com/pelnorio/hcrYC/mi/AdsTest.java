/*
 * Drives the ads as the game's scripts would. Each test opens the app's screens in Robolectric,
 * calls SDKWrapper's static methods, advances the main looper with idleFor, and checks views, log
 * lines and toasts. Ad loads answer through tasks posted to the main looper, so a load has no
 * result until the looper idles.
 */
package com.pelnorio.hcrYC.mi;

import android.view.ViewGroup;

import org.cocos2dx.javascript.SDKWrapper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static com.pelnorio.hcrYC.mi.AppFlowTest.idleFor;
import static com.pelnorio.hcrYC.mi.AppFlowTest.logged;
import static org.junit.Assert.*;

/** The ads that the game's scripts ask for through SDKWrapper. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The game as the app opens it: agreement stored, the splash starting the ad SDK. */
    private static ActivityController<MainActivity> startGame() {
        // With the agreement already stored, the splash skips its dialog and starts the ad SDK in
        // this test's application, which any later load needs.
        SpHelper.putBoolean(RuntimeEnvironment.getApplication(), "agreement", true);
        Robolectric.setupActivity(SplashActivity.class);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Finds the banner container under the content frame and returns null when no container is
     * attached.
     */
    private static ViewGroup adChild() {
        return SDKWrapper.getInstance().getGameView().findViewById(R.id.adChild);
    }

    /** The game takes its banner down, so the next test starts with none. */
    @After
    public void hideBanner() {
        // Hides the banner so that the AdManager singleton does not carry one into the next test.
        SDKWrapper.hideBanner();
    }

    @Test
    public void bannerShowsOnceAtATimeAndHidesSoANewOneCanLoad() {
        startGame();
        SDKWrapper.loadBanner();
        // The second request arrives while the first is still loading, and the test expects it to
        // add nothing.
        SDKWrapper.loadBanner();
        idleFor(0);
        // Two children: the game view and one banner container.
        assertEquals(2, SDKWrapper.getInstance().getGameView().getChildCount());
        ViewGroup banner = adChild();
        assertEquals(1, banner.getChildCount());
        SDKWrapper.hideBanner();
        assertNull(adChild());
        // Hiding also empties the detached container, so a banner view is not left behind.
        assertEquals(0, banner.getChildCount());
        SDKWrapper.loadBanner();
        idleFor(0);
        assertEquals(1, adChild().getChildCount());
    }

    private static long successes() {
        // Each callJsSuccess logs one evalString line under this tag, so the count equals the
        // rewards delivered.
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").size();
    }

    @Test
    public void rewardReachesTheGameOnceOneSecondAfterTheVideoCloses() {
        startGame();
        SDKWrapper.loadRewardVideo();
        SDKWrapper.loadRewardVideo();
        // At 999 ms no reward has arrived; one more millisecond reaches the 1000 ms delay and
        // delivers exactly one reward, even though two requests were made.
        idleFor(999);
        assertEquals(0, successes());
        idleFor(1);
        assertEquals(1, successes());
    }

    @Test
    public void rewardShowErrorLetsANewRequestLoad() {
        // Finishing the game makes showAd on that activity answer an error, and the next request
        // on a new game must then still load and reward.
        startGame().get().finish();
        SDKWrapper.loadRewardVideo();
        idleFor(0);
        Robolectric.setupActivity(MainActivity.class);
        SDKWrapper.loadRewardVideo();
        idleFor(1000);
        assertEquals(1, successes());
    }

    @Test
    public void rewardLoadErrorShowsToastAndLetsANewRequestLoad() {
        // No splash runs here, so the ad SDK was never started in this application, and the load
        // fails with a toast.
        Robolectric.setupActivity(MainActivity.class);
        SDKWrapper.loadRewardVideo();
        idleFor(0);
        assertEquals("暂无广告填充,请稍后再试", ShadowToast.getTextOfLatestToast());
        SDKWrapper.loadRewardVideo();
        idleFor(0);
        // A second toast shows that the failed load did not block the next request.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void interstitialTakesTheBannerDownAndShows() {
        startGame();
        SDKWrapper.loadBanner();
        idleFor(0);
        SDKWrapper.loadInterstitial();
        // runOnUiThread runs at once on the main thread, so the banner is already gone before the
        // looper idles.
        assertNull(adChild());
        idleFor(0);
        assertTrue(logged("AdManager===", "onAdShown"));
    }

    @Test
    public void closingTheGameReleasesItsAdsAndANewGameShowsBanners() {
        ActivityController<MainActivity> game = startGame();
        SDKWrapper.loadInterstitial();
        SDKWrapper.loadBanner();
        idleFor(0);
        ViewGroup banner = adChild();
        game.destroy();
        // Destroying the game empties the banner container it had and destroys the loaded
        // interstitial.
        assertEquals(0, banner.getChildCount());
        assertTrue(logged("MMFullScreenInterstitialAd", "onDestroy"));
        Robolectric.setupActivity(MainActivity.class);
        SDKWrapper.loadBanner();
        idleFor(0);
        assertNotNull(adChild());
    }
}
