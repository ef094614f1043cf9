package com.obnevik.kakaowebtoon.app.news.my.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.MyNewsNewestEmptyViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsNewestEmptyViewData
import com.tencent.podoteng.R

/**
 * The placeholder row that stands at the top of my news when nothing new came in; it binds no
 * data and takes no clicks.
 */
class MyNewsNewestEmptyViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<MyNewsNewestEmptyViewHolderBinding, MyNewsNewestEmptyViewData>(
        parent,
        R.layout.my_news_newest_empty_view_holder
    )
