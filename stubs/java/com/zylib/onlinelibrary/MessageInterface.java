// Stand-in for com.zylib.onlinelibrary.MessageInterface (the maker's private customer-service chat
// library): the unread message count.
package com.zylib.onlinelibrary;

public interface MessageInterface {
    void MsgCount(int count);
}
