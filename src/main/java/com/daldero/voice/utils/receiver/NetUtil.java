/*
 * Maps the active connection reported by ConnectivityManager to one of the four constants. A null
 * context, a missing manager or a network that is not connected all count as none.
 */
package com.daldero.voice.utils.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state as an int: -1 none, 0 mobile, 1 wifi, 2 any other connected network.
 */
public class NetUtil {
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_OTHER = 2;

    private static NetUtil instance;

    public static synchronized NetUtil getInstance() {
        if (instance == null) {
            instance = new NetUtil();
        }
        return instance;
    }

    public int getNetworkStatus(Context context) {
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // An active network that is still connecting counts as none until isConnected is true.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return NETWORK_MOBILE;
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_WIFI;
            // Every other transport reported by getType, such as Ethernet or Bluetooth, falls to
            // NETWORK_OTHER.
            default:
                return NETWORK_OTHER;
        }
    }
}
