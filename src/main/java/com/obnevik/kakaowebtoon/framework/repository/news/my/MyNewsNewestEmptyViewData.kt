package com.obnevik.kakaowebtoon.framework.repository.news.my

/**
 * 最新通知为空时占位的 View Data
 */
data class MyNewsNewestEmptyViewData(
    val id: String = "my.news.newest_empty"
) : MyNewsViewData(MyNewsType.NEWEST_EMPTY) {
    /**
     * Every instance built with the default id shares this key, so they all count as the same
     * item.
     */
    override val dataSourceKey: String
        get() = id
}
