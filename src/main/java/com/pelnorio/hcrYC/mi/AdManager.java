/*
 * Singleton that drives Xiaomi mediation banner, reward-video and full-screen interstitial ads for
 * the Cocos2d-x game. It mounts the banner in the game view from SDKWrapper and tells the
 * JavaScript side about an earned reward through callJsSuccess. Each load method builds a new
 * loader, fills an MMAdConfig and shows the ad as soon as the load callback delivers it, so
 * loading and showing are one step. The flags bannerShowing and rewardLoading block overlapping
 * requests. hideBanner and the reward close, load-error and show-error callbacks clear them again,
 * so a missed reset leaves later loads returning early.
 */
package com.pelnorio.hcrYC.mi;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.List;

import org.cocos2dx.javascript.SDKWrapper;

public class AdManager {
    /**
     * Created eagerly when the class loads; with the private constructor, every caller shares this
     * one set of flags and ad references.
     */
    private static AdManager instance = new AdManager();

    // 广告实例
    private MMBannerAd banner;
    /**
     * Replaced on each loadRewardVideo call and only set to null in destroyAds.
     */
    private MMAdRewardVideo rewardVideoLoader;
    private MMAdFullScreenInterstitial interstitialLoader;
    /**
     * The last interstitial that loaded; it is destroyed when a newer one arrives or in
     * destroyAds.
     */
    private MMFullScreenInterstitialAd interstitialAd;
    /**
     * Set by loadBanner and never reset to null, so once any banner load has started, hideBanner
     * runs its cleanup on every call.
     */
    private FrameLayout bannerContainer;

    // 状态标志
    private boolean bannerShowing;
    /**
     * True from a reward request until its load error, show error or close; while true,
     * loadRewardVideo returns at once.
     */
    private boolean rewardLoading;
    /**
     * Set by onAdReward and read then cleared in onAdClosed, so a reward reaches JavaScript only
     * when it is earned and the ad is then closed.
     */
    private boolean rewardGranted = false;

    private MMAdBanner bannerLoader;

    private AdManager() {}

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * One listener is shared by every reward ad and attached in onRewardVideoAdLoaded, so the two
     * flags above are its only per-ad state.
     */
    private MMRewardVideoAd.RewardVideoAdInteractionListener rewardListener = new MMRewardVideoAd.RewardVideoAdInteractionListener() {
        @Override
        public void onAdShown(MMRewardVideoAd ad) {
            // 广告展示回调
        }

        @Override
        public void onAdVideoComplete(MMRewardVideoAd ad) {
            // 视频播放完成
        }

        @Override
        public void onAdVideoSkipped(MMRewardVideoAd ad) {
            // 视频被跳过
        }

        @Override
        public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
            // 标记奖励已发放
            rewardGranted = true;
        }

        @Override
        public void onAdClosed(MMRewardVideoAd ad) {
            // Clearing the flag here lets the next loadRewardVideo call start a new ad.
            rewardLoading = false;
            // Example: onAdReward fires, then the user closes the ad, and callJsSuccess runs one
            // second later. Closing before any reward fires sends nothing to JavaScript.
            if (rewardGranted) {
                rewardGranted = false;
                // 延迟1秒后回调成功
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SDKWrapper.getInstance().callJsSuccess();
                    }
                }, 1000);
            } else {
                rewardGranted = false;
            }
        }

        @Override
        public void onAdClicked(MMRewardVideoAd ad) {
            // 广告点击事件
        }

        @Override
        public void onAdError(MMRewardVideoAd ad, MMAdError adError) {
            Log.w("AdManager===", "onAdError: "+adError.errorCode+adError.errorMessage );
            // A show error may come with no close, so it frees the reward slot too.
            rewardGranted = false;
            rewardLoading = false;
        }
    };

    // 显示banner广告
    private void showBanner(Activity activity, MMBannerAd banner) {
        // The listener only logs, apart from onAdDismissed, which hands cleanup to hideBanner.
        banner.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
                Log.w("AdManager===", "onAdShow: banner广告展示" );
            }

            @Override
            public void onAdDismissed() {
                // 关闭并移除banner
                hideBanner();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdRenderFail(int errorCode, String errorMsg) {
                Log.w("AdManager===", "onAdRenderFail: banner广告展示失败"+errorCode +"====="+errorMsg);
            }
        });
    }

    // 显示插屏广告
    private void showInterstitial(Activity activity, MMFullScreenInterstitialAd interstitialAd) {
        // The listener is set before showAd so callbacks raised during the show reach it. Every
        // callback only logs, and no state changes on close.
        interstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd ad) {
                Log.w("AdManager===", "onAdShown: 插屏广告展示" );
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                // 视频完成回调
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                // 视频跳过回调
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd ad) {
                // 广告关闭回调
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd ad) {
                // 广告点击回调
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errorCode, String errorMsg) {
                Log.w("AdManager===", "onAdRenderFail: 插屏广告展示失败"+errorMsg+"======="+errorCode);
            }
        });
        interstitialAd.showAd(activity);

    }

    // 加载banner广告
    public void loadBanner(Activity activity) {
        // Guard against stacking banners; cleared by hideBanner, which a load error calls too.
        if (bannerShowing) return;
        // Set before the load is requested, so calls made before the load answers return early.
        bannerShowing = true;
        ViewGroup container = SDKWrapper.getInstance().getGameView();
        // 获取Banner容器
        View bannerView = LayoutInflater.from(activity).inflate(R.layout.banner, container);
        bannerContainer = bannerView.findViewById(R.id.adChild);
        // A new loader is built for each banner, and onCreate is called on it before load.
        bannerLoader = new MMAdBanner(activity, "YOUR_BANNER_AD_ID");
        bannerLoader.onCreate();
        // Clears views left in the container by an earlier banner.
        bannerContainer.removeAllViews();
        // Image size 640x320 and view size 360x54 go to the SDK as given. The container and
        // activity set on the config tell the SDK where the banner goes.
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageWidth = 640;
        mmAdConfig.imageHeight = 320;
        mmAdConfig.viewWidth = 360;
        mmAdConfig.viewHeight = 54;
        mmAdConfig.setBannerContainer(bannerContainer);
        mmAdConfig.setBannerActivity(activity);
        bannerLoader.load(mmAdConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError error) {
                Log.w("AdManager===", "onBannerAdLoadError: banner广告出错了"+error.externalErrorCode+"====="+error.errorMessage);
                // bannerContainer was set above, so hideBanner here does reset bannerShowing and
                // lets a later call retry.
                hideBanner();
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                // A null or empty list shows nothing and leaves bannerShowing true, so loadBanner
                // keeps returning until hideBanner is called.
                if (ads != null && ads.size() > 0) {
                    // Only the first ad in the list is used.
                    banner = ads.get(0);
                    showBanner(activity, banner);
                }
            }
        });

    }

    /**
     * When no banner load has ever started, bannerContainer is null and this does nothing.
     * removeView ignores a view that is not a direct child of the game view.
     */
    public void hideBanner() {
        // 隐藏并销毁banner
         if(bannerContainer != null){
             ViewGroup parent = SDKWrapper.getInstance().getGameView();
             parent.removeView(bannerContainer);
             // banner is still null when the load failed or has not yet answered, so only a
             // delivered ad is destroyed.
             if (banner != null) {
                 banner.destroy();
                 banner = null;
             }
             bannerShowing = false;
         }
    }

    // 加载激励视频广告
    public void loadRewardVideo(Activity activity) {
        // One reward video at a time; the flag is cleared on a load or show error or on close.
        if(rewardLoading){
            return ;
        }
            // Set before the loader exists, so a second tap during the load returns at the guard
            // above.
            rewardLoading = true;
        rewardVideoLoader = new MMAdRewardVideo(activity,"YOUR_REWARD_VIDEO_AD_ID");
        rewardVideoLoader.onCreate();
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageWidth = 1080;
        mmAdConfig.imageHeight = 1920;
        mmAdConfig.viewWidth = 1080;
        mmAdConfig.viewHeight = 1920;
        // The reward count, reward name and user id are passed to the SDK as set.
        mmAdConfig.rewardCount = 5;
        mmAdConfig.rewardName = "Diamond";
        mmAdConfig.userId = "test";
        mmAdConfig.setRewardVideoActivity(activity);
        rewardVideoLoader.load(mmAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                Log.w("AdManager===", "onRewardVideoAdLoadError: 视频广告出现错误"+mmAdError.errorMessage);
                // Both flags are reset, because a failed load never reaches onAdClosed.
                rewardGranted = false;
                // 允许稍后重新加载
                rewardLoading = false;
                // The toast is the only failure notice the player sees. JavaScript gets no
                // callback for a failed load.
                Toast.makeText(activity, "暂无广告填充,请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                // Attaching the shared listener before showAd makes sure onAdReward and onAdClosed
                // update this singleton's flags.
                mmRewardVideoAd.setInteractionListener(rewardListener);
                // Shown as soon as it loads, so loadRewardVideo acts as load-and-show.
                mmRewardVideoAd.showAd(activity);
            }
        });
    }

    // 销毁资源
    public void destroyAds() {
        // Loaders are not destroyed here; the reward loader is only dropped. The banner goes as
        // hideBanner takes it, so a later game screen can load one again.
        hideBanner();
        // Dropping the reference does not reset rewardLoading, so a reward that is still loading
        // keeps blocking new requests until its callbacks fire.
        rewardVideoLoader = null;
        if (interstitialAd != null) interstitialAd.onDestroy();
        interstitialAd = null;
    }

    public void loadInterstitial(Activity activity) {
        // The banner is removed before the interstitial covers the screen. No flag guards this
        // method, so each call starts another load.
        hideBanner();
        interstitialLoader = new MMAdFullScreenInterstitial(activity, "YOUR_INTERSTITIAL_AD_ID");
        interstitialLoader.onCreate();
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageWidth = 1080;
        mmAdConfig.imageHeight = 1920;
        mmAdConfig.viewWidth = 1080;
        mmAdConfig.viewHeight = 1920;
        mmAdConfig.setInsertActivity(activity);
        interstitialLoader.load(mmAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                // A load error is only logged; there is no flag to reset.
                Log.w("AdManager===", "onFullScreenInterstitialAdLoadError: 插屏广告加载失败"+mmAdError.errorMessage+"===="+mmAdError.errorCode);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                if(mmFullScreenInterstitialAd != null){
                    // Shown first, then stored. destroyAds can then release it even after it has
                    // been displayed.
                    showInterstitial(activity,mmFullScreenInterstitialAd);
                    // The one shown before is released; this one is kept for destroyAds.
                    if (interstitialAd != null) interstitialAd.onDestroy();
                    interstitialAd = mmFullScreenInterstitialAd;
                    Log.w("AdManager===", "onFullScreenInterstitialAdLoaded: 这个玩意不为空, 插屏广告加载成功" );
                }
            }
        });
    }

}
