package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;

/**
 * Stand-in for the Xiaomi ad SDK's banner: a placeholder of one solid colour with the word 广告,
 * shown in the config's banner container.
 */
public class MMBannerAd {
    private final MMAdConfig config;
    private TextView view;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        ViewGroup container = config.getBannerContainer();
        view = new TextView(container.getContext());
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(200, 120, 0));
        view.setGravity(Gravity.CENTER);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, 150);
        listener.onAdShow();
    }

    public void destroy() {
        config.getBannerContainer().removeView(view);
    }

    public interface AdBannerActionListener {
        void onAdShow();
        void onAdDismissed();
        void onAdClicked();
        void onAdRenderFail(int errorCode, String errorMsg);
    }
}
