/*
 * Lets a caller trigger either a refresh or loading more content.
 */
package com.obnevik.kakaowebtoon.app.base

interface LoadMoreRefreshable {

    /*触发刷新*/
    fun refresh()

    /*触发加载更多*/
    fun loadMore()
}
