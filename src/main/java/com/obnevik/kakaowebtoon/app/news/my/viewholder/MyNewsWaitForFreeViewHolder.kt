/*
 * Binds a MyNewsWaitForFreeList to a row holding a horizontal nested RecyclerView, whose items
 * come from the list's entries through a new MyNewsWaitForFreeAdapter that shares the row's
 * ClickHolder. provideData returns the bound data and getExposureNestRV returns the nested list.
 */
package com.obnevik.kakaowebtoon.app.news.my.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.MyNewsWaitForFreeViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.news.my.MyNewsWaitForFreeAdapter
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsWaitForFreeList
import com.tencent.podoteng.R
import provider.DataProvider
import v3.ClickHolder

class MyNewsWaitForFreeViewHolder(parent: ViewGroup, val clickHolder: ClickHolder) :
    BaseDataBindingViewHolder<MyNewsWaitForFreeViewHolderBinding, MyNewsWaitForFreeList>(
        parent,
        R.layout.my_news_wait_for_free_view_holder
    ), DataProvider
{


    // Created on first use and then reused for every later bind of this holder, so each rebind
    // removes and re-adds the same decoration instance.
    private val itemDecoration by lazy {
        CommonLinearItemDecoration.getItemDecoration(parent.resources.getDimensionPixelSize(R.dimen.dimen_6), 0,
            parent.resources.getDimensionPixelSize(R.dimen.dimen_6), 0,
            parent.resources.getDimensionPixelSize(R.dimen.dimen_16), parent.resources.getDimensionPixelSize(
                R.dimen.dimen_16))
    }

    override fun getExposureNestRV(): RecyclerView? {
        return binding.rvWaitFree
    }

    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: MyNewsWaitForFreeList, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        binding.rvWaitFree.also {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter is built on every bind, so no items from an earlier bound row carry
            // over into this one.
            val rvAdapter = MyNewsWaitForFreeAdapter(clickHolder)
            it.adapter = rvAdapter
            // Removing first keeps one copy attached when this holder is rebound; adding alone
            // would stack the spacing again on each bind.
            it.removeItemDecoration(itemDecoration)
            it.addItemDecoration(itemDecoration)
            rvAdapter.submitList(data.list)
        }
    }
}
