/*
 * Binds an empty spacer row at the top of the vertical viewer. Its top padding is set to the
 * status bar height and the other paddings are kept, so the content below starts clear of the
 * status bar.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalTopOffsetViewHolderBinding
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.VerticalTopOffsetViewData
import com.tencent.podoteng.R

class ViewerVerticalTopOffsetViewHolder(
    parent:ViewGroup
) :
    BaseDataBindingViewHolder<ViewerVerticalTopOffsetViewHolderBinding, VerticalTopOffsetViewData>(
        parent,
        R.layout.viewer_vertical_top_offset_view_holder
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: VerticalTopOffsetViewData, position: Int) {
        super.onBind(adapter, data, position)
        with(itemView) {
            // Read on each bind, so the height current at bind time is used.
            val statusBarHeight = StatusBarManager.getInstance().statusBarHeight
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
    }
}
