/*
 * Book list item click callback, whose empty default body makes overriding it optional.
 */
package app.main.listener2

import app.di.auth.BooklistContentViewData

interface BooklistItemListener {
    fun onBooklistItemClick(data: BooklistContentViewData, position: Int, subPosition: Int) {}
}
