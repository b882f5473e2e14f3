/*
 * Reports the login outcome as a UserEntity, or as an error description string.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.UserEntity;

public interface LoginInfoCallback {

    void loginSucessed(UserEntity user);

    void loginFailed(String errorInfo);
}
