/*
 * Binds one explore row as a list of new-comic cards with a subscribe-all button below it, using
 * the RecyclerView and button from the base row layout. buildCardAdapter builds the adapter,
 * submits data.newContents and wires the button to the listener. Both notify methods later refresh
 * cards in place through whatever adapter the last bind installed.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import app.util.ClickGuard

import com.jalvania.kakaowebtoon.databinding.ItemExploreRootBinding
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreNewComicRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem

import app.main.listener2.SubscribeListener

import app.extensions.ViewUtils

class ExploreHomeNewComicAViewHolder(parent: ViewGroup, val clickListener: SubscribeListener? = null) :
    ExploreRootRvViewHolder(parent, clickListener) {

    override fun buildCardAdapter(
        binding: ItemExploreRootBinding,
        parentPosition: Int,
        spanCount: Int,
        data: ExploreItem.ExploreRootViewData
    ) {
        // A fresh adapter is made on every bind, so no card state carries over from the previous
        // row bound to this holder.
        val adapter = ExploreNewComicRvAdapter(parentPosition, spanCount, clickListener)
        binding.rvItemExploreRoot.adapter = adapter
        adapter.submitList(data.newContents)

        val btnView: AppCompatTextView = binding.tvItemExploreRootBtn
        ViewUtils.setVisibility(btnView, true)
        btnView.text = "一键订阅"
        btnView.setOnClickListener {
            // ignore rapid repeated taps
            if (!ClickGuard.checkDoubleClick2()) {
                // parentPosition and the lists are the values captured at bind time; if no
                // listener was given, the tap does nothing.
                clickListener?.onSubscribeAtOnceClick(parentPosition, data.contentIds, data.newContents)
            }
        }
    }

    fun notifyDataChanged() {
        ((binding as ItemExploreRootBinding).rvItemExploreRoot.adapter as? ExploreNewComicRvAdapter)?.apply {
            // The cast on binding throws if it is not this layout's binding, while as? turns the
            // call into a no-op when no adapter of this type is set. A non-null payload lets
            // RecyclerView rebind the cards in place.
            notifyItemRangeChanged(0, itemCount, Any())
        }
    }

    fun notifyItemChanged(position: Int) {
        ((binding as ItemExploreRootBinding).rvItemExploreRoot.adapter as? ExploreNewComicRvAdapter)?.apply {
            // A position outside the adapter's range is not checked here.
            notifyItemChanged(position, Any())
        }
    }
}
