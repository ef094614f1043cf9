/*
 * Shows a bottom sheet that collects a name, phone number and address for a lottery reward, using
 * a LotteryRewardViewModel obtained through the base class's initViewModel hook. Once the view
 * exists, one shared text watcher on all three fields recomputes, after every edit, whether the
 * right button is enabled. The left button closes the sheet. Both buttons pass through a
 * double-click guard before acting and report the click to Sensors analytics afterwards.
 */
package com.obnevik.kakaowebtoon.app.popup.lottery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util.ClickGuard
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.DialogLotteryAddressBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewModelDialogFragment
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRewardViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryRewardViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

class LotteryAddressDialogFragment :
    BaseBottomSheetViewModelDialogFragment<LotteryRewardViewData, LotteryRewardViewModel, DialogLotteryAddressBinding>() {

    override fun initViewModel(): LotteryRewardViewModel {
        return getViewModel(null, LotteryRewardViewModel::class, null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_lottery_address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close this sheet, so leaving it depends on the left
        // button's dismiss call.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the base class has no binding, no listeners are attached and the fields stay
        // unwatched.
        val binding = this.binding ?: return

        setupViews(binding)
        setupListeners(binding)
    }


    private fun setupViews(binding: DialogLotteryAddressBinding) {
    }

    private fun setupListeners(binding: DialogLotteryAddressBinding) {
        // One watcher instance can serve all three fields because it ignores which text changed
        // and re-reads every field instead.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        binding.etName.addTextChangedListener(textWatcher)
        binding.etPhone.addTextChangedListener(textWatcher)
        binding.etAddress.addTextChangedListener(textWatcher)


        binding.btnRight.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // ignore rapid repeated clicks
                if (!ClickGuard.checkDoubleClick2()) {
                    binding.etName.text.toString()
                    binding.etPhone.text.toString()
                    binding.etAddress.text.toString()
                }
                // Tracking runs for every click, including clicks the guard filters out.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        binding.btnLeft.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                if (!ClickGuard.checkDoubleClick2()) {
                    dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    private fun updateSubmitButton() {
        // Does nothing when the binding is null.
        val binding = this.binding ?: return
        val name = binding.etName.text.toString()
        val phone = binding.etPhone.text.toString()
        val address = binding.etAddress.text.toString()

        // Whitespace-only input counts as empty: name "A", phone "  " and a filled address give
        // false, so the button stays disabled until the phone field has a visible character.
        binding.btnRight.isEnabled = name.isNotBlank() && phone.isNotBlank() && address.isNotBlank()
    }
}
