/*
 * Binds the top-bar row of the recommend list and sends its clicks to an optional TopBarListener.
 * Each bind sets the row's horizontal margins and gives the top-bar data to the layout binding. It
 * also installs a new click listener, which checks repeated taps with ClickGuard before passing
 * the click on.
 */
package com.obnevik.kakaowebtoon.app.main.recommend

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemMainTopBarBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem
import com.tencent.podoteng.R
import app.util.ClickGuard
import app.util.dpToPx
import app.main.listener2.TopBarListener
import provider.DataProvider

class RecommendTopBarViewHolder(
    parent: ViewGroup,
    private val clickHolder: TopBarListener? = null
) : BaseDataBindingViewHolder<ItemMainTopBarBinding, RecommendItem.RecommendTopBarViewData>(
    parent, R.layout.item_main_top_bar
), DataProvider {

    /**
     * Returns the object that onBind last set on the binding.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: RecommendItem.RecommendTopBarViewData,
        position: Int,
        isAttachedTop: Boolean
    ) {
        super.onBind(adapter, data, position, isAttachedTop)

        binding.root.apply {
            // The cast needs the parent to supply MarginLayoutParams and throws ClassCastException
            // otherwise. The margins are 8dp on the left and right and zero on the top and bottom.
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(8f.dpToPx(), 0, 8f.dpToPx(), 0)
            layoutParams = lp
        }

        binding.data = data.topBarData
        // Passing true sends every click on this row through the double-click check.
        binding.root.setOnClickListener(RecommendTopBarClickListener(true, this, data))
    }

    class RecommendTopBarClickListener(
        val guarded: Boolean,
        val holder: RecommendTopBarViewHolder,
        private val data: RecommendItem.RecommendTopBarViewData
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // When guarded, the listener is called only if checkDoubleClick2 returns false.
            // Without a clickHolder, a click does nothing in either branch.
            if (guarded) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder?.onTopBarClick(data.topBarData)
                }
            } else {
                holder.clickHolder?.onTopBarClick(data.topBarData)
            }
        }
    }
}
