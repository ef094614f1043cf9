/*
 * Binds a gift-list row that holds a grid of cash top-up offers. Each bind stores the row data on
 * the binding and builds a fresh CashAddRvAdapter that carries the row position and the click
 * listener, so inner items can report which row they sit in. It then submits the row's items to
 * that adapter. provideData returns the bound data, which is null before the first bind.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemGiftCashBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.ext.useGridLayoutManager
import com.obnevik.kakaowebtoon.app.main.gift.adapter.CashAddRvAdapter
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.tencent.podoteng.R
import provider.DataProvider
import app.util.AppContextHolder

class GiftCashViewHolder(
    parent: ViewGroup,
    private val clickHolder: GiftRvAdapter.CashItemClickListener? = null,
) : BaseDataBindingViewHolder<ItemGiftCashBinding, GiftViewData.GiftCashViewData>(
    parent,
    R.layout.item_gift_cash
),
    DataProvider {

    /**
     * There is one decoration per holder, using the dimen_2 pixel size in the first and third
     * arguments and 0 in the others. Keeping a single instance is what lets the remove-then-add in
     * setItems find and drop it.
     */
    private val itemDecoration = CommonLinearItemDecoration.getItemDecoration(
        AppContextHolder.context.resources.getDimensionPixelSize(
            R.dimen.dimen_2
        ), 0
        , AppContextHolder.context.resources.getDimensionPixelSize(
            R.dimen.dimen_2
        ), 0
    )

    private fun setItems(items: List<CashAddItem>, position: Int) {
        binding.rvItemGiftCash.let {
            val adapter = CashAddRvAdapter(position, clickHolder)
            it.adapter = adapter
            it.useGridLayoutManager()
            //先移除再添加，避免重复绑定时叠加分割线
            it.removeItemDecoration(itemDecoration)
            it.addItemDecoration(itemDecoration)
            adapter.submitList(items)
        }
    }

    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: GiftViewData.GiftCashViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        setItems(data.items, position)
    }
}
