/*
 * Shows a bottom-sheet dialog for a newcomer cash gift with its remaining time and a
 * push-notification switch, and reports how the claim turned out. newInstance writes cash, time
 * and day into the arguments bundle and keeps two callbacks as fields. onViewCreated binds the
 * text, starts a delayed coin animation, logs an exposure event, wires the clicks and observes the
 * view model. The claim button sends GiftEvent.Close, and the view state that comes back picks
 * which callback runs before dismissal. The switch only mirrors LiveData from a parent fragment
 * that implements NewComerPushSource.
 */
package com.obnevik.kakaowebtoon.app.popup.gift

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import com.jalvania.kakaowebtoon.databinding.DialogGiftNewComerBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.main.gift.NewComerPushSource
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState
import com.tencent.podoteng.R
import app.gift.event.GiftEvent
import app.extensions.setVisibility
import app.util.ClickGuard
import app.viewmodel2.getViewModel

class GiftNewComerDialogFragment :
    BaseBottomSheetViewModelDialogFragment<MainGiftViewData, MainGiftViewModel, DialogGiftNewComerBinding>() {

    companion object {
        const val TAG = "GiftNewComer"
        fun newInstance(
            cash: Int,
            time: String,
            day: Int,
            onResult: ((isSuccess: Boolean) -> Unit)? = null,
            onLoginRequired: (() -> Unit)? = null
        ) = GiftNewComerDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("P_CASH", cash)
                putString("P_TIME", time)
                putInt("P_DAY", day)
            }
            // Callbacks are assigned to this instance's fields, not written into the bundle.
            this.onResult = onResult
            this.onLoginRequired = onLoginRequired
        }
    }

    private var onResult: ((isSuccess: Boolean) -> Unit)? = null
    private var onLoginRequired: (() -> Unit)? = null

    /**
     * Set in bindArguments before the click listeners are attached, so the claim event reports the
     * amount shown on screen.
     */
    private var cash: Int = 0
    /**
     * Overwritten in onCreate from P_DAY, which also falls back to 1, and sent as the claim
     * event's state field.
     */
    private var day: Int = 1

    /**
     * Runs only when the parent implements NewComerPushSource; otherwise the switch keeps its
     * layout state. The observer is tied to viewLifecycleOwner.
     */
    private fun DialogGiftNewComerBinding.observeNewComerPush() =
        getParentListener()?.providerNewComerPush()?.observe(viewLifecycleOwner) {
            updatePushSwitch(it)
        }

    private fun DialogGiftNewComerBinding.updatePushSwitch(checked: Boolean) {
        switchPush.isChecked = checked
    }

    /**
     * Returns null when the parent fragment is absent or does not implement the interface, which
     * turns every push call into a no-op.
     */
    private fun getParentListener(): NewComerPushSource? {
        return parentFragment as? NewComerPushSource
    }

    private fun DialogGiftNewComerBinding.bindClickListeners() {
        btnGiftReceive.setOnClickListener {
            // ignore rapid repeated clicks
            if (!ClickGuard.checkDoubleClick2()) {
                // Only sends the intent; the outcome arrives later through viewState and is
                // handled in handleViewState.
                vm.sendIntent(GiftEvent.Close)

                BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
                    it.pageId = PageType.GIFT_BOX.id
                    it.pageName = PageType.GIFT_BOX.text
                    it.modId = BiModule.NEW_USER_GIFT.id
                    it.modName = BiModule.NEW_USER_GIFT.text
                    it.distCode = "${PageType.GIFT_BOX.id}&${BiModule.NEW_USER_CLAIM_DO.id}"
                    it.buttonId = ButtonType.CLAIM_NOW.id
                    it.buttonName = ButtonType.CLAIM_NOW.text
                    // The values are sent as strings, so cash 50 on day 3 gives "50" and "3".
                    it.doAmount = cash.toString()
                    it.state = day.toString()
                })
            }
        }
        switchClickView.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // Asks the parent for the opposite of the current state instead of toggling the
                // switch here; the switch changes only when the parent's LiveData emits back
                // through updatePushSwitch.
                getParentListener()?.setNewComerPush(!switchPush.isChecked)
            }
        }
    }

    private fun DialogGiftNewComerBinding.bindArguments() {
        val cashAmount = arguments?.getInt("P_CASH") ?: 0
        cash = cashAmount
        // For example, 30 becomes "+30DO币", and missing arguments show "+0DO币".
        tvGiftCash.text = "+${cashAmount}DO币"

        val time = arguments?.getString("P_TIME") ?: ""
        tvGiftTime.text = time
        playCashAnimation()

        // Uses the same page and module fields as the claim click but no button fields, and it is
        // logged on every view creation.
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = PageType.GIFT_BOX.id
            it.pageName = PageType.GIFT_BOX.text
            it.modId = BiModule.NEW_USER_GIFT.id
            it.modName = BiModule.NEW_USER_GIFT.text
            it.distCode = "${PageType.GIFT_BOX.id}&${BiModule.NEW_USER_CLAIM_DO.id}"
        })
    }

    /**
     * Each of the three outcomes runs its callback before dismissing. Null or other states are
     * ignored, so the dialog stays open.
     */
    private fun handleViewState(state: MainGiftViewState?) {
        val uiState = state?.uiState
        when (uiState) {
            MainGiftViewState.MainGiftUiState.UI_NEW_COMER_OK -> {
                onResult?.invoke(true)
                dismiss()
            }

            MainGiftViewState.MainGiftUiState.UI_NEW_COMER_FAIL -> {
                onResult?.invoke(false)
                dismiss()
            }

            MainGiftViewState.MainGiftUiState.UI_NEED_LOGIN -> {
                onLoginRequired?.invoke()
                dismiss()
            }
            else -> {}
        }
    }

    private fun playCashAnimation() {
        val binding = binding ?: return
        // An image that is already fully opaque has finished the animation, so it is not replayed.
        if (binding.imgCash.alpha == 1f) return
        //初始化缩放比例
        binding.imgCash.scaleX = 0.2f
        binding.imgCash.scaleY = 0.2f

        var lottieRun = false //动画只允许运行一次
        // The animated value sets alpha, while the fraction scales from 0.2 to 1. At fraction 0.5
        // the scale is 0.2 + 0.8 × 0.5 = 0.6.
        val progAnim = ValueAnimator.ofFloat(0f, 1f)
        progAnim.addUpdateListener { animation ->
            val currAlpha = animation.animatedValue as Float
            val currProgress = animation.animatedFraction
            binding.imgCash.alpha = currAlpha
            val scale = 0.2f + 0.8f * currProgress
            binding.imgCash.scaleX = scale
            binding.imgCash.scaleY = scale
            // From the halfway point the celebration Lottie starts once. The lottieRun flag and
            // the isAnimating check keep later frames from restarting it, and its listener hides
            // the view when it ends.
            if (currProgress >= 0.5f && !lottieRun) {
                if (!binding.lottieGift.isAnimating) {
                    lottieRun = true
                    binding.lottieGift.setAnimation(R.raw.podo_lottie_celebrate)
                    binding.lottieGift.playAnimation()
                    binding.lottieGift.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            binding.lottieGift.setVisibility(false)
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
            }
        }
        progAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Snaps the values to exactly 1, so any later call returns early on the alpha check.
            override fun onAnimationEnd(animation: Animator) {
                binding.imgCash.scaleX = 1f
                binding.imgCash.scaleY = 1f
                binding.imgCash.alpha = 1f
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // For the first 1000 ms the image sits at scale 0.2 before any frame runs.
        progAnim.startDelay = 1000L
        progAnim.start()
    }

    override fun initDialogBackground(view: View) {
        // Passes the binding's viewBg to the base class instead of the given view, and does
        // nothing without a binding.
        val binding = binding ?: return
        super.initDialogBackground(binding.viewBg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            day = it.getInt("P_DAY", 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.bindArguments()
            it.bindClickListeners()
            it.observeNewComerPush()
        }
        vm.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    /**
     * Lets the host refresh the countdown text; it does nothing once the view's binding is gone.
     */
    fun upRemainTime(time: String) {
        binding?.tvGiftTime?.text = time
    }

    override fun initViewModel(): MainGiftViewModel {
        return getViewModel(null, MainGiftViewModel::class, null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_gift_new_comer
    }
}
