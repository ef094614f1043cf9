package com.obnevik.kakaowebtoon.framework.repository.news.my

data class MyNewsReadViewData(
    val newsType: String,
    val hasRead: Boolean = true
) : MyNewsViewData(MyNewsType.NORMAL) {
    /**
     * The key is the news type alone, so results for the same type share a key whatever hasRead
     * holds.
     */
    override val dataSourceKey: String
        get() = newsType
}
