/*
 * Shows a non-cancelable attendance reward dialog with the DO coins earned and how many people
 * finished the weekly challenge. newInstance stores Params under "PARAMS" in the arguments and
 * sets the click callback. onCreate reads Params back, and onViewCreated fills in the text and
 * gradient and wires up both buttons. Each button sends CODE_VIEWER or CODE_CLOSE to the callback
 * and then dismisses the dialog.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.ViewUtils
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.DialogAttendanceAwardBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewDialogFragment
import com.tencent.podoteng.R
import kotlinx.parcelize.Parcelize

/**
 * 签到弹窗
 */
class AttendanceAwardDialog : BaseViewDialogFragment<DialogAttendanceAwardBinding>() {

    private var params: Params? = null

    companion object {
        const val TAG = "AttendanceAwardDialog"
        /**
         * Result codes for the callback: CODE_CLOSE comes from the close icon and CODE_VIEWER from
         * the main button.
         */
        const val CODE_CLOSE = 0
        const val CODE_VIEWER = 1

        fun newInstance(params: Params, listener: ((Int) -> Unit)? = null): AttendanceAwardDialog {
            val dialog = AttendanceAwardDialog()
            val bundle = Bundle()
            bundle.putParcelable("PARAMS", params)
            dialog.arguments = bundle
            dialog.clickListener = listener
            return dialog
        }
    }

    /**
     * Only set through newInstance; if it is null, button clicks just dismiss the dialog.
     */
    private var clickListener: ((Int)->Unit)? = null

    @Parcelize
    data class Params(
        //获得的DO币
        val cashCount: Int,
        //完成签到人数
        val peopleCount: Int
    ) : Parcelable

    override fun initDialogPadding(dialog: Dialog) {
        super.initDialogPadding(dialog)
        dialog.window?.let {
            // Full width with WRAP_CONTENT height; the decor view's dimen_32 left and right
            // padding keeps the dialog away from the screen edges.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.decorView?.setPadding(resources.getDimensionPixelSize(R.dimen.dimen_32), 0, resources.getDimensionPixelSize(R.dimen.dimen_32), 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there are no arguments or no "PARAMS" entry; bindContent then leaves the
        // inflated views unchanged.
        params = arguments?.getParcelable("PARAMS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置背景遮罩暗度
        dialog?.window?.setDimAmount(0.7f)


        // Back presses and touches outside the dialog no longer dismiss it, so only the two
        // buttons can close it.
        isCancelable = false

        binding?.let { binding ->
            bindContent(binding)
            bindClickListeners(binding)
        }
    }

    /**
     * 绑定内容
     */
    private fun bindContent(binding: DialogAttendanceAwardBinding) {
        params?.let { params ->
            binding.constraintDialogAward.let {
                // Four-stop gradient drawn from bottom-left to top-right across the dialog's
                // container.
                ViewUtils.setGradient(
                    it,
                    GradientDrawable.Orientation.BL_TR,
                    intArrayOf(
                        Color.parseColor("#E3CCF2"),// ✅ 紫色
                        Color.parseColor("#FFE3C9"),
                        Color.parseColor("#E7EFE1"),
                        Color.parseColor("#E5F6D8")
                    )
                )
            }
            // For example, cashCount 5 and peopleCount 120 give "+5 DO币" and "共 120 人完成本周签到挑战".
            binding.tvDialogAwardTitle.setText("+${params.cashCount} DO币")
            binding.tvDialogAwardPeople.setText("共 ${params.peopleCount} 人完成本周签到挑战")
        }
    }

    private fun bindClickListeners(binding: DialogAttendanceAwardBinding) {
        // 忽略连续点击
        binding.tvDialogAwardBtn.setOnClickListener {
            // Clicks that ClickGuard.checkDoubleClick2 flags as repeated are dropped, so a quick
            // second tap does not call the callback or dismiss again.
            if (!ClickGuard.checkDoubleClick2()) {
                clickListener?.invoke(CODE_VIEWER)
                dismiss()
            }
        }

        binding.imgDialogAwardClose.setOnClickListener {
            // Same guard as the main button, but sends CODE_CLOSE.
            if (!ClickGuard.checkDoubleClick2()) {
                clickListener?.invoke(CODE_CLOSE)
                dismiss()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAttendanceAwardBinding {
        return DialogAttendanceAwardBinding.inflate(inflater, container, false)
    }
}
