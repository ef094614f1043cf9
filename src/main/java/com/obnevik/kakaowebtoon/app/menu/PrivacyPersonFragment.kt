/*
 * Shows the personal information menu, whose rows open the account info, account deletion
 * explanation, device info and usage screens. createListener builds one click listener that the
 * binding attaches to these rows. Each branch guards against repeat clicks, then fades the target
 * fragment into settingContainerLayout under a fixed tag unless one with that tag already exists.
 * onViewCreated hides the account, deletion and usage rows for users who are not logged in, and
 * onResume sets the activity title.
 */
package com.obnevik.kakaowebtoon.app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jalvania.kakaowebtoon.databinding.PrivacyPersonFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.menu.myinfo.AccountExplainFragment
import com.obnevik.kakaowebtoon.app.menu.privacy.UserUsedFragment
import com.obnevik.kakaowebtoon.app.menu.setting.PrivacyActivity
import app.extensions.getSupportFragmentManager
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R

@Keep
class PrivacyPersonFragment : BaseViewFragment<PrivacyPersonFragmentBinding>() {
    /**
     * Every branch keeps the same order: repeat-click check, fragment manager lookup, tag check,
     * then one transaction committed at once. A new row needs its id here and a tag no other
     * screen uses, or the duplicate check will match the wrong fragment.
     */
    private fun createListener(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            when (v.id) {
                R.id.accountTextView -> {
                    // A click flagged by ClickGuard.checkDoubleClick2 is only reported to
                    // analytics, and the listener returns without opening anything.
                    if (ClickGuard.checkDoubleClick2()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return@OnClickListener
                    }
                    val fragmentManager: FragmentManager? = getSupportFragmentManager()
                    // With no support fragment manager the click opens nothing and is only tracked
                    // at the end.
                    if (fragmentManager != null) {
                        // The tag looked up here must equal the one passed to fadeInFragment; this
                        // branch uses the TAG constant for both, while the other branches repeat a
                        // string literal.
                        if (fragmentManager.findFragmentByTag(PrivacyPersonInfoFragment.TAG) == null) {
                            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                            FragmentUtils.fadeInFragment(
                                    transaction,
                                    R.id.settingContainerLayout,
                                    PrivacyPersonInfoFragment.newInstance(),
                                    PrivacyPersonInfoFragment.TAG,
                                    true,
                                    true
                            )
                            transaction.commit()
                        }
                    }
                }

                R.id.deleteAccountTextView -> {
                    if (ClickGuard.checkDoubleClick2()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return@OnClickListener
                    }
                    val fragmentManager: FragmentManager? = getSupportFragmentManager()
                    if (fragmentManager != null) {
                        // A second tap while AccountExplainFragment is still attached finds it by
                        // this tag and adds nothing.
                        if (fragmentManager.findFragmentByTag("AccountExplainFragment") == null) {
                            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                            FragmentUtils.fadeInFragment(
                                    transaction,
                                    R.id.settingContainerLayout,
                                    AccountExplainFragment.newInstance(),
                                    "AccountExplainFragment",
                                    true,
                                    true
                            )
                            transaction.commit()
                        }
                    }
                }

                R.id.deviceTextView -> {
                    if (ClickGuard.checkDoubleClick2()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return@OnClickListener
                    }
                    val fragmentManager: FragmentManager? = getSupportFragmentManager()
                    if (fragmentManager != null) {
                        if (fragmentManager.findFragmentByTag("DeviceInfoFragment") == null) {
                            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                            FragmentUtils.fadeInFragment(
                                    transaction,
                                    R.id.settingContainerLayout,
                                    DeviceInfoFragment.newInstance(),
                                    "DeviceInfoFragment",
                                    true,
                                    true
                            )
                            transaction.commit()
                        }
                    }
                }

                R.id.usedTextView -> {
                    if (ClickGuard.checkDoubleClick2()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return@OnClickListener
                    }
                    val fragmentManager: FragmentManager? = getSupportFragmentManager()
                    if (fragmentManager != null) {
                        if (fragmentManager.findFragmentByTag("UserUsedFragment") == null) {
                            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                            FragmentUtils.fadeInFragment(
                                    transaction,
                                    R.id.settingContainerLayout,
                                    UserUsedFragment.newInstance(),
                                    "UserUsedFragment",
                                    true,
                                    true
                            )
                            transaction.commit()
                        }
                    }
                }

            else -> {}
            }
            // Reached by clicks that opened a screen, found one already shown, had no fragment
            // manager, or matched no id; the early returns track on their own, so each click is
            // reported once.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * The title is reapplied on every resume instead of once at creation.
     */
    override fun onResume() {
        super.onResume()
        val act = activity
        if (act is PrivacyActivity) {
            act.titleChange(getString(R.string.setting_privacy_person_manager))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PrivacyPersonFragmentBinding {
        return PrivacyPersonFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.listener = createListener()

            // Login state is read only when the view is created, so logging in or out while this
            // view exists does not change which rows are visible.
            if (LoginManager.instance.isLogin()) {
                it.run {
                    linearAccount.visibility = View.VISIBLE
                    linearAccountDelete.visibility = View.VISIBLE
                    linearUsed.visibility = View.VISIBLE
                }
            } else {
                it.run {
                    // GONE rather than INVISIBLE, so the hidden rows take no space in the layout.
                    linearAccount.visibility = View.GONE
                    linearAccountDelete.visibility = View.GONE
                    linearUsed.visibility = View.GONE
                }
            }
        }
    }
}
