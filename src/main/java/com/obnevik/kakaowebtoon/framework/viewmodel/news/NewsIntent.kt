package com.obnevik.kakaowebtoon.framework.viewmodel.news

import livedata.UiAction

/**
 * What the news screen asks of [NewsViewModel].
 */
sealed class NewsIntent : UiAction {
    /** Loads the red dots of the news tabs; [forceLoad] skips the cached counts. */
    data class LoadRedDotIntent(val forceLoad: Boolean) : NewsIntent()

    /** The user opened the tab of [type] ("TOP", "ADMIN", ...): its comment red dot is cleared. */
    data class LoadCategory(val type: String) : NewsIntent()
}
