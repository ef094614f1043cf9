/*
 * Shows a bottom sheet with cancel and confirm actions. Confirm runs the callback given to
 * newInstance and then dismisses, while cancel only dismisses. The callback is kept in a field
 * rather than in the arguments Bundle, so an instance that Android recreates has none, and confirm
 * then only dismisses.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.RecallPrivacyDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class RecallPrivateDialogFragment : BaseBottomSheetViewDialogFragment<RecallPrivacyDialogFragmentBinding>() {
    companion object {
        const val TAG = "RecallPrivateDialogFragment"

        fun newInstance(callback: (() -> Unit)? = null): RecallPrivateDialogFragment {
            return RecallPrivateDialogFragment().apply {
                confirmCallback = callback
            }
        }
    }

    /**
     * Set only by newInstance; a null value means confirm just closes the sheet.
     */
    private var confirmCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Both listeners are created with the double-click guard turned on.
            tvRecallPrivacyCancel.setOnClickListener(CancelClickListener(true,this@RecallPrivateDialogFragment))
            tvRecallPrivacyConfirm.setOnClickListener(ConfirmClickListener(true,this@RecallPrivateDialogFragment))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RecallPrivacyDialogFragmentBinding {
        return RecallPrivacyDialogFragmentBinding.inflate(inflater, container, false)
    }

    class CancelClickListener(private val guardDoubleClick: Boolean, private val fragment: RecallPrivateDialogFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                // Dismisses whenever the guard passes, with no check on the fragment's lifecycle
                // state.
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.dismiss()
                }
            } else {
                fragment.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    class ConfirmClickListener(private val guardDoubleClick: Boolean, private val fragment: RecallPrivateDialogFragment) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                // The callback runs before dismiss, so it executes while the sheet is still
                // attached; the tracking call below runs even when the click is ignored.
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.confirmCallback?.invoke()
                    fragment.dismiss()
                }
            } else {
                fragment.confirmCallback?.invoke()
                fragment.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
