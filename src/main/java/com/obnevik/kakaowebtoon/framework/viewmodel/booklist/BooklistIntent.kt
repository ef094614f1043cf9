package com.obnevik.kakaowebtoon.framework.viewmodel.booklist

import app.di.auth.BooklistComicsViewData
import livedata.UiAction

/**
 * What the book list screens ask of [BooklistViewModel].
 */
sealed class BooklistIntent : UiAction {
    /** Loads page [pageNum] of the book lists. */
    data class BooklistLoadIntent(val pageNum: Int, val pageSize: Int) : BooklistIntent()

    /** Loads page [pageNum] of the contents of the book list [booklistId]. */
    data class BooklistPageIntent(val pageNum: Int, val pageSize: Int, val booklistId: String) : BooklistIntent()

    /** Likes or unlikes [data], shown at [position]. */
    data class BooklistLikeIntent(val data: BooklistComicsViewData, val position: Int) : BooklistIntent()
}
