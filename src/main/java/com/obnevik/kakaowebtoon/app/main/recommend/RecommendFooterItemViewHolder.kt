/*
 * Binds the recommend list's footer row to its layout. onBind adds nothing to the base class, so
 * the row shows only what the layout and the base binding supply.
 */
package com.obnevik.kakaowebtoon.app.main.recommend

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.MainRecommendFooterItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem
import com.tencent.podoteng.R

class RecommendFooterItemViewHolder(
    parent: ViewGroup
) : BaseDataBindingViewHolder<MainRecommendFooterItemViewHolderBinding, RecommendItem.FooterData>(
    parent,
    R.layout.main_recommend_footer_item_view_holder
) {
    override fun onBind(adapter: BaseAdapter<*>, data: RecommendItem.FooterData, position: Int) {
        super.onBind(adapter, data, position)
    }
}
