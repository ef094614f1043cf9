/*
 * Hosts the settings fragments in one container under a title bar with a back button. onCreate
 * picks the first fragment from the KEY_TAG extra. A preference that names a fragment is opened
 * through onPreferenceStartFragment, which saves the current title on titleStack, shows the new
 * title and replaces the container with a back-stack entry. onBackPressed pops that entry and
 * restores the saved title, so each push is paired with a pop.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.jalvania.kakaowebtoon.databinding.SettingActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.menu.customer.AppVersionFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper
import java.util.Stack

class SettingActivity : BaseViewActivity<SettingActivityBinding>(),PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    companion object {
        const val KEY_TAG = "key.tag"

        /**
         * Both helpers return silently when activity is null. This one takes a caller-built
         * intent, for example one carrying KEY_TAG.
         */
        fun startActivity(activity: FragmentActivity?, intent: Intent) {
            if (activity == null) return
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }

        fun startActivity(activity: FragmentActivity?) {
            if (activity == null) return
            val intent = Intent(activity, SettingActivity::class.java)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }

    /**
     * Every pushed fragment shares this tag and the same back-stack name.
     */
    private val fragmentTag = "webtoon:fragment:setting"
    private val backStackName = "webtoon:android:prefs"
    /**
     * Holds one title for each back-stack entry added by replaceFragment: the title of the screen
     * underneath it.
     */
    private val titleStack = Stack<String> ()

    override fun inflateBinding(): SettingActivityBinding {
        return SettingActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there is no binding, no listener is set and no fragment is added.
        val binding = binding ?:return

        binding.backButton.setOnClickListener{
            onBackButtonClick(it)
        }


        // These three tags open their fragment directly, without a back-stack entry, so back from
        // them leaves the activity.
        if (getIntent().getStringExtra(KEY_TAG) == "HomeEpisodeDownloadDialogFragment") {
            val fragment = SettingsDeviceFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.settingContainerLayout, fragment, "SettingsDeviceFragment")
            transaction.commit()
        } else if (getIntent().getStringExtra(KEY_TAG) == "NotificationPreferenceFragment") {
            val fragment = NotificationPreferenceFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.settingContainerLayout, fragment, "NotificationPreferenceFragment")
            transaction.commit()
        } else if (getIntent().getStringExtra(KEY_TAG) == "AppVersionFragment") {
            val fragment = AppVersionFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.settingContainerLayout, fragment, "AppVersionFragment")
            transaction.commit()
        } else {
            // After recreation the restored fragment is kept instead of a second one being added
            // on top.
            if (supportFragmentManager.findFragmentByTag("SettingPreferenceFragment") == null) {
                val fragment = SettingPreferenceFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.settingContainerLayout, fragment, "SettingPreferenceFragment")
                transaction.commit()
            }
        }

    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        // Returning false leaves the navigation to the caller's default handling.
        val fragmentName = pref?.fragment ?:return false

        if (!TextUtils.isEmpty(fragmentName)){
            // The title is pushed before the replace, so onBackPressed can restore it when this
            // entry is popped.
            titleStack.push(caller?.preferenceScreen?.title.toString())
            titleChange(pref.title.toString())
            replaceFragment(fragmentName, pref.extras)
            return true
        }
        return false
    }

    @SensorsDataInstrumented
    private fun onBackButtonClick(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun replaceFragment(fragmentClass: String, bundle: Bundle) {
        // The class name comes from the preference's fragment attribute; a name that cannot be
        // instantiated throws.
        val fragment: Fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClass)
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        // Enter, exit, pop-enter and pop-exit all fade, so forward and back transitions look the
        // same.
        transaction.setCustomAnimations(
            R.anim.fadein,
            R.anim.fadeout,
            R.anim.fadein,
            R.anim.fadeout
        )
        transaction.replace(R.id.settingContainerLayout, fragment, fragmentTag)
        transaction.addToBackStack(backStackName)
        // Unlike commit, this does not throw after state is saved, but the change may be lost on
        // restore.
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The title is restored only when a pop can happen. If the back stack is already empty,
        // the activity finishes and nothing is popped.
        if (!supportFragmentManager.isStateSaved && !titleStack.empty()) {
            titleChange(titleStack.pop())
        }
    }

    /**
     * A null title clears the text. Without a binding the call does nothing.
     */
    fun titleChange(title: String?) {
        val binding = binding ?:return
        binding.titleTextView.text = title
    }

    override fun onUserInteraction() {
        // SilentCallMonitor is notified before the default handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
