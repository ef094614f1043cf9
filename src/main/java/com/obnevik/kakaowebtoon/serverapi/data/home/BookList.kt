/*
 * Server response with an optional list of book lists and count.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home

import com.obnevik.kakaowebtoon.serverapi.data.booklist.BooklistApiData

data class BookList(
    val bookLists: List<BooklistApiData>? = null,
    val count: Int? = null
)
