// Stand-in for com.zylib.onlinelibrary.chatmanager.Chatcontants (the maker's private customer-service
// chat library): texts of its storage-permission prompt, which the app may replace.
package com.zylib.onlinelibrary.chatmanager;

public final class Chatcontants {

    public static String SD_PERMISSION_TITLE = "权限申请";
    public static String SD_PERMISSION_CONTENT = "发送图片需要存储权限";

    private Chatcontants() {
    }
}
