/*
 * List row that shows a MyPageTitleViewData through data binding. The row inflates
 * subscribe_title_item_view_holder, and all display logic lives in that layout's binding
 * expressions.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.SubscribeTitleItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData
import com.tencent.podoteng.R

class SubscribeTitleViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<SubscribeTitleItemViewHolderBinding, MyPageTitleViewData>(parent, R.layout.subscribe_title_item_view_holder) {

    override fun onBind(adapter: BaseAdapter<*>, data: MyPageTitleViewData, position: Int) {
        // Setting the binding variable is enough, because the layout expressions read every field
        // from it.
        binding.data = data
    }

}
