/*
 * Shows the detail screen for a lottery reward the user has already received. newInstance packs
 * the result data and a slot flag into the arguments, onCreate reads them back, and onViewCreated
 * fills the image, title and up to four label/value rows according to the reward type. PRESENT
 * rewards show a participation date and a notice link, while other types show a ticket title, a
 * received time and an expiry time. Each click listener is a nested class that holds the fragment
 * and a guarded flag: when guarded, ClickGuard.checkDoubleClick2 decides whether the action runs,
 * and the click is reported to SensorsDataAutoTrackHelper afterwards in either case.
 */
package com.obnevik.kakaowebtoon.app.event

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.jalvania.kakaowebtoon.databinding.LotteryReceivedFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.event.record.LotteryTicketRecordActivity
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.EventPeriodType
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryResultViewData
import com.obnevik.kakaowebtoon.framework.repository.event.RewardType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.util.ClickGuard

class LotteryReceivedFragment : BaseViewFragment<LotteryReceivedFragmentBinding>() {
    companion object {
        const val TAG = "LotteryReceivedFragment"

        /**
         * Use this instead of the constructor so the arguments exist before onCreate; the keys
         * written here must match the ones onCreate reads back.
         */
        fun newInstance(resultData: LotteryResultViewData, uid: String?, rewardId: String?, isSlot: Boolean): LotteryReceivedFragment {
            val fragment = LotteryReceivedFragment()
            val bundle = Bundle().apply {
                putSerializable("key.result.data", resultData)
                putString("key.lucky.draw.id", uid)
                putString("key.reward.id", rewardId)
                putBoolean("key.is.slot", isSlot)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null until onCreate reads the arguments; if it stays null, onViewCreated binds no reward
     * content and only the back button, title and history link are set up.
     */
    private var resultData: LotteryResultViewData? = null
    private var isSlot: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LotteryReceivedFragmentBinding {
        return LotteryReceivedFragmentBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The arguments must carry the result data, because this non-null cast throws when the
            // entry is missing.
            resultData = it.getSerializable("key.result.data") as LotteryResultViewData
            it.getString("key.lucky.draw.id")
            it.getString("key.reward.id")
            // A missing flag reads as false, so the box title is shown.
            isSlot = it.getBoolean("key.is.slot")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back goes through the host activity's onBackPressed, and does nothing while the fragment
        // has no activity.
        binding?.backButton?.setOnClickListener(BackClickListener(true,this))
        binding?.titleTextView?.text = if (!isSlot) { resources.getString(R.string.luckydraw_title_box) } else { resources.getString(R.string.luckydraw_title_slot) }
        // Opens LotteryTicketRecordActivity for the reward history.
        binding?.rewardHistoryTextView?.setOnClickListener(RecordClickListener(true,this))

        resultData?.let { itemData ->
            setupNotice(itemData)
            binding?.receivedGroup?.isVisible = true
            // The prize-notice link is offered only for PRESENT rewards.
            binding?.notice?.isVisible = itemData.itemType == RewardType.PRESENT
            bindReceivedItem(itemData)
            binding?.receivedTextView?.text = if (itemData.itemType == RewardType.PRESENT) resources.getString(R.string.luckydraw_korea_participated) else resources.getString(R.string.luckydraw_participated)
            binding?.description1?.isVisible = true
            binding?.descriptionText1?.isVisible = true
            binding?.descriptionText1?.text = itemData.itemName
            binding?.description2?.apply {
                // This row is always shown for PRESENT; for other types it shows only when
                // contentTitle is non-null, so a TICKET with a title shows it and a CASH result
                // with a null title hides the row.
                isVisible = itemData.itemType == RewardType.PRESENT || itemData.contentTitle != null
                text = if (itemData.itemType == RewardType.PRESENT) this.resources.getString(R.string.luckydraw_korea_participated_date) else this.resources.getString(R.string.luckydraw_ticket_title)
            }
            binding?.descriptionText2?.apply {
                // For PRESENT the received time goes in this row, because rows 3 and 4 are hidden
                // for that type.
                text = if (itemData.itemType == RewardType.PRESENT) itemData.receivedDateTime else itemData.contentTitle
                isVisible = itemData.itemType == RewardType.PRESENT || itemData.contentTitle != null
            }
            // Rows 3 and 4 (received and expiry time) appear only for non-PRESENT types, so
            // together with row 2 a non-PRESENT reward can show up to four rows.
            binding?.description3?.isVisible = itemData.itemType != RewardType.PRESENT
            binding?.descriptionText3?.apply {
                isVisible = itemData.itemType != RewardType.PRESENT
                text = itemData.receivedDateTime
            }
            binding?.description4?.isVisible = itemData.itemType != RewardType.PRESENT
            binding?.descriptionText4?.apply {
                isVisible = itemData.itemType != RewardType.PRESENT
                text = itemData.expiresDateTime
            }
            binding?.startButton?.apply {
                isVisible = true
                // Unlike the top back button, this calls the fragment's own onBackPressed.
                setOnClickListener(StartClickListener(true,this@LotteryReceivedFragment))
            }
        }
    }

    private fun setupNotice(itemData: LotteryResultViewData) {
        binding?.notice?.apply {
            // OR-ing adds the underline and keeps any flags the view already has.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The listener captures itemData so the dialog can show its expiry text later.
            setOnClickListener(NoticeClickListener(true, this@LotteryReceivedFragment, this, itemData))
        }
    }

    private fun bindReceivedItem(itemData: LotteryResultViewData) {
        // The background must be set before the type branch below; a type with no mapped
        // background gets 0 here.
        binding?.receivedBackgroundImageView?.setImageResource(getItemBackgroundRes(itemData.itemType))
        when (itemData.itemType) {
            // Cash uses a bundled drawable chosen by quantity: 150 gives img_cash_result_one, 600
            // gives two, and 601 or a negative value falls through to three.
            RewardType.CASH -> binding?.receivedImageView?.setImageResource(getCashImageRes(itemData.quantity))
            // Tickets load into a separate image view from the one other types use.
            RewardType.TICKET -> binding?.let { binding ->
                ImageLoader.getInstance().loadImageIntoImageView(
                    itemData.winningImage,
                    binding.receivedTicketImageView,
                    ImageLoader.ImageFormat.WEBP)
            }
            else -> binding?.let { binding ->
                ImageLoader.getInstance().loadImageIntoImageView(
                    itemData.winningImage,
                    binding.receivedImageView,
                    ImageLoader.ImageFormat.WEBP)
            }
        }
        // These two lines keep exactly one of the two image views visible, matching the view the
        // branch above filled.
        binding?.receivedTicketImageView?.isVisible = itemData.itemType == RewardType.TICKET
        binding?.receivedImageView?.isVisible = itemData.itemType != RewardType.TICKET
    }

    /**
     * Any type other than the three listed maps to 0 instead of a drawable id.
     */
    private fun getItemBackgroundRes(type: RewardType) : Int = when (type) {
        RewardType.CASH -> R.drawable.img_bg_cash
        RewardType.TICKET -> R.drawable.img_bg_coupon
        RewardType.PRESENT -> R.drawable.ic_bg_gift
        else -> 0
    }

    // Picks the cash result image by the amount won
    private fun getCashImageRes(cash: Long) = when (cash) {
        in 0L..200L -> R.drawable.img_cash_result_one
        in 201L..600L -> R.drawable.img_cash_result_two
        else -> R.drawable.img_cash_result_three
    }

    // When guarded, rapid repeated clicks are ignored
    class BackClickListener( private val guarded: Boolean,private val reference: LotteryReceivedFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // When checkDoubleClick2 returns true the click counts as a repeat and the action is
            // skipped.
            if (guarded) {
                if (!ClickGuard.checkDoubleClick2()) {
                    reference.activity?.onBackPressed()
                }
            } else {
                reference.activity?.onBackPressed()
            }
            // Tracking runs after both branches, so skipped repeat clicks are still reported.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }


    }

    class RecordClickListener( private val guarded: Boolean,private val reference: LotteryReceivedFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {

            if (guarded) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // The activity may be null here; it is passed to startActivity as is.
                    LotteryTicketRecordActivity.startActivity(reference.activity)
                }
            } else {
                LotteryTicketRecordActivity.startActivity(reference.activity)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }


    }

    class StartClickListener( private val guarded: Boolean,private val reference: LotteryReceivedFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {


            if (guarded) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // Closes through the fragment's onBackPressed, the same path as the start
                    // button.
                    reference.onBackPressed()
                }
            } else {
                reference.onBackPressed()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)

        }


    }

    /**
     * noticeView supplies the Resources for the guide text, and resultData supplies the expiry
     * type and time.
     */
    class NoticeClickListener( private val guarded: Boolean,private val reference: LotteryReceivedFragment,private val noticeView: AppCompatTextView,private val resultData:LotteryResultViewData) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {


            if (guarded) {
                if (!ClickGuard.checkDoubleClick2()) {
                    val title = reference.getString(R.string.luckydraw_prize_notice)
                    val guide = arrayListOf(
                        noticeView.resources.getString(R.string.luckydraw_prize_notice_1),
                        if (resultData.expirationType == EventPeriodType.DURATION) {
                            noticeView.resources.getString(R.string.luckydraw_prize_notice_2, resultData.expiresDateTime)
                        } else {
                            noticeView.resources.getString(R.string.luckydraw_prize_notice_2_specific, resultData.expiresDateTime)
                        },
                        noticeView.resources.getString(R.string.luckydraw_prize_notice_3)
                    )
                    // Builds a bottom sheet with the three guide lines and an OK action; its
                    // ResultReceiver ignores the result, so closing the sheet has no effect on
                    // this screen.
                    val confirmChangeDialog = CommonBottomSheetDialogFragment.newInstance(
                        title,
                        guide,
                        CommonBottomSheetDialogFragment.ButtonType.Horizontal,
                        false,
                        true,
                        actionButtonText = reference.getString(R.string.common_ok),
                        receiver = object : ResultReceiver(Handler()) {
                            // The dialog result is not used
                            override fun onReceiveResult(resultCode: Int, data: Bundle?) {}
                        }
                    )
                    // Shown with the fragment as host, under a fixed tag.
                    FragmentUtils.showDialogFragment(
                        confirmChangeDialog,
                        this.reference,
                        "CommonBottomSheetDialogFragment"
                    )
                }
            } else {
                // This unguarded branch builds the same dialog as the guarded one, so any change
                // to the dialog has to be made in both places.
                val title = reference.getString(R.string.luckydraw_prize_notice)
                val guide = arrayListOf(
                    noticeView.resources.getString(R.string.luckydraw_prize_notice_1),
                    if (resultData.expirationType == EventPeriodType.DURATION) {
                        noticeView.resources.getString(R.string.luckydraw_prize_notice_2, resultData.expiresDateTime)
                    } else {
                        noticeView.resources.getString(R.string.luckydraw_prize_notice_2_specific, resultData.expiresDateTime)
                    },
                    noticeView.resources.getString(R.string.luckydraw_prize_notice_3)
                )
                val confirmChangeDialog = CommonBottomSheetDialogFragment.newInstance(
                    title,
                    guide,
                    CommonBottomSheetDialogFragment.ButtonType.Horizontal,
                    false,
                    true,
                    actionButtonText = reference.getString(R.string.common_ok),
                    receiver = object : ResultReceiver(Handler()) {
                        // The dialog result is not used
                        override fun onReceiveResult(resultCode: Int, data: Bundle?) {}
                    }
                )
                FragmentUtils.showDialogFragment(
                    confirmChangeDialog,
                    this.reference,
                    "CommonBottomSheetDialogFragment"
                )
            }
            // Reported whether or not the dialog was shown.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)

        }


    }

}
