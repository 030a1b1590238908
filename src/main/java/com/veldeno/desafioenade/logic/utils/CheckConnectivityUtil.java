/*
 * Returns true only when the system reports an active network that is connected. When there is no
 * active network, getActiveNetworkInfo returns null, which counts as offline.
 */
package com.veldeno.desafioenade.logic.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckConnectivityUtil {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
