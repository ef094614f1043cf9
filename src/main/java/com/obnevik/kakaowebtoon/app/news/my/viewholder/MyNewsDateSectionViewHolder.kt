/*
 * Binds a date header row for the news list by writing DateSectionViewData.date into tvDate after
 * the base class has run its own onBind; the holder keeps no state and attaches no listeners.
 */
package com.obnevik.kakaowebtoon.app.news.my.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.MyNewsDateSectionViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.DateSectionViewData
import com.tencent.podoteng.R

class MyNewsDateSectionViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<MyNewsDateSectionViewHolderBinding, DateSectionViewData>(
        parent,
        R.layout.my_news_date_section_view_holder
    ) {

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: DateSectionViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        binding.tvDate.setText(data.date)
    }
}
