/*
 * Shows a full-screen popup with a title, an optional description and up to two buttons,
 * configured through the Bundle that newInstance builds and onCreate reads back into fields.
 * onViewCreated fills in the text, visibility and click listeners, adds one-shot layout listeners
 * that cap the scroll area's height and pad the root on tablets or in landscape, and then starts
 * an animator that fades and slides the views in through updateAnimatedViews. Confirm sends
 * RESULT_OK to the ResultReceiver, and cancel or back sends RESULT_CANCELED. When isUpdate is set,
 * confirm leaves the dialog open and onResume adds a key listener that swallows the back key.
 * onDestroyView cancels the animator and drops the receiver.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.animation.ValueAnimator
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.ResultReceiver
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.jalvania.kakaowebtoon.databinding.PopupUpAppBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewDialogFragment
import app.util.ClickGuard
import app.util.DensityUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

class PopupAppUpDialogFragment : BaseViewDialogFragment<PopupUpAppBinding>() {
    companion object {
        const val TAG = "MainPopupNoticeDialogFragment"

        const val ARGS_DIALOG_TITLE = "args.popup.notice.dialog.title"
        const val ARGS_DIALOG_SUB_TITLE = "args.popup.notice.dialog.sub.title"
        const val ARGS_DIALOG_DESCRIPTIONS = "args.popup.notice.dialog.descriptions"
        const val ARG_DIALOG_USE_CLOSE_BUTTON = "args.popup.notice.dialog.use.close.button"
        const val ARG_DIALOG_USE_ACTION_BUTTON = "args.popup.notice.dialog.use.action.button"
        const val ARG_DIALOG_CLOSE_BUTTON_TEXT = "args.popup.notice.dialog.close.button.text"
        const val ARG_DIALOG_ACTION_BUTTON_TEXT = "args.popup.notice.dialog.action.button.text"
        const val ARGS_DIALOG_CLICK_RECEIVER = "args.popup.notice.dialog.click.receiver"
        const val ARGS_DIALOG_IS_UPDATE = "args.popup.notice.is.update"

        /**
         * Every option goes into the arguments Bundle rather than straight into fields, so
         * onCreate can read it back from there; null strings are stored as null, and the
         * ResultReceiver is stored as a Parcelable.
         */
        fun newInstance(
            title: String? = null,
            subTitle: String? = null,
            descriptions: String? = null,
            useCloseButton: Boolean = true,
            useActionButton: Boolean = true,
            closeButtonText: String? = null,
            actionButtonText: String? = null,
            clickReceiver: ResultReceiver? = null,
            isUpdate: Boolean = false,
        ): PopupAppUpDialogFragment {
            return PopupAppUpDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_DIALOG_TITLE, title)
                    putString(ARGS_DIALOG_SUB_TITLE, subTitle)
                    putString(ARGS_DIALOG_DESCRIPTIONS, descriptions)
                    putBoolean(ARG_DIALOG_USE_CLOSE_BUTTON, useCloseButton)
                    putBoolean(ARG_DIALOG_USE_ACTION_BUTTON, useActionButton)
                    putString(ARG_DIALOG_CLOSE_BUTTON_TEXT, closeButtonText)
                    putString(ARG_DIALOG_ACTION_BUTTON_TEXT, actionButtonText)
                    putParcelable(ARGS_DIALOG_CLICK_RECEIVER, clickReceiver)
                    putBoolean(ARGS_DIALOG_IS_UPDATE, isUpdate)
                }
            }
        }
    }

    /**
     * Defaults to an empty string, so the title view is never given null text.
     */
    private var title: String = ""
    /**
     * A null value makes the description view GONE.
     */
    private var descriptions: String? = null
    private var useCloseButton: Boolean = true
    private var useActionButton: Boolean = true
    private var closeButtonText: String? = null
    private var actionButtonText: String? = null
    private var clickReceiver: ResultReceiver? = null
    private var isUpdate: Boolean = false
    /**
     * Base slide distance, taken from DensityUtils.dpToPx(12); the title moves 1x this distance,
     * the description 3x and the buttons 5x.
     */
    private val translationOffset = DensityUtils.dpToPx(12)
    /**
     * Kept so that onDestroyView can stop an animation that is still running.
     */
    private var animator: ValueAnimator? = null

    override fun onBackPressed(): Boolean {
        // The cancel result is sent before the base class handles the back press, and the return
        // value comes from the base class.
        clickReceiver?.send(Activity.RESULT_CANCELED, null)
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called here in onCreate, before the dialog is created, for the
        // fullscreen style to apply.
        setStyle(STYLE_NORMAL, R.style.dialogFullscreen)

        // With no arguments, every field keeps its initial default; getBoolean returns false for a
        // missing key.
        arguments?.apply {
            title = getString(ARGS_DIALOG_TITLE) ?: ""
            getString(ARGS_DIALOG_SUB_TITLE)
            descriptions = getString(ARGS_DIALOG_DESCRIPTIONS)
            useCloseButton = getBoolean(ARG_DIALOG_USE_CLOSE_BUTTON)
            useActionButton = getBoolean(ARG_DIALOG_USE_ACTION_BUTTON)
            closeButtonText = getString(ARG_DIALOG_CLOSE_BUTTON_TEXT)
            actionButtonText = getString(ARG_DIALOG_ACTION_BUTTON_TEXT)
            clickReceiver = getParcelable(ARGS_DIALOG_CLICK_RECEIVER)
            isUpdate = getBoolean(ARGS_DIALOG_IS_UPDATE)
        }
    }

    override fun onDestroyView() {
        animator?.apply {
            removeAllListeners()
            // Cancelling stops further update callbacks, which would otherwise write to views of
            // the binding being destroyed.
            if (isRunning) {
                cancel()
            }
        }
        animator = null
        super.onDestroyView()
        // Cleared after super, so any click that arrives later sends no result.
        clickReceiver = null
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PopupUpAppBinding {
        return PopupUpAppBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding, nothing is set up and no animation starts.
        val binding = binding ?: return
        binding.scrollContent.apply {
            // Runs once, after the scroll view first has a non-zero size, to cap its height.
            viewTreeObserver.addOnGlobalLayoutListener(ScrollHeightLimiter(this))
        }

        binding.apply {
            // All four views start transparent so they do not flash at full opacity during the
            // animator's 100 ms start delay.
            titleTextView.apply {
                alpha = 0f
            }
            description.apply {
                alpha = 0f
            }
            confirmButton.apply {
                alpha = 0f
            }
            cancelButton.apply {
                alpha = 0f
            }

            titleTextView.apply {
                text = title
            }

            rootLayout.apply {
                // Runs once, after the root is measured, to add side padding on wide screens.
                viewTreeObserver.addOnGlobalLayoutListener(ContentPaddingListener(this))
            }

            closeButtonText?.let {
                cancelButton.text = it
            }
            actionButtonText?.let {
                confirmButton.text = it
            }
        }

        dialog?.window?.apply {
            setDimAmount(0.7f)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.BLACK
        }

        binding.description.apply {
            // The view is hidden only when descriptions is null; an empty string still shows an
            // empty view.
            visibility = if (descriptions == null) View.GONE else View.VISIBLE
            text = descriptions
        }

        binding.confirmButton.apply {
            // The confirm listener is attached with the double-click guard turned on.
            if (useActionButton) {
                visibility = View.VISIBLE
                setOnClickListener(ConfirmClickListener(true,this@PopupAppUpDialogFragment))
            } else {
                visibility = View.GONE
            }
        }

        binding.cancelButton.apply {
            if (useCloseButton) {
                visibility = View.VISIBLE
                setOnClickListener(CancelClickListener(true,this@PopupAppUpDialogFragment))
            } else {
                visibility = View.GONE
            }
        }

        // AccelerateInterpolator() maps t to t², and AccelerateInterpolator(2f) maps t to t⁴, so
        // the buttons fade in later than the description.
        val deAccelerateInterpolator = AccelerateInterpolator()
        val deAccelerateInterpolator2 = AccelerateInterpolator(2f)

        // Runs linearly from 0 to 1 over 400 ms after a 100 ms delay, calling updateAnimatedViews
        // on each frame; it is stored in the field once started.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            startDelay = 100
            interpolator = LinearInterpolator()
            addUpdateListener {
                updateAnimatedViews(
                    deAccelerateInterpolator,
                    binding,
                    this@PopupAppUpDialogFragment,
                    deAccelerateInterpolator2,
                    it
                )
            }
            start()
        }
        animator = valueAnimator
    }

    private fun updateAnimatedViews(
        deAccelerateInterpolator: AccelerateInterpolator,
        binding: PopupUpAppBinding,
        fragment: PopupAppUpDialogFragment,
        deAccelerateInterpolator2: AccelerateInterpolator,
        animator: ValueAnimator,
    ) {
        // At value 0.5: interpolatedValue = (1 − 0.5)² = 0.25. The title has alpha 0.5 and sits
        // 0.25 offset down; the description has alpha 0.25 and 0.75 offset; the buttons have alpha
        // 0.0625 and 1.25 offset. At 1, every view is opaque with zero translation.
        val value = animator.animatedValue as Float
        val interpolatedValue = deAccelerateInterpolator.getInterpolation(1 - value)
        binding.apply {
            titleTextView.apply {
                alpha = value
                translationY = fragment.translationOffset * interpolatedValue
            }
            description.apply {
                alpha = deAccelerateInterpolator.getInterpolation(value)
                translationY = fragment.translationOffset * interpolatedValue * 3
            }
            cancelButton.apply {
                alpha = deAccelerateInterpolator2.getInterpolation(value)
                translationY = fragment.translationOffset * interpolatedValue * 5
            }
            confirmButton.apply {
                alpha = deAccelerateInterpolator2.getInterpolation(value)
                translationY = fragment.translationOffset * interpolatedValue * 5
            }
        }
    }

    /**
     * A click takes effect only while the fragment is resumed and ClickGuard.checkDoubleClick2()
     * returns false. In update mode the dialog stays open but RESULT_OK is still sent. The
     * tracking call runs on every click, including ignored ones.
     */
    class ConfirmClickListener(private val guardDoubleClick: Boolean,private val fragment: PopupAppUpDialogFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2() && fragment.isResumed) {
                    if (!fragment.isUpdate) fragment.dismiss()
                    fragment.clickReceiver?.send(Activity.RESULT_OK, null)
                }
            } else if (fragment.isResumed) {
                if (!fragment.isUpdate) fragment.dismiss()
                fragment.clickReceiver?.send(Activity.RESULT_OK, null)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Unlike confirm, cancel always dismisses, even in update mode, before sending
     * RESULT_CANCELED.
     */
    class CancelClickListener(private val guardDoubleClick: Boolean,private val fragment: PopupAppUpDialogFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2() && fragment.isResumed) {
                    fragment.dismiss()
                    fragment.clickReceiver?.send(Activity.RESULT_CANCELED, null)
                }
            } else if (fragment.isResumed) {
                fragment.dismiss()
                fragment.clickReceiver?.send(Activity.RESULT_CANCELED, null)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

    class ContentPaddingListener(private val target: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Waits until the view has a non-zero size, then unregisters itself so that it acts
            // only once; the target must be a ConstraintLayout, or the cast throws.
            if (target.measuredWidth > 0 && target.measuredHeight > 0) {
                target.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val view = target as ConstraintLayout
                val maxWidth = view.resources.getDimensionPixelSize(R.dimen.max_width)
                if (ClickGuard.isTablet(view.context) || ClickGuard.isLandscape(view.context)) {
                    // center the content by padding both sides down to the max width
                    val padding = ((view.width - maxWidth) / 2).coerceAtLeast(0)
                    view.setPadding(padding, 0, padding, 0)
                }
            }
        }
    }

    class ScrollHeightLimiter(private val target: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (target.measuredWidth > 0 && target.measuredHeight > 0) {
                target.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (target as NestedScrollView).apply {
                    // Content taller than 240 dp is capped at 240 dp, and reassigning the
                    // layoutParams triggers a new layout; shorter content keeps its own height.
                    if (height > DensityUtils.dpToPx(240)) {
                        val lp = layoutParams
                        lp.height = DensityUtils.dpToPx(240)
                        layoutParams = lp
                    }
                }
            }
        }
    }

    private fun isBackKeyEvent(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Returns true for every back key event, both down and up, so the dialog does not handle
        // it and stays open; any other key returns false and is handled normally.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun onResume() {
        super.onResume()
        // Added only in update mode, so an update popup cannot be dismissed with the back key.
        if (isUpdate) {
            dialog?.setOnKeyListener(this::isBackKeyEvent)
        }
    }
}
