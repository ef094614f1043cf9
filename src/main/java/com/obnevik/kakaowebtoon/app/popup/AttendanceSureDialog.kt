/*
 * Shows a confirmation dialog that displays a reward multiplier received as a string. newInstance
 * stores the value under "P_MUL" in the fragment arguments, onCreate reads it back with "1" as the
 * fallback, and onViewCreated paints a gradient background, renders the multiplier with a large
 * orange span and wires the close image.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.obnevik.kakaowebtoon.app.base.BaseViewDialogFragment
import app.extensions.setGradient
import app.util.ClickGuard
import app.util.DensityUtils
import com.jalvania.kakaowebtoon.databinding.DialogAttendanceSureBinding
import com.tencent.podoteng.R

class AttendanceSureDialog : BaseViewDialogFragment<DialogAttendanceSureBinding>() {

    /**
     * Stays "1" when the dialog is created without arguments.
     */
    private var rewardMul = "1"

    override fun initDialogPadding(dialog: Dialog) {
        super.initDialogPadding(dialog)
        dialog.window?.apply {
            setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            decorView?.setPadding(resources.getDimensionPixelSize(R.dimen.dimen_32), 0, resources.getDimensionPixelSize(R.dimen.dimen_32), 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getString with a default returns "1" when "P_MUL" is missing or holds null.
            rewardMul = it.getString("P_MUL", "1")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setDimAmount(0.7f)
        binding?.apply {
            setupViews(this)
            setupCloseButton(this)
        }
    }

    private fun setupViews(binding: DialogAttendanceSureBinding) {
        // Four-stop gradient running from bottom-left to top-right across the root layout.
        binding.constraintRoot.setGradient(
            orientation = GradientDrawable.Orientation.BL_TR,
            colors = intArrayOf(
                Color.parseColor("#E3CCF2"),
                Color.parseColor("#FFE3C9"),
                Color.parseColor("#E7EFE1"),
                Color.parseColor("#E5F6D8")
            )
        )
        binding.tvDialogSureMul.setMultiplierText(rewardMul)
    }

    private fun setupCloseButton(binding: DialogAttendanceSureBinding) {
        binding.imgDialogClose.setOnClickListener {
            if(ClickGuard.checkDoubleClick2().not()){
                dismiss()
            }
        }
    }

    /**
     * Builds "<value> 倍" and styles only the value at 56sp in orange; for "2" both spans cover
     * index 0 to 1, while " 倍" keeps the TextView's own size and color.
     */
    private fun TextView.setMultiplierText(string: String) {
        val span = AbsoluteSizeSpan(DensityUtils.spToPx(56))
        val colorSpan = ForegroundColorSpan(ResourcesCompat.getColor(this@AttendanceSureDialog.resources, R.color.orange, null))
        val sb = SpannableStringBuilder()
        // The builder is empty, so start is 0 and end equals the length of the multiplier string.
        val start = sb.length
        sb.append(string)
        val end = sb.length
        sb.append(" 倍")
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the span from picking up
        // the style.
        sb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = sb
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAttendanceSureBinding {
        return DialogAttendanceSureBinding.inflate(inflater, container, false)
    }

    companion object {
        const val TAG = "AttendanceSureDialog"
        /**
         * Passing the value through arguments rather than a field lets it survive fragment
         * recreation, since onCreate reads it back from the Bundle.
         */
        fun newInstance(rewardMul: String): AttendanceSureDialog = AttendanceSureDialog().apply {
            arguments = Bundle().apply {
                putString("P_MUL", rewardMul)
            }
        }
    }
}
