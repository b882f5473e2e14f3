// Stand-in for com.zylib.onlinelibrary.eventbus.EveBusUtil (the maker's private customer-service chat
// library): register, unregister and post on the default EventBus.
package com.zylib.onlinelibrary.eventbus;

import org.greenrobot.eventbus.EventBus;

public final class EveBusUtil {

    private EveBusUtil() {
    }

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Eve<?> event) {
        EventBus.getDefault().post(event);
    }
}
