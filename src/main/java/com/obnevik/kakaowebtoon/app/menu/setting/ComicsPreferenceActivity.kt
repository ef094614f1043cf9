/*
 * Hosts ComicsPreferenceFragment in fragmentContainerLayout. Other code opens it through the
 * companion's startActivity, which does nothing for a null context.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvania.kakaowebtoon.databinding.ComicsPreferenceActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

/**
 * 漫画偏好设置页面
 */

class ComicsPreferenceActivity : BaseViewActivity<ComicsPreferenceActivityBinding>() {

    companion object {

        fun startActivity(context: Context?) {
            if (context == null) {
                return
            }
            // A plain explicit intent with no extras; the fragment loads everything it shows by
            // itself.
            val intent: Intent = Intent(context, ComicsPreferenceActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on a fresh start. After recreation the FragmentManager restores
        // the existing fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.fragmentContainerLayout, ComicsPreferenceFragment.newInstance())

        }.commit()
    }

    override fun inflateBinding(): ComicsPreferenceActivityBinding {
        return ComicsPreferenceActivityBinding.inflate(layoutInflater)
    }

    override fun onUserInteraction() {
        // Forwards every interaction to SilentCallMonitor before the normal handling.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
