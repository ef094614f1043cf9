/*
 * Shows password-reset help by filling the view with the logged-in user's id and a formatted
 * explanation string; it has no input handling of its own.
 */
package com.obnevik.kakaowebtoon.app.young

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.SpannableFormatter
import app.extensions.getSupportContext
import com.jalvania.kakaowebtoon.databinding.FragmentYoungModeResetPwdBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.tencent.podoteng.R

class YoungModeResetPwdFragment : BaseViewFragment<FragmentYoungModeResetPwdBinding>() {

    companion object Factory {
        const val TAG = "YoungModeResetPwdFragment"
        fun getInstance() = YoungModeResetPwdFragment()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user id is shown as it is in the reset code field; a null binding skips it.
        binding?.tvYoungModeRestCode?.text = LoginManager.getInstance().userId
        // The formatted text needs a context, so it is skipped when none is available; the empty
        // array passes no format arguments.
        getSupportContext()?.let {
            binding?.tvYoungModeRestItem01?.text = SpannableFormatter.getAppliedSpannableString(it, R.string.young_explain_5, emptyArray())
        }

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentYoungModeResetPwdBinding.inflate(inflater,container,false)
}
