/*
 * A row holder that binds no data: onBind and onRecycled do nothing, so the inflated view is shown
 * unchanged.
 */
package com.obnevik.kakaowebtoon.app.home.comment

import android.view.View
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import app.comment3.CommentListItem

class LoadingItemViewHolder(itemView: View) :
    BaseViewHolder<CommentListItem>(itemView) {

    override fun onBind(adapter: BaseAdapter<*>, data: CommentListItem, position: Int) {
    }

    override fun onRecycled() {}
}
