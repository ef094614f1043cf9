/*
 * A generic confirm/cancel bottom sheet with a title, an optional subtitle, a confirm button and
 * an optional cancel button. newInstance packs every option, including a ResultReceiver, into the
 * arguments bundle; onCreate unpacks them into fields and onViewCreated applies them to the
 * binding. Tapping a button dismisses the sheet and reports RESULT_OK or RESULT_CANCELED through
 * the receiver. A back press or outside tap calls onCancelCallback instead and sends nothing to
 * the receiver.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.jalvania.kakaowebtoon.databinding.DownloadDeviceSettingBottomSheetDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import app.util.ClickGuard

/**
 * 다운로드 기기 설정 바텀 시트 다이얼로그
 */
class DownloadDeviceSettingBottomSheetDialogFragment : BaseBottomSheetViewDialogFragment<DownloadDeviceSettingBottomSheetDialogFragmentBinding>() {

    companion object {

        const val TAG = "DownloadDeviceSettingBottomSheetDialogFragment"

        /**
         * A width percent of 0 keeps the layout's own width. A null subTitle hides the subtitle
         * and a null cancelButtonText hides the cancel button. For example, titleWidthPercent 0.8f
         * sets the title's constraint percent width to 0.8.
         */
        fun newInstance(
            title: String? = null,
            subTitle: String? = null,
            actionButtonText: String? = null,
            cancelButtonText: String? = null,
            titleWidthPercent: Float = 0f,
            subTitleWidthPercent: Float = 0f,
            clickReceiver: ResultReceiver? = null
        ): DownloadDeviceSettingBottomSheetDialogFragment {
            return DownloadDeviceSettingBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("args.dialog.title", title)
                    putString("args.dialog.sub.title", subTitle)
                    putFloat("args.dialog.title.width.percent", titleWidthPercent)
                    putFloat("args.dialog.sub.title.width.percent", subTitleWidthPercent)
                    putString("args.dialog.action.button.text", actionButtonText)
                    putString("args.dialog.cancel.button.text", cancelButtonText)
                    putParcelable("args.dialog.click.receiver", clickReceiver)
                }
            }
        }
    }

    private var title: String? = null
    private var subTitle: String? = null
    private var actionButtonText: String? = null
    private var cancelButtonText: String? = null
    private var titleWidthPercent: Float = 0f
    private var subTitleWidthPercent: Float = 0f
    private var clickReceiver: ResultReceiver? = null
    /**
     * A public field set after newInstance, not stored in the arguments, so it is lost if the
     * fragment is recreated; it fires on cancel, not on the cancel button.
     */
    var onCancelCallback: (() -> Unit)? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            title = bundle.getString("args.dialog.title")
            subTitle = bundle.getString("args.dialog.sub.title")
            titleWidthPercent = bundle.getFloat("args.dialog.title.width.percent")
            subTitleWidthPercent = bundle.getFloat("args.dialog.sub.title.width.percent")
            actionButtonText = bundle.getString("args.dialog.action.button.text")
            cancelButtonText = bundle.getString("args.dialog.cancel.button.text")
            // getFloat returns 0f for absent keys, which matches the "no override" meaning of 0.
            clickReceiver = bundle.getParcelable<ResultReceiver>("args.dialog.click.receiver")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dimAmount = 0.7f

        binding?.run {
            // 제목
            titleTextView.apply {
                // Only a nonzero percent overrides the layout. The params are assigned back so the
                // view picks up the change.
                if (titleWidthPercent != 0F) {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        matchConstraintPercentWidth = titleWidthPercent
                    }.also {
                        layoutParams = it
                    }
                }
                text = this@DownloadDeviceSettingBottomSheetDialogFragment.title
            }

            // 액션 버튼
            confirmButton.apply {
                // Without custom text, the button keeps the text from the layout.
                actionButtonText?.let {
                    text = it
                }
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        dismiss()
                        // dismiss is requested first, then RESULT_OK with no extras goes to the
                        // receiver, if one was given.
                        clickReceiver?.send(Activity.RESULT_OK, null)
                    }
                }
            }

            // With no subtitle, the title's end is connected to the parent's end with zero margin,
            // replacing its current end constraint, and the content view is removed from layout.
            if (subTitle == null) {
                ConstraintSet().apply {
                    clone(parentLayout)
                    connect(
                        titleTextView.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        0
                    )
                    applyTo(parentLayout)
                }
                contentTextView.visibility = View.GONE
            } else {
                contentTextView.apply {
                    text = subTitle
                    if (subTitleWidthPercent != 0F) {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            matchConstraintPercentWidth = subTitleWidthPercent
                        }.also {
                            layoutParams = it
                        }
                    }
                    visibility = View.VISIBLE
                }
            }

            // 취소 버튼
            cancelButton.apply {
                cancelButtonText?.let {
                    text = it
                    visibility = View.VISIBLE
                    setOnClickListener {
                        if (!ClickGuard.checkDoubleClick2()) {
                            dismiss()
                            clickReceiver?.send(Activity.RESULT_CANCELED, null)
                        }
                    }
                } ?: { visibility = View.GONE }.invoke()
            }
        }
    }

    /**
     * The root is not attached to container here; attaching the view is left to the caller.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DownloadDeviceSettingBottomSheetDialogFragmentBinding {
        return DownloadDeviceSettingBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
    }
}
