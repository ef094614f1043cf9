/*
 * Shows the user's nickname, user id and login provider, and lets the user copy the id.
 * onViewCreated observes the view state before sending a LoadData(true) intent, so the reply
 * reaches render, which fills the text views. The copy button gets a CopyUserIdListener that reads
 * the id view at click time.
 */
package com.obnevik.kakaowebtoon.app.menu

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import com.jalvania.kakaowebtoon.databinding.PrivacyPersonInfoFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import app.di.network.MyInfoViewData
import com.obnevik.kakaowebtoon.app.menu.setting.PrivacyActivity
import app.viewmodel2.getViewModel
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.myinfo.MyInfoViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.myinfo.MyInfoViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.myinfo.MyInfoIntent
import com.tencent.podoteng.R

@Keep
class PrivacyPersonInfoFragment : BaseViewModelFragment<MyInfoViewData, MyInfoViewModel, PrivacyPersonInfoFragmentBinding>() {
    companion object {
        /**
         * PrivacyPersonFragment uses this both to tag this fragment and to find an existing copy
         * before adding another.
         */
        const val TAG = "PrivacyPersonInfoFragment"

        fun newInstance(): PrivacyPersonInfoFragment {
            return PrivacyPersonInfoFragment()
        }
    }

    /**
     * Only the UI_LOAD_USER_DATA state is drawn; a null state, any other state, a null or empty
     * user list, or a null binding leaves the views unchanged, and only the first list entry is
     * shown.
     */
    private fun render(state: MyInfoViewState?) {
        state?.let {
            if (state.uiState == MyInfoViewState.UiState.UI_LOAD_USER_DATA) {
                // 加载用户信息
                state.userData?.let {
                    val userInfo = it.firstOrNull()
                    userInfo?.let {
                        binding?.run {
                            nickNameTextView.setText(userInfo.userNick)
                            userIdTextView.setText(userInfo.uid)
                            // The account line shows the provider of the login method that
                            // LoginManager matches to the user's loginMethod.
                            userAccountTextView.setText(LoginManager.instance.findLoginMethod(it.loginMethod).provider)
                        }
                    }
                }
            }
        }
    }

    override fun initViewModel(): MyInfoViewModel {
        return getViewModel(null, MyInfoViewModel::class, null)
    }

    override fun getLayoutResId() = R.layout.privacy_person_info_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.viewState.observe(viewLifecycleOwner) { render(it) }

        vm.sendIntent(MyInfoIntent.LoadData(true))

        val act = activity
        if (act is PrivacyActivity) {
            act.titleChange(getString(R.string.privacy_person_account))
        }

        binding?.let {
            it.copyButton.setOnClickListener(CopyUserIdListener(true, this, it))
        }
    }
}
