/*
 * Shows the policy screen: it inflates its binding, pads the policy layout through
 * MaxWidthLayoutListener after the first layout, wires the back action, and hides the Korea-only
 * terms section outside Korea. It then gives each of six term rows a listener that opens that
 * document in WebBrowserActivity. Each listener holds this fragment to reach its context and
 * activity.
 */
package com.obnevik.kakaowebtoon.app.menu.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.PolicyFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.env.common.RegionSettings

/**
 * 약관 정책
 */
class PolicyFragment : BaseViewFragment<PolicyFragmentBinding>() {

    companion object Factory {

        const val TAG = "PolicyFragment"

        fun newInstance() =
            PolicyFragment().apply {
                // The arguments are an empty Bundle; nothing in this class reads them.
                arguments = Bundle().apply {
                }
            }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PolicyFragmentBinding {
        return PolicyFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be a ConstraintLayout, because the listener casts it to one.
        binding?.policyLayout?.let { view ->
            view.viewTreeObserver.addOnGlobalLayoutListener(MaxWidthLayoutListener(view))
        }
        binding?.apply {
            setOnBackClickHolder { activity?.onBackPressed() }
            // GONE, not INVISIBLE, so the hidden section takes no space.
            koreaTerms.visibility = if (RegionSettings.isKorea) View.VISIBLE else View.GONE

            // All six rows pass checkDoubleClick = true, so rapid repeat taps go through
            // ClickGuard.
            termsUse.setOnClickListener(TermsUseClickListener(checkDoubleClick = true, fragment = this@PolicyFragment))
            termsPersonal.setOnClickListener(TermsPersonalClickListener(checkDoubleClick = true, fragment = this@PolicyFragment))
            termsYouth.setOnClickListener(TermsYouthClickListener(checkDoubleClick = true, fragment = this@PolicyFragment))
            termsOperational.setOnClickListener(TermsOperationalClickListener(checkDoubleClick = true, fragment = this@PolicyFragment))
            termsPayment.setOnClickListener(TermsPaymentClickListener(checkDoubleClick = true, fragment = this@PolicyFragment))
            termsCustomized.setOnClickListener(TermsCustomizedAdClickListener(checkDoubleClick = true, fragment = this@PolicyFragment))
        }
    }
}
