/*
 * Hosts IntegratedAccountFragment. Callers launch it through the companion's startActivity, which
 * builds an explicit intent and passes it to ActivityTransitionHelper. onCreate then places the
 * fragment in containerLayout and forwards the launching intent's extras to it.
 */
package com.obnevik.kakaowebtoon.app.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.IntegratedAccountActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import app.util.ActivityTransitionHelper
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class IntegratedAccountActivity : BaseViewActivity<IntegratedAccountActivityBinding>() {

    companion object {
        private fun createIntent(context: Context): Intent {
            return Intent(context, IntegratedAccountActivity::class.java)
        }

        fun startActivity(activity: FragmentActivity?) {
            // A null activity returns without launching anything.
            if (activity == null) {
                return
            }
            ActivityTransitionHelper
                .startActivityTransition(activity, createIntent(activity))
        }
    }

    override fun inflateBinding(): IntegratedAccountActivityBinding {
        return IntegratedAccountActivityBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val FM = supportFragmentManager
        // Looking up the tag first prevents adding a duplicate fragment when the activity is
        // recreated, since the FragmentManager restores the earlier fragment from saved state.
        val integratedAccountF = FM.findFragmentByTag(IntegratedAccountFragment.TAG)
        if (integratedAccountF == null) {
            val mFM = FM.beginTransaction()
            // The tag passed here is what the lookup above finds on later creations. The extras
            // may be null.
            mFM.replace(
                R.id.containerLayout,
                IntegratedAccountFragment.newInstance(intent?.extras),
                IntegratedAccountFragment.TAG
            )
            mFM.commit()
        }
    }

    /**
     * SilentCallMonitor is notified before the superclass handler on every user interaction.
     */
    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

}
