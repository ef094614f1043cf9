/*
 * Declares booklist callbacks, each with an empty default body, so an implementer overrides only
 * the events it handles.
 */
package app.booklist

import app.di.auth.BooklistComicsViewData
import app.di.auth.BooklistContentViewData

interface BooklistItemListener {
    fun login() {}
    fun booklistComicsSubscribeClick(position: Int, data: BooklistComicsViewData) {}
    fun booklistComicsItemClick(position: Int, data: BooklistComicsViewData) {}
    fun booklistItemClick(position: Int, data: BooklistContentViewData) {}
}
