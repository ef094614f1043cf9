/*
 * Binds one author row by assigning its HomeInfoAuthorViewData to the generated binding of
 * home_info_author_item_view_holder. No view is set directly, so what appears comes from the
 * layout's own bindings.
 */
package com.obnevik.kakaowebtoon.app.home.info.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.HomeInfoAuthorItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R
import app.home.HomeInfoAuthorViewData

class HomeInfoAuthorItemViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<HomeInfoAuthorItemViewHolderBinding, HomeInfoAuthorViewData>(
        parent,
        R.layout.home_info_author_item_view_holder
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: HomeInfoAuthorViewData, position: Int) {
        binding.data = data
    }
}
