/*
 * Runs after the side-menu animation: it pushes the fragment's trackPageId twice onto BiIdManager
 * and starts SearchActivity with 200, or does nothing if the context is null.
 */
package com.obnevik.kakaowebtoon.app.main

import com.obnevik.kakaowebtoon.app.search.SearchActivity
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager

/**
 * Opens the search screen
 */
internal class SearchLaunchAction(private val fragment: MainContentFragment) : () -> Unit {

    override fun invoke() {
        val context = fragment.context
        if (context != null) {
            BiIdManager.pushIds(fragment.trackPageId, fragment.trackPageId)
            SearchActivity.startActivity(fragment, 200, context)
        }
    }

}
