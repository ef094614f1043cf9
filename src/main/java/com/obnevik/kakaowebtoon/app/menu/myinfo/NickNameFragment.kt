/*
 * Lets the user change their nickname: the view model's state stream fills the edit field with the
 * current nickname and reports whether a change succeeded or failed. While the user types, a text
 * watcher recomputes the weighted length to enable the button and update the label, and
 * NickNameInputFilter trims input to the limit. Pressing OK opens a confirm popup whose accept
 * callback stores the trimmed text in nickName before sending ModifyNickName. The success branch
 * then reads that same field to broadcast NickNameChange, so the popup must run before a success
 * state can act.
 */
package com.obnevik.kakaowebtoon.app.menu.myinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jalvania.kakaowebtoon.databinding.NickNameFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import app.common.model.ApiErrorCode
import app.config.SpannableFormatter
import app.di.storage.NickNameViewData
import app.event2.NickNameChange
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import app.profile.action.ProfileAction
import app.util.ChineseTextUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import app.viewmodel2.getViewModel
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ActionState
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.ModifyInfoTracker
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.nickname.NickNameViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.nickname.NickNameViewState
import com.tencent.podoteng.R
import java.util.regex.Pattern

class NickNameFragment: BaseViewModelFragment<NickNameViewData, NickNameViewModel, NickNameFragmentBinding>() {
    override fun getLayoutResId(): Int = R.layout.nick_name_fragment

    override fun initViewModel(): NickNameViewModel {
        return getViewModel(null, NickNameViewModel::class, null)
    }

    private val REG = Pattern.compile("[a-zA-Z\\u0030-\\u0039`~!@#\$%^&()_\\-+=<>?:\"{}|,./;'\\[\\]\u00b7{}\u2018'\$\"\"\u201d\u201c]+", 0)

    /**
     * Stays null until the confirm popup is accepted, so a success state that arrives before any
     * confirm does nothing.
     */
    private var nickName: String? = null

    /**
     * Looked up from the service locator on first use, not when the fragment is built.
     */
    private val prefs: PodoLocalPrefs by lazy {
        ServiceLocator.getObj(PodoLocalPrefs::class.java)
    }

    private fun clearUserVerifyFlag() {
        prefs.hasShowUserVerify = false
    }

    /**
     * Null states and any ui state other than the three handled below are ignored.
     */
    private fun handleViewState(viewState: NickNameViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            NickNameViewState.UiState.UI_LOAD_USER_DATA -> {
                val binding = binding ?: return
                val userData = viewState.userData
                // Only the first user record is used, and a null or empty list leaves the field as
                // it is.
                if (userData.isNullOrEmpty()) return
                binding.nickNameEditText.setText(userData[0].userNick)
            }

            NickNameViewState.UiState.UI_NICKNAME_MODIFY_SUCCESS -> {
                // On success it broadcasts the new name, records a success event, clears the
                // verify flag and closes the screen, in that order.
                val nick = nickName
                nick?.let {
                    RxBus.post(NickNameChange(it))
                    ModifyInfoTracker.trackModifyInfo(BiModule.NICK_NAME, ActionState.TYPE_SUCCESS)
                    clearUserVerifyFlag()
                    activity?.onBackPressed()
                }
            }

            NickNameViewState.UiState.UI_NICKNAME_MODIFY_FAIL -> {
                val subError = viewState.errorInfo
                ModifyInfoTracker.trackModifyInfo(
                    BiModule.NICK_NAME,
                    ActionState.TYPE_FAIL,
                    subError?.errorMessage
                )
                // The length and character error codes get fixed messages. Any other code, or a
                // missing error, shows the server message, or if there is none, the banned toast
                // with the current field text.
                when (subError?.errorCode) {
                    ApiErrorCode.INVALID_NICKNAME_LENGTH.errorCode -> ToastHelper.showAtMiddle(
                        context,
                        resources.getString(R.string.more_myinfo_nickname_length)
                    )

                    ApiErrorCode.UNSUPPORTED_NICKNAME_CHARACTER.errorCode -> ToastHelper.showAtMiddle(
                        context,
                        resources.getString(R.string.more_myinfo_nickname_character)
                    )

                    else -> {
                        val msg = subError?.errorMessage ?: resources.getString(
                            R.string.more_myinfo_nickname_banned_toast,
                            binding?.nickNameEditText?.text
                        )
                        ToastHelper.showAtMiddle(context, msg)
                    }
                }
            }

            else -> {
            }
        }
    }

    private fun initListeners() {
        // Without a binding no listeners are attached at all.
        binding?.let { binding ->
            binding.setOnBackClickHolder { goBack(this@NickNameFragment) }
            binding.setOnOkClickHolder { showModifyConfirm(this@NickNameFragment, binding) }
            // Adjusts side padding once, after the layout is first measured.
            binding.nickNameLayout.viewTreeObserver.addOnGlobalLayoutListener(
                PaddingLayoutListener(binding.nickNameLayout)
            )
            binding.nickNameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                // Example: "ab中文" has 4 characters plus 2 Chinese, giving 6, so the button is
                // enabled. One Chinese character alone gives 2 and enables it, while one Latin
                // letter gives 1 and leaves it disabled.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val currentBinding = this@NickNameFragment.binding ?: return
                    // Chinese characters count twice towards the length
                    val length = s.toString().length + ChineseTextUtils.getChineseCount(s.toString())
                    binding.modifyButton.isEnabled = length >= 2
                    context?.let {
                        currentBinding.nickNameLabelTextVIew.text = SpannableFormatter.getAppliedSpannableString(
                            it,
                            R.string.more_myinfo_nickname_limit_guide,
                            arrayOf("$length")
                        )
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
            // Assigning the array replaces every filter already on the field, so this filter is
            // the only one left.
            binding.nickNameEditText.filters = arrayOf(NickNameInputFilter())
        }
    }

    companion object {
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"
        const val TAG = "NickNameFragment"

        /**
         * Arguments are set to an empty bundle.
         */
        fun newInstance() = NickNameFragment().apply {
            val args = Bundle()
            arguments = args
        }

        private fun goBack(fragment: NickNameFragment) {
            fragment.activity?.onBackPressed()
        }

        /**
         * The first callback only records a cancel event. The second callback stores the trimmed
         * text on the fragment first, so the success state can read it, then sends the modify
         * intent.
         */
        private fun showModifyConfirm(fragment: NickNameFragment, binding: NickNameFragmentBinding) {
            PopupHelper.modifyNicknameConfirm(fragment.getSupportChildFragmentManager(),
                {
                    ModifyInfoTracker.trackModifyInfo(BiModule.NICK_NAME, ActionState.TYPE_CANCEL)
                },
                {
                    fragment.nickName = binding.nickNameEditText.text.toString().trim()
                    fragment.nickName?.let { nickName ->
                        fragment.vm.sendIntent(ProfileAction.ModifyNickName(nickName))
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Observed with the view lifecycle, so states stop arriving once the view is destroyed.
        vm.viewState.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    /**
     * Runs after onViewCreated, and sends Idle to the view model each time view state is restored.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        vm.sendIntent(ProfileAction.Idle())
    }
}
