// Stand-in for the Google Mobile Ads full-screen callback, which cannot be had here:
// the events of a shown full-screen ad, each optional.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
