/*
 * Shows a reward-choice dialog that the user cannot cancel, with a blue option and a red option,
 * each showing a multiplier and a reward text taken from a parcelable Params. newInstance puts
 * Params in the arguments bundle and sets the result callback directly on the instance. onCreate
 * reads Params back, and onViewCreated fills the views and wires the three click listeners. Each
 * listener reports one of the CODE_ constants through resultCallback, dismisses the dialog, then
 * reports the click to the Sensors Data tracker.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf

import com.jalvania.kakaowebtoon.databinding.DialogAttendanceWishingBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

import app.config.SpannableFormatter
import app.extensions.setGradient
import app.util.ClickGuard
import app.util.spToPx

import kotlinx.parcelize.Parcelize

class AttendanceWishingDialog : BaseViewDialogFragment<DialogAttendanceWishingBinding>() {

    companion object {

        /**
         * Result codes passed to resultCallback: 0 for the close icon, 1 for the blue button, 2
         * for the red button.
         */
        const val CODE_CLOSE = 0
        const val CODE_BLUE = 1
        const val CODE_RED = 2

        const val TAG = "AttendanceWishingDialog"
        private const val PARAMS = "PARAMS"

        /**
         * Only Params goes into the arguments bundle. The callback is held in a field, so a
         * fragment rebuilt from its arguments alone gets Params back but has a null
         * resultCallback.
         */
        fun newInstance(params: Params, resultCallback: ((Int) -> Unit)? = null) = AttendanceWishingDialog().apply {
            arguments = bundleOf(Pair(PARAMS, params))
            this.resultCallback = resultCallback
        }
    }

    private var params: Params? = null
    /**
     * Internal so the nested listener classes can invoke it; while null, clicks only dismiss.
     */
    internal var resultCallback: ((Int) -> Unit)? = null

    /**
     * Styles only the multiplier between the fixed prefix and suffix: for mul "3" the prefix has
     * length 2, so startNumber is 2 and startRate is 3, and both spans cover index 2 up to 3.
     */
    private fun TextView.setMultiplierText(mul: String) {
        val mulSpan = AbsoluteSizeSpan(56.spToPx())
        val colorSpan = ForegroundColorSpan(
            ResourcesCompat.getColor(this@AttendanceWishingDialog.resources, R.color.orange, null)
        )
        SpannableStringBuilder().apply {
            append("翻 ")
            val startNumber = length
            append(mul)
            val startRate = length
            append(" 倍")
            setSpan(mulSpan, startNumber, startRate, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, startNumber, startRate, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.also {
            this@setMultiplierText.text = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when no arguments were set, and bindContent then leaves every view as
        // inflated.
        params = arguments?.getParcelable(PARAMS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setDimAmount(0.7f)
        // Back presses and outside touches no longer close the dialog, so it ends only through the
        // close icon or one of the two buttons.
        isCancelable = false
        binding?.apply {
            bindContent(this)
            bindClickListeners(this)
        }
    }

    private fun bindContent(binding: DialogAttendanceWishingBinding) {
        // When params is null nothing is bound, not even the background gradient.
        params?.let {
            // 背景渐变色
            binding.constraintRoot.setGradient(
                GradientDrawable.Orientation.BL_TR,
                intArrayOf(
                    Color.parseColor("#E3CCF2"), Color.parseColor("#FFE3C9"),
                    Color.parseColor("#E7EFE1"), Color.parseColor("#E5F6D8")
                )
            )
            binding.tvDialogAttendanceBlueMul.setMultiplierText(it.blueRewardMul.toString())
            binding.tvDialogAttendanceRedMul.setMultiplierText(it.redRewardMul.toString())
            // The same string resource formats both descriptions; only the inserted reward text
            // differs between blue and red.
            binding.tvDialogAttendanceBlueDes.text = SpannableFormatter.getAppliedSpannableString(
                binding.tvDialogAttendanceBlueDes.context, R.string.dialog_attendance_reward, arrayOf(it.blueRewardText)
            )
            binding.tvDialogAttendanceRedDes.text = SpannableFormatter.getAppliedSpannableString(
                binding.tvDialogAttendanceRedDes.context, R.string.dialog_attendance_reward, arrayOf(it.redRewardText)
            )
        }
    }

    private fun bindClickListeners(binding: DialogAttendanceWishingBinding) {
        // All three listeners get true, so every click goes through the double-click check.
        binding.tvDialogAttendanceBlueBtn.setOnClickListener(BlueButtonClickListener(true, this))
        binding.tvDialogAttendanceRedBtn.setOnClickListener(RedButtonClickListener(true, this))
        binding.imgDialogClose.setOnClickListener(CloseButtonClickListener(true, this))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogAttendanceWishingBinding.inflate(inflater, container, false)

    override fun initDialogPadding(dialog: Dialog) {
        super.initDialogPadding(dialog)
        // Full-width window whose decor view has dimen_32 padding on the left and right, while the
        // height wraps the content.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.decorView?.setPadding(
            resources.getDimensionPixelSize(R.dimen.dimen_32),
            0,
            resources.getDimensionPixelSize(R.dimen.dimen_32),
            0
        )
    }

    class CloseButtonClickListener(
        private val flag: Boolean,
        private val dialog: AttendanceWishingDialog
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // With flag true, the callback and dismiss run only when
            // ClickGuard.checkDoubleClick2() returns false; the else branch acts on every click.
            if (flag) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // The callback fires before dismiss, so it runs while the dialog is still
                    // showing.
                    dialog.resultCallback?.invoke(CODE_CLOSE)
                    dialog.dismiss()
                }
            } else {
                dialog.resultCallback?.invoke(CODE_CLOSE)
                dialog.dismiss()
            }
            // Tracking runs after either branch, including clicks that the double-click check
            // dropped.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    class BlueButtonClickListener(
        private val flag: Boolean,
        private val dialog: AttendanceWishingDialog
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Same flow as the close listener, reporting CODE_BLUE.
            if (flag) {
                if (!ClickGuard.checkDoubleClick2()) {
                    dialog.resultCallback?.invoke(CODE_BLUE)
                    dialog.dismiss()
                }
            } else {
                dialog.resultCallback?.invoke(CODE_BLUE)
                dialog.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    class RedButtonClickListener(
        private val flag: Boolean,
        private val dialog: AttendanceWishingDialog
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Same flow as the close listener, reporting CODE_RED.
            if (flag) {
                if (!ClickGuard.checkDoubleClick2()) {
                    dialog.resultCallback?.invoke(CODE_RED)
                    dialog.dismiss()
                }
            } else {
                dialog.resultCallback?.invoke(CODE_RED)
                dialog.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Parcelable so it can travel in the arguments bundle; the Int multipliers are shown through
     * toString.
     */
    @Parcelize
    data class Params(
        val blueRewardMul: Int,
        val blueRewardText: String,
        val redRewardMul: Int,
        val redRewardText: String
    ) : Parcelable
}
