package com.obnevik.kakaowebtoon.framework.repository.news.my

data class SystemNewsLoginViewData(
    val id: String = "system.news.login"
) : MyNewsViewData(MyNewsType.SYSTEM_LOGIN) {
    /**
     * A fixed default key, like the newest-empty placeholder, so default instances share one key.
     */
    override val dataSourceKey: String
        get() = id
}
