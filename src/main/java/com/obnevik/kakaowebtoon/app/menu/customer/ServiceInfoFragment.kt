package com.obnevik.kakaowebtoon.app.menu.customer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ServiceInfoFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment

/**
 * The customer centre's service information page (CustomerActivity with EXTRA_TARGET_PAGE
 * "serviceinfo", or CustomerFragment's service info row); its layout binds no data.
 */
class ServiceInfoFragment : BaseViewFragment<ServiceInfoFragmentBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ServiceInfoFragmentBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance() = ServiceInfoFragment()
    }
}
