/*
 * Shows a bottom-sheet popup with an optional title, subtitle, body text and up to two buttons,
 * configured through the nested Builder. Builder setters fill one Params object, and build() hands
 * it to a private constructor that copies each value into the fragment's own fields. The lifecycle
 * callbacks then read those fields: onCreate sets cancelability, onViewCreated fills the views and
 * runs the show action, onActivityCreated sets dragging and closes the sheet when it collapses,
 * and onStart places the window. A button click runs that button's action and then dismisses, and
 * every dismissal runs the dismiss action through onDismiss.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.ClickGuard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvania.kakaowebtoon.databinding.CommonPopupDialogFragment2Binding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.tencent.podoteng.R

class CommonPopupDialogFragment2() : BaseBottomSheetViewDialogFragment<CommonPopupDialogFragment2Binding>() {

    companion object {

        const val TAG = "CommonPopupDialogFragment"

        fun newInstance(params: Builder.Params): CommonPopupDialogFragment2 {
            return CommonPopupDialogFragment2(params)
        }
    }
    open class Builder {
        /**
         * Every setter writes into this one Params instance and returns the same Builder, so calls
         * chain. Because build() passes this same instance, building twice from one builder gives
         * two popups with equal values unless setters ran between the calls.
         */
        open var mCommonPopupDialogParams: Params = Params()

        fun setLeftButtonText(leftButtonText: String?): Builder {
            mCommonPopupDialogParams.leftButtonText = leftButtonText
            return this
        }

        fun setRightButtonText(rightButtonText: String?): Builder {
            mCommonPopupDialogParams.rightButtonText = rightButtonText
            return this
        }

        /**
         * The action runs with the popup as its receiver, so the lambda can use the fragment's
         * members directly; the left action gets no receiver.
         */
        fun setRightButtonAction(rightButtonAction: CommonPopupDialogFragment2.() -> Unit): Builder {
            mCommonPopupDialogParams.rightButtonAction = rightButtonAction
            return this
        }

        fun setLeftButtonAction(leftButtonAction: (() -> Unit)?): Builder {
            mCommonPopupDialogParams.leftButtonAction = leftButtonAction
            return this
        }

        /**
         * This gravity is applied to the title, subtitle and content views only; the buttons keep
         * whatever gravity the layout gives them.
         */
        fun setTitleContentGravity(gravity: Int): Builder {
            mCommonPopupDialogParams.titleContentGravity = gravity
            return this
        }

        /**
         * Runs from onCancel, before the base class handles the cancel. It fires only on a cancel,
         * not on a button click or a collapse, because those paths call dismiss().
         */
        fun setCancelAction(cancelAction: (() -> Unit)?): Builder {
            mCommonPopupDialogParams.cancelAction = cancelAction
            return this
        }

        fun setCanCancelable(canCancelable: Boolean): Builder {
            mCommonPopupDialogParams.canCancelable = canCancelable
            return this
        }

        fun setLeftButtonGone(leftButtonGone: Boolean): Builder {
            mCommonPopupDialogParams.leftButtonGone = leftButtonGone
            return this
        }

        fun setRightButtonGone(rightButtonGone: Boolean): Builder {
            mCommonPopupDialogParams.rightButtonGone = rightButtonGone
            return this
        }

        /**
         * Read in onActivityCreated and written to the sheet behavior's isDraggable; with the
         * default true, dragging the sheet down to the collapsed state closes the popup.
         */
        fun setCanDrag(canDrag: Boolean): Builder {
            mCommonPopupDialogParams.canDrag = canDrag
            return this
        }

        fun setTitle(title: String?): Builder {
            mCommonPopupDialogParams.title = title
            return this
        }

        fun setSubtitle(subtitle: String?): Builder {
            mCommonPopupDialogParams.subtitle = subtitle
            return this
        }

        open fun setContent(content: String?): Builder {
            mCommonPopupDialogParams.content = content
            return this
        }

        fun setShowAction(showAction: (() -> Unit)?): Builder {
            mCommonPopupDialogParams.showAction = showAction
            return this
        }

        /**
         * Runs from onDismiss, so it follows every close path: either button (after that button's
         * own action), the collapse callback, and a cancel (after cancelAction).
         */
        fun setDismissAction(dismissAction: () -> Unit): Builder {
            mCommonPopupDialogParams.dismissAction = dismissAction
            return this
        }

        open fun build(): CommonPopupDialogFragment2 {
            return CommonPopupDialogFragment2.newInstance(mCommonPopupDialogParams)
        }

        /**
         * Declared inner, so each Params keeps a reference to the Builder that made it; it only
         * holds the values that the constructor copies.
         */
        inner class Params {
            var title: String? = null
            var subtitle: String? = null
            var content: String? = null
            var dismissAction: (() -> Unit)? = null
            var leftButtonText: String? = null
            var rightButtonText: String? = null
            var rightButtonAction: (CommonPopupDialogFragment2.() -> Unit)? = null
            var leftButtonAction: (() -> Unit)? = null
            var leftButtonGone = false
            var rightButtonGone = false
            var titleContentGravity = Gravity.CENTER

            var showAction: (() -> Unit)? = null
            var cancelAction: (() -> Unit)? = null
            var canDrag = true
            /**
             * Default false: unless setCanCancelable(true) is called, onCreate makes the popup
             * non-cancelable.
             */
            var canCancelable = false
        }
    }

    private var contentGravity: Int = Gravity.CENTER

    private var title: String? = null
    private var subtitle: String? = null
    private var content: String? = null

    private var leftButtonText: String? = null
    private var rightButtonText: String? = null
    internal var rightButtonAction: (CommonPopupDialogFragment2.() -> Unit)? = null
    internal var leftButtonAction: (() -> Unit)? = null
    private var leftButtonGone: Boolean = false
    private var rightButtonGone: Boolean = false

    private var showAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null
    private var canCancelable: Boolean = false
    private var canDrag: Boolean = true
    private var dismissAction: (() -> Unit)? = null

    /**
     * Values are copied into fields here, not into the fragment arguments, so an instance made
     * through the no-arg constructor keeps every default below (one that Android re-creates closes
     * itself in onCreate). Builder changes made after build() do not reach this instance.
     */
    private constructor(params: CommonPopupDialogFragment2.Builder.Params) : this() {
        this.title = params.title
        this.subtitle = params.subtitle
        this.content = params.content
        this.leftButtonText = params.leftButtonText
        this.rightButtonText = params.rightButtonText
        this.rightButtonAction = params.rightButtonAction
        this.leftButtonAction = params.leftButtonAction
        this.leftButtonGone = params.leftButtonGone
        this.rightButtonGone = params.rightButtonGone
        this.contentGravity = params.titleContentGravity

        this.showAction = params.showAction
        this.cancelAction = params.cancelAction
        this.canCancelable = params.canCancelable
        this.canDrag = params.canDrag
        this.dismissAction = params.dismissAction

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CommonPopupDialogFragment2Binding {
        return CommonPopupDialogFragment2Binding.inflate(inflater, container, false)
    }

    /**
     * Fills the views from the copied fields and returns without doing anything when the binding
     * is null. A hidden button gets no click listener, and a null or empty text hides its view,
     * while that view's gravity is still set.
     */
    private fun initView() {
        val binding = binding ?: return
        with(binding) {
            leftButtonTextView.run {
                if (leftButtonGone) {
                    visibility = View.GONE
                } else {
                    // A null or empty label falls back to the shared close string, so with no
                    // button texts set both visible buttons read the same; for example,
                    // leftButtonText = "" shows getString(R.string.common_close).
                    text = if (leftButtonText.isNullOrEmpty()) getString(R.string.common_close) else leftButtonText
                    // Both listeners are created with checkDoubleClick true, so the ClickGuard
                    // branch is the one taken here.
                    setOnClickListener(LeftButtonClickListener(true,this@CommonPopupDialogFragment2))
                }
            }
            rightButtonTextView.run {
                if (rightButtonGone) {
                    visibility = View.GONE
                } else {
                    text = if (rightButtonText.isNullOrEmpty()) getString(R.string.common_close) else rightButtonText
                    setOnClickListener(RightButtonClickListener(true,this@CommonPopupDialogFragment2))
                }
            }

            titleTextView.run {
                if (title.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    text = title
                }
                gravity = contentGravity
            }

            subtitleTextView.run {
                if (subtitle.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    text = subtitle
                }
                gravity = contentGravity
            }

            contentTextView.run {
                if (content.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    text = content
                }
                gravity = contentGravity
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 通过base里面提供的behavior修改dialog的属性
        getBehavior()?.isDraggable = canDrag
        // If getBehavior() returns null, neither canDrag nor this collapse callback is applied.
        getBehavior()?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    //对bottom进行监听 状态为折叠状态 那么关闭界面
                    BottomSheetBehavior.STATE_COLLAPSED ->
                        dismiss()
                }
            }

            // Slide offsets are ignored; only the state reached matters.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

    }

    override fun onCancel(dialog: DialogInterface) {
        cancelAction?.invoke()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied from the value the constructor copied; a re-created instance gets the default
        // false here.
        this.setCancelable(canCancelable)
        // A popup that Android re-creates has lost its texts and actions, which only the builder
        // gives, so it closes rather than show empty buttons that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // On a re-created instance this field is null, so the dismiss() that onCreate makes runs
        // no caller code.
        dismissAction?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                // When the attributes are present, the window is anchored at the bottom of the
                // screen and stretched to full width.
                if (attributes != null) {
                    attributes.gravity = Gravity.BOTTOM;
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                }

                // Writing the attributes back through the setter makes the window apply the
                // changed gravity and width; editing the returned object alone does not update a
                // window that is already showing.
                attributes = attributes
                // Dim amount runs from 0 (no dimming) to 1 (fully dark); 0.7 darkens the screen
                // behind the popup strongly.
                setDimAmount(0.7f)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first, so showAction finds the views already filled in and hidden as
        // configured.
        initView()
        showAction?.invoke()
    }

    class LeftButtonClickListener(
        private val checkDoubleClick: Boolean,
        private val fragment: CommonPopupDialogFragment2
    ) : View.OnClickListener {
        /**
         * When ClickGuard.checkDoubleClick2() returns true, the click is dropped entirely: no
         * action and no dismiss. Otherwise the action runs before dismiss(), while the popup is
         * still showing and before dismissAction.
         */
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.leftButtonAction?.invoke()
                    fragment.dismiss()
                }
            } else {
                fragment.leftButtonAction?.invoke()
                fragment.dismiss()
            }
        }
    }

    /**
     * Same flow as the left listener, except that the action is invoked with the fragment as its
     * receiver, matching the CommonPopupDialogFragment2.() -> Unit type set through
     * setRightButtonAction.
     */
    class RightButtonClickListener(
        private val checkDoubleClick: Boolean,
        private val fragment: CommonPopupDialogFragment2
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.rightButtonAction?.invoke(fragment)
                    fragment.dismiss()
                }
            } else {
                fragment.rightButtonAction?.invoke(fragment)
                fragment.dismiss()
            }
        }
    }
}
