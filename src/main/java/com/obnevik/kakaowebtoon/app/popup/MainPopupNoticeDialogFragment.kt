/*
 * Shows a full-screen notice dialog with a title, an optional subtitle and description, and up to
 * two buttons. newInstance packs the settings into the arguments Bundle, and onCreate reads them
 * back into fields. onViewCreated then fills and wires the views and starts a ValueAnimator. Its
 * frames go through applyAnimationFrame, which fades the texts and buttons in and slides them into
 * place. Clicks and back presses are reported through the ResultReceiver, and onDestroyView
 * cancels the animator.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import com.jalvania.kakaowebtoon.databinding.MainPopupNoticeDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewDialogFragment
import com.tencent.podoteng.R
import app.util.DensityUtils
import app.util.ClickGuard

/**
 * The view setup relies on the fields filled in onCreate, so it must run after onCreate.
 */
class MainPopupNoticeDialogFragment : BaseViewDialogFragment<MainPopupNoticeDialogFragmentBinding>() {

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
        const val ARGS_DIALOG_CANCELABLE = "args.popup.notice.cancelable"
        const val ARGS_DIALOG_DARK_MODEL = "args.popup.notice.dark.model"

        // Fades the texts in and slides them up, each one a step further than the one above it
        private fun applyAnimationFrame(
            singleStepDelayInterpolator: AccelerateInterpolator,
            binding: MainPopupNoticeDialogFragmentBinding,
            fragment: MainPopupNoticeDialogFragment,
            buttonInterpolator: AccelerateInterpolator,
            valueAnimator: ValueAnimator
        ) {
            // The animator runs linearly from 0 to 1. All easing is done here, so the same
            // progress value drives every view.
            val progress = valueAnimator.animatedValue as Float
            // The default AccelerateInterpolator squares its input, so at progress 0.5 the shared
            // offset factor is 0.25. At progress 0 the views start 1, 2, 3 and 5 steps below their
            // places, and at progress 1 all of them are at 0.
            val singleStepDelay = singleStepDelayInterpolator.getInterpolation(1F - progress)

            binding.titleTextView.apply {
                alpha = progress
                translationY = fragment.translationStep * singleStepDelay
            }
            binding.subTitleTextView.apply {
                alpha = progress
                translationY = fragment.translationStep * singleStepDelay * 2
            }
            binding.description.apply {
                // The description fades in as progress squared, so at progress 0.5 its alpha is
                // 0.25, while the title and subtitle are already at 0.5.
                val description = singleStepDelayInterpolator.getInterpolation(progress)
                alpha = description
                translationY = fragment.translationStep * singleStepDelay * 3
            }
            binding.cancelButton.apply {
                // A factor of 2 raises progress to the fourth power, so the buttons stay faint
                // longest: alpha 0.0625 at progress 0.5.
                alpha = buttonInterpolator.getInterpolation(progress)
                translationY = fragment.translationStep * singleStepDelay * 5
            }
            binding.confirmButton.apply {
                alpha = buttonInterpolator.getInterpolation(progress)
                translationY = fragment.translationStep * singleStepDelay * 5
            }
        }

        fun newInstance(
            title: String? = null,
            subTitle: String? = null,
            description: String? = null,
            useCloseButton: Boolean = true,
            useActionButton: Boolean = true,
            closeButtonText: String? = null,
            actionButtonText: String? = null,
            clickReceiver: ResultReceiver? = null,
            isUpdate: Boolean = false,
            cancelable: Boolean = true,
            darkModel: Boolean = false
        ): MainPopupNoticeDialogFragment {
            val fragment = MainPopupNoticeDialogFragment()
            // Null strings and a null receiver are stored as null. onCreate maps a null title or
            // subtitle to "" and leaves the other values null.
            val args = Bundle()
            args.putString(ARGS_DIALOG_TITLE, title)
            args.putString(ARGS_DIALOG_SUB_TITLE, subTitle)
            args.putString(ARGS_DIALOG_DESCRIPTIONS, description)
            args.putBoolean(ARG_DIALOG_USE_CLOSE_BUTTON, useCloseButton)
            args.putBoolean(ARG_DIALOG_USE_ACTION_BUTTON, useActionButton)
            args.putString(ARG_DIALOG_CLOSE_BUTTON_TEXT, closeButtonText)
            args.putString(ARG_DIALOG_ACTION_BUTTON_TEXT, actionButtonText)
            args.putParcelable(ARGS_DIALOG_CLICK_RECEIVER, clickReceiver)
            args.putBoolean(ARGS_DIALOG_IS_UPDATE, isUpdate)
            args.putBoolean(ARGS_DIALOG_CANCELABLE, cancelable)
            args.putBoolean(ARGS_DIALOG_DARK_MODEL, darkModel)

            fragment.arguments = args
            return fragment
        }
    }

    private var description: String? = null

    private var closeButtonText: String? = null
    private var actionButtonText: String? = null

    /**
     * Receives result code DialogInterface.BUTTON_POSITIVE from the action button, and 0 from the
     * close button or back press.
     */
    internal var clickReceiver: ResultReceiver? = null
    /**
     * When true, the action button reports the click but leaves the dialog open.
     */
    internal var isUpdate: Boolean = false
    private var darkModel = false

    private var animator: ValueAnimator? = null

    /**
     * Kept non-null so the subtitle's visibility can be decided by comparing against "".
     */
    private var title: String = ""
    private var subTitle: String = ""

    private var useCloseButton = true
    private var useActionButton = true

    /**
     * One slide step, 12 dp in pixels, computed once when the fragment is constructed.
     */
    private val translationStep = DensityUtils.dpToPx(12)

    override fun onBackPressed(): Boolean {
        // Back press reports the same code 0 as the close button, before the base class decides
        // whether to handle it.
        clickReceiver?.send(0, null)
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied here, before the dialog is created, so the fullscreen style takes effect.
        setStyle(STYLE_NORMAL, R.style.dialogFullscreen)

        // Without arguments, every field keeps its declared default.
        arguments?.let {
            title = it.getString(ARGS_DIALOG_TITLE) ?: ""
            subTitle = it.getString(ARGS_DIALOG_SUB_TITLE) ?: ""
            description = it.getString(ARGS_DIALOG_DESCRIPTIONS)
            // getBoolean defaults to false when the key is absent, unlike the true field defaults.
            // newInstance always writes these keys.
            useCloseButton = it.getBoolean(ARG_DIALOG_USE_CLOSE_BUTTON)
            useActionButton = it.getBoolean(ARG_DIALOG_USE_ACTION_BUTTON)
            closeButtonText = it.getString(ARG_DIALOG_CLOSE_BUTTON_TEXT)
            actionButtonText = it.getString(ARG_DIALOG_ACTION_BUTTON_TEXT)
            clickReceiver = it.getParcelable(ARGS_DIALOG_CLICK_RECEIVER)
            isUpdate = it.getBoolean(ARGS_DIALOG_IS_UPDATE)
            // Only this flag reads with a default of true, so a missing key leaves the dialog
            // cancelable.
            isCancelable = it.getBoolean(ARGS_DIALOG_CANCELABLE, true)
            darkModel = it.getBoolean(ARGS_DIALOG_DARK_MODEL)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MainPopupNoticeDialogFragmentBinding {

        return MainPopupNoticeDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        // Stops a running animation so no more frames are written to views that are being torn
        // down.
        animator?.apply {
            if (isRunning) {
                cancel()
            }
        }
        animator = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no binding there is nothing to set up, so no listeners or animator are created.
        val wrapper = binding ?: return

        // Hidden up front because the animator starts after a 100 ms delay. Without this, the
        // views would show fully opaque until the first frame.
        wrapper.titleTextView.alpha = 0f
        wrapper.subTitleTextView.alpha = 0f
        wrapper.description.alpha = 0f

        wrapper.confirmButton.alpha = 0f
        wrapper.cancelButton.alpha = 0f

        wrapper.titleTextView.text = title
        wrapper.subTitleTextView.apply {
            text = subTitle
            // A null subtitle was turned into "" in onCreate, so both cases hide the view.
            isVisible = subTitle != ""
        }

        wrapper.rootLayout.apply {
            this@apply.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Waits for the first layout with a real size, then removes itself so the
                        // padding is applied only once.
                        if (this@apply.measuredWidth > 0 && this@apply.measuredHeight > 0) {
                            this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            val maxContentWidth = this@apply.resources.getDimensionPixelSize(R.dimen.max_width)
                            val usePadding =
                                ClickGuard.isTablet(this@apply.context) || ClickGuard.isLandscape(this@apply.context)

                            if (usePadding) {
                                // Centers the content within the max width. For example, a width
                                // of 2000 px and a max of 1200 px gives 400 px of padding on each
                                // side.
                                val padding = (this@apply.width - maxContentWidth) / 2
                                this@apply.setPadding(padding, 0, padding, 0)
                            }
                        }
                    }
                }
            )
        }

        closeButtonText?.let {
            wrapper.cancelButton.text = it
        }

        actionButtonText?.let {
            wrapper.confirmButton.text = it
        }

        dialog?.window?.apply {
            // Dims whatever is behind the dialog to 70 percent.
            setDimAmount(0.7f)
            statusBarColor = Color.TRANSPARENT
            if (darkModel) navigationBarColor = Color.BLACK
        }

        wrapper.description.apply {
            // Only null hides the description; an empty string still leaves the view visible.
            isVisible = description != null
            text = description
        }

        wrapper.confirmButton.apply {
            if (!useActionButton) {
                visibility = View.GONE
                // Leaves the hidden button without a listener.
                return@apply
            }
            visibility = View.VISIBLE
            setOnClickListener {
                // A click is ignored if the double-click guard trips or the fragment is not
                // resumed.
                if (!ClickGuard.checkDoubleClick2()) {
                    if (isResumed) {
                        // The dialog is dismissed before the receiver is told of the positive
                        // click, except in update mode, where it stays open.
                        if (!isUpdate) dismiss()

                        clickReceiver?.send(DialogInterface.BUTTON_POSITIVE, null)
                    }
                }
            }
        }

        wrapper.cancelButton.apply {
            if (!useCloseButton) {
                visibility = View.GONE
                return@apply
            }
            visibility = View.VISIBLE
            setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    if (isResumed) {
                        // The close button always dismisses, then sends 0, the same code as back
                        // press.
                        dismiss()

                        clickReceiver?.send(0, null)
                    }
                }
            }
        }

        // Created once and shared by every animation frame.
        val stepDelayInterpolator = AccelerateInterpolator()
        val buttonInterpolator = AccelerateInterpolator(2F)

        // 100 ms of delay, then 400 ms of linear progress from 0 to 1. The reference is kept so
        // onDestroyView can cancel it.
        animator = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 400L
            startDelay = 100L
            interpolator = LinearInterpolator()
            addUpdateListener {
                applyAnimationFrame(
                    stepDelayInterpolator,
                    wrapper,
                    this@MainPopupNoticeDialogFragment,
                    buttonInterpolator,
                    it
                )
            }
            start()
        }
    }

}
