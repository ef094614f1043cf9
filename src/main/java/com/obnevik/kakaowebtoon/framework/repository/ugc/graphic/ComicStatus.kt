/*
 * Lists the states a comic can be in, each with a display string, and turns a name from outside
 * into one of these states.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.graphic

enum class ComicStatus(val status : String) {
    BEING_PUBLISHED("发行前"),
    SELLING("销售中"),
    STOP_SELLING("停止销售"),
    PROHIBITED("禁止销售"),
    COMING_SOON("即将上市"),
    EPISODES_PUBLISHING("连载中"),
    EPISODES_NOT_PUBLISHING("停更"),
    END_OF_SEASON("短期季完结"),
    SEASON_COMPLETED("长期季完结"),
    COMPLETED("完结"),
    UNKNOWN("");

    companion object {
        /**
         * Matches the enum constant name, not the status text, and is case-sensitive. Null, empty
         * or unmatched names all give UNKNOWN.
         */
        fun getComicStatus(name: String?): ComicStatus =
            if (name.isNullOrEmpty()) {
                UNKNOWN
            } else {
                try {
                    valueOf(name)
                } catch (ex: Exception) {
                    UNKNOWN
                }
            }
    }
}
