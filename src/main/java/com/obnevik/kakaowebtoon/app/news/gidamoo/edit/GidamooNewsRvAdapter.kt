/*
 * Binds gidamoo news items in edit mode, where tapping a row toggles its selection for deletion.
 * Each bind sets the row height and the free/time/new indicators. Clicks mutate the item, notify
 * the caller and then update the checkbox. The list reports no further pages.
 */
package com.obnevik.kakaowebtoon.app.news.gidamoo.edit

import android.view.View
import com.jalvania.kakaowebtoon.databinding.GidamooNewsNormalEditBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData
import com.tencent.podoteng.R
import app.extensions.loadImageWebp
import app.extensions.setVisibility
import app.paging.MoreDataChecker
import app.util.ClickGuard
import app.util.getColorFromId

class GidamooNewsRvAdapter(
    private val itemHeight: Float,
    private val onItemClick: (pos: Int, data: GidamooNewsListNormalViewData) -> Unit
) : DataBoundListAdapter<GidamooNewsListNormalViewData, GidamooNewsNormalEditBinding>(),
    MoreDataChecker {

    override fun bind(
        holder: DataBoundViewHolder<out GidamooNewsNormalEditBinding>,
        binding: GidamooNewsNormalEditBinding,
        item: GidamooNewsListNormalViewData,
        position: Int
    ) {
        super.bind(holder, binding, item, position)

        // Float height is truncated to whole pixels, for example 120.7f becomes 120.
        binding.multiResDummyView.layoutParams.height = itemHeight.toInt()
        // Free items show the purple completion label and hide the time. Other items hide the
        // label and keep the time visible.
        if (item.isFree) {
            binding.descTextView.resources.apply {
                binding.descTextView.text = getText(R.string.notification_tab_gidamu_complete)
                binding.descTextView.setTextColor(this.getColorFromId(R.color.purple))
                binding.descTextView.visibility = View.VISIBLE
            }
        } else {
            binding.descTextView.visibility = View.GONE
        }

        binding.timeTextView.setVisibility(item.isFree.not())
        binding.redDotView.setVisibility(item.isNew)

        item.thumbnailUrl.run {
            binding.smallThumbnailImageView.loadImageWebp(this)
        }

        binding.root.setOnClickListener {
            // ignore repeated clicks in quick succession
            if (!ClickGuard.checkDoubleClick2()) {
                // isSelect is flipped on the shared data object itself before the callback runs,
                // so onItemClick already sees the new state. The position passed is the one
                // captured at bind time.
                item.isSelect = !item.isSelect
                onItemClick(position, item)
                // The checkbox is updated after the callback so it mirrors the toggled flag.
                binding.checkDelete.isChecked = item.isSelect
            }
        }
    }

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.gidamoo_news_normal_edit
    }

    /**
     * Always false, so the list is treated as complete and no further page is requested.
     */
    override fun hasMoreData() = false
}
