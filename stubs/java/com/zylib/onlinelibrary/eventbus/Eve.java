// Stand-in for com.zylib.onlinelibrary.eventbus.Eve (the maker's private customer-service chat
// library): an EventBus event named by a code.
package com.zylib.onlinelibrary.eventbus;

public class Eve<T> {

    private final String code;

    public Eve(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
