/*
 * Binds one reward row of a read-reward event list from a RewardContent item. It sets the row's
 * corner shape and divider from its index, fills the title, optional subtitle and a reward line
 * chosen by rewardType, and shows either a cash amount or a WEBP icon. When the item has reward
 * progress, it also builds a "(done/total)" label and a status button that reflects whether done
 * has reached total. Taps on that button go through RewardClickListener, which forwards the item,
 * its position and the completion flag to the EventClickListener passed in at construction.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalvania.kakaowebtoon.databinding.EventReadRewardItemViewHolder2Binding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventRewardModule
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.RewardContent
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.RewardType
import com.tencent.podoteng.R
import app.config.NumberFormatter
import app.util.ClickGuard
import app.util.createButtonStyle
import app.util.string
import provider.DataProvider

/**
 * Takes the parent the base class inflates event_read_reward_item_view_holder_2 into, and keeps
 * the click listener so that RewardClickListener can reach it through the holder.
 */
class EventReadRewardItemViewHolder2(
    parent: ViewGroup,
    private val eventClickHolder: EventClickListener,
) : BaseDataBindingViewHolder<EventReadRewardItemViewHolder2Binding, EventViewData>(
    parent,
    R.layout.event_read_reward_item_view_holder_2,
),
    DataProvider {

    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        // Any EventViewData that is not a RewardContent throws ClassCastException here; after this
        // line, data is smart-cast for the rest of the method.
        data as RewardContent
        // Stored on the binding so that provideData() returns the item bound last.
        binding.data = data

        val context = binding.root.context

        binding.apply {
            // The single-item case is tested first, so a lone row is rounded on all corners rather
            // than only the top; with rewardSize 3, indices 0, 1 and 2 get the top-rounded, solid
            // and bottom-rounded shapes.
            when {
                (data.rewardSize == 1) -> {
                    rewardContentLayout.setBackgroundResource(R.drawable.shape_event_round_16)
                }
                (data.index == 0) -> {
                    rewardContentLayout.setBackgroundResource(R.drawable.shape_event_top_round_16)
                }
                (data.index == data.rewardSize - 1) -> {
                    rewardContentLayout.setBackgroundResource(R.drawable.shape_event_bottom_round_16)
                }
                else -> {
                    rewardContentLayout.setBackgroundResource(R.drawable.shape_event_solid)
                }
            }
            // Only the row at index rewardSize - 1 hides its divider.
            dividerLineView.isVisible = !(data.index == data.rewardSize - 1)

            rewardTitle.text = data.title

            rewardSubTitle.run {
                // Visibility is set in both branches, so a row bound again never keeps an earlier
                // item's subtitle; a null or empty rewardTitle hides it.
                if (!data.rewardTitle.isNullOrEmpty()) {
                    binding.rewardSubTitle.text = data.rewardTitle
                    isVisible = true
                } else {
                    isVisible = false
                }
            }

            // giftCount is the format argument of a string resource specific to each type; any
            // other reward type leaves the line empty.
            binding.rewardText.text = when (data.rewardType) {
                RewardType.CASH -> {
                    string(
                        R.string.reward_cash_text,
                        data.giftCount,
                    )
                }
                RewardType.TICKET -> {
                    string(
                        R.string.reward_ticket_text,
                        data.giftCount,
                    )
                }
                RewardType.LUCKY_DRAW -> {
                    string(
                        R.string.reward_lucky_draw_text,
                        data.giftCount,
                    )
                }

                else ->
                    ""
            }

            // Cash rewards give the image view a dark background and show giftCount formatted in
            // cashGroup; every other type hides cashGroup and loads icon as WEBP.
            if (data.rewardType == RewardType.CASH) {
                binding.rewardImageView.setBackgroundResource(R.color.any_black_alpha_80)
                binding.cashText.text =
                    NumberFormatter.formatToThousandCommaString(data.giftCount)
                binding.cashGroup.visibility = View.VISIBLE
            } else {
                binding.cashGroup.visibility = View.GONE
                ImageLoader.getInstance().loadBitmapIntoImageView(
                    data.icon,
                    binding.rewardImageView,
                    ImageFormat.WEBP,
                )
            }
            if (data.hasRewardProgress()) {
                binding.completeProgress.visibility = View.VISIBLE
                binding.completeStatus.visibility = View.VISIBLE

                // With 3 of 10 done, the text is "(3/10)", and the white span covers only index 1,
                // the "3"; SPAN_INCLUSIVE_EXCLUSIVE keeps the later "/10)" out of the span, and
                // the result is copied into an immutable SpannedString.
                binding.completeProgress.text =
                    SpannableStringBuilder().let {
                        it.append("(")
                        val progressColor =
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.any_white))
                        val start = it.length
                        it.append(data.completedProgressChapter.toString())
                        it.setSpan(
                            progressColor,
                            start,
                            it.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                        it.append("/")
                        it.append(data.totalProgressChapter.toString())
                        it.append(")")
                        SpannedString(it)
                    }

                // A done count at or above the total counts as complete, so 10 of 10 and 11 of 10
                // both show the completed label.
                val isComplete = data.completedProgressChapter >= data.totalProgressChapter
                // Both branches set the same background; they differ only in label and in text
                // color, any_white_alpha_30 when complete and any_white otherwise.
                if (isComplete) {
                    binding.completeStatus.background =
                        createButtonStyle(
                            ContextCompat.getColor(context, R.color.any_white_alpha_30),
                        )

                    binding.completeStatus.text = string(R.string.reward_completed)
                    binding.completeStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.any_white_alpha_30,
                        ),
                    )
                } else {
                    binding.completeStatus.background =
                        createButtonStyle(
                            ContextCompat.getColor(context, R.color.any_white_alpha_30),
                        )
                    binding.completeStatus.text = string(R.string.reward_go_complete)
                    binding.completeStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.any_white,
                        ),
                    )
                }
                // A fresh listener is attached on every bind so that it captures this item,
                // position and isComplete; passing true turns on the double-tap guard.
                binding.completeStatus.setOnClickListener(
                    RewardClickListener(
                        true,
                        this@EventReadRewardItemViewHolder2,
                        data,
                        position,
                        isComplete,
                    ),
                )
            } else {
                // Without progress data, neither the count nor the status button is shown.
                binding.completeProgress.visibility = View.GONE
                binding.completeStatus.visibility = View.GONE
            }
        }
    }

    override fun onRecycled() {
    }

    /**
     * Returns the item onBind last stored on the binding.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * Keeps the holder only to read its eventClickHolder, which a nested class is allowed to
     * access.
     */
    private class RewardClickListener(
        private val checkDoubleClick: Boolean,
        private val holder: EventReadRewardItemViewHolder2,
        private val module: EventRewardModule,
        private val position: Int,
        private val completed: Boolean,
    ) : View.OnClickListener {

        /**
         * When checkDoubleClick is set, the event is forwarded only if
         * ClickGuard.checkDoubleClick2() returns false; otherwise every tap forwards. The one
         * construction in this file passes true.
         */
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.eventClickHolder.sendRewardClick(module, position, completed)
                }
            } else {
                holder.eventClickHolder.sendRewardClick(module, position, completed)
            }
        }
    }
}
