/*
 * Two no-argument answers: the protocol was accepted or refused.
 */
package com.daldero.voice.engine.lisener;

public interface UserAllowCallback {
    void allowProtocol();

    void refuseProtocol();
}
