package com.raltevo.ta;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the active network from ConnectivityManager. The result is kept in a static flag, so it is
 * only as fresh as the last checkConnectivity call.
 */
public class CheckInternetConnectivity {
    public static boolean isOnline = false;
    private final Context context;

    public CheckInternetConnectivity(Context context) {
        this.context = context;
    }

    public void checkConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        isOnline = activeNetwork != null && activeNetwork.isConnected();
    }
}
