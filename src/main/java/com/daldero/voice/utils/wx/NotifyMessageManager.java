package com.daldero.voice.utils.wx;

/**
 * Holds the pages waiting for a WeChat pay or login result; the wxapi entry activities deliver it.
 */
public class NotifyMessageManager {
    private static NotifyMessageManager instance;
    private INotifyMessage notifyMessage;
    private INotifyThirdLogin notifyThirdLogin;

    public static synchronized NotifyMessageManager getInstace() {
        if (instance == null) {
            instance = new NotifyMessageManager();
        }
        return instance;
    }

    public void setNotifyMessage(INotifyMessage notifyMessage) {
        this.notifyMessage = notifyMessage;
    }

    public void setNotifyMessage(INotifyThirdLogin notifyThirdLogin) {
        this.notifyThirdLogin = notifyThirdLogin;
    }

    /** Pay result: 0 failed, 1 paid. The listener is used once. */
    public void sendMessage(int type) {
        INotifyMessage listener = notifyMessage;
        notifyMessage = null;
        if (listener != null) {
            listener.sendMessage(type);
        }
    }

    /** Login result: the WeChat code. The listener is used once. */
    public void loginByWxCode(String code) {
        INotifyThirdLogin listener = notifyThirdLogin;
        notifyThirdLogin = null;
        if (listener != null) {
            listener.loginByWxCode(code);
        }
    }
}
