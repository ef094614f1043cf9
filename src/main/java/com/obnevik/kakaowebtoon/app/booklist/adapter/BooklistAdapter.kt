/*
 * Turns the booklist's integer view types into view holders by reading each view type as an index
 * into the item type enum's values. The matching holder is built with whichever of the adapter's
 * click listener and slide-effect flag it takes. Content and special rows get both, comics rows
 * get only the listener, and headers get neither. Any other item type falls back to an empty
 * holder.
 */
package com.obnevik.kakaowebtoon.app.booklist.adapter

import android.view.ViewGroup
import app.booklist.BooklistItemListener
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.booklist.viewholder.BooklistComicsViewHolder
import com.obnevik.kakaowebtoon.app.booklist.viewholder.BooklistContentViewHolder
import com.obnevik.kakaowebtoon.app.booklist.viewholder.BooklistHeaderViewHolder
import com.obnevik.kakaowebtoon.app.booklist.viewholder.BooklistSpecialViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import enums.enumMap
import app.di.auth.BooklistItemType
import app.di.auth.BooklistItemViewData

class BooklistAdapter(
    val clickHolder: BooklistItemListener? = null,
    private val isUseSlideEffect: Boolean = false
) : BaseAdapter<BooklistItemViewData>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Cache the enum's values on first use, then map the view type back to its item type
        if (enumMap[BooklistItemType::class.java] == null) {
            enumMap[BooklistItemType::class.java] = BooklistItemType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val itemType = (enumMap[BooklistItemType::class.java] as Array<BooklistItemType>)[viewType]
        return when (itemType) {
            BooklistItemType.CONTENT -> BooklistContentViewHolder(parent, clickHolder, isUseSlideEffect)
            BooklistItemType.SPECIAL -> BooklistSpecialViewHolder(parent, clickHolder, isUseSlideEffect)
            BooklistItemType.HEADER -> BooklistHeaderViewHolder(parent)
            BooklistItemType.COMICS -> BooklistComicsViewHolder(parent, clickHolder)
            else -> CommonEmptyViewHolder(parent)
        }
    }

}
