// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (UMeng share, not served here): the share and
// sign-in platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
