/*
 * Pairs the user-account presenter operations with the two views it reports to. One view covers
 * sending a bind-phone verification code and binding the number. The other covers token-login
 * results. Both views receive their presenter through setPresenter and server or network errors
 * through setErrorMessage.
 */
package com.daldero.voice.presenter.user;

import android.content.Context;

import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.presenter.BasePresenter;
import com.daldero.voice.presenter.BaseView;

public interface UserContract {

    interface Presenter extends BasePresenter {

        /**
         * 获取绑定手机登录验证码
         * @param mobile
         * @param context
         */
        void getVerifyCodeByBindMobile(String mobile, Context context);

        /**
         * 绑定手机号
         * @param context
         * @param mobile
         * @param verifyCode
         */
        void bindPhone(Context context, String mobile, String verifyCode);

        /**
         * 用户token登录
         * @param context
         * @param loginFlag
         */
        void loginByUserToken(Context context, int loginFlag);
    }


    interface BindPhoneView extends BaseView<UserContract.Presenter>{

        void setBindPhone(String bindEntity);
    }

    interface VisitorLoginView extends BaseView<UserContract.Presenter>{

        void visitorLoginSuccess(UserEntity entity, int loginFlag);

        /**
         * The code is the server's code field, the HTTP status, or -1 when no network response
         * came back; loginFlag is the value passed to loginByUserToken.
         */
        void visitorLoginFailure(int code, String message, int loginFlag);
    }
}
