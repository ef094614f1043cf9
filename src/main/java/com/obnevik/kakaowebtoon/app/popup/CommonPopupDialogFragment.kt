/*
 * Shows a bottom-sheet popup with an optional title, subtitle and body text and up to two buttons,
 * each running a caller-supplied callback and then closing the sheet. Settings go into a Builder's
 * Params, and build() hands them to a private constructor that copies them into the fragment's
 * fields. onCreate applies cancelability, onActivityCreated sets dragging and closes on collapse,
 * and onStart pins the window to the bottom at full width. onViewCreated fills the views from the
 * fields and then runs the show callback, so that callback sees the views already filled.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import app.util.ClickGuard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvania.kakaowebtoon.databinding.CommonPopupDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

/**
 * The fields are set only by the private constructor from Builder.Params; the no-argument
 * constructor leaves every field at its default.
 */
class CommonPopupDialogFragment() : BaseBottomSheetViewDialogFragment<CommonPopupDialogFragmentBinding>() {

    private var title: String? = null
    private var subtitle: String? = null
    private var content: String? = null
    private var leftButtonText: String? = null
    private var rightButtonText: String? = null
    /**
     * Unlike the left action, this callback receives the fragment itself, so the caller can act on
     * the popup before it is dismissed.
     */
    private var rightButtonAction: ((CommonPopupDialogFragment) -> Unit)? = null
    private var leftButtonAction: (() -> Unit)? = null
    private var leftButtonGone: Boolean = false
    private var rightButtonGone: Boolean = false
    /**
     * A single gravity value is applied to all three text views: title, subtitle and content.
     */
    private var titleContentGravity = Gravity.CENTER
    private var showAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null
    /**
     * Defaults to false, so a back press or an outside touch does not close the popup unless the
     * builder enables it.
     */
    private var canCancelable: Boolean = false
    private var canDrag: Boolean = true
    /**
     * Zero means "not set": initView changes the subtitle color only when this is non-zero.
     */
    private var subTextColor: Int = 0

    /**
     * Runs the left action and then dismisses, so any dismiss callback runs after the left action.
     */
    private class LeftButtonClickListener(
        private val mayClickInQuickly: Boolean,
        private val dialog: CommonPopupDialogFragment
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // With the guard on, a click runs the action only when ClickGuard.checkDoubleClick2()
            // returns false; otherwise it is dropped.
            if (mayClickInQuickly) {
                if (!ClickGuard.checkDoubleClick2()) {
                    dialog.leftButtonAction?.invoke()
                    dialog.dismiss()
                }
            } else {
                dialog.leftButtonAction?.invoke()
                dialog.dismiss()
            }
            // Reached whether or not the guarded click was dropped, so a dropped click is still
            // reported to the analytics helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Mirrors LeftButtonClickListener, but passes the dialog into the action before dismissing.
     */
    private class RightButtonClickListener(
        private val mayClickInQuickly: Boolean,
        private val dialog: CommonPopupDialogFragment
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (mayClickInQuickly) {
                if (!ClickGuard.checkDoubleClick2()) {
                    val rightAction = dialog.rightButtonAction
                    if (rightAction != null) {
                        rightAction.invoke(dialog)
                    }
                    dialog.dismiss()
                }
            } else {
                dialog.rightButtonAction?.invoke(dialog)
                dialog.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Called from onViewCreated; it copies each text field into its view and hides any view whose
     * text is null or empty.
     */
    private fun initView() {
        // Shadows the property with a local non-null binding; if no binding exists yet, nothing is
        // set up.
        val binding = binding ?: return
        if (leftButtonGone) {
            binding.leftButtonTextView.isVisible = false
        } else {
            // A null or empty label falls back to the shared close string, and both buttons use
            // that same fallback.
            binding.leftButtonTextView.text = if (leftButtonText.isNullOrEmpty()) getString(R.string.common_close) else leftButtonText
            binding.leftButtonTextView.setOnClickListener(LeftButtonClickListener(mayClickInQuickly = true, this))
        }
        if (rightButtonGone) {
            binding.rightButtonTextView.isVisible = false
        } else {
            binding.rightButtonTextView.text =
                if (rightButtonText.isNullOrEmpty()) getString(R.string.common_close) else rightButtonText
            // Both buttons are created with the double-click guard on; the unguarded branch is
            // never used here.
            binding.rightButtonTextView.setOnClickListener(RightButtonClickListener(mayClickInQuickly = true, this))
        }
        // A title is only ever hidden here; unlike the subtitle below, it is never explicitly made
        // visible.
        if (title.isNullOrEmpty()) {
            binding.titleTextView.isVisible = false
        } else {
            binding.titleTextView.text = title
        }
        binding.titleTextView.gravity = titleContentGravity
        if (subtitle.isNullOrEmpty()) {
            binding.subtitleTextView.isVisible = false
        } else {
            binding.subtitleTextView.isVisible = true
            binding.subtitleTextView.text = subtitle
        }
        binding.subtitleTextView.gravity = titleContentGravity
        if (content.isNullOrEmpty()) {
            binding.contentTextView.isVisible = false
        } else {
            binding.contentTextView.text = content
        }

        binding.contentTextView.gravity = titleContentGravity

        /**
         * 设置了sub字体色值
         */
        if (subTextColor != 0) {
            binding.subtitleTextView.setTextColor(subTextColor)
        }
    }

    /**
     * The behavior settings are made here, after super, so they apply to the sheet's behavior
     * object; if getBehavior() returns null, neither step runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getBehavior()?.isDraggable = canDrag
        getBehavior()?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A drag down that settles in the collapsed state closes the popup instead of
                // leaving it peeking.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    override fun onCancel(dialog: DialogInterface) {
        // The caller's cancel action runs before the base class handles the cancel.
        cancelAction?.invoke()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the builder's cancelability; with the default false, the back key and outside
        // taps are ignored.
        setCancelable(canCancelable)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The dismiss action runs on any dismissal, whether from either button, a collapse or a
        // cancel.
        dismissAction?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.run {
                // Gravity and width are changed on the existing attributes object, then assigned
                // back to the window so the change takes effect.
                if (this.attributes != null) {
                    this.attributes.gravity = Gravity.BOTTOM
                    this.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                }
                this.attributes = this.attributes
                // Darkens the content behind the sheet to 70 percent.
                this.setDimAmount(0.7f)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView, so the show callback sees fully populated views.
        showAction?.invoke()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonPopupDialogFragmentBinding {
        return CommonPopupDialogFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Each setter stores one value in the shared Params and returns this Builder, so calls can be
     * chained before build().
     */
    open class Builder {

        /**
         * Open so a subclass can supply its own Params instance before build() reads it.
         */
        open var mCommonPopupDialogParams: Params = Params()

        fun setTitle(title: String?) = this.apply {
            mCommonPopupDialogParams.title = title
        }

        fun setSubtitle(subtitle: String?) = this.apply {
            mCommonPopupDialogParams.subtitle = subtitle
        }

        fun setSubTextColor(color: Int) = this.apply {
            mCommonPopupDialogParams.subTextColor = color
        }

        open fun setContent(content: String?) = this.apply {
            mCommonPopupDialogParams.content = content
        }

        fun setLeftButtonText(leftButtonText: String?) = this.apply {
            mCommonPopupDialogParams.leftButtonText = leftButtonText
        }

        fun setRightButtonText(buttonText: String?) = this.apply {
            mCommonPopupDialogParams.rightButtonText = buttonText
        }

        fun setRightButtonAction(action: (CommonPopupDialogFragment) -> Unit) = this.apply {
            mCommonPopupDialogParams.rightButtonAction = action
        }

        fun setLeftButtonAction(action: (() -> Unit)?) = this.apply {
            mCommonPopupDialogParams.leftButtonAction = action
        }

        fun setCancelAction(action: (() -> Unit)?) = this.apply {
            mCommonPopupDialogParams.cancelAction = action
        }

        fun setLeftButtonGone(leftButtonGone: Boolean) = this.apply {
            mCommonPopupDialogParams.leftButtonGone = leftButtonGone
        }

        fun setRightButtonGone(rightButtonGone: Boolean) = this.apply {
            mCommonPopupDialogParams.rightButtonGone = rightButtonGone
        }

        fun setTitleContentGravity(gravity: Int) = this.apply {
            mCommonPopupDialogParams.titleContentGravity = gravity
        }

        fun setCanDrag(canDrag: Boolean) = this.apply {
            mCommonPopupDialogParams.canDrag = canDrag
        }

        fun setShowAction(action: (() -> Unit)?) = this.apply {
            mCommonPopupDialogParams.showAction = action
        }

        fun setDismissAction(dismissAction: () -> Unit) = this.apply {
            mCommonPopupDialogParams.dismissAction = dismissAction
        }

        fun setCanCancelable(canCancelable: Boolean) = this.apply {
            mCommonPopupDialogParams.canCancelable = canCancelable
        }

        /**
         * The fragment copies every field at construction, so later setter calls on this Builder
         * do not change a fragment that is already built.
         */
        open fun build(): CommonPopupDialogFragment {
            return CommonPopupDialogFragment.newInstance(mCommonPopupDialogParams)
        }

        /**
         * This is an inner class, so every Params is tied to a Builder instance.
         */
        inner class Params {
            var title: String? = null
            var subtitle: String? = null
            var subTextColor: Int = 0
            var content: String? = null
            var leftButtonText: String? = null
            var rightButtonText: String? = null
            var rightButtonAction: ((CommonPopupDialogFragment) -> Unit)? = null
            var leftButtonAction: (() -> Unit)? = null
            var leftButtonGone: Boolean = false
            var rightButtonGone: Boolean = false
            /**
             * These defaults match the fragment's own field defaults, so any value never set keeps
             * the same behavior on both sides.
             */
            var titleContentGravity = Gravity.CENTER
            var showAction: (() -> Unit)? = null
            var cancelAction: (() -> Unit)? = null
            var canDrag: Boolean = true
            var canCancelable: Boolean = false
            var dismissAction: (() -> Unit)? = null
        }
    }

    companion object {
        const val TAG = "CommonPopupDialogFragment"
        /**
         * The only public way to create a configured fragment; it forwards to the private
         * constructor.
         */
        fun newInstance(params: Builder.Params): CommonPopupDialogFragment {
            return CommonPopupDialogFragment(params)
        }
    }

    /**
     * Delegates to the no-argument constructor and then copies all sixteen Params values into the
     * fragment's fields; lambdas are copied by reference.
     */
    private constructor(params: Builder.Params) : this() {
        this.title = params.title
        this.subtitle = params.subtitle
        this.content = params.content
        this.leftButtonText = params.leftButtonText
        this.rightButtonText = params.rightButtonText
        this.rightButtonAction = params.rightButtonAction
        this.leftButtonAction = params.leftButtonAction
        this.leftButtonGone = params.leftButtonGone
        this.rightButtonGone = params.rightButtonGone
        this.titleContentGravity = params.titleContentGravity
        this.showAction = params.showAction
        this.cancelAction = params.cancelAction
        this.canCancelable = params.canCancelable
        this.canDrag = params.canDrag
        this.dismissAction = params.dismissAction
        this.subTextColor = params.subTextColor
    }
}
