package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import w1.b_2;
import w1.c_2;

/**
 * Stand-in for Google Mobile Ads' entry point: initialising only logs and reports back.
 */
public class MobileAds {
    public static void b(Context context, c_2 listener) {
        Log.i("MobileAds", "initialized");
        listener.a(new b_2());
    }
}
