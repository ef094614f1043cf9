/*
 * Shows a screen whose only action is a login button. onViewCreated wires the button, and a click
 * opens LoginPopupDialogFragment with type LoginButton in the child fragment manager, then reports
 * the click to the Sensors tracker. newInstance attaches an empty arguments bundle, and onCreate
 * reads no value from it.
 */
package com.obnevik.kakaowebtoon.app.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.NewsNeedLoginFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.extensions.getSupportChildFragmentManager

/**
 * 로그인 필요 프래그먼트
 * - 로그인 버튼 클릭 시 LoginPopupDialogFragment 표시
 */
class NewsNeedLoginFragment : BaseViewFragment<NewsNeedLoginFragmentBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    /**
     * Fragment 생성 완료 처리
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }

    /**
     * ViewBinding 초기화
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NewsNeedLoginFragmentBinding {
        return NewsNeedLoginFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * 클릭 리스너 설정
     */
    private fun bindListeners() {
        // When the binding is null, no listener is attached and the button does nothing.
        binding?.loginButton?.setOnClickListener { v ->
            // 로그인 팝업 다이얼로그 표시 (타입: LoginButton)
            LoginPopupDialogFragment.show(getSupportChildFragmentManager(), LoginPopupType.LoginButton)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    companion object {
        const val TAG: String = "NewsNeedLoginFragment"

        /**
         * @return News Need Login Fragment
         */
        fun newInstance(): NewsNeedLoginFragment {
            return NewsNeedLoginFragment().apply {
                // The bundle is empty, so no parameters reach the fragment.
                arguments = Bundle()
            }
        }
    }
}
