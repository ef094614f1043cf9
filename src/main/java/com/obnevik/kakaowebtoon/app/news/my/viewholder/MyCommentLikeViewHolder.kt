/*
 * Binds one row of comments the user liked. All of its content comes from the data-binding model.
 * A single row-wide click listener forwards the data and adapter position to the
 * ReplyItemClickListener passed in at construction.
 */
package com.obnevik.kakaowebtoon.app.news.my.viewholder

import android.view.View
import android.view.ViewGroup
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemMyCommentLikeViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.news.my.MyNewsReplyRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

class MyCommentLikeViewHolder(parent: ViewGroup, private val itemClickHolder: MyNewsReplyRvAdapter.ReplyItemClickListener) : BaseDataBindingViewHolder<ItemMyCommentLikeViewHolderBinding, MyCommentReplyViewData>(parent, R.layout.item_my_comment_like_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: MyCommentReplyViewData, position: Int) {
        super.onBind(adapter, data, position)
        // No view is set by hand after this, so the layout's bindings alone decide what the row
        // displays.
        binding.setModel(data)

        // Clicks are ignored while a double click is in progress
        binding.root.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // The item callback fires only when checkDoubleClick2 returns false.
                if (!ClickGuard.checkDoubleClick2()) {
                    itemClickHolder.onItemClick(data, position)
                }
                // Tracking runs even when the guard suppressed the callback.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }
}
