/*
 * Binds one collected-content item on the My Page collection list through data binding and exposes
 * that item and its cover image to other code. onBind stores the data, its adapter position and
 * the click listener in the layout binding, and the layout wires the clicks itself. provideData
 * and providerTargetView then read back from that same binding.
 */
package com.obnevik.kakaowebtoon.app.mypage.collection.viewholder

import android.view.View
import android.view.ViewGroup
import app.mypage.click.MyPageItemListener
import com.jalvania.kakaowebtoon.databinding.MypageItemContentCollectionViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper.TargetViewProvider
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.tencent.podoteng.R
import provider.DataProvider

class MyCollectionContentViewHolder(
    parent: ViewGroup,
    private val clickHolder: MyPageItemListener?
) :
    BaseDataBindingViewHolder<MypageItemContentCollectionViewBinding, MyPageContentViewData>(
        parent,
        R.layout.mypage_item_content_collection_view
    ),
    DataProvider, TargetViewProvider {

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: MyPageContentViewData,
        position: Int
    ) {
        binding.data = data
        binding.position = position
        binding.clickHolder = clickHolder
    }

    /**
     * Ignores position and returns the image view of whichever item was last bound, as the view a
     * screen transition should start from.
     */
    override fun providerTargetView(position: Int): View? {
        return binding.contentImageView
    }

    override fun provideData(): Any? {
        return binding.data
    }
}
