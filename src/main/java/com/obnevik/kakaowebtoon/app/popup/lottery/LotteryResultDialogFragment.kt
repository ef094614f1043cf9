/*
 * Shows the result of a lottery draw in a bottom sheet and sends the user on to a next step that
 * depends on the reward type. The reward arrives as a Parcelable in the fragment arguments and is
 * read back in onCreate. From there it drives both the layout (bindReward and updateRightButton)
 * and what the right button does when tapped. Three nested click listeners keep a reference to the
 * fragment and read its reward field. For a present that has a redeem code, copying the code is
 * the step that enables the right button.
 */
package com.obnevik.kakaowebtoon.app.popup.lottery

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.AppSessionState
import app.datetime.toSlashDate3
import app.extensions.getSupportChildFragmentManager
import app.extensions.ViewUtils
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.DialogLotteryResultBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Activity
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.tencent.podoteng.R

class LotteryResultDialogFragment :
    BaseBottomSheetViewDialogFragment<DialogLotteryResultBinding>() {

    companion object {
        const val TAG = "LotteryResult"
        /**
         * Only the reward goes into the arguments Bundle. The callback is kept in a plain field on
         * this instance, so a fragment rebuilt from its arguments has a null onRewardSelected.
         */
        fun newInstance(
            reward: EventViewData.EventCustom.Reward,
            onRewardSelected: ((EventViewData.EventCustom.Reward?) -> Unit)? = null
        ): LotteryResultDialogFragment {
            val fragment = LotteryResultDialogFragment()
            val args = Bundle()
            args.putParcelable("P_PARAMS", reward)
            fragment.arguments = args
            fragment.onRewardSelected = onRewardSelected
            return fragment
        }
    }

    /**
     * Invoked only from the fallback branch of RightButtonClickListener.doAction, with the current
     * reward, which may be null.
     */
    private var onRewardSelected: ((EventViewData.EventCustom.Reward?) -> Unit)? = null
    private var reward: EventViewData.EventCustom.Reward? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast leaves reward null when the key is missing or holds another type. In
            // that case bindReward draws nothing and the right button is hidden.
            reward = it.getParcelable<Parcelable>("P_PARAMS") as? EventViewData.EventCustom.Reward
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLotteryResultBinding {
        return DialogLotteryResultBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            bindReward(it)
            bindButtons(it)
        }
    }

    private fun bindButtons(binding: DialogLotteryResultBinding) {
        binding.btnLeft.setOnClickListener(CloseClickListener(true, this))
        binding.tvCopy.setOnClickListener(CopyClickListener(true, this, binding))
        binding.btnRight.setOnClickListener(RightButtonClickListener(true, this))
    }

    /**
     * Each layout section is shown or hidden per reward type. A CASH reward shows tvCash with its
     * count and hides btnLeft and the present panels. A PRESENT reward always shows the hint. Any
     * other type hides the hint and both present panels.
     */
    private fun bindReward(binding: DialogLotteryResultBinding) {
        reward?.let {
            ImageLoader.getInstance().loadImageIntoImageView(
                it.appearImage,
                binding.imgResult,
                ImageLoader.ImageFormat.WEBP
            )
            val rareBgColors = intArrayOf(
                Color.parseColor("#C5F0FE"),
                Color.parseColor("#DADCFF"),
                Color.parseColor("#F7F8FF"),
                Color.parseColor("#D3DAFF")
            )
            ViewUtils.setGradient(
                binding.tvLotteryRare,
                GradientDrawable.Orientation.BL_TR,
                rareBgColors
            )
            // The rare badge gets its gradient on every bind, but it is visible only when isAppear
            // is true.
            ViewUtils.setVisibility(binding.tvLotteryRare, it.isAppear)
            if (it.rewardType == EventViewData.RewardType.CASH) {
                ViewUtils.setVisibility(binding.tvCash, true)
                binding.tvCash.setText(it.count.toString())
            } else {
                ViewUtils.setVisibility(binding.tvCash, false)
            }
            binding.tvDes.setText(it.name)
            if (it.rewardType == EventViewData.RewardType.PRESENT) {
                ViewUtils.setVisibility(binding.tvHint, true)
                // A blank redeem code, meaning empty or whitespace only, selects the no-gift panel
                // and a hint built from expiresAt. Any other value fills tvCode, which
                // CopyClickListener later reads back.
                if (it.redeemCode.isBlank()) {
                    ViewUtils.setVisibility(binding.linearNoGift, true)
                    ViewUtils.setVisibility(binding.linearCode, false)
                    binding.tvHint.setText("请于 ${it.expiresAt.toSlashDate3()} 前联系客服处理奖品事宜")
                } else {
                    ViewUtils.setVisibility(binding.linearNoGift, false)
                    ViewUtils.setVisibility(binding.linearCode, true)
                    binding.tvCode.setText(it.redeemCode)
                    binding.tvHint.setText("请于 ${it.expiresAt.toSlashDate3()} 前兑换奖品")
                }
            } else {
                ViewUtils.setVisibility(binding.linearNoGift, false)
                ViewUtils.setVisibility(binding.linearCode, false)
                ViewUtils.setVisibility(binding.tvHint, false)
            }
            // The close button is hidden only for CASH, so a cash result can be left only through
            // the right button.
            ViewUtils.setVisibility(binding.btnLeft, it.rewardType != EventViewData.RewardType.CASH)
            updateRightButton(binding)
        }
    }

    private fun updateRightButton(binding: DialogLotteryResultBinding) {
        // For a PRESENT that has a code, the button starts disabled either way. In the expired
        // case, CopyClickListener never turns it back on. A null reward or a type with no branch
        // hides the button completely.
        when (reward?.rewardType) {
            EventViewData.RewardType.CASH -> binding.btnRight.setText("开心收下")
            EventViewData.RewardType.TICKET -> binding.btnRight.setText("立即阅读")
            EventViewData.RewardType.PRESENT -> {
                // This branch is reached only when rewardType matched, which means reward was
                // non-null here.
                val reward = reward!!
                if (reward.redeemCode.isBlank()) {
                    binding.btnRight.setText("联系客服")
                } else {
                    if (reward.isExpired) {
                        binding.btnRight.setText("已结束")
                        binding.btnRight.isEnabled = false
                    } else {
                        binding.btnRight.setText("请先复制兑换码")
                        binding.btnRight.isEnabled = false
                    }
                }
            }
            else -> ViewUtils.setVisibility(binding.btnRight, false)
        }
    }

    /**
     * A logged-out user gets the login popup instead of the feedback page. A logged-in user gets
     * the page only when AppSessionState.aiSeeUri is non-empty. Otherwise a toast is shown and
     * nothing opens.
     */
    private fun openFeedback() {
        if (LoginManager.getInstance().isLogin) {
            if (AppSessionState.aiSeeUri.isNotEmpty()) {
                WebBrowserActivity.startActivity(activity, AppSessionState.aiSeeUri, null)
            } else {
                context?.let {
                    ToastHelper.showAtMiddle(it, "当前反馈不可用,请稍后重试!")
                }
            }
        } else {
            LoginPopupDialogFragment.show(getSupportChildFragmentManager())
        }
    }

    /**
     * Every instance is created with guardDoubleClick true. A tap is dropped whenever
     * ClickGuard.checkDoubleClick2 returns true.
     */
    private class RightButtonClickListener constructor(
        private val guardDoubleClick: Boolean,
        private val owner: LotteryResultDialogFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    doAction(v)
                }
            } else {
                doAction(v)
            }
        }

        /**
         * The action reads owner.reward at click time, not at construction time. CASH only closes
         * the sheet. TICKET opens HomeActivity with contentId. A PRESENT opens feedback when its
         * code is blank, and otherwise opens landingUrl in the X5 browser.
         */
        private fun doAction(v: View) {
            when (owner.reward?.rewardType) {
                EventViewData.RewardType.CASH -> {
                }

                EventViewData.RewardType.TICKET -> {
                    HomeActivity.startActivity(owner.activity, owner.reward!!.contentId)
                }

                EventViewData.RewardType.PRESENT -> {
                    if (owner.reward!!.redeemCode.isBlank()) {
                        owner.openFeedback()
                    } else {
                        BrowserWebViewX5Activity.startBrowserWebViewX5Activity(
                            owner.activity,
                            owner.reward!!.landingUrl
                        )
                    }
                }

                else -> {
                    owner.onRewardSelected?.invoke(owner.reward)
                }
            }
            // The sheet is dismissed after every branch, including CASH, which does nothing else.
            owner.dismiss()
        }

    }

    private class CopyClickListener constructor(
        private val guardDoubleClick: Boolean,
        private val owner: LotteryResultDialogFragment,
        private val binding: DialogLotteryResultBinding
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    doAction(v)
                }
            } else {
                doAction(v)
            }
        }

        /**
         * Nothing happens when the fragment is no longer attached, because context is null then.
         * The clipboard gets tvCode's current text, not reward.redeemCode directly.
         */
        private fun doAction(v: View) {
            owner.context?.let {
                (it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        "cdKey", binding.tvCode.text
                    )
                )
                ToastHelper.showAtMiddle(it, R.string.more_myinfo_userid_copy_toast)
                // Once the code is copied, the right button leads to the mall unless the reward has expired
                if (owner.reward?.isExpired != true) {
                    binding.btnRight.isEnabled = true
                    binding.btnRight.setText("前去商城兑换")
                }
            }
        }

    }

    private class CloseClickListener constructor(
        private val guardDoubleClick: Boolean,
        private val owner: LotteryResultDialogFragment
    ) : View.OnClickListener {

        /**
         * Closing applies the same double-tap filter as the other buttons, and calls no callback
         * before dismissing.
         */
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    owner.dismiss()
                }
            } else {
                owner.dismiss()
            }
        }

    }

}
