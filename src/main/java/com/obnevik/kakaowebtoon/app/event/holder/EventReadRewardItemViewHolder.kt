/*
 * Binds one reward task row of an event list: title, subtitle, repeat counter, a cash or image
 * cover, an optional chapter progress bar and a strip of extra gift cells. onBind copies
 * everything from a RewardContent and derives one completion flag. That flag drives the progress
 * text, the dimming alpha and the value passed to the click callbacks. createGiftView builds one
 * cell per GiftItem, and onBind clears and refills the strip on every bind. Both click targets go
 * through ClickGuard.checkDoubleClick2 before reaching EventClickListener.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jalvania.kakaowebtoon.databinding.EventReadRewardItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.LayoutItemGiftBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.tencent.podoteng.R
import app.extensions.setVisibility
import app.config.NumberFormatter
import provider.DataProvider
import app.util.ClickGuard
import app.util.DensityUtils

class EventReadRewardItemViewHolder(
    parent: ViewGroup,
    val eventClickHolder: EventClickListener
) : BaseDataBindingViewHolder<EventReadRewardItemViewHolderBinding, EventViewData.RewardContent>(
    parent,
    R.layout.event_read_reward_item_view_holder
), DataProvider {

    /**
     * Hands out the bound binding data, the RewardContent set at the start of onBind, to
     * DataProvider callers.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: EventViewData.RewardContent,
        position: Int
    ) {
        this.binding.data = data

        // A single task gets no top margin. With more than one task, the first item
        // gets 0 and each later one gets 8dp, so the gap falls only between tasks.
        //多个任务的需要加间隔
        binding.rewardLayout.layoutParams =
            (binding.rewardLayout.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.topMargin = if (data.rewardSize > 1 && data.index != 0) DensityUtils.dpToPx(8) else 0
            }
        val context = binding.root.context

        //重复任务刷新次数
        binding.tvTaskCount.setVisibility(data.repeatGoal > 0)
        // With repeatDone 2 and repeatGoal 5 the counter reads "2/5". When backgroundColor is null
        // the text keeps whatever color an earlier bind left on this recycled view.
        if (data.repeatGoal > 0) {
            data.backgroundColor?.let {
                binding.tvTaskCount.setTextColor(it)
            }
            binding.tvTaskCount.text = "${data.repeatDone}/${data.repeatGoal}"
        }
        binding.rewardTitle.text = data.title
        //副标题
        binding.rewardSubTitle.apply {
            // The subtitle is hidden when rewardTitle is null or empty.
            setVisibility(!data.rewardTitle.isNullOrEmpty())
            text = data.rewardTitle
        }
        //根据rewardType设置不同的背景、图片、文字
        when (data.rewardType) {
            EventViewData.RewardType.CASH -> {
                //cash reward
                binding.fmCover.setBackgroundResource(R.color.any_black_alpha_80)
                binding.cashIcon.setVisibility(true)
                binding.rewardImageView.setVisibility(false)
                // Only the cash branch writes cashText, from giftCount; the image branch hides
                // that area's icon and loads data.icon instead.
                binding.cashText.text =
                    NumberFormatter.formatToThousandCommaString(data.giftCount)
            }
            else -> {
                //non cash reward
                binding.fmCover.setBackgroundResource(R.color.any_white_alpha_15)
                binding.cashIcon.setVisibility(false)
                binding.rewardImageView.setVisibility(true)
                ImageLoader.getInstance().loadBitmapIntoImageView(
                    data.icon,
                    binding.rewardImageView
                )
            }
        }
        binding.linearProgress.setVisibility(data.hasRewardProgress())
        // A task counts as complete when either the completed flag is set or the chapter count has
        // reached the total. So 10 of 10 completes it even with completed false, and a total of 0
        // also counts as complete.
        val complete = if (data.completed) {
            true
        } else {
            data.completedProgressChapter >= data.totalProgressChapter
        }
        binding.imgMore.setVisibility(!complete)
        // 显示进度条
        if (data.hasRewardProgress()) {
            if (complete) {
                binding.progress.setProgressOffset(0f)
                binding.imgOver.setVisibility(true)
                binding.completeProgress.text = "已完成"
                // This overrides the counter visibility set above, so a finished task with
                // progress never shows its repeat count.
                binding.tvTaskCount.visibility = View.GONE
            } else {
                binding.imgOver.setVisibility(false)
                // Reached only when completedProgressChapter is below totalProgressChapter, e.g. 3
                // of 10 gives an offset of 0.3.
                val progressValue =
                    data.completedProgressChapter.toFloat() / data.totalProgressChapter.toFloat()
                binding.progress.setProgressOffset(progressValue)
                binding.completeProgress.text =
                    SpannableStringBuilder().apply {
                        val colorSpan = ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.any_white
                            )
                        )
                        // The builder is empty here, so the span runs from 0 over just the done
                        // count. For "3/10" only "3" is white and "/10" keeps the view's own
                        // color.
                        val startIndex = this.length
                        //当前进度
                        this.append(data.completedProgressChapter.toString())
                        this.setSpan(
                            colorSpan,
                            startIndex,
                            this.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        //分隔线
                        this.append("/")
                        //总进度
                        this.append(data.totalProgressChapter.toString())
                    }.let { SpannedString(it) }
            }
        }
        // 完成任务
        val alpha = if (complete) 0.6f else 1f
        // Completed tasks are drawn at 0.6 alpha across the cover, icon, titles and extra reward
        // strip.
        binding.fmCover.alpha = alpha
        binding.cashIcon.alpha = alpha
        binding.rewardTitle.alpha = alpha
        binding.rewardSubTitle.alpha = alpha
        binding.linearReward.alpha = alpha
        binding.tvMoreReward.alpha = alpha
        if (data.rewardList.isNullOrEmpty()) {
            binding.groupOtherReward.setVisibility(false)
        } else {
            binding.groupOtherReward.setVisibility(true)
            // rewardSummary is only written when non-null, so a null summary leaves the previous
            // bind's text in place.
            data.rewardSummary?.apply {
                binding.tvMoreReward.text = this
            }
            // Clearing first keeps a recycled holder from piling up gift cells from earlier binds.
            binding.linearReward.removeAllViews()
            data.rewardList?.forEach {
                val giftView = createGiftView(binding.linearReward,it)
                ((giftView.parent) as? ViewGroup)?.removeView(giftView)
                binding.linearReward.addView(giftView)
            }
        }

        // This target always sends a reward click. The root click below opens the gift package
        // instead when isGiftPackage is true. Both pass the completion flag and the holder's
        // current adapter position.
        binding.viewClick.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2())
                eventClickHolder.sendRewardClick(data, bindingAdapterPosition, complete)
        }
        binding.root.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                if (!data.isGiftPackage) {
                    //普通的活动跳转
                    eventClickHolder.sendRewardClick(data, bindingAdapterPosition, complete)
                } else {
                    //礼包弹框
                    eventClickHolder.openGiftPackage(data, bindingAdapterPosition, complete)
                }
            }
        }
    }

    /**
     * Inflates one gift cell without attaching it to parent, which is used only for its context
     * and layout params. A CASH type shows the cash group on a dark background with the quantity.
     * Any other type shows the image group, loads iconUrl and shows the same quantity as the
     * count.
     */
    private fun createGiftView(parent: ViewGroup, data: EventViewData.GiftItem):View {
        val view =
            LayoutItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        view.groupCash.setVisibility(data.type == EventViewData.RewardType.CASH)
        view.groupOther.setVisibility(data.type != EventViewData.RewardType.CASH)
        when(data.type){
            //cash reward
            EventViewData.RewardType.CASH -> {
                view.viewBg.setBackgroundResource(R.color.any_black_alpha_80)
                view.tvCash.text = data.quantity.toString()
            }
            else -> {
                //non cash reward
                ImageLoader.getInstance().loadImageIntoImageView(
                    data.iconUrl,
                    view.imgCover,
                )
                view.tvCount.text = data.quantity.toString()
            }
        }
        return view.root
    }
}
