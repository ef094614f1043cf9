/*
 * Binds one selectable item on the manage page through data binding; the layout reads the item,
 * its selection flag, its position and the click listener from binding variables.
 */
package com.obnevik.kakaowebtoon.app.mypage.viewholder

import android.view.ViewGroup
import app.mypage.click.MyPageItemClickListener
import com.jalvania.kakaowebtoon.databinding.MypageEditViewholderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.tencent.podoteng.R

/**
 * 管理页面具体Item
 */
class MyPageEditViewholder(parent: ViewGroup, private val clickHolder: MyPageItemClickListener) :
  BaseDataBindingViewHolder<MypageEditViewholderBinding, MyPageContentViewData>(parent, R.layout.mypage_edit_viewholder) {
  override fun onBind(adapter: BaseAdapter<*>, data: MyPageContentViewData, position: Int) {
    binding.data = data
    //初始化选择状态
    binding.isSelected = data.isSelected
    binding.position = position
    binding.clickHolder = clickHolder
  }

  /**
   * This partial rebind for payload updates refreshes the item, its selection and its position. It
   * leaves the listener set by the full bind in place.
   */
  override fun onBind(data: MyPageContentViewData, position: Int, payloads: List<Any>) {
    binding.data = data
    binding.isSelected = data.isSelected
    binding.position = position
  }

  override fun onRecycled() {
  }

}
