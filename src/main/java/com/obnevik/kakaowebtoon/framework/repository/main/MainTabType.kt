/*
 * Maps server tab codes to tab types; getMainTabType returns UNKNOWN for null or unmatched codes.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

enum class MainTabType(val code: String) {
    UNKNOWN(""),//UNKNOWN 类型
    RANK("RANK"),//排行榜
    CHANNEL("CHANNEL"),//分类
    GENRE("GENRE"),
    /**
     * GENRE_FREE matches code CHANNEL_FREE, not its own name.
     */
    GENRE_FREE("CHANNEL_FREE");//免费

    companion object {

        fun getMainTabType(code: String?): MainTabType {
            if (code == null) {
                return UNKNOWN
            }
            return values().firstOrNull {
                it.code == code
            } ?: UNKNOWN
        }
    }
}
