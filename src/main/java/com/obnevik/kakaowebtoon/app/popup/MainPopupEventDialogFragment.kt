/*
 * Shows an event popup dialog whose title, description, images, background color and button
 * settings travel in the arguments Bundle built by newInstance and are read back in onCreate.
 * onViewCreated binds that data to the views, hides every animated view at alpha 0, and builds a
 * ValueAnimator that onResume starts; each frame fades and slides the views in through
 * applyAnimationFrame. Each button and the back press cancels the animator, reports its own code
 * to resultListener and closes the dialog. The confirm, close and show-again paths also record the
 * popup id in CommonPref, and onDestroyView detaches listeners and releases the animator and
 * listener.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import app.datetime.FontLoader
import app.extensions.ViewUtils
import app.util.ClickGuard
import app.util.DensityUtils
import com.jalvania.kakaowebtoon.databinding.MainPopupEventDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewDialogFragment
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.tencent.podoteng.R

class MainPopupEventDialogFragment : BaseViewDialogFragment<MainPopupEventDialogFragmentBinding>() {
    companion object {
        const val TAG = "MainPopupEventDialogFragment"

        const val ARGS_DIALOG_TITLE = "args.dialog.popup.event.title"
        const val ARGS_DIALOG_DESCRIPTIONS = "args.dialog.popup.event.descriptions"
        const val ARGS_EVENT_POPUP_ID = "args.dialog.popup.event.popup.id"
        const val ARGS_DIALOG_BACKGROUND_IMG_URL = "args.dialog.popup.event.background.img.url"
        const val ARGS_DIALOG_THUMBNAIL_IMG_URL = "args.dialog.popup.event.thumbnail.img.url"
        const val ARGS_EVENT_POPUP_END_TIME = "args.dialog.popup.event.popup.time"

        const val ARG_DIALOG_BACKGROUND_COLOR = "arg_dialog_background_color"
        const val ARG_DIALOG_USE_CLOSE_BUTTON = "args.dialog.popup.event.use.close.button"
        const val ARG_DIALOG_USE_ACTION_BUTTON = "args.dialog.popup.event.use.action.button"
        const val ARG_DIALOG_CLOSE_BUTTON_TEXT = "args.dialog.popup.event.close.button.text"
        const val ARG_DIALOG_ACTION_BUTTON_TEXT = "args.dialog.popup.event.action.button.text"

        /**
         * Every option goes into the arguments Bundle, so it survives recreation, except
         * resultListener, which is set on the field directly and so is absent on an instance the
         * system recreates from its arguments. The color key is written only when a color is
         * given.
         */
        @Suppress("unused")
        fun newInstance(
            title: String? = null,
            eventPopupId: Long = 0L,
            eventEndTime: String = "",
            descriptionText: String? = null,
            backgroundImageUrl: String? = null,
            backgroundColor: Int? = null,
            thumbnailImageUrl: String? = null,
            useCloseButton: Boolean = true,
            useActionButton: Boolean = true,
            closeButtonText: String? = null,
            actionButtonText: String? = null,
            resultListener: ((Int) -> Unit)? = null
        ): MainPopupEventDialogFragment {
            val fragment = MainPopupEventDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(ARGS_DIALOG_TITLE, title)
                putString(ARGS_DIALOG_DESCRIPTIONS, descriptionText)
                putLong(ARGS_EVENT_POPUP_ID, eventPopupId)
                putString(ARGS_DIALOG_BACKGROUND_IMG_URL, backgroundImageUrl)
                putString(ARGS_DIALOG_THUMBNAIL_IMG_URL, thumbnailImageUrl)
                putBoolean(ARG_DIALOG_USE_CLOSE_BUTTON, useCloseButton)
                putBoolean(ARG_DIALOG_USE_ACTION_BUTTON, useActionButton)
                putString(ARG_DIALOG_CLOSE_BUTTON_TEXT, closeButtonText)
                putString(ARG_DIALOG_ACTION_BUTTON_TEXT, actionButtonText)
                putString(ARGS_EVENT_POPUP_END_TIME, eventEndTime)
                backgroundColor?.let {
                    this.putInt(ARG_DIALOG_BACKGROUND_COLOR, backgroundColor)
                }
            }
            fragment.resultListener = resultListener
            return fragment
        }
    }

    private var title = ""
    private var eventPopupId = 0L
    private var descriptionText: String? = null
    private var backgroundImageUrl: String? = null
    private var thumbnailImageUrl: String? = null
    private var actionButtonText: String? = null
    private var closeButtonText: String? = null
    private var useCloseButton = true
    private var useActionButton = true
    private var eventEndTime = ""
    private var backgroundColor: Int? = null
    /**
     * In the shown code this is used only as the base slide distance in applyAnimationFrame; the
     * 16dp corner radius in onViewCreated is a separate local that shadows it.
     */
    private val cornerRadius = DensityUtils.dpToPxFloat(12)
    private var resultListener: ((Int) -> Unit)? = null


    /**
     * Created in onViewCreated, started in onResume, cancelled by every path that closes the
     * dialog, and released in onDestroyView.
     */
    private var animator: ValueAnimator? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MainPopupEventDialogFragmentBinding {
        return MainPopupEventDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing booleans read as false, and a missing color reads as 0, the fully transparent
        // ARGB value, so backgroundColor is non-null whenever arguments exist; newInstance always
        // writes both booleans.
        arguments?.let {
            title = it.getString(ARGS_DIALOG_TITLE) ?: ""
            descriptionText = it.getString(ARGS_DIALOG_DESCRIPTIONS)
            eventPopupId = it.getLong(ARGS_EVENT_POPUP_ID)
            backgroundImageUrl = it.getString(ARGS_DIALOG_BACKGROUND_IMG_URL)
            thumbnailImageUrl = it.getString(ARGS_DIALOG_THUMBNAIL_IMG_URL)
            useCloseButton = it.getBoolean(ARG_DIALOG_USE_CLOSE_BUTTON)
            useActionButton = it.getBoolean(ARG_DIALOG_USE_ACTION_BUTTON)
            // Falling back to the localized close string means the image-only close button always
            // has a content description.
            closeButtonText = it.getString(ARG_DIALOG_CLOSE_BUTTON_TEXT)
                ?: resources.getString(R.string.common_close)
            actionButtonText = it.getString(ARG_DIALOG_ACTION_BUTTON_TEXT)
            eventEndTime = it.getString(ARGS_EVENT_POPUP_END_TIME, "")
            backgroundColor = it.getInt(ARG_DIALOG_BACKGROUND_COLOR, 0)
        }
    }

    /**
     * Listeners and the animator are cleared before super tears the views down so no late frame or
     * tap reaches a released binding; dropping resultListener here means no result is delivered
     * after this point.
     */
    override fun onDestroyView() {
        binding?.apply {
            showAgain.setOnClickListener(null)
            confirmButton.setOnClickListener(null)
            cancelButton.setOnClickListener(null)
        }
        animator?.apply {
            removeAllUpdateListeners()
            if (isRunning) {
                cancel()
            }
        }
        animator = null
        resultListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            // Replays only an unfinished entrance: a full run ends with the thumbnail alpha at 1,
            // because decelerating 1 gives 1, so returning from the background does not replay it,
            // while a run cut short restarts from 0.
            if (thumbnailImageView.alpha != 1f) {
                animator?.start()
            }
        } ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding ?: return
        binding?.apply {
            // One-shot layout pass: it ignores passes with a zero measure, then removes itself
            // before changing padding so its own change cannot trigger it again.
            rootLayout.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (rootLayout.measuredWidth <= 0 || rootLayout.measuredHeight <= 0) {
                            return
                        }
                        rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Screens narrower than 375dp get smaller description text, set in sp by
                        // the textSize setter, plus a small top gap.
                        if (rootLayout.width < DensityUtils.dpToPx(375)) {
                            description.textSize = 14f
                            description.setPadding(0, DensityUtils.dpToPx(8), 0, 0)
                        }
                        val horizontalPixel =
                            rootLayout.resources.getDimensionPixelSize(R.dimen.max_width)
                        if (ClickGuard.isTablet(rootLayout.context) || ClickGuard.isLandscape(rootLayout.context)) {
                            // Centres a column max_width wide; for example, a 2000px width and a
                            // 1200px max_width give 400px of padding on each side.
                            val left: Int =
                                (rootLayout.width - horizontalPixel) / 2
                            rootLayout.setPadding(left, 0, left, 0)
                        }
                    }
                })
        }

        // Outside taps and the platform cancel path no longer close the dialog, leaving the
        // buttons and onBackPressed as the ways out.
        isCancelable = false

        // Starting fully transparent keeps the views from flashing before the animator's 100ms
        // start delay runs out.
        binding?.thumbnailImageView?.alpha = 0f
        binding?.titleTextView?.alpha = 0f
        binding?.description?.alpha = 0f
        binding?.confirmButton?.alpha = 0f
        binding?.cancelButton?.alpha = 0f
        binding?.showAgain?.alpha = 0f
        binding?.bgImageView?.alpha = 0f

        binding?.titleTextView?.apply {
            text = title
            typeface = FontLoader.getTypeface(context, R.font.font_gothic)
        }
        val window = dialog?.window
        window?.apply {
            setDimAmount(0.4f)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.BLACK
        }
        actionButtonText?.let {
            binding?.confirmButton?.text = it
        }
        // The close button is an image, so its text is what it reads out.
        closeButtonText?.let {
            binding?.cancelButton?.contentDescription = it
        }

        binding?.showAgain?.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // ignore repeated taps
                    if (ClickGuard.checkDoubleClick2()) {
                        return
                    }
                    // Acts only while resumed, so a tap that arrives after pause saves nothing and
                    // reports no result.
                    if (isResumed) {
                        // Marks this event as not to show again as well as last shown, then
                        // reports -3.
                        saveLastShowEventId()
                        saveNotShowAgainEventId()
                        animator?.cancel()
                        resultListener?.invoke(-3)
                        dismiss()
                    }
                }
            })
        }
        //set info
        thumbnailImageUrl?.let {
            binding?.apply {
                ImageLoader.getInstance().loadImageIntoImageView(
                    it,
                    thumbnailImageView,
                    ImageLoader.ImageFormat.WEBP
                )
            }
        }

        backgroundImageUrl?.let {
            binding?.apply {
                ImageLoader.getInstance().loadImageIntoImageView(
                    it,
                    bgImageView,
                    ImageLoader.ImageFormat.WEBP
                )
            }
        }

        backgroundColor?.let { bgColor ->
            binding?.apply {
                val gradientDrawable =
                    GradientDrawable()
                gradientDrawable.setColor(bgColor)
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                val cornerRadius: Float = DensityUtils.dpToPxFloat(16)
                // The values are x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left, so the top corners stay square and only the bottom two are rounded
                // by 16dp.
                gradientDrawable.cornerRadii = floatArrayOf(
                    0f, 0f, 0f, 0f,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                )
                gradientBottomView.background = gradientDrawable
                ViewUtils.setBtGradient(
                    backGroundTopView,
                    bgColor
                )
            }
        }
        (descriptionText == null).let {
            binding?.description?.apply {
                visibility = if (it) View.GONE else View.VISIBLE
                text = descriptionText
            }
        }
        binding?.confirmButton?.apply {
            // A hidden button gets no click listener.
            if (!useActionButton) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (ClickGuard.checkDoubleClick2()) {
                            return
                        }
                        onConfirm()
                    }
                })
            }
        }

        binding?.cancelButton?.apply {
            if (!useCloseButton) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (ClickGuard.checkDoubleClick2()) {
                            return
                        }
                        if (isResumed) {
                            saveLastShowEventId()
                            animator?.cancel()
                            // Closing reports -2, confirming 0, show-again -3 and back -1, so the
                            // listener can tell the paths apart.
                            resultListener?.invoke(-2)
                            dismiss()
                        }
                    }

                })
            }
        }

        val animInterpolator = AccelerateInterpolator()
        val secondAnimInterpolator = AccelerateInterpolator(2f)

        // Drives a raw 0 to 1 fraction over 400ms; the linear interpolator leaves the curve choice
        // to applyAnimationFrame, which gives each view its own.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            startDelay = 100
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                applyAnimationFrame(
                    animInterpolator,
                    binding,
                    secondAnimInterpolator,
                    valueAnimator
                )
            }
        }
    }

    /**
     * Worked frame at fraction 0.5: easeOut is 1-(1-0.5)² = 0.75, easeIn is (1-0.5)² = 0.25, and
     * secondAlpha is 0.5⁴ = 0.0625. The thumbnail sits 3dp low (12dp × 0.25), the title 9dp and
     * the lower views 15dp. At fraction 0 those offsets are 12dp, 36dp and 60dp, and all reach 0
     * at fraction 1, so views further down travel further and the buttons appear last.
     */
    private fun applyAnimationFrame(
        animInterpolator: AccelerateInterpolator,
        binding: MainPopupEventDialogFragmentBinding?,
        secondAnimInterpolator: AccelerateInterpolator,
        valueAnimator: ValueAnimator
    ) {
        val inRatio = valueAnimator.animatedValue as Float
        val easeOut = DecelerateInterpolator().getInterpolation(inRatio)
        // Interpolating the reversed fraction yields a falling offset that starts at 1 and ends at
        // 0.
        val easeIn = animInterpolator.getInterpolation(1f - inRatio)
        val secondAlpha = secondAnimInterpolator.getInterpolation(inRatio)
        binding?.thumbnailImageView?.apply {
            alpha = easeOut
            translationY = cornerRadius * easeIn
        }
        binding?.bgImageView?.apply {
            alpha = easeOut
            translationY = cornerRadius * easeIn
        }

        binding?.titleTextView?.apply {
            alpha = inRatio
            translationY = cornerRadius * easeIn * 3
        }
        binding?.description?.apply {
            // With the default factor this is the fraction squared, so the description fades in
            // later than the title, whose alpha is linear.
            alpha = animInterpolator.getInterpolation(inRatio)
            translationY = cornerRadius * easeIn * 5
        }
        binding?.cancelButton?.apply {
            alpha = secondAlpha
            translationY = cornerRadius * easeIn * 5
        }
        binding?.confirmButton?.apply {
            alpha = secondAlpha
            translationY = cornerRadius * easeIn * 5
        }
        binding?.showAgain?.apply {
            alpha = secondAlpha
            translationY = cornerRadius * easeIn * 5
        }
    }

    /**
     * The id is stored as its decimal string, so the default id of 0 is saved as "0".
     */
    private fun saveLastShowEventId() {
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        commonPref.apply {
            this.lastShowEventId = eventPopupId.toString()
        }
    }

    /**
     * Reads the stored map or starts a new one, replaces any earlier end time for this id, and
     * assigns the map back through the property setter.
     */
    private fun saveNotShowAgainEventId() {
        val commonPref = ServiceLocator.getObj(CommonPref::class.java)
        commonPref.apply {
            val notShowAgainEventIds =
                this.lastNotShowAgainEventIds ?: hashMapOf()
            notShowAgainEventIds[eventPopupId.toString()] = eventEndTime
            this.lastNotShowAgainEventIds = notShowAgainEventIds
        }
    }

    private fun onConfirm() {
        // Ignores taps after pause, so no preference is written and no result is reported.
        if (!isResumed) {
            return
        }
        saveLastShowEventId()
        animator?.cancel()
        resultListener?.invoke(0)
        dismiss()
    }

    /**
     * Reports -1 before the base class decides whether the press is consumed; the pref-saving
     * steps are skipped on this path.
     */
    override fun onBackPressed(): Boolean {
        animator?.cancel()
        resultListener?.invoke(-1)
        return super.onBackPressed()
    }
}
