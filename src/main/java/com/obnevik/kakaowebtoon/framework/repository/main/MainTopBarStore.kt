/*
 * Process-wide holder of the top bar list: updateMainTopBar replaces the list and remembers its
 * first item, and readers only ever see that first item.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

import io.reactivex.Single
object MainTopBarStore {
    private val topBarList = mutableListOf<MainTopBarViewData>()
    private var selectedTopBar: MainTopBarViewData? = null
    fun hasMainTopBar(): Boolean {
        return topBarList.isNotEmpty()
    }

    fun getMainTopBar(): MainTopBarViewData? {
        return topBarList.firstOrNull()
    }

    fun getSingleMainTopBar(): Single<MainTopBarViewData?> {
        return Single.just(topBarList.firstOrNull())
    }

    fun updateMainTopBar(list: MutableList<MainTopBarViewData>?, function: (() -> Unit)? = null) {
        // Skips the update and callback when the new first item equals the selected one by
        // data-class equality, or the list is empty with nothing selected; fetching the same list
        // twice triggers nothing.
        if (list != null && selectedTopBar != list.firstOrNull()) {
            clearMainTopBar()
            selectedTopBar = list.firstOrNull()
            this.topBarList.addAll(list)
            if (function != null) {
                function()
            }
        }
    }

    fun hasMainTopBar(func: () -> Unit) {
        if (hasMainTopBar()) {
            func()
        }
    }

    fun clearMainTopBar() {
        selectedTopBar = null
        topBarList.clear()
    }
}
