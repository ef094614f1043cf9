/*
 * Hosts the menu screen by placing one MenuFragment in menuActivityContainer. The companion
 * methods open this activity through ActivityTransitionHelper, either from a fragment with a
 * request code or from an activity, and do nothing when given null. User interaction is reported
 * to SilentCallMonitor before normal handling.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.MenuActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.menu.MenuFragment
import app.util.ActivityTransitionHelper
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class MenuActivity : BaseViewActivity<MenuActivityBinding>() {
    companion object {
        private const val TAG_MENU_FRAGMENT = "MenuFragment"

        /**
         * The context only builds the intent; the fragment and requestCode are passed to
         * ActivityTransitionHelper for the launch.
         */
        fun startActivity(fragment: Fragment?, requestCode: Int, context: Context) {
            fragment?: return

            val intent = Intent(context, MenuActivity::class.java)
            ActivityTransitionHelper.startActivityTransition(fragment, intent, requestCode)
        }

        fun startActivity(activity: FragmentActivity?) {
            activity?: return

            val intent = Intent(activity, MenuActivity::class.java)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }

    override fun inflateBinding(): MenuActivityBinding {
        return MenuActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the tagged fragment, so the lookup finds
        // it and no second copy is added over it.
        var fragment = fragmentManager.findFragmentByTag(TAG_MENU_FRAGMENT)
        if (fragment == null) {
            fragment = MenuFragment.newInstance()
            fragmentManager.beginTransaction().replace(R.id.menuActivityContainer, fragment, TAG_MENU_FRAGMENT).commit()
        }
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
