/*
 * Shows a bottom sheet that tells the reader either that the wait-for-free ticket is ready or that
 * the wait is still running. It closes on its confirm button. newInstance stores one flag in the
 * arguments Bundle and onCreate reads it back. onViewCreated then chooses the top image, title
 * icon, title and subtitle from that flag.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.DialogWaitSpeedOverBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.util.ClickGuard

class WaitSpeedOverDialogFragment : BaseBottomSheetViewDialogFragment<DialogWaitSpeedOverBinding>() {

    companion object {
        const val TAG: String = "WaitSpeedOver"

        fun newInstance(waitOver: Boolean): WaitSpeedOverDialogFragment {
            val fragment = WaitSpeedOverDialogFragment()
            val args = Bundle()
            args.putBoolean("P_WAIT_OVER", waitOver)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Defaults to true, so a fragment created without arguments shows the ready state.
     */
    private var waitOver: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // true is also the fallback when the key is absent.
            waitOver = it.getBoolean("P_WAIT_OVER", true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding, nothing is set and no listener is attached.
        val bindingSafe = binding ?: return
        // All four values below switch on the same flag, so the images and texts always match one
        // state.
        val topDrawable = if (waitOver) R.drawable.img_wait_speed_over else R.drawable.img_waiting
        val titleDrawable = if (waitOver) R.drawable.ic_wait_hint else R.drawable.ic_waiting
        val title = if (waitOver) "等免券已生成" else "免费阅读等待中"
        val subTitle = if (waitOver) "立即免费阅读" else "或者选择立即解锁"

        bindingSafe.imgTop.setImageResource(topDrawable)
        bindingSafe.imgTitle.setImageResource(titleDrawable)
        bindingSafe.tvTitle02.text = title
        bindingSafe.tvSubTitle02.text = subTitle

        // The listener is built with the guard on, so a tap the guard rejects does not dismiss
        // again.
        bindingSafe.btnOK.setOnClickListener(ConfirmClickListener(true, this))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWaitSpeedOverBinding {
        return DialogWaitSpeedOverBinding.inflate(inflater, container, false)
    }

    class ConfirmClickListener(
        val guardDoubleClick: Boolean,
        private val fragment: WaitSpeedOverDialogFragment
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // With the guard on, dismiss runs only when checkDoubleClick2 returns false. The
            // auto-track call runs either way.
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.dismiss()
                }
            } else {
                fragment.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
