/*
 * Maps each explore section category to its type string. The names match their strings except
 * NEW_COMIC, whose string has no underscore.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.explore

/**
 * 探索页区块类型及其对应的类型字符串
 */
enum class ExploreSectionType(val type: String) {
    BANNER("BANNER"),
    RANK("RANK"),
    TOPIC("TOPIC"),
    NEW_COMIC("NEWCOMIC"),
    SLIDE("SLIDE"),
    STATIC_RESOURCE("STATIC_RESOURCE"),
    BASIC("BASIC"),
    TIPS("TIPS"),
    HISTORY("HISTORY"),
    TICKET("TICKET"),
    ACTIVITY("ACTIVITY"),
    SUBJECT("SUBJECT"),
    PROFILE("PROFILE"),
    UNKNOWN("")
}
