package com.obnevik.kakaowebtoon.app.popup

/**
 * mode is the numeric code; UNKNOWN uses -1, outside the 1–3 range.
 */
enum class LikeMode(val mode: Int) {
    LIKE(1), // 喜欢
    UNLIKE(2), // 不喜欢
    SAY_LATER(3), // 以后再说
    UNKNOWN(-1)
}
