// Stand-in for com.zylib.onlinelibrary.chatmanager.ChatManager (the maker's private customer-service
// chat library): keeps the request headers the app hands it.
package com.zylib.onlinelibrary.chatmanager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatManager {

    private static final ChatManager INSTANCE = new ChatManager();

    private final Map<String, String> headParams = new LinkedHashMap<>();

    private ChatManager() {
    }

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addHeadParam(Map<String, String> params) {
        if (params != null) {
            headParams.putAll(params);
        }
    }
}
