/*
 * Shows a bottom sheet dialog with a title, optional subtitle and description, confirm and close
 * buttons, and an optional viewer detail row, and reports button presses through a ResultReceiver.
 * newInstance packs the texts and flags into the arguments bundle, onCreate reads them back into
 * fields, and onViewCreated binds them to the views. The viewer data and its click listener are
 * set straight on the instance, so a recreated fragment has them as null. Confirm sends
 * BUTTON_POSITIVE, while the close button and a cancel both send RESULT_CANCELED. Whether the
 * viewer row shows also depends on an entry point read from the host activity's intent.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import app.extensions.ViewUtils
import app.util.ClickGuard
import app.util.DensityUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvania.kakaowebtoon.databinding.CommonBottomSheetCenterDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.tencent.podoteng.R

class CommonBottomSheetCenterDialogFragment : BaseBottomSheetViewDialogFragment<CommonBottomSheetCenterDialogFragmentBinding>() {

    /**
     * Null means no description: onViewCreated then hides the description view and ties the
     * title's end to the parent end.
     */
    private var descriptions: String? = null
    private var closeButtonText: String? = null
    private var actionButtonText: String? = null
    /**
     * Gets BUTTON_POSITIVE from confirm and RESULT_CANCELED from the close button or onCancel;
     * when null, presses still dismiss but report nothing.
     */
    private var clickReceiver: ResultReceiver? = null
    private var title = ""
    private var subTitle = ""
    private var useCloseButton = true
    private var useActionButton = true
    /**
     * Copied into isCancelable in onCreate, so false blocks back-press and outside-tap
     * cancellation and onCancel never reports.
     */
    private var cancelable = true
    private var viewerClickListener: ((ViewerPopupViewData) -> Unit)? = null
    private var viewerData: ViewerPopupViewData? = null
    /**
     * Read in onCreate from the activity intent's "KEY_EPISODE_FROM" extra; null hides the viewer
     * row.
     */
    private var episodeFrom: EntryPoint? = null
    /**
     * Runs from onDismiss after confirm, close or cancel; like the viewer fields, it is not kept
     * in the arguments.
     */
    var dismissListener: (() -> Unit)? = null

    companion object {
        const val ARGS_DIALOG_TITLE = "args.dialog.title"
        const val ARGS_DIALOG_DESCRIPTIONS = "args.dialog.descriptions"
        const val ARGS_DIALOG_SUB_TITLE = "ARGS_DIALOG_SUB_TITLE"
        const val ARGS_DIALOG_CANCEL = "ARGS_DIALOG_CANCEL"
        const val ARG_DIALOG_USE_CLOSE_BUTTON = "args.dialog.use.close.button"
        const val ARG_DIALOG_USE_ACTION_BUTTON = "args.dialog.use.action.button"
        const val ARG_DIALOG_CLOSE_BUTTON_TEXT = "args.dialog.close.button.text"
        const val ARG_DIALOG_ACTION_BUTTON_TEXT = "args.dialog.action.button.text"
        const val ARGS_DIALOG_CLICK_RECEIVER = "args.dialog.click.receiver"

        /**
         * newInstance
         * @param title title
         * @param descriptions description
         * @param useCloseButton 엑스(close) 버튼 사용 여부
         * @param useActionButton (확인)버튼 사용 여부
         * @param closeButtonText 엑스(close) 버튼 텍스트
         * @param actionButtonText (확인)버튼 텍스트
         * @param clickReceiver receiver
         * @param subTitle subtitle 텍스트
         */
        fun newInstance(title: String,
                        descriptions: String? = null,
                        useCloseButton :Boolean = true,
                        useActionButton : Boolean = true,
                        closeButtonText : String? = null,
                        actionButtonText : String? = null,
                        clickReceiver: ResultReceiver? = null,
                        subTitle : String? = null,
                        cancelable : Boolean = true,
                        viewerData: ViewerPopupViewData? = null,
                        viewerClickListener: ((ViewerPopupViewData) -> Unit)? = null)
        : CommonBottomSheetCenterDialogFragment {
            return CommonBottomSheetCenterDialogFragment().apply {
                arguments = bundleOf(ARGS_DIALOG_TITLE to title,
                    ARGS_DIALOG_DESCRIPTIONS to descriptions,
                    ARG_DIALOG_USE_CLOSE_BUTTON to useCloseButton,
                    ARG_DIALOG_USE_ACTION_BUTTON to useActionButton,
                    ARG_DIALOG_CLOSE_BUTTON_TEXT to closeButtonText,
                    ARG_DIALOG_ACTION_BUTTON_TEXT to actionButtonText,
                    ARGS_DIALOG_CLICK_RECEIVER to clickReceiver,
                    ARGS_DIALOG_SUB_TITLE to subTitle,
                    ARGS_DIALOG_CANCEL to cancelable)
                // These two are plain fields rather than bundle entries, so they last only as long
                // as this instance; bindViewerDetail hides the row when viewerData is null.
                this.viewerClickListener = viewerClickListener
                this.viewerData = viewerData
            }
        }

        const val TAG = "CommonBottomSheetCenterDialogFragment"
    }

    /**
     * The row shows only when the entry point is known, is neither home episode list nor home
     * continue, and viewerData is alive; otherwise it is hidden. For example, FROM_HOME_CONTINUE
     * hides it even with live data.
     */
    private fun bindViewerDetail(binding: CommonBottomSheetCenterDialogFragmentBinding) {
        // The local copy of the mutable field allows the smart cast to non-null in the checks and
        // lambda below.
        val viewerData = viewerData
        if(episodeFrom == null
            || episodeFrom == EntryPoint.FROM_HOME_EPISODE_LIST
            || episodeFrom == EntryPoint.FROM_HOME_CONTINUE
            ) ViewUtils.setVisibility(binding.linearViewerDetail, false) else {
            // Shown first, then hidden again in the else branch when the data is missing or not
            // alive.
            ViewUtils.setVisibility(binding.linearViewerDetail, true)
            if(viewerData != null && viewerData.isAlive) {
                ViewUtils.setVisibility(binding.linearViewerDetail, true)
                ImageLoader.instance.loadImageIntoImageView(viewerData.shareImageUrl, binding.imgViewer, ImageLoader.ImageFormat.WEBP)
                binding.tvViewerTitle.text = viewerData.contentTitle

                // The listener captures this same viewerData; a true result from checkDoubleClick2
                // drops the tap.
                binding.linearViewerDetail.setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) viewerClickListener?.invoke(viewerData)
                }
                binding.linearViewerDetail.setBackgroundColor(viewerData.contentBackgroundColor)
            } else ViewUtils.setVisibility(binding.linearViewerDetail, false)
        }
    }

    override fun initDialogBackground(view: View) {
        // Passes parentLayout instead of the given view to the base class; does nothing when the
        // binding is gone.
        val binding = binding ?: return
        super.initDialogBackground(binding.parentLayout)
    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back-press or outside-tap cancellation lands here; the close button calls dismiss, not
        // cancel, so it does not pass through this method.
        clickReceiver?.send(Activity.RESULT_CANCELED, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            title = getString(ARGS_DIALOG_TITLE).toString()
            // The default also covers a stored null, so newInstance's default subTitle of null
            // becomes "".
            subTitle = getString(ARGS_DIALOG_SUB_TITLE, "")
            descriptions = getString(ARGS_DIALOG_DESCRIPTIONS)
            // getBoolean yields false for a missing key; newInstance always writes these flags.
            useCloseButton = getBoolean(ARG_DIALOG_USE_CLOSE_BUTTON)
            useActionButton = getBoolean(ARG_DIALOG_USE_ACTION_BUTTON)
            closeButtonText = getString(ARG_DIALOG_CLOSE_BUTTON_TEXT)
            actionButtonText = getString(ARG_DIALOG_ACTION_BUTTON_TEXT)
            clickReceiver = getParcelable(ARGS_DIALOG_CLICK_RECEIVER)
            cancelable = getBoolean(ARGS_DIALOG_CANCEL)
        }

        isCancelable = cancelable

        // The chained null-safe calls let a missing intent or extras leave episodeFrom null.
        activity?.run {
            intent.run {
                this?.extras?.run {
                    episodeFrom = getSerializable("KEY_EPISODE_FROM") as? EntryPoint
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()

        // Runs in onStart, when the dialog's views exist; design_bottom_sheet is the Material
        // sheet container, and isHideable false keeps dragging from hiding it.
        dialog?.run {
            val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if(bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).apply {
                    isHideable = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dimAmount = 0.7f

        val binding = binding ?: return

        binding.titleTextView.text = title

        if(subTitle.isNotBlank()) {
            ViewUtils.setVisibility(binding.subTitleTextView, true)
            binding.subTitleTextView.text = subTitle
        } else {
            ViewUtils.setVisibility(binding.subTitleTextView, false)
        }

        // A null text keeps whatever the layout sets for the button.
        closeButtonText?.let {
            binding.cancelButton.text = it
        }
        actionButtonText?.let {
            binding.confirmButton.text = it
        }

        // Only null takes this branch. An empty string goes to the else branch, where getOrNull(0)
        // is null, so "" hides the view while "a" shows it.
        if (descriptions == null) {
            val constraintSet = ConstraintSet()
            constraintSet.run {
                clone(binding.parentLayout)
                connect(binding.titleTextView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                applyTo(binding.parentLayout)
            }
            binding.descriptionTextView.visibility = View.GONE
        } else {
            binding.descriptionTextView.apply {
                if (descriptions?.getOrNull(0) != null) {
                    // Clears any compound drawables on the description view before the text is
                    // set.
                    setCompoundDrawables(null, null, null, null)
                    text = descriptions
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
        binding.confirmButton.apply {
            if (!useActionButton) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener {
                    // dismiss comes before send, so dismissListener and the receiver both fire for
                    // one press.
                    if (!ClickGuard.checkDoubleClick2()) {
                        dismiss()
                        clickReceiver?.send(DialogInterface.BUTTON_POSITIVE, null)
                    }
                }
            }
        }
        binding.cancelButton.apply {
            if (!useCloseButton) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        dismiss()
                        // Sends the same code as onCancel, so the receiver cannot tell a
                        // close-button press from a cancel.
                        clickReceiver?.send(Activity.RESULT_CANCELED, null)
                    }
                }
            }
        }

        // Waits for the first layout pass with a nonzero size, then removes itself so it runs
        // once. If the root is at most dpToPx(210) tall, parentLayout's bottom is tied to the
        // confirm button's top and both buttons' top constraints are cleared; otherwise the title
        // gets 32dp top padding. If dpToPx(210) gives 630, a 600-pixel root takes the first
        // branch.
        binding.rootLayout.run {
            with(viewTreeObserver) {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // measuredWidth and measuredHeight are those of rootLayout, the run
                        // receiver, not of the listener.
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if((this@run as ConstraintLayout).measuredHeight <= DensityUtils.dpToPx(210)) {
                                val constraintSet = ConstraintSet()
                                constraintSet.run {
                                    clone(binding.rootLayout)
                                    connect(binding.parentLayout.id, ConstraintSet.BOTTOM, binding.confirmButton.id, ConstraintSet.TOP)
                                    clear(binding.confirmButton.id, ConstraintSet.TOP)
                                    clear(binding.cancelButton.id, ConstraintSet.TOP)
                                    applyTo(binding.rootLayout)
                                }
                            } else {
                                binding.titleTextView.setPadding(0, DensityUtils.dpToPx(32), 0, 0)
                            }

                        }
                    }
                })
            }
        }

        // Runs right away, not inside the layout listener, and relies on episodeFrom having been
        // set in onCreate.
        bindViewerDetail(binding)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CommonBottomSheetCenterDialogFragmentBinding {
        // Passing false means the root view is not added to the container here.
        return CommonBottomSheetCenterDialogFragmentBinding.inflate(inflater, container, false)
    }
}
