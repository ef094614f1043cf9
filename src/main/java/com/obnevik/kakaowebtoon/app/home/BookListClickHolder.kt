package com.obnevik.kakaowebtoon.app.home

import app.booklist.BooklistItemListener

/**
 * Clicks of the content home's book-list row: the items of its nested list, and its button that opens the book list.
 */
interface BookListClickHolder : BooklistItemListener {
    fun onGoBookList()
}
