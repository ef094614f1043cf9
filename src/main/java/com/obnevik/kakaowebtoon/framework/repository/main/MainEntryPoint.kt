/*
 * Lists main-screen entry points; UNKNOWN is first, at ordinal zero.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

enum class MainEntryPoint{
    UNKNOWN,
    KAKAO_WEBTOON,
    EXPLORE_TOPIC,
    CHANNEL_FREE,
    ACTIVITY,
    MY_PAGE,
    MAIN_FEATURED,
    CHANNEL_WEBTOON,
    CHANNEL_OTHER,
    RANK,
    GIFT,
    CATEGORY,
    EXPLORE
}
