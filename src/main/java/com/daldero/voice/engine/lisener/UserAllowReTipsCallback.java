/*
 * Accept and refuse outcomes, each without arguments and apart from UserAllowCallback's methods.
 */
package com.daldero.voice.engine.lisener;

/**
 * 第二次提示授权
 */
public interface UserAllowReTipsCallback {
    void reAllow();

    void reRefuse();
}
