/*
 * Shows a bottom-sheet dialog with a swipeable pager of hint pages and a row of three radio
 * buttons that track the current page. The caller passes a hint flag through getInstance, which
 * stores it in the fragment arguments; onCreate reads it back before the view exists.
 * onViewCreated then builds the pager adapter with that flag and wires the listeners. Pager swipes
 * check the matching radio button, and each check change repaints the buttons. The OK button
 * dismisses the dialog.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import app.extensions.ViewUtils
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.WaitSpeedHintDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.popup.adapter.WaitSpeedHintAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

class WaitSpeedHintDialogFragment : BaseBottomSheetViewDialogFragment<WaitSpeedHintDialogFragmentBinding>() {
    /**
     * Stays false when the dialog is created without arguments; it decides both the pager content
     * and whether the radio row is visible.
     */
    private var showHint: Boolean = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WaitSpeedHintDialogFragmentBinding {
        return WaitSpeedHintDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showHint = it.getBoolean("P_HINT")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            setupPager(binding)
            initListener(binding)
        }
    }

    private fun setupPager(binding: WaitSpeedHintDialogFragmentBinding) {
        // The flag is handed to the adapter so the pages can vary their content by it.
        binding.vpWaitSpeedHint.adapter = WaitSpeedHintAdapter(this, showHint)
        with(binding.radioGroup) {
            ViewUtils.setVisibility(this, showHint)
        }
    }

    private fun initListener(binding: WaitSpeedHintDialogFragmentBinding) {
        // Passing true makes the dismissal go through the double-click guard.
        binding.btnOK.setOnClickListener(DismissClickListener(true))

        // Runs on every check change. It first resets all three buttons to the weak colour and
        // then paints only the checked one highlighted, so exactly one button stands out.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            binding.radio01.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.weak, null))
            binding.radio02.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.weak, null))
            binding.radio03.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.weak, null))
            group.findViewById<RadioButton>(checkedId)!!.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.highlight, null))
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        // Sync runs one way only: a swipe checks a radio button, but checking a button here does
        // not move the pager. Page 0 maps to radio01, page 1 to radio02 and page 2 to radio03.
        binding.vpWaitSpeedHint.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.radio01.isChecked = position == 0
                binding.radio02.isChecked = position == 1
                binding.radio03.isChecked = position == 2
            }
        })

        // This call comes after the change listener is set, so the listener fires and the first
        // button gets the highlight colour when the dialog opens.
        binding.radioGroup.check(R.id.radio01)
    }

    /**
     * Whether the guard applies is fixed when the listener is constructed.
     */
    private inner class DismissClickListener(val checkDoubleClick: Boolean):View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (checkDoubleClick) {
                // The dialog is dismissed only when ClickGuard.checkDoubleClick2() returns false;
                // otherwise the click does nothing beyond being tracked.
                if (!ClickGuard.checkDoubleClick2()) {
                    dismiss()
                }
            }else {
                dismiss()
            }
            // The click is tracked whether or not the dialog was dismissed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }

    companion object {
        const val TAG = "WaitSpeedHint"
        /**
         * The flag is stored under the same "P_HINT" key that onCreate reads, so it survives
         * fragment recreation through the arguments Bundle.
         */
        fun getInstance(showHint: Boolean): WaitSpeedHintDialogFragment {
            return WaitSpeedHintDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("P_HINT", showHint)
                }
            }
        }
    }
}
