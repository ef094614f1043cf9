/*
 * Binds a search-history block made of a delete-all control and a nested RecyclerView that places
 * keywords in wrapping rows through FlowLayoutManager, with gaps drawn by a flexbox item
 * decoration. Each bind creates a new manager and SearchHistoryAdapter, submits the plain history
 * list and registers a one-shot global layout listener. Once the nested list has a real size, that
 * listener checks whether folding hid some items. If it did, it rebuilds the list with a
 * SearchHistoryButtonViewData inserted at the cut-off and submits that list to the adapter only.
 */
package com.obnevik.kakaowebtoon.app.search.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxItemDecoration
import com.jalvania.kakaowebtoon.databinding.SearchItemHistoryListViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.search.SearchClickListener
import com.obnevik.kakaowebtoon.app.widget.FlowLayoutManager
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryButtonViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryListViewData
import com.obnevik.kakaowebtoon.framework.repository.search.SearchViewData
import com.tencent.podoteng.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import provider.DataProvider
import app.util.ClickGuard
import app.util.color

class SearchHistoryListViewHolder constructor(
    val parent: ViewGroup,
    val clickHolder: SearchClickListener
) : BaseDataBindingViewHolder<SearchItemHistoryListViewBinding, SearchHistoryListViewData>(
    parent,
    R.layout.search_item_history_list_view
), DataProvider {
    /**
     * Gap in pixels between chips; it sets the decoration's drawable size and is also used by the
     * listener's free-space arithmetic, so both stay in step.
     */
    private val itemSpacing = parent.context.resources.getDimensionPixelSize(R.dimen.dimen_4)
    /**
     * Built once per holder, so the remove-then-add on each bind works on the same instance.
     */
    private val flexDecoration =
        FlexboxItemDecoration(parent.context).apply {
            this.setDrawable(GradientDrawable().apply {
                this.setColor(color(R.color.background, parent.context))
                this.setSize(itemSpacing, itemSpacing)
            })
        }

    override fun onBind(adapter: BaseAdapter<*>, data: SearchHistoryListViewData, position: Int) {
        binding.data = data

        // The position is captured at bind time and passed unchanged to deleteAllHistory.
        binding.deleteAll.setOnClickListener(DeleteAllClickListener(true, this, position))

        with(binding.rvHistory) {
            // The manager takes the data's fold state, which is what can make it lay out fewer
            // children than there are items.
            val flowLayoutManager = FlowLayoutManager(this.context).apply {
                this.foldState = data.foldState
            }
            this.layoutManager = flowLayoutManager
            val adapter = SearchHistoryAdapter(clickHolder)
            this.adapter = adapter
            adapter.submitList(data.historyList)

            try {
                val globalLayoutListener = GlobalLayoutListener(
                    this,
                    flowLayoutManager,
                    data,
                    adapter,
                    this@SearchHistoryListViewHolder
                )
                // A listener is added on every bind; each one unregisters itself only after it
                // sees a measured, non-zero size.
                this.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Removing first keeps repeated binds from stacking the same decoration and drawing
            // the gaps more than once.
            this.removeItemDecoration(flexDecoration)
            this.addItemDecoration(flexDecoration)
        }
    }

    override fun provideData() = binding.data

    class DeleteAllClickListener constructor(
        val useDoubleClickGuard: Boolean,
        private val holder: SearchHistoryListViewHolder,
        private val position: Int
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // With the guard on, a click is dropped whenever checkDoubleClick2 returns true;
            // analytics tracking below runs either way.
            if (useDoubleClickGuard) {
                if (ClickGuard.checkDoubleClick2()) {
                } else {
                    holder.clickHolder.deleteAllHistory(position)
                }
            } else {
                holder.clickHolder.deleteAllHistory(position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

    class GlobalLayoutListener constructor(
        private val view: View,
        private val manager: FlowLayoutManager,
        private val data: SearchHistoryListViewData,
        private val adapter: SearchHistoryAdapter,
        private val holder: SearchHistoryListViewHolder
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Before the first real measure, the listener stays registered and simply waits for a
            // later layout pass.
            if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            with(view as RecyclerView) {
                val childCount = manager.childCount
                // Fewer laid-out children than flex items means folding hid some entries, so a
                // button is needed.
                if (data.foldState && (childCount < manager.flexItemCount)) { //需要折叠的
                    val historyButtonWidth =
                        this.context.resources.getDimensionPixelSize(R.dimen.dimen_40)

                    val maxChildCount = kotlin.run {
                        // Stays -1 when there are no flex lines; no index then matches, so no
                        // button is inserted.
                        var result = -1
                        with(manager.flexLines) {
                            this.lastOrNull()?.let { lastLine ->
                                val lastLineTotalSpacing =
                                    (holder.itemSpacing * (lastLine.itemCount - 1))
                                // Free space on the last line is the width minus the line's main
                                // size minus the gaps between its items, for example 300 - 220 -
                                // 2*4 = 72. If the button width plus one gap, say 40 + 4 = 44,
                                // does not fit, the button takes the last child's slot (childCount
                                // - 1); here 72 > 44, so it goes after childCount items.
                                result = if (((manager.width - lastLine.mainSize) - lastLineTotalSpacing) <= (historyButtonWidth + holder.itemSpacing)
                                ) {
                                    childCount - 1
                                } else {
                                    childCount
                                }
                            }
                        }
                        result
                    }

                    //数据改变
                    with(ArrayList<SearchViewData>()) {
                        data.historyList?.let { originList ->
                            originList.forEachIndexed { index, searchViewData ->
                                if (index == maxChildCount) {
                                    // The button goes in front of the item at maxChildCount; if
                                    // that index equals the list size, no button is added.
                                    this.add(SearchHistoryButtonViewData()
                                    )
                                }
                                this.add(searchViewData)
                            }
                        }

                        // Only the adapter gets the list with the button entry; the bound data
                        // keeps the plain history.
                        this@GlobalLayoutListener.adapter.submitList(this)
                        // Forces a full rebind after the new list is submitted.
                        this@GlobalLayoutListener.adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
