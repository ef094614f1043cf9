/*
 * Binds the special ad row of the vertical viewer by colouring the whole item with the content's
 * background colour. The base view holder inflates the row from the given layout resource.
 */
package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalAdSpecialViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.ContentInfoViewData
import com.tencent.podoteng.R

/** The special advertisement row of the vertical viewer, drawn in the content's background colour. */
class ViewerVerticalAdSpecialViewHolder(
    parent: ViewGroup,
    recyclerView: RecyclerView?,
    clickHolder: ViewerClickHolder
) : BaseDataBindingViewHolder<ViewerVerticalAdSpecialViewHolderBinding, ContentInfoViewData>(
    parent,
    R.layout.viewer_vertical_ad_special_view_holder
) {

    override fun onBind(adapter: BaseAdapter<*>, data: ContentInfoViewData, position: Int) {
        // A null backgroundColor becomes Color.BLACK, so the colour is set on every bind and a
        // recycled row never keeps the previous item's colour.
        itemView.setBackgroundColor(data.backgroundColor ?: Color.BLACK)
    }
}
