/*
 * Shows a bottom sheet with a lottery's rules: a title and a block of text passed as arguments
 * through newInstance. onCreate reads both back and splits the text into lines. onViewCreated
 * pushes the sheet down by padding its window, then inflates one item view per line into a linear
 * container. The OK button closes the sheet through the double-click guard.
 */
package com.obnevik.kakaowebtoon.app.popup.lottery

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DeviceInfo
import com.jalvania.kakaowebtoon.databinding.DialogLotteryExplainBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

class LotteryExplainDialogFragment : BaseBottomSheetViewDialogFragment<DialogLotteryExplainBinding>() {
    /**
     * Null until onCreate reads the arguments. It stays null when no explain string was passed,
     * and then populateExplain adds no rows.
     */
    private var explainLines: List<String>? = null

    /**
     * Stays empty when the arguments lack a title.
     */
    private var title: String = ""

    companion object {
        const val TAG = "LotteryExplainDialogFragment"
        /**
         * The values travel in the arguments Bundle, so they survive the framework re-creating the
         * fragment. onCreate reads them back under the same keys.
         */
        fun newInstance(title: String, explainStr: String): LotteryExplainDialogFragment {
            val fragment = LotteryExplainDialogFragment()
            val args = Bundle()
            args.putString("P_EXPLAIN", explainStr)
            args.putString("P_TITLE", title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLotteryExplainBinding {
        return DialogLotteryExplainBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 从参数中读取说明和标题
        arguments?.let {
            val explainStr = it.getString("P_EXPLAIN")
            // Split keeps empty pieces: "a\n\nb" yields three lines with a blank middle one, so a
            // blank row is still added.
            explainLines = explainStr?.split("\n")
            title = it.getString("P_TITLE", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog:Dialog? =  this.dialog
        // Top padding on the decor view pushes the content down. With a device height of 2000
        // pixels the padding is 600 pixels, truncated by toInt.
        dialog?.window?.decorView?.setPadding(0,(DeviceInfo.getDeviceHeight(AppContextHolder.getContext())*0.3).toInt(),0,0)

        val binding = this.binding ?: return
        populateExplain(binding)
        setupButtons(binding)
    }



    /**
     * 填充规则说明
     */
    private fun populateExplain(binding: DialogLotteryExplainBinding) {
        binding.noticeTitle.text = title
        val explainList = explainLines
        // Returns before clearing, so with no lines the container keeps whatever the layout
        // already holds; the title is still set above.
        if (explainList.isNullOrEmpty()){
            return
        }
        val containerView = binding.linearExplain
        // Clearing first stops rows from doubling if this runs again on the same container.
        containerView.removeAllViews()

        explainList.forEach { value->
            // 创建玩法项
            val inflater = LayoutInflater.from(containerView.context)
            val itemView =
                inflater.inflate(R.layout.layout_explain_item, containerView, false)
            itemView.layoutParams.let {
                val layoutParams:LinearLayoutCompat.LayoutParams = it as LinearLayoutCompat.LayoutParams
                layoutParams.topMargin = containerView.context.resources
                    .getDimensionPixelSize(R.dimen.dimen_10)
                itemView.layoutParams = layoutParams
            }

            // A row whose root view is not a text view is still added but shows no text.
            if (itemView is AppCompatTextView) {
                itemView.text = value
            }
            containerView.addView(itemView)

        }

    }

    /**
     * 设置点击事件
     */
    private fun setupButtons(binding: DialogLotteryExplainBinding) {
        binding.btnOK.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // ignore rapid repeated clicks
                if (!ClickGuard.checkDoubleClick2()) {
                    dismiss()
                }
                // Tracking runs even when the guard suppresses the dismiss.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

}
