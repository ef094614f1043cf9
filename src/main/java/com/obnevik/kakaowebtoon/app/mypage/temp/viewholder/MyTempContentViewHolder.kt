/*
 * Binds one content card in the temp my-page list to its data-binding layout. It also exposes the
 * bound data through DataProvider and names the card's cover image as the shared-element view for
 * screen transitions.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp.viewholder

import android.view.View
import android.view.ViewGroup

import app.mypage.click.MyPageItemListener

import com.jalvania.kakaowebtoon.databinding.MyTempItemContentViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.tencent.podoteng.R

import provider.DataProvider

class MyTempContentViewHolder (parent: ViewGroup, private val clickHolder: MyPageItemListener?)
    : BaseDataBindingViewHolder<MyTempItemContentViewBinding, MyPageContentViewData>(parent, R.layout.my_temp_item_content_view), DataProvider, ScreenTransitionHelper.TargetViewProvider {
    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * The position argument is ignored; the content image view of this holder is always returned.
     */
    override fun providerTargetView(position: Int): View? {
        return binding.contentImageView
    }

    /**
     * Passes clickHolder into the binding even when it is null, so the layout receives whatever
     * listener was given.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: MyPageContentViewData, position: Int) {
        this.binding.data = data
        this.binding.position = position
        this.binding.clickHolder = clickHolder
        // isAdult is set as its own variable, separate from data, so the layout can read it
        // directly.
        this.binding.isAdult = data.isAdult
    }
}
