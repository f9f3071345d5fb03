package com.xiaomi.ad.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.util.function.Consumer;

/**
 * Stand-in for what the Xiaomi ad SDK's loaders share: a load answers later on the main thread,
 * with an error before MiMoNewSdk.init and with a placeholder ad after it.
 */
public abstract class MMAdLoader {
    private final Context context;

    protected MMAdLoader(Context context) {
        this.context = context;
    }

    public void onCreate() {
    }

    protected void answer(Runnable loaded, Consumer<MMAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MiMoNewSdk.isStarted(context)) {
                loaded.run();
            } else {
                failed.accept(new MMAdError(-100, "MiMoNewSdk is not initialized"));
            }
        });
    }
}
