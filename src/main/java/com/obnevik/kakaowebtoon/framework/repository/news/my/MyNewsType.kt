package com.obnevik.kakaowebtoon.framework.repository.news.my

/**
 * Each view data subclass fixes one of these in its super call, for example NORMAL for
 * MyNewsReadViewData.
 */
enum class MyNewsType {
    NORMAL,
    NEWEST_EMPTY,
    DATE_SECTION,
    COMMENT_BANNER,
    COMMENT_REPLY,
    COMMENT_LIKE,
    COMMENT_HISTORY,
    COMMENT_TOPIC,
    SYSTEM_LOGIN,
    SYSTEM_NOTICE,
    SYSTEM_NEWS
}
