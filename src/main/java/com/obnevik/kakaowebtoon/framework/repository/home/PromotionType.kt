/*
 * Lists promotion kinds. Every TYPE_ entry holds its own name without the TYPE_ prefix as its
 * value, so TYPE_WAIT_FOR_FREE holds WAIT_FOR_FREE.
 */
package com.obnevik.kakaowebtoon.framework.repository.home

enum class PromotionType(val value: String) {
    /**
     * UNKNOWN is the only entry without such a value.
     */
    UNKNOWN(""),
    TYPE_TICKET("TICKET"),
    TYPE_CAMPAIGN("CAMPAIGN"),
    TYPE_CONTENT_NOTICE("CONTENT_NOTICE"),
    TYPE_DISCOUNT("DISCOUNT"),
    TYPE_WAIT_FOR_FREE("WAIT_FOR_FREE"),
    TYPE_SUPER_WAIT_FOR_FREE("SUPER_WAIT_FOR_FREE"),
    TYPE_TOPIC("TOPIC"),
    TYPE_NEWCOMER("NEWCOMER"),
    TYPE_FREE_READING("FREE_READING"),
    TYPE_EPISODE_FREE_READING("EPISODE_FREE_READING"),
    TYPE_NEWCOMER_CASH("NEWCOMER_CASH"),
    TYPE_WALLPAPER("WALLPAPER");
}
