package com.obnevik.kakaowebtoon.framework.bi

/**
 * 分享渠道
 */
enum class ShareChannel(val value: String) {
    //微信好友
    TYPE_WECHAT("微信好友"),
    //朋友圈
    TYPE_CIRCLE("朋友圈"),
    //QQ
    TYPE_QQ("QQ"),
    //微博
    TYPE_SINA("微博"),
    //其他
    TYPE_OTHER("其他"),
    /**
     * The value is the Chinese label itself, so editing a label changes what is sent.
     */
    TYPE_TOPIC("话题");

}
