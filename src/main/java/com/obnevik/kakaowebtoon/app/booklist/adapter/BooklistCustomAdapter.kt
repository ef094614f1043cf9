/*
 * Chooses a booklist view holder for each list view type. Only the holders whose constructors ask
 * for them receive the card size, the weak lifecycle reference and the optional click holder.
 */
package com.obnevik.kakaowebtoon.app.booklist.adapter

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.booklist.viewholder.BooklistCustomComicsViewHolder
import com.obnevik.kakaowebtoon.app.booklist.viewholder.BooklistCustomLastViewHolder
import com.obnevik.kakaowebtoon.app.booklist.viewholder.BooklistCustomViewHolder
import com.obnevik.kakaowebtoon.app.booklist.viewholder.BooklistEpisodeImageViewHolder
import com.obnevik.kakaowebtoon.app.common.CommonEmptyViewHolder
import com.obnevik.kakaowebtoon.util.list.getEnumValues

import booklistdata.BooklistItem
import booklistdata.BooklistItemType

import booklistclick.BooklistClickHolder

import java.lang.ref.WeakReference

/**
 * The card width and height default to -1 when not given and are handed to the holders unchanged.
 */
class BooklistCustomAdapter(private val cardWidth:Int = -1, private val cardHeight: Int = -1, val lifecycleRef:WeakReference<Lifecycle>, val clickHolder:BooklistClickHolder? = null) :
    BaseAdapter<BooklistItem>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The view type is used as an index into getEnumValues for BooklistItemType, so each
        // item's view type must line up with that enum's order.
        return when(getEnumValues<BooklistItemType>()[viewType]) {
            BooklistItemType.CUSTOM ->{
                BooklistCustomViewHolder(parent, cardWidth, cardHeight, lifecycleRef, clickHolder)
            }

            BooklistItemType.CUSTOM_COMICS ->{
                // The comics holder takes only the height and the lifecycle; it gets neither the
                // width nor the click holder.
                BooklistCustomComicsViewHolder(parent, cardHeight, lifecycleRef)
            }
            BooklistItemType.CUSTOM_EPISODE_IMAGE ->{
                BooklistEpisodeImageViewHolder(parent)
            }
            BooklistItemType.CUSTOM_LAST ->{
                BooklistCustomLastViewHolder(parent, cardWidth, cardHeight, clickHolder)
            }
            else -> {
                CommonEmptyViewHolder(parent)
            }
        }
    }
}
