/*
 * Shows a bottom-anchored popup sheet with an optional title, subtitle and scrollable content, and
 * up to two buttons, set up through the nested Builder. Builder setters fill one shared Params
 * object, and build() hands it to newInstance, whose constructor copies texts and flags into the
 * arguments and keeps the callbacks as fields. onCreate reads the arguments back into fields, and
 * onActivityCreated sets up dragging. onStart places and dims the window, and onViewCreated binds
 * the views through initView before running showAction. A button tap, a collapse of the sheet or a
 * cancel each end in a dismiss, which runs dismissAction.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvania.kakaowebtoon.databinding.CommonPopupDialogFragment3Binding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.tencent.podoteng.R

import app.util.ClickGuard
import app.util.DensityUtils

class CommonPopupDialogFragment3(): BaseBottomSheetViewDialogFragment<CommonPopupDialogFragment3Binding>() {

    companion object {
        /**
         * Fixed tag string that callers can use when showing or finding this fragment.
         */
        const val TAG = "CommonPopupDialogFragment3"

        /**
         * Builds through the private constructor, so the arguments are filled before the system
         * attaches the fragment.
         */
        fun newInstance(params: Builder.Params): CommonPopupDialogFragment3 {
            return CommonPopupDialogFragment3(params)
        }
    }

    /**
     * These defaults stay in effect when the fragment has no arguments, as with the public
     * no-argument constructor; otherwise onCreate overwrites them.
     */
    private var title: String? = null
    private var subtitle: String? = null
    private var content: String? = null
    private var leftButtonText: String? = null
    private var rightButtonText: String? = null
    /**
     * Unlike the texts and flags, the callbacks are set only by the private constructor and are
     * never read back from the arguments.
     */
    private var rightButtonAction: ((CommonPopupDialogFragment3) -> Unit)? = null
    private var leftButtonAction: (() -> Unit)? = null
    private var leftButtonGone: Boolean = false
    private var rightButtonGone: Boolean = false
    private var gravity: Int = Gravity.CENTER
    private var showAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null
    /**
     * Copied into isCancelable in onCreate, so false means the back key and outside touches do not
     * close the dialog.
     */
    private var canCancelable: Boolean = false
    private var canDrag: Boolean = true
    private var dismissAction: (() -> Unit)? = null

    /**
     * Each value is copied once at construction. Later changes to the Params object do not reach
     * this fragment. Texts and flags go into the arguments, so a fragment that the system
     * re-creates shows them again; the actions are held only here.
     */
    private constructor(params: Builder.Params) : this() {
        arguments = bundleOf(
            "P_TITLE" to params.title,
            "P_SUBTITLE" to params.subtitle,
            "P_CONTENT" to params.content,
            "P_LEFT_TEXT" to params.leftButtonText,
            "P_RIGHT_TEXT" to params.rightButtonText,
            "P_LEFT_GONE" to params.leftButtonGone,
            "P_RIGHT_GONE" to params.rightButtonGone,
            "P_GRAVITY" to params.titleContentGravity,
            "P_CANCELABLE" to params.canCancelable,
            "P_DRAG" to params.canDrag
        )
        this.rightButtonAction = params.rightButtonAction
        this.leftButtonAction = params.leftButtonAction
        this.showAction = params.showAction
        this.cancelAction = params.cancelAction
        this.dismissAction = params.dismissAction
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
            CommonPopupDialogFragment3Binding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // getString returns null for a title that was never set, and initView then hides that
            // view.
            title = getString("P_TITLE")
            subtitle = getString("P_SUBTITLE")
            content = getString("P_CONTENT")
            leftButtonText = getString("P_LEFT_TEXT")
            rightButtonText = getString("P_RIGHT_TEXT")
            leftButtonGone = getBoolean("P_LEFT_GONE")
            rightButtonGone = getBoolean("P_RIGHT_GONE")
            // The defaults here matter only when a key is missing; a Params built through Builder
            // always writes every key.
            gravity = getInt("P_GRAVITY", Gravity.CENTER)
            canCancelable = getBoolean("P_CANCELABLE")
            canDrag = getBoolean("P_DRAG", true)
        }
        // Must come after the arguments are read, or isCancelable would always take the false
        // default of the field.
        isCancelable = canCancelable
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both calls are null-safe, so if getBehavior() returns null the sheet keeps its default
        // drag setting and gets no callback.
        getBehavior()?.isDraggable = canDrag
        getBehavior()?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            // Collapsing the sheet, for example by dragging it down, closes the popup instead of
            // leaving it partly visible.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the bottom gravity, full width and 0.7 dim are applied again
        // each time the dialog returns to the foreground.
        dialog?.window?.let { window ->
            window.attributes?.let {
                it.gravity = Gravity.BOTTOM
                it.width = LinearLayout.LayoutParams.MATCH_PARENT
            }
            // Assigning the attributes back to the window is what makes it apply the changed
            // gravity and width.
            window.attributes = window.attributes
            window.setDimAmount(0.7f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView, so the callback sees fully bound views; it fires again each time
        // the view is re-created.
        showAction?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Called for the back key or an outside touch when cancelable. Button taps call dismiss()
        // directly, so they reach onDismiss and dismissAction but never cancelAction.
        cancelAction?.invoke()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissAction?.invoke()
        super.onDismiss(dialog)
    }

    private fun initView() {
        // If the binding is null, nothing is bound and no click listener is set.
        binding?.run {
            leftButtonTextView.run {
                if (leftButtonGone) {
                    visibility = View.GONE
                    // Returning here skips both the text and the click listener, so a hidden
                    // button can never run its action.
                    return@run
                }

                // A null or empty text falls back to R.string.common_close, so the button is never
                // shown blank.
                text = if (leftButtonText.isNullOrEmpty()) {
                    getString(R.string.common_close)
                } else {
                    leftButtonText
                }

                val checkDoubleClick = true
                setOnClickListener {
                    if (checkDoubleClick) {
                        // The action and dismiss run only when checkDoubleClick2() returns false,
                        // so a tap it rejects changes nothing.
                        if (!ClickGuard.checkDoubleClick2()) {
                            leftButtonAction?.invoke()
                            dismiss()
                        }
                    } else {
                        leftButtonAction?.invoke()
                        dismiss()
                    }
                }
            }

            rightButtonTextView.run {
                if (rightButtonGone) {
                    visibility = View.GONE
                    return@run
                }

                text = if (rightButtonText.isNullOrEmpty()) {
                    getString(R.string.common_close)
                } else {
                    rightButtonText
                }

                val checkDoubleClick = true
                setOnClickListener {
                    if (checkDoubleClick) {
                        if (!ClickGuard.checkDoubleClick2()) {
                            // The right button's action receives this fragment, unlike the left
                            // one, which receives nothing; dismiss() still follows it.
                            rightButtonAction?.invoke(this@CommonPopupDialogFragment3)
                            dismiss()
                        }
                    } else {
                        rightButtonAction?.invoke(this@CommonPopupDialogFragment3)
                        dismiss()
                    }
                }
            }

            titleTextView.run {
                if (title.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    text = title
                }
                // Gravity is set even when the view is hidden, and the title, subtitle and content
                // all use the same value.
                gravity = this@CommonPopupDialogFragment3.gravity
            }

            subtitleTextView.run {
                if (subtitle.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    text = subtitle
                }
                gravity = this@CommonPopupDialogFragment3.gravity
            }

            contentTextView.run {
                if (content.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    text = content
                }
                gravity = this@CommonPopupDialogFragment3.gravity
            }

            // caps the scroll area at 240dp once it has been measured
            scrollContent.run {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Layout passes that happen before the view has a real size are skipped,
                        // and the listener stays registered for a later pass.
                        if (this@run.getMeasuredWidth() <= 0 || this@run.getMeasuredHeight() <= 0) {
                            return
                        }

                        // Removed before the check, so the cap is checked only once; content that
                        // grows later is not capped again.
                        this@run.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // For example, content measuring 400dp is capped at 240dp and then
                        // scrolls, while content measuring 180dp keeps its own height.
                        if (this@run.height > DensityUtils.dpToPx(240)) {
                            val layoutParams = this@run.layoutParams
                            layoutParams.height = DensityUtils.dpToPx(240)
                            this@run.layoutParams = layoutParams
                        }
                    }
                })
            }
        }

    }

    /**
     * Every setter writes into the same Params object and returns this Builder, so calls can be
     * chained in any order before build().
     */
    open class Builder {
        /**
         * Open, so a subclass can supply its own Params; build() passes whatever object this
         * holds.
         */
        open var mCommonPopupDialogParams: Params = Params()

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

        fun setLeftButtonText(leftButtonText: String?): Builder {
            mCommonPopupDialogParams.leftButtonText = leftButtonText
            return this
        }

        fun setRightButtonText(rightButtonText: String?): Builder {
            mCommonPopupDialogParams.rightButtonText = rightButtonText
            return this
        }

        /**
         * Unlike the other action setters, this one takes a non-null block.
         */
        fun setRightButtonAction(block: (CommonPopupDialogFragment3) -> Unit): Builder {
            mCommonPopupDialogParams.rightButtonAction = block
            return this
        }

        fun setLeftButtonAction(leftButtonAction: (() -> Unit)?): Builder {
            mCommonPopupDialogParams.leftButtonAction = leftButtonAction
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

        fun setTitleContentGravity(gravity: Int): Builder {
            mCommonPopupDialogParams.titleContentGravity = gravity
            return this
        }

        fun setShowAction(showAction: (() -> Unit)?): Builder {
            mCommonPopupDialogParams.showAction = showAction
            return this
        }

        fun setCancelAction(cancelAction: (() -> Unit)?): Builder {
            mCommonPopupDialogParams.cancelAction = cancelAction
            return this
        }

        fun setCanDrag(canDrag: Boolean): Builder {
            mCommonPopupDialogParams.canDrag = canDrag
            return this
        }

        fun setCanCancelable(canCancelable: Boolean): Builder {
            mCommonPopupDialogParams.canCancelable = canCancelable
            return this
        }

        fun setDismissAction(dismissAction: () -> Unit): Builder {
            mCommonPopupDialogParams.dismissAction = dismissAction
            return this
        }

        /**
         * The fragment copies the values at this point, so setter calls made after build() do not
         * reach a fragment that was already built.
         */
        open fun build(): CommonPopupDialogFragment3 {
            return CommonPopupDialogFragment3.newInstance(mCommonPopupDialogParams)
        }

        /**
         * An inner class, so each Params keeps a reference to the Builder that created it; its
         * defaults match the fragment's own field defaults.
         */
        inner class Params {
            var title: String? = null
            var subtitle: String? = null
            var content: String? = null
            var leftButtonText: String? = null
            var rightButtonText: String? = null
            var rightButtonAction: ((CommonPopupDialogFragment3) -> Unit)? = null
            var leftButtonAction: (() -> Unit)? = null
            var leftButtonGone: Boolean = false
            var rightButtonGone: Boolean = false
            var titleContentGravity: Int = Gravity.CENTER
            var showAction: (() -> Unit)? = null
            var cancelAction: (() -> Unit)? = null
            /**
             * Defaults to true, so the sheet can be dragged unless the caller turns it off.
             */
            var canDrag = true
            var canCancelable = false
            var dismissAction: (() -> Unit)? = null
        }
    }
}
