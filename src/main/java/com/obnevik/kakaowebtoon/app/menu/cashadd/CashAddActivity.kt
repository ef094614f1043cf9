/*
 * Screen that hosts CashAddFragment in CashAddContainerLayout and is launched through the
 * companion's startActivity with an auto-cash flag extra. onCreate adds the fragment only when
 * none with the tag is found. onResume initializes MidasPayManager with this activity each time
 * MidasPayData has data.
 */
package com.obnevik.kakaowebtoon.app.menu.cashadd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.CashAddActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.framework.webview.webkit.WebViewClientAdapter
import com.caltavia.pay.MidasPayData
import com.caltavia.pay.MidasPayManager
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class CashAddActivity : BaseViewActivity<CashAddActivityBinding>(),
    WebViewClientAdapter {
    override fun inflateBinding(): CashAddActivityBinding {
        return CashAddActivityBinding.inflate(layoutInflater)
    }

    private fun initPay() {
        // Nothing is initialized when getData returns null.
        val data = MidasPayData.getData()
        data?.let {
            MidasPayManager.instances.init(this, it);
        }
    }

    companion object {
        private fun createIntent(context: Context, isAutoCash: Boolean) =
            Intent(context, CashAddActivity::class.java).apply {
                putExtra("KEY_IS_AUTO_CASH", isAutoCash)
            }

        /**
         * A null activity makes this a no-op; otherwise the intent carries KEY_IS_AUTO_CASH,
         * default false, and is started via ActivityTransitionHelper.
         */
        fun startActivity(activity: FragmentActivity?, isAutoCash: Boolean = false) {
            activity ?: return
            ActivityTransitionHelper.startActivityTransition(activity, createIntent(activity, isAutoCash))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            val isAutoCash = it.getBooleanExtra("KEY_IS_AUTO_CASH", false)
        }

        supportFragmentManager.let { fm ->
            val tag = "CashAddFragment"
            if (fm.findFragmentByTag(tag) == null){
                fm.beginTransaction().replace(
                    R.id.CashAddContainerLayout,
                    CashAddFragment.newInstance()
                )?.commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the pay manager is initialized again after returning to this
        // screen.
        this.initPay()
    }

    override fun onUserInteraction() {
        // Notify SilentCallMonitor before the default handling of each user interaction.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
