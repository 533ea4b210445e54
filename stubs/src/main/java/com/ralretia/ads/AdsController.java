// Stand-in for the maker's ad SDK (com.ralretia.ads), which cannot be had here.
// It serves no ad: each request fails promptly through the caller's callback; the user is unpaid.
package com.ralretia.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdsController {

    private static AdsController instance;

    private AdsController() {
    }

    public static synchronized AdsController getInstance() {
        if (instance == null) {
            instance = new AdsController();
        }
        return instance;
    }

    public boolean getDebugMode() {
        return false;
    }

    public boolean isPremium() {
        return false;
    }

    /** Finds no ad for the space and reports that on the main thread. */
    public void show(String spaceName, Activity activity, String loadingMessage, ViewGroup adContainer,
                     View adView, TextView loadingView, long timeout, AdCallback callback) {
        if (callback == null) {
            return;
        }
        final String message = "no ad for " + spaceName;
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailToLoad(message));
    }
}
