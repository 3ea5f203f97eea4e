// Stand-in for the ad SDK's InterstitialAd (the SDK is not served and an ad service is not
// rebuilt): loading marks it loaded; show() clears that and tells the listener that the ad was
// closed, as a closed ad would.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once and calls onAdClosed synchronously, unlike the SDK, which waits for the user
     * to close the ad.
     */
    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
