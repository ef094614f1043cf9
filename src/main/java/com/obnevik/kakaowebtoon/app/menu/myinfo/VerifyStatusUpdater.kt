package com.obnevik.kakaowebtoon.app.menu.myinfo

import app.extensions.ViewUtils
import com.jalvania.kakaowebtoon.databinding.MyInfoFragmentBinding
import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData

/** Shows the user's verification text in the status view when it is not blank. */
internal class VerifyStatusUpdater(
    private val user: LoginUserViewData,
    private val binding: MyInfoFragmentBinding,
) : () -> Unit {
    override fun invoke() {
        // A blank text leaves the view untouched, keeping whatever visibility and text it already
        // had.
        if (user.verifyText.isNotBlank()) {
            ViewUtils.setVisibility(binding.tvMyInfoStatus, true)
            binding.tvMyInfoStatus.text = user.verifyText
        }
    }
}
