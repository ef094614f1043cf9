/*
 * Renders one home-info row that shows a book-list button above a nested vertical list of books,
 * all taken from a BookListData. onBind stores the data in the binding, wires the button to a
 * listener that forwards to the optional BookListClickHolder, and rebuilds the nested RecyclerView
 * on each bind. The nested list is handed to exposure tracking through getExposureNestRV, and
 * provideData returns the model set by the latest onBind.
 */
package com.obnevik.kakaowebtoon.app.home.info.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ItemHomeInfoBookListBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.booklist.adapter.BooklistAdapter
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.home.BookListClickHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.util.ClickGuard
import provider.DataProvider
import com.obnevik.kakaowebtoon.app.bi.exposure.ExposureNestHost
import homeinfo.BookListData

/**
 * 首页信息中的书单项
 */
class HomeInfoBookListViewHolder(parent: ViewGroup, private val clickHolder: BookListClickHolder? = null) :
    BaseDataBindingViewHolder<ItemHomeInfoBookListBinding, BookListData>(
        parent,
        R.layout.item_home_info_book_list
    ), ExposureNestHost, DataProvider {

    /**
     * One decoration instance per holder, kept so the same object can be removed and re-added on
     * each rebind.
     */
    private val itemDecoration = CommonLinearItemDecoration.getItemDecoration()

    override fun getExposureNestRV(): RecyclerView? {
        return binding.rvBookList
    }

    override fun provideData(): Any? {
        return binding.model
    }

    /**
     * A new layout manager and BooklistAdapter are created on every bind, and clickHolder is
     * passed into the adapter so item taps reach the same handler as the button.
     */
    override fun onBind(adapter1: BaseAdapter<*>, data: BookListData, position: Int) {
        super.onBind(adapter1, data, position)
        binding.model = data
        binding.btnBookList.apply {
            text = data.btnText
            setOnClickListener(BookListClickListener(guardDoubleClick = true, this@HomeInfoBookListViewHolder))
        }
        binding.rvBookList.apply {
            layoutManager = LinearLayoutManager(context)
            val listAdapter = BooklistAdapter(clickHolder)
            adapter = listAdapter
            listAdapter.submitList(data.bookList)
            // Removing before adding keeps exactly one copy of the decoration; without it, each
            // rebind of a recycled holder would stack another copy.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
    }

    class BookListClickListener(
        private val guardDoubleClick: Boolean,
        private val holder: HomeInfoBookListViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                // Navigation is skipped when checkDoubleClick2 returns true, but the tracking call
                // below still runs.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder?.onGoBookList()
                }
            } else {
                holder.clickHolder?.onGoBookList()
            }
            // Runs after either branch, so every click is reported, including ones the guard
            // dropped.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
