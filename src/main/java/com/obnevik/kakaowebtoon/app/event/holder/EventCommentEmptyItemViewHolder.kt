/*
 * Shows the placeholder for an event that has no comments and wires its write-comment button.
 * onBind creates a new click listener that holds the holder and the bound comment module. On a
 * click, the listener reaches the holder's EventClickListener and asks it to open comment writing
 * for that event id, with MessageTargetType.EVENT as the target.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.EventCommentEmptyItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.common.model.MessageTargetType
import app.util.ClickGuard

class EventCommentEmptyItemViewHolder(parent: ViewGroup, val eventClickHolder: EventClickListener) : BaseDataBindingViewHolder<EventCommentEmptyItemViewHolderBinding, EventViewData>(parent, R.layout.event_comment_empty_item_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        // This is an unchecked cast, so the adapter must give this holder only EventCommentModule
        // data, or binding throws ClassCastException.
        val commentModule = data as EventViewData.EventCommentModule

        // Each bind replaces the previous listener, so a click always uses the event id from the
        // latest bind.
        binding.commentWriteButton.setOnClickListener(
            CommentWriteClickListener(
                true,
                this@EventCommentEmptyItemViewHolder,
                commentModule
            )
        )
    }

    /**
     * No cleanup is done here, because the next bind overwrites the only per-bind state, the click
     * listener.
     */
    override fun onRecycled() {
    }

    internal class CommentWriteClickListener(
        private val checkDoubleClick: Boolean,
        private val holder: EventCommentEmptyItemViewHolder,
        private val data: EventViewData.EventCommentModule
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                // When the guard reports a repeated tap, the forward is skipped.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.eventClickHolder.commentWriteClick(
                        data.eventId,
                        MessageTargetType.EVENT
                    )
                }
            } else {
                holder.eventClickHolder.commentWriteClick(
                    data.eventId,
                    MessageTargetType.EVENT
                )
            }
            // The analytics click record is sent after the check, whether or not the click was
            // forwarded.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
