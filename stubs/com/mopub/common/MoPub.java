package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the MoPub SDK's entry point: it logs each call, and initialising finishes at once.
 */
public class MoPub {
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        Log.i("MoPub", "initialized for " + configuration.adUnitId);
        listener.onInitializationFinished();
    }

    public static void onPause(Activity activity) {
        Log.i("MoPub", "onPause");
    }

    public static void onResume(Activity activity) {
        Log.i("MoPub", "onResume");
    }

    public static void onStop(Activity activity) {
        Log.i("MoPub", "onStop");
    }
}
