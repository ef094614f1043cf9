/*
 * Shows a screen inflated from PrivacyPersonDownFragmentBinding; its only behaviour is setting the
 * PrivacyActivity title once the view is created.
 */
package com.obnevik.kakaowebtoon.app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.jalvania.kakaowebtoon.databinding.PrivacyPersonDownFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.menu.setting.PrivacyActivity
import com.tencent.podoteng.R

@Keep
class PrivacyPersonDownFragment : BaseViewFragment<PrivacyPersonDownFragmentBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): PrivacyPersonDownFragmentBinding {
        return PrivacyPersonDownFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val act = activity
        // The title changes only when the host is PrivacyActivity, and it is set once at view
        // creation, not on each resume.
        if (act is PrivacyActivity) {
            act.titleChange(getString(R.string.setting_privacy_person_down))
        }
    }
}
