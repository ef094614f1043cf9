/*
 * Wires the coupon entry screen. The OK listener trims the typed text and sends PostCoupon to
 * CouponViewModel. render then turns each resulting state into the next step: success replaces
 * this page in couponContainerLayout, a failure shows a toast, and a sign-in need opens the login
 * popup.
 */
package com.obnevik.kakaowebtoon.app.menu.coupon

import android.os.Bundle
import android.view.View
import app.coupon.CouponViewData
import app.extensions.getSupportChildFragmentManager
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.CouponFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.menu.MenuClickListener
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.coupon.CouponIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.coupon.CouponViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.coupon.CouponViewState
import com.tencent.podoteng.R

/**
 * Coupon code entry of the menu (CouponActivity's content): OK redeems the typed code, a
 * registered coupon moves on to [CouponSuccessFragment], a failure shows the server's message.
 */
class CouponFragment : BaseViewModelFragment<CouponViewData, CouponViewModel, CouponFragmentBinding>() {

    override fun getLayoutResId(): Int = R.layout.coupon_fragment

    override fun initViewModel(): CouponViewModel = getViewModel(null, CouponViewModel::class, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.onBackClickHolder = MenuClickListener { activity?.onBackPressed() }
        binding?.onOkClickHolder = MenuClickListener {
            // A missing binding or text becomes the empty string and surrounding spaces are cut,
            // so "  ab " is sent as "ab" and "   " counts as empty.
            val code = binding?.couponEditText?.text?.toString()?.trim().orEmpty()
            // An empty code is not sent: the field's own prompt is shown instead.
            if (code.isNotEmpty()) vm.sendIntent(CouponIntent.PostCoupon(code))
            else ToastHelper.showAtMiddle(context, R.string.redeem_coupon_before_enter)
        }
        // Every emitted state goes through render, including repeats; there is no de-duplication
        // here.
        vm.viewState.observe(viewLifecycleOwner) { render(it) }
    }

    /**
     * A null state, or any uiState not listed, does nothing.
     */
    private fun render(state: CouponViewState?) {
        when (state?.uiState) {
            CouponViewState.CouponUiState.UI_COUPON_REGISTER_SUCCESS -> {
                // The success page gets the post's result text, which is empty when the response
                // or its result is null. It goes on the back stack, so back returns to the entry
                // form.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.couponContainerLayout, CouponSuccessFragment.newInstance(state.postResponse?.result.orEmpty()), CouponSuccessFragment.TAG)
                    .addToBackStack(CouponSuccessFragment.TAG)
                    .commit()
            }
            // A failure without errorInfo shows nothing.
            CouponViewState.CouponUiState.UI_DATA_LOAD_FAILURE ->
                state.errorInfo?.let { ToastHelper.showAtMiddle(context, it.errorMessage) }
            CouponViewState.CouponUiState.UI_NEED_LOGIN ->
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            else -> {}
        }
    }

    companion object {
        fun newInstance() = CouponFragment()
    }
}
