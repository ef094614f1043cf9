/*
 * Binds a full-width top bar item. It shows the section's topBarData, applies optional side
 * margins and sends guarded clicks to the TopBarListener.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalvania.kakaowebtoon.databinding.ItemMainTopBarBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import provider.DataProvider
import app.main.listener2.TopBarListener
import app.util.ClickGuard
import app.util.DensityUtils
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R

class ExploreTopBarViewHolder(
    parent: ViewGroup,
    private val clickHolder: TopBarListener? = null
) : BaseDataBindingViewHolder<ItemMainTopBarBinding, ExploreItem.ExploreTopBarSection>(parent, R.layout.item_main_top_bar), DataProvider {

    /**
     * Spans every column only when the item is created under a StaggeredGridLayoutManager; other
     * layout managers leave the params unchanged.
     */
    init {
        val layoutParams = itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    /**
     * Returns the bound topBarData, not the whole section.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: ExploreItem.ExploreTopBarSection, position: Int) {
        super.onBind(adapter, data, position)

        binding.data = data.topBarData

        // The root's layout params must be MarginLayoutParams for this cast to succeed.
        val lp = binding.root.layoutParams as (ViewGroup.MarginLayoutParams)

        // Left and right get 8 dp converted to pixels when hasMargin is set, otherwise 0. The top
        // and bottom margins are always reset to 0.
        val margin = if(data.hasMargin) DensityUtils.dpToPx(8.0f) else 0
        lp.setMargins(
            margin,
            0,
            margin,
            0
        )
        // Assigning the params back makes the view apply the changed margins.
        binding.root.layoutParams = lp
        // A new listener is created on every bind, so it always holds the section currently shown.
        binding.root.setOnClickListener(TopBarClickListener(true, holder = this@ExploreTopBarViewHolder, data))
    }




    /**
     * Forwards only topBarData. With checkGuard on, a click that ClickGuard reports as a double
     * click is ignored.
     */
    class TopBarClickListener(
        private val checkGuard: Boolean,
        private val holder: ExploreTopBarViewHolder,
        private val data: ExploreItem.ExploreTopBarSection
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (checkGuard) {
                if (ClickGuard.checkDoubleClick2()) {
                    return
                }
                holder.clickHolder?.onTopBarClick(data.topBarData)
            } else {
                holder.clickHolder?.onTopBarClick(data.topBarData)
            }
        }

    }

}
