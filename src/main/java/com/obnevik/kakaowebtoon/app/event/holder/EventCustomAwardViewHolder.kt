/*
 * Binds one reward row of a custom event card list. The full onBind picks a rounded or square
 * background and a divider from the row's index within customRewardSize. It fills the title, the
 * description, and either a cash amount or a loaded thumbnail, then lets updateButton style the
 * action button from the reward type and its flags. The payload onBind refreshes only the text,
 * the button and the click handler, leaving the background, divider and image as they were. Taps
 * on the button go to the EventClickListener.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.EventCustomAwardItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R
import app.config.NumberFormatter
import app.extensions.ViewUtils
import provider.DataProvider
import app.util.ClickGuard
import app.util.color

class EventCustomAwardViewHolder(parent: ViewGroup, private val clickHolder: EventClickListener) :
        BaseDataBindingViewHolder<EventCustomAwardItemViewHolderBinding, EventViewData>(parent, R.layout.event_custom_award_item_view_holder), DataProvider {
    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Rows that are not EventCustom, or that have no customRewardData, return before anything
        // is bound, so the views keep whatever an earlier bind left in them.
        val custom = (data as? EventViewData.EventCustom) ?: return
        val reward = custom.customRewardData ?: return
        binding.data = custom
        binding.rootLayout.let {
            // Rows stack into one visual card: a lone row (size 0 or 1) gets every corner rounded.
            // Otherwise, with size 3, index 0 gets the top-rounded shape, index 1 the square fill
            // and index 2 the bottom-rounded shape.
            if (custom.customRewardSize <= 1) {
                it.setBackgroundResource(R.drawable.shape_event_round_16)
            } else {
                when {
                    (custom.customRewardItemIndex == 0) -> {
                        it.setBackgroundResource(R.drawable.shape_event_top_round_16)
                    }
                    (custom.customRewardItemIndex == custom.customRewardSize - 1) -> {
                        it.setBackgroundResource(R.drawable.shape_event_bottom_round_16)
                    }
                    else -> {
                        it.setBackgroundResource(R.drawable.shape_event_solid)
                    }
                }
            }
        }
        // The divider is hidden only on the last row; with size 3 it shows under indices 0 and 1,
        // and a single row (index 0, size 1) shows none.
        binding.dividerLineView.visibility = if (!(custom.customRewardItemIndex == custom.customRewardSize - 1)) View.VISIBLE else View.GONE
        updateButton(reward)

        binding.title.text = reward.name
        binding.desc.text = reward.desc
        // Cash rewards show the quantity through NumberFormatter over a dark backdrop with no
        // thumbnail; other types hide the cash group and load thumbnailImage over a light
        // translucent backdrop.
        if (reward.rewardType == EventViewData.GiftType.GIFT_CASH) {
            binding.cashGroup.visibility = View.VISIBLE
            binding.cashText.text = NumberFormatter.formatToThousandCommaString(reward.quantity)
            binding.imageCoverBackground.setBackgroundResource(R.color.any_black_alpha_80)
            // Clears any image that an earlier non-cash bind loaded into this view.
            binding.imageCover.setImageDrawable(null)
        } else {
            binding.cashGroup.visibility = View.GONE
            ViewUtils.loadImage(binding.imageCover, reward.thumbnailImage)
            binding.imageCoverBackground.setBackgroundResource(R.color.any_white_alpha_15)
        }
        // The listener is replaced on every bind and passes the reward together with the position
        // captured at this bind.
        binding.button.setOnClickListener { v ->
            // ignore rapid repeated taps
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.onCustomRewardClick(reward, position)
            }
            // Tracking runs on every tap, including taps the guard suppressed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Partial refresh path used with payloads: it redoes only the title, the description, the
     * button state and the listener, so the background, divider and cover image stay from the last
     * full bind.
     */
    override fun onBind(data: EventViewData, position: Int, payloads: List<Any>) {
        super.onBind(data, position, payloads)
        val custom = (data as? EventViewData.EventCustom) ?: return
        val reward = custom.customRewardData ?: return
        binding.title.text = reward.name
        binding.desc.text = reward.desc
        updateButton(reward)
        binding.button.setOnClickListener { v ->
            // ignore rapid repeated taps
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.onCustomRewardClick(reward, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private fun updateButton(reward: EventViewData.EventCustom.CustomRewardData) {
        // A received reward gets a white background, black text and a visible arrow; an unclaimed
        // one gets a translucent background, white text with the quantity and no arrow. Reward
        // types not listed here leave the button as it is.
        when (reward.rewardType) {
            EventViewData.GiftType.GIFT_CASH -> {
                if (reward.received) {
                    binding.button.setBackgroundResource(R.color.any_white)
                    binding.buttonText.text = "去阅读"
                    binding.buttonText.setTextColor(color(R.color.any_black, binding.buttonText.context))
                    binding.buttonArrow.visibility = View.VISIBLE
                } else {
                    binding.button.setBackgroundResource(R.color.any_white_alpha_15)
                    binding.buttonText.text = "领 ${reward.quantity} 币"
                    binding.buttonText.setTextColor(color(R.color.any_white, binding.buttonText.context))
                    binding.buttonArrow.visibility = View.GONE
                }
            }
            EventViewData.GiftType.GIFT_TICKET -> {
                if (reward.received) {
                    binding.button.setBackgroundResource(R.color.any_white)
                    binding.buttonText.text = "去阅读"
                    binding.buttonText.setTextColor(color(R.color.any_black, binding.buttonText.context))
                    binding.buttonArrow.visibility = View.VISIBLE
                } else {
                    binding.button.setBackgroundResource(R.color.any_white_alpha_15)
                    binding.buttonText.text = "领取 ${reward.quantity} 张"
                    binding.buttonText.setTextColor(color(R.color.any_white, binding.buttonText.context))
                    binding.buttonArrow.visibility = View.GONE
                }
            }
            EventViewData.GiftType.LUCKY_DRAW, EventViewData.GiftType.LUCKY_DRAW_TREASURE_SEIZING_MACHINE -> {
                // isUsed is checked before received, so a used draw reward shows the greyed,
                // arrow-less state even when received is also true.
                if (reward.isUsed) {
                    binding.button.setBackgroundResource(R.color.any_white_alpha_15)
                    binding.buttonText.text = "已使用"
                    binding.buttonText.setTextColor(color(R.color.any_white_alpha_30, binding.buttonText.context))
                    binding.buttonArrow.visibility = View.GONE
                } else if (reward.received) {
                    binding.button.setBackgroundResource(R.color.any_white)
                    binding.buttonText.text = "去抽奖"
                    binding.buttonText.setTextColor(color(R.color.any_black, binding.buttonText.context))
                    binding.buttonArrow.visibility = View.VISIBLE
                } else {
                    binding.button.setBackgroundResource(R.color.any_white_alpha_15)
                    binding.buttonText.text = "领取 ${reward.quantity} 张"
                    binding.buttonText.setTextColor(color(R.color.any_white, binding.buttonText.context))
                    binding.buttonArrow.visibility = View.GONE
                }
            }
            else -> {
            }
        }
    }

    /**
     * Returns what the last full onBind stored in binding.data; early returns leave that value
     * unchanged.
     */
    override fun provideData(): Any? {
        return binding.data
    }
}
