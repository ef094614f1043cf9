package com.obnevik.kakaowebtoon.app.news.my.viewholder

import android.view.ViewGroup
import app.extensions.loadImage
import app.extensions.setVisibility
import app.news.click.MyNewsItemClickListener
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.MyNewsNormalViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData
import com.tencent.podoteng.R

/**
 * One row of my news (also a row of the merged-news drawer). Title, description and dates come
 * through the binding's data; the thumbnail is the small round one when the news asks for a
 * circle, else the big one; a merged row (displayType MULTIPLE) shows its category title, its
 * unread count and the more arrow. A tap hands the row to [clickHolder].
 */
class MyNewsNormalViewHolder(
    parent: ViewGroup,
    val clickHolder: MyNewsItemClickListener
) : BaseDataBindingViewHolder<MyNewsNormalViewHolderBinding, MyNewsListNormalViewData>(
    parent,
    R.layout.my_news_normal_view_holder
) {

    override fun onBind(adapter: BaseAdapter<*>, data: MyNewsListNormalViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.data = data
        binding.redDotView.setVisibility(data.isNew)
        binding.smallThumbnailImageView.setVisibility(data.isCircle)
        binding.smallBackgroundView.setVisibility(data.isCircle)
        binding.bigThumbnailImageView.setVisibility(!data.isCircle)
        if (data.isCircle) {
            binding.smallThumbnailImageView.loadImage(data.thumbnailUrl)
        } else {
            binding.bigThumbnailImageView.loadImage(data.thumbnailUrl)
        }
        val merged = data.displayType == MyNewsListNormalViewData.DisplayType.MULTIPLE
        binding.tvCategoryTitle.setVisibility(merged)
        binding.unReadNum.setVisibility(merged && data.mergedNewsUnread > 0)
        binding.moreData.setVisibility(merged)
        if (merged) {
            binding.tvCategoryTitle.text = data.mergedNewsTitle
            binding.unReadNum.text = data.mergedNewsUnread.toString()
        }
        binding.rootLayout.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.onItemClick(data)
            }
        }
    }
}
