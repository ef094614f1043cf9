/*
 * Shows a placeholder in a container: a login prompt, or a hint line with an optional action
 * button. The companion helpers put the mode and texts into the arguments bundle and the click
 * callback into a field, then add the fragment under one shared tag. onCreate reads the bundle
 * back, and onViewCreated lays out the views for the mode. Because both modes share the tag, the
 * add helpers add nothing while either kind is present, and removeFragment removes whichever one
 * is shown.
 */
package com.obnevik.kakaowebtoon.app.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jalvania.kakaowebtoon.databinding.LayoutCommonLoginBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.tencent.podoteng.R
import app.extensions.getSupportChildFragmentManager
import app.extensions.setVisibility
import app.util.ClickGuard

class CommonReplaceFragment : BaseViewFragment<LayoutCommonLoginBinding>() {
    private var hintText: String = ""
    private var buttonText: String = ""
    private var loginMode: Boolean = true

    /**
     * Kept only in memory, not in the arguments, so a fragment the system re-creates from its
     * bundle has none; a login click then falls back to the popup, and the hint button does
     * nothing.
     */
    private var clickCallback: (() -> Unit)? = null

    private fun updateViews() {
        if (binding != null) {
            if (loginMode) {
                binding!!.tvCommonHint.setVisibility(false)
                binding!!.btnCommonHint.setVisibility(false)
                binding!!.loginGroup.setVisibility(true)
                binding!!.loginBtnTextView.setOnClickListener {
                    // Clicks for which ClickGuard.checkDoubleClick2 returns true are ignored, here
                    // and on the hint button.
                    if (!ClickGuard.checkDoubleClick2()) {
                        // Without a callback the login popup is shown instead
                        if (clickCallback == null) {
                            LoginPopupDialogFragment.show(
                                getSupportChildFragmentManager(),
                                LoginPopupType.LoginButton
                            )
                        } else {
                            clickCallback?.invoke()
                        }
                    }
                }
            } else {
                binding!!.tvCommonHint.setVisibility(true)
                binding!!.loginGroup.setVisibility(false)
                binding!!.tvCommonHint.setText(hintText)
                // Blank text such as "" or "  " keeps the button hidden, so in that case no click
                // reaches the callback.
                if (buttonText.isNotBlank()) {
                    binding!!.btnCommonHint.setVisibility(true)
                    binding!!.btnCommonHint.setText(buttonText)
                    binding!!.btnCommonHint.setOnClickListener {
                        if (!ClickGuard.checkDoubleClick2()) {
                            clickCallback?.invoke()
                        }
                    }
                } else {
                    binding!!.btnCommonHint.setVisibility(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments at all, the fields keep their initial values: loginMode stays true and
        // both texts stay empty.
        arguments?.let {
            loginMode = it.getBoolean(P_MODE, false)
            val defaultHint = if (loginMode) {
                getString(R.string.library_before_login)
            } else {
                "暂无数据"
            }
            // Bundle.getString uses the default only for a missing or null entry; the companion
            // helpers always put both strings, so these defaults apply only to arguments built
            // elsewhere.
            hintText = it.getString(P_HINT, defaultHint)
            val defaultBtnText = if (loginMode) {
                getString(R.string.common_login)
            } else {
                ""
            }
            buttonText = it.getString(P_BTN_TEXT, defaultBtnText)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the lambda so the destroyed fragment no longer holds it or anything it captures.
        clickCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutCommonLoginBinding {
        return LayoutCommonLoginBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val P_MODE = "P_MODE"
        private const val P_HINT = "P_HINT"
        private const val P_BTN_TEXT = "P_BTN_TEXT"
        const val TAG = "CommonReplyFragment"


        private fun createInstance(
            isLoginMode: Boolean,
            hintText: String,
            btnText: String,
            callback: (() -> Unit)?
        ): CommonReplaceFragment {
            val fragment = CommonReplaceFragment()
            val bundle = Bundle()
            bundle.putBoolean(P_MODE, isLoginMode)
            bundle.putString(P_HINT, hintText)
            bundle.putString(P_BTN_TEXT, btnText)
            fragment.arguments = bundle
            fragment.clickCallback = callback
            return fragment
        }

        fun addHintFragment(
            manager: FragmentManager?,
            containerId: Int,
            hint: String = "暂无数据",
            btnText: String = "",
            callback: (() -> Unit)? = null
        ) {
            // Returns without adding when the manager is null, has saved its state, is destroyed
            // or already holds a tagged fragment; any exception is swallowed, so the caller gets
            // no sign of failure.
            try {

                if (manager == null)
                    return
                if (manager.isStateSaved || manager.isDestroyed)
                    return
                if (manager.findFragmentByTag(TAG) != null)
                    return

                val transaction = manager.beginTransaction()

                val fragment = createInstance(false, hint, btnText, callback)
                FragmentUtils.fadeInFragment(
                    transaction,
                    containerId,
                    fragment,
                    TAG,
                    true
                )

                transaction.commit()
            } catch (ignore: Exception) {
            }
        }

        fun addNeedLoginFragment(
            manager: FragmentManager?,
            containerId: Int,
            hint: String = "登录后可使用",
            btnText: String = "登录",
            callback: (() -> Unit)? = null
        ) {
            try {

                if (manager == null)
                    return
                if (manager.isStateSaved || manager.isDestroyed)
                    return
                // A hint placeholder already in place also blocks the login one until
                // removeFragment runs.
                if (manager.findFragmentByTag(TAG) != null)
                    return

                val transaction = manager.beginTransaction()

                // true makes updateViews show the login group and hide the hint text and button.
                val fragment = createInstance(true, hint, btnText, callback)
                FragmentUtils.fadeInFragment(
                    transaction,
                    containerId,
                    fragment,
                    TAG,
                    true
                )

                transaction.commit()

            } catch (ignore: Exception) {
            }
        }

        fun removeFragment(
            fragmentManager: FragmentManager?
        ) {
            try {
                if (fragmentManager == null)
                    return
                if (fragmentManager.isStateSaved || fragmentManager.isDestroyed)
                    return
                // With nothing tagged, this returns quietly.
                val targetFragment = fragmentManager.findFragmentByTag(TAG) ?: return

                val transaction = fragmentManager.beginTransaction()
                transaction.remove(targetFragment)
                // Unlike the add helpers' commit, this does not throw if state is saved in the
                // meantime; the removal may then be lost on restore.
                transaction.commitAllowingStateLoss()
            } catch (ignore: Exception) {
            }
        }
    }
}
