/*
 * Binds a ViewerWebtoonViewData.AliveData item to the viewer_alive_data_view_holder layout through
 * the data-binding base holder, adding nothing beyond the choice of layout and types.
 */
package com.obnevik.kakaowebtoon.app.viewer.alive.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ViewerAliveDataViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R

class ViewerAliveDataViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<ViewerAliveDataViewHolderBinding, ViewerWebtoonViewData.AliveData>(
        parent,
        R.layout.viewer_alive_data_view_holder
    )
