package com.obnevik.kakaowebtoon.app.popup

/**
 * Kinds of popup; unlike LikeMode, these carry no numeric code.
 */
enum class PopupType {
    LIKE,
    HAS_PLAYED,
    APK_PACKAGE_BIG, // app 包太大
    NO_INTEREST, // 不感兴趣
    CLOSE, // 关闭
}
