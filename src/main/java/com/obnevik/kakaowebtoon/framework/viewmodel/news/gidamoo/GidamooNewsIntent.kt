package com.obnevik.kakaowebtoon.framework.viewmodel.news.gidamoo

import livedata.UiAction

/**
 * What the wait-for-free news list asks of [GidamooNewsViewModel].
 */
sealed class GidamooNewsIntent : UiAction {
    /** Loads page [page] of [pageSize] items; [forceLoad] drops what was loaded before. */
    data class GidamooNewsLoadIntent(val forceLoad: Boolean = false, val page: Int, val pageSize: Int) : GidamooNewsIntent()

    /** Deletes the news of the contents [contentIds]. */
    data class GidamooNewsDeleteIntent(val contentIds: List<Long>) : GidamooNewsIntent()
}
