/*
 * Hosts the young mode flow in R.id.root_young and picks one child fragment when created. onCreate
 * reads the P_MODE extra, defaulting to 0. If CommonPref already marks young mode as open, it adds
 * the password fragment; otherwise it adds the explanation fragment. Only the password fragment
 * receives the mode. The companion starters put the same extra, one through startActivity and one
 * with request code 10000.
 */
package com.obnevik.kakaowebtoon.app.young

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.ActivityYoungModeBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

class YoungModeActivity : BaseViewActivity<ActivityYoungModeBinding>() {

    /**
     * Resolved from ServiceLocator on first access through pref, not at construction.
     */
    private val prefLazy = lazy { ServiceLocator.getObj(CommonPref::class.java) }
    private var mode = 0
    private val pref: CommonPref get() = prefLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = intent.getIntExtra("P_MODE", 0)
        if (pref.isOpenYoungMode) {
            addPwdFragment()
        } else {
            addExplainFragment()
        }
    }

    override fun inflateBinding(): ActivityYoungModeBinding = ActivityYoungModeBinding.inflate(layoutInflater)

    override fun onUserInteraction() {
        // Forwards each touch, key or trackball interaction to SilentCallMonitor before the normal
        // handling.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    private fun addPwdFragment() {
        val fragmentManager = supportFragmentManager
        // This tag must match the one YoungModeExplainFragment.showPwdFragment checks, so both
        // paths see the same fragment instance.
        val fragment = fragmentManager.findFragmentByTag("YongModePwdFragment")
        // On recreation the FragmentManager restores the earlier fragment, so this check stops a
        // second copy from being added over it.
        if (fragment == null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(
                R.id.root_young,
                YoungModePwdFragment.getInstance(mode),
                "YongModePwdFragment"
            )
            transaction.commit()
        }
    }

    private fun addExplainFragment() {
        val fragmentManager = supportFragmentManager
        // Looked up by the fragment's own TAG constant, so a restored explanation fragment is kept
        // rather than replaced.
        val fragment = fragmentManager.findFragmentByTag(YoungModeExplainFragment.TAG)
        if (fragment == null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(
                R.id.root_young,
                YoungModeExplainFragment.getInstance(),
                YoungModeExplainFragment.TAG
            )
            transaction.commit()
        }
    }

    companion object {
        fun readyGo(activity: FragmentActivity, mode: Int = 0) {
            val intent = Intent(activity, YoungModeActivity::class.java)
            intent.putExtra("P_MODE", mode)
            activity.startActivity(intent)
        }

        fun readyGoForResult(activity: FragmentActivity, mode: Int = 0) {
            val intent = Intent(activity, YoungModeActivity::class.java)
            intent.putExtra("P_MODE", mode)
            // The caller receives the result in onActivityResult under request code 10000.
            activity.startActivityForResult(intent, 10000)
        }
    }
}
