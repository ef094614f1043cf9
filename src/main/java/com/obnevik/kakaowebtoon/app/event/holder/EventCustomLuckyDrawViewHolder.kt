/*
 * Binds a custom lucky-draw event card. The full onBind fills the title, period, rare-prize luck
 * bar, prize panel and a vertical prize banner, and wires four click listeners that forward to the
 * shared EventClickListener. The payload onBind refreshes only the parts that change and reuses
 * the banner adapter the full bind created, so a full bind has to come first. Callers drive a draw
 * through startDrawLottery and updateDrawLotteryFailure. The panel's animation callbacks switch
 * the record, ticket and note buttons off while the animation runs.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jalvania.kakaowebtoon.databinding.EventCustomLotteryItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.app.widget.LotteryAnimListener
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import com.youth.banner.Banner
import app.datetime.toShortFormat
import app.extensions.loadImage
import app.util.ClickGuard

/**
 * The nested listener classes reach clickHolder through their holder reference, so they keep no
 * copy of it themselves.
 */
class EventCustomLuckyDrawViewHolder(
    parent: ViewGroup,
    private val clickHolder: EventClickListener
) : BaseDataBindingViewHolder<EventCustomLotteryItemViewHolderBinding, EventViewData>(
    parent, R.layout.event_custom_lottery_item_view_holder
) {

    /**
     * Switches the three buttons and the panel's own draw button together; lotteryHelp is left
     * out, so it stays clickable during the animation.
     */
    private fun setLotteryButtonsEnabled(enabled: Boolean) {
        binding.exchangeRecord.isEnabled = enabled
        binding.obtainLotteryTicket.isEnabled = enabled
        binding.lotteryNote.isEnabled = enabled
        binding.lotteryPanelView.setLotteryButtonEnable(enabled)
    }

    /**
     * Only forwards the target position to the panel; the holder keeps no draw state of its own.
     */
    fun startDrawLottery(targetPos: Int){
        binding.lotteryPanelView.setLotteryTargetPosition(targetPos)
    }

    fun updateDrawLotteryFailure() {
        binding.lotteryPanelView.updateDrawLotteryFailure()
    }

    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        super.onBind(adapter, data, position)
        // Any other EventViewData type returns without touching the views, so a recycled holder
        // keeps the previous card's contents.
        val eventCustomLottery = data as? EventViewData.EventCustom ?: return
        binding.data = eventCustomLottery
        // When giftLotteryData is null nothing below runs, so no texts are set and no listeners
        // are attached.
        eventCustomLottery.giftLotteryData?.let {
            binding.lotteryTitle.text = it.title
            binding.lotteryDuration.text = "抽奖周期 ${it.startTime.toShortFormat()} ~ ${it.endTime.toShortFormat()}"
            if (it.hasRarePrize) {
                binding.rarePrizeLayout.visibility = View.VISIBLE
                binding.ultimatePrize.loadImage(it.rewardBg)
                binding.lotteryNum.text = "幸运值：${it.shardCount}/${it.shardCountUpLimit}"
                // Fraction of the luck bar: shardCount 3 and shardCountUpLimit 10 give 0.3, and
                // toFloat keeps the result from truncating to 0 as integer division would.
                val progress = it.shardCount.toFloat() / it.shardCountUpLimit
                binding.lotteryProgress.setProgressOffset(progress)
            } else {
                binding.rarePrizeLayout.visibility = View.GONE
            }
            // The ticket purchase button is shown only when isCharge is true.
            binding.obtainLotteryTicket.visibility = if (it.isCharge) View.VISIBLE else View.GONE
            binding.lotteryPanelView.updateUI(eventCustomLottery.giftLotteryData)
            binding.lotteryMessageBanner.apply {
                // Inside apply, findViewTreeLifecycleOwner is called on the banner itself, so the
                // owner comes from the view tree the banner is attached to.
                binding.lotteryMessageBanner.addBannerLifecycleObserver(findViewTreeLifecycleOwner())
                // With user input off and vertical orientation, the banner pages vertically and
                // cannot be swiped.
                binding.lotteryMessageBanner.setUserInputEnabled(false)
                binding.lotteryMessageBanner.setOrientation(Banner.VERTICAL)
                // Every full bind creates a new adapter, while the payload bind only pushes new
                // data into whichever adapter is already set.
                binding.lotteryMessageBanner.setAdapter(
                    LotteryMessageBannerAdapter(eventCustomLottery.giftLotteryData?.prizeList))
            }
            binding.lotteryPanelView.setOnLotteryListener(clickHolder)
            // Disabling at animation start and re-enabling at the end keeps the record, ticket and
            // note actions from firing mid-animation.
            binding.lotteryPanelView.setOnLotteryAnimListener(object : LotteryAnimListener {
                override fun onLotteryAnimStart() {
                    setLotteryButtonsEnabled(false)
                }

                override fun onLotteryAnimEnd() {
                    setLotteryButtonsEnabled(true)
                }
            })
            // Every listener is built with check = true, so the double-click guard is always on
            // from this holder, and each listener captures this bind's eventCustomLottery.
            binding.exchangeRecord.setOnClickListener(
                ExchangeRecordClickListener(check = true,
                    eventCustomLottery,
                    this
                ))
            binding.obtainLotteryTicket.setOnClickListener(
                PurchaseTicketClickListener(check = true,
                    eventCustomLottery,
                    this
                ))
            binding.lotteryNote.setOnClickListener(
                NoteClickListener(check = true,
                    eventCustomLottery,
                    this
                ))
            binding.lotteryHelp.setOnClickListener(LotteryHelpClickListener(check = true,
                this))

        }
    }

    /**
     * Payloads are not inspected; only the luck bar, panel and banner data change, while the
     * title, period, ticket visibility and listeners keep their values from the last full bind.
     */
    override fun onBind(data: EventViewData, position: Int, payloads: List<Any>) {
        val eventCustomLottery = data as? EventViewData.EventCustom ?: return
        eventCustomLottery.giftLotteryData?.let {
            if (it.hasRarePrize) {
                binding.rarePrizeLayout.visibility = View.VISIBLE
                binding.ultimatePrize.loadImage(it.rewardBg)
                binding.lotteryNum.text = "幸运值：${it.shardCount}/${it.shardCountUpLimit}"
                val progress = it.shardCount.toFloat() / it.shardCountUpLimit
                binding.lotteryProgress.setProgressOffset(progress)
            } else {
                binding.rarePrizeLayout.visibility = View.GONE
            }
            binding.lotteryPanelView.updateUI(eventCustomLottery.giftLotteryData)
            // The safe call skips the data update when no full bind has set an adapter yet.
            binding.lotteryMessageBanner.adapter?.setDatas(eventCustomLottery.giftLotteryData?.prizeList)
        }
    }

    // When check is set, a click that follows the previous one too closely is ignored
    class ExchangeRecordClickListener(
        private val check: Boolean,
        private val custom: EventViewData.EventCustom,
        private val holder: EventCustomLuckyDrawViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // The analytics track call below runs whether or not the guard swallowed the click,
            // and a null giftLotteryData sends nothing to the callback.
            if(check){
                if (!ClickGuard.checkDoubleClick2()) {
                    val giftLottery = custom.giftLotteryData
                    giftLottery?.let {
                        holder.clickHolder.onExchangeRecordClick(giftLottery.luckyDrawId)
                    }
                }
            }else{
                custom.giftLotteryData?.let {
                    holder.clickHolder.onExchangeRecordClick(it.luckyDrawId)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Same guard pattern as the record listener, but it hands the whole giftLotteryData to the
     * callback instead of only its luckyDrawId.
     */
    class PurchaseTicketClickListener(
        private val check: Boolean,
        private val custom: EventViewData.EventCustom,
        private val holder: EventCustomLuckyDrawViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (check){
                if (!ClickGuard.checkDoubleClick2()) {
                    custom.giftLotteryData?.let {
                        holder.clickHolder.onPurchaseRaffleTicketClick(it)
                    }
                }
            }else{
                custom.giftLotteryData?.let {
                    holder.clickHolder.onPurchaseRaffleTicketClick(it)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Passes only the rules of the captured giftLotteryData to the callback.
     */
    class NoteClickListener(
        private val check: Boolean,
        private val custom: EventViewData.EventCustom,
        private val holder: EventCustomLuckyDrawViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (check){
                if (!ClickGuard.checkDoubleClick2()) {
                    custom.giftLotteryData?.let {
                        holder.clickHolder.onNoteClick(it.rules)
                    }
                }
            }else{
                custom.giftLotteryData?.let {
                    holder.clickHolder.onNoteClick(it.rules)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Takes no event data and only forwards the click, but onBind attaches it only when
     * giftLotteryData is non-null.
     */
    class LotteryHelpClickListener(
        private val check: Boolean,
        private val holder: EventCustomLuckyDrawViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (check){
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder.onLotteryHelpClick()

                }
            }else{
                holder.clickHolder.onLotteryHelpClick()

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
