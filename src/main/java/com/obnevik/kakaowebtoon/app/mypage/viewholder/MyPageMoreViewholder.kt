/*
 * Binds the "see more" row of the My page by handing the item, its position and the optional click
 * listener to data binding variables.
 */
package com.obnevik.kakaowebtoon.app.mypage.viewholder

import android.view.ViewGroup
import app.mypage.click.MyPageItemListener
import com.jalvania.kakaowebtoon.databinding.MypageItemMoreViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageMoreViewData
import com.tencent.podoteng.R

/**
 * Mypage页面
 * 查看更多
 */
class MyPageMoreViewholder(parent: ViewGroup, private val clickHolder: MyPageItemListener?) :
  BaseDataBindingViewHolder<MypageItemMoreViewBinding, MyPageMoreViewData>(parent, R.layout.mypage_item_more_view) {
  override fun onBind(adapter: BaseAdapter<*>, data: MyPageMoreViewData, position: Int) {

    binding.data = data
    binding.position = position
    // clickHolder may be null; the layout receives it as is.
    binding.clickHolder = clickHolder
  }

}
