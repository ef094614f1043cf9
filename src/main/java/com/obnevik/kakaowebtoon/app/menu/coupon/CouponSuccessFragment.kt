/*
 * Shows the coupon-redeemed confirmation. newInstance stores an optional message in the arguments,
 * and onCreate reads it back or substitutes the default success string. onViewCreated puts the
 * text on screen and wires the back and OK buttons to listeners that both leave the screen.
 */
package com.obnevik.kakaowebtoon.app.menu.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.CouponSuccessFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.tencent.podoteng.R

class CouponSuccessFragment : BaseViewFragment<CouponSuccessFragmentBinding>() {

    private var message = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = CouponSuccessFragmentBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(P_TEXT, "")
        }
        // Blank covers empty and whitespace-only text, so both newInstance() and newInstance("  ")
        // show R.string.redeem_coupon_toast_success.
        if (message.isBlank()) {
            message = getString(R.string.redeem_coupon_toast_success)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding may be null, in which case the text and both listeners are silently skipped.
        binding?.completeText?.text = message
        binding?.backButton?.setOnClickListener(BackClickListener(true, this))
        binding?.okButton?.setOnClickListener(OkClickListener(true, this))
    }

    companion object {
        const val TAG = "CouponSuccessFragment"
        private const val P_TEXT = "P_TEXT"
        fun newInstance(text: String = ""): CouponSuccessFragment {
            return CouponSuccessFragment().apply {
                val args = Bundle()
                args.putString(P_TEXT, text)
                arguments = args
            }
        }
    }
}
