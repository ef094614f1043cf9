/*
 * Binds the explore footer row. Its only behavior is a topic button that calls the optional
 * TopicListener's goTopic with 0 and null, unless ClickGuard reports a double click.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemExploreFooterBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R
import app.main.listener2.TopicListener
import app.util.ClickGuard

class ExploreHomeFooterViewHolder(
    parent: ViewGroup,
    private val clickListener: TopicListener? = null
) : BaseDataBindingViewHolder<ItemExploreFooterBinding, ExploreItem.FooterData>(
    parent,
    R.layout.item_explore_footer
) {

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.FooterData, position: Int) {
        super.onBind(adapter, data, position)
        // Nothing from FooterData is bound to the views; only the click listener is set.
        binding.btnItemExploreTopic.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickListener?.goTopic(0, null)
            }
        }
    }

}
