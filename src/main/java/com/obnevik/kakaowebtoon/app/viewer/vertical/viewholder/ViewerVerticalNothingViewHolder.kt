package com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ViewerNothingViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R

/**
 * 竖版viewer的空ViewHolder
 */
class ViewerVerticalNothingViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<ViewerNothingViewHolderBinding, ViewerWebtoonViewData.EpisodeViewData2>(parent, R.layout.viewer_nothing_view_holder)
