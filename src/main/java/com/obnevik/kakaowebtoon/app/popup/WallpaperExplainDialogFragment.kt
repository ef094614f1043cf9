/*
 * Shows a bottom sheet explaining wallpaper missions: a title, one grey text row per
 * "||"-separated segment of a string resource, a cancel button and a confirm button that is shown
 * only on request. newInstance stores that request in the arguments, onCreate reads it back into
 * showCompleteButton, and onViewCreated builds the rows and wires both buttons. Cancel reports 0
 * and confirm reports -1 through onResult, then the sheet dismisses itself.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalvania.kakaowebtoon.databinding.FragmentWallpaperExplainBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import app.extensions.withArguments
import app.util.ClickGuard
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

class WallpaperExplainDialogFragment : BaseBottomSheetViewDialogFragment<FragmentWallpaperExplainBinding>() {
    companion object {
        const val TAG = "WallpaperExplainDialogFragment"
        const val KEY_SHOW_COMPLETE_BUTTON = "KEY_SHOW_COMPLETE_BUTTON"

        /**
         * Passing the flag through arguments lets onCreate read it again when the fragment is
         * recreated.
         */
        fun newInstance(showCompleteButton: Boolean): WallpaperExplainDialogFragment {
            return WallpaperExplainDialogFragment().withArguments(
                KEY_SHOW_COMPLETE_BUTTON to showCompleteButton
            )
        }
    }

    private var showCompleteButton = false
    /**
     * Set by the host; it receives 0 from cancel or -1 from confirm just before dismissal, and a
     * null value just skips the report.
     */
    var onResult: ((Int) -> Unit)? = null

    /**
     * Does nothing when the binding is null, so it only takes effect once the view exists.
     */
    private fun showExplain(explain: String) {
        binding?.let { viewBinding ->
            // explain items are separated by "||"
            val list = explain.split("||")
            if (list.isNotEmpty()) {
                val explainLayout = viewBinding.linearExplain
                // Clearing first keeps a repeated call from stacking duplicate rows.
                explainLayout.removeAllViews()
                for (s in list) {
                    val textView = LayoutInflater.from(explainLayout.context)
                        .inflate(R.layout.item_dialog_explain, explainLayout, false)
                    // Only a text view root gets text and colour; any other root is still added,
                    // but stays as inflated.
                    if (textView is AppCompatTextView) {
                        textView.text = s
                        textView.setTextColor(
                            ContextCompat.getColor(
                                explainLayout.context,
                                R.color.grey03
                            )
                        )
                    }
                    explainLayout.addView(textView)
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWallpaperExplainBinding =
        FragmentWallpaperExplainBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to false when there are no arguments, leaving the confirm button hidden.
        showCompleteButton = arguments?.getBoolean(KEY_SHOW_COMPLETE_BUTTON) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { viewBinding ->
            val explainText = resources.getString(R.string.wallpaper_mission_explain)
            val explainTitle = "壁纸任务说明"
            viewBinding.titleTextView.text = explainTitle
            showExplain(explainText)
            viewBinding.confirmButton.isVisible = showCompleteButton
            // Both listeners keep a reference to this dialog so they can call onResult and dismiss
            // it.
            viewBinding.confirmButton.setOnClickListener(ConfirmClickListener(true, this))
            viewBinding.cancelButton.setOnClickListener(CancelClickListener(true, this))
        }
    }

    class CancelClickListener(
        private val checkDoubleClick: Boolean,
        private val mDialog: WallpaperExplainDialogFragment) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (checkDoubleClick) {
                // The result is reported and the sheet closed only when checkDoubleClick2 returns
                // false; otherwise the click does nothing except the tracking call.
                if (!ClickGuard.checkDoubleClick2()) {
                    mDialog.onResult?.invoke(0)
                    mDialog.dismiss()
                }
            } else {
                mDialog.onResult?.invoke(0)
                mDialog.dismiss()
            }
            // Tracking runs on every click, including those ignored by the double-click check.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    class ConfirmClickListener(
        private val checkDoubleClick: Boolean,
        private val mDialog: WallpaperExplainDialogFragment) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // -1 marks confirm, set apart from the 0 sent by cancel.
                    mDialog.onResult?.invoke(-1)
                    mDialog.dismiss()
                }
            } else {
                mDialog.onResult?.invoke(-1)
                mDialog.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
