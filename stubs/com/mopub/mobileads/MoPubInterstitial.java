package com.mopub.mobileads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for MoPub's interstitial: load() makes it ready, show() logs it over its activity, and
 * the listener is told of both.
 */
public class MoPubInterstitial {
    private final Activity activity;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready = false;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        this.ready = true;
        Log.i("MoPubInterstitial", "loaded " + this.adUnitId);
        if (this.listener != null) {
            this.listener.onInterstitialLoaded(this);
        }
    }

    public boolean isReady() {
        return this.ready;
    }

    public void show() {
        Log.i("MoPubInterstitial", "shown " + this.adUnitId + " over " + this.activity.getClass().getSimpleName());
        if (this.listener != null) {
            this.listener.onInterstitialShown(this);
        }
    }

    public void destroy() {
        this.ready = false;
        Log.i("MoPubInterstitial", "destroyed");
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
