// Stand-in for the Umeng social SDK's SHARE_MEDIA: the platforms the app offers for sharing and sign-in.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
