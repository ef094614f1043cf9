/*
 * Binds a status-dependent prompt block on the My page. The view is a fixed 240dp tall, its tip
 * text and optional button are chosen by the viewer status, and button clicks go to the optional
 * listener.
 */
package com.obnevik.kakaowebtoon.app.mypage.viewholder

import android.view.View
import android.view.ViewGroup
import app.mypage.click.MyPageItemListener
import com.jalvania.kakaowebtoon.databinding.CommonLayoutEmptyBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.ViewerStatus
import com.tencent.podoteng.R
import app.mypage.MyPageButtonViewData
import app.util.ClickGuard
import app.util.DensityUtils

/**
 * 我页面
 */
class MyPageButtonViewHolder(parent: ViewGroup, private val clickHolder: MyPageItemListener?) :
  BaseDataBindingViewHolder<CommonLayoutEmptyBinding, MyPageButtonViewData>(parent, R.layout.common_layout_empty) {
  override fun onBind(adapter: BaseAdapter<*>, data: MyPageButtonViewData, position: Int) {
    // The parent must supply MarginLayoutParams or the cast throws. Assigning the params back,
    // rather than only mutating them, makes the view lay out again at the new height.
    binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
      height = DensityUtils.dpToPx(240f)
    }
    when (data.status) {
      //未登录
      ViewerStatus.NOT_LOGIN -> {
        binding.tipText.text = "登录以同步阅读记录，管理我的订阅"
        binding.button.visibility = View.VISIBLE
        binding.button.text = "登录"
        // Clicks reach clickHolder only when ClickGuard.checkDoubleClick2() returns false. With a
        // null listener the click does nothing.
        binding.button.setOnClickListener {
          if (!ClickGuard.checkDoubleClick2()) {
            clickHolder?.onButtonClick(data)
          }
        }
      }
      //未阅读
      ViewerStatus.NOT_READ -> {
        // The watched-works count is a fixed 0 here; only the subscribed count comes from data.
        binding.tipText.text = "订阅作品共 ${data.contentCount} 部，在看作品 0 部"
        binding.button.visibility = View.VISIBLE
        binding.button.text = "管理全部"
        binding.button.setOnClickListener {
          if (!ClickGuard.checkDoubleClick2()) {
            clickHolder?.onButtonClick(data)
          }
        }
      }
      //无订阅
      ViewerStatus.NOT_SUBSCRIBE -> {
        binding.tipText.text = "暂无订阅作品"
        binding.button.visibility = View.GONE
      }
      else -> {}
    }
  }

}
