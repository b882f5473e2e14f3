/*
 * Receives broadcasts and, for the connectivity-change action only, asks NetUtil for the current
 * network status and hands it to the NetEvent given at construction.
 */
package com.daldero.voice.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.daldero.voice.engine.lisener.NetEvent;

/**
 * Passes each connectivity change to the NetEvent as a NetUtil status.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {
    private final NetEvent netEvent;

    public NetWorkStateReceiver(NetEvent netEvent) {
        this.netEvent = netEvent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action check ignores any other broadcast this receiver gets. A null netEvent makes
        // the receiver do nothing instead of throwing.
        if (netEvent != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            netEvent.onNetChange(NetUtil.getInstance().getNetworkStatus(context));
        }
    }
}
