package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ViewerVerticalPageEndOffsetViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R

/**
 * 竖版观看页面尾部的空白占位view
 */
class ViewerVerticalPageEndOffsetViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<ViewerVerticalPageEndOffsetViewHolderBinding, ViewerWebtoonViewData.PageEndOffsetViewData>(parent, R.layout.viewer_vertical_page_end_offset_view_holder)
