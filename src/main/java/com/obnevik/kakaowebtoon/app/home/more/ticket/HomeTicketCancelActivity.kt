/*
 * Opens a screen that hosts the ticket cancel fragment for one purchase. startActivity writes the
 * purchase id, webtoon title and webtoon id as intent extras under fixed string keys. onCreate
 * reads them back under those same keys and passes them to HomeTicketCancelFragment.newInstance.
 * Renaming a key on only one side would leave the fragment with empty or null values.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.HomeTicketCancelActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class HomeTicketCancelActivity: BaseViewActivity<HomeTicketCancelActivityBinding>() {

    companion object {
        fun startActivity(
            activity: FragmentActivity?,
            purchaseId: String,
            webtoonTitle: String,
            webtoonId: String
        ) {
            // A null activity means nothing is launched, and the caller gets no error.
            if (activity == null) {
                return
            }
            val intent = Intent(activity, HomeTicketCancelActivity::class.java)
            intent.putExtra("key.purchase.id", purchaseId)
            intent.putExtra("key.webtoon.title", webtoonTitle)
            intent.putExtra("key.webtoon.id", webtoonId)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }

    override fun inflateBinding(): HomeTicketCancelActivityBinding =
        HomeTicketCancelActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id becomes an empty string, while the title is passed on as a nullable value.
        val purchaseId = intent.getStringExtra("key.purchase.id") ?: ""
        val webtoonTitle = intent.getStringExtra("key.webtoon.title")
        val webtoonId = intent.getStringExtra("key.webtoon.id") ?: ""
        val fm = supportFragmentManager
        // The tag check stops the fragment from being replaced when the fragment manager has
        // already restored it after recreation.
        if (fm.findFragmentByTag("HomeTicketCancelFragment") == null) {
            val transaction = fm.beginTransaction()
            transaction.replace(
                R.id.homeTicketCancelContainerLayout,
                HomeTicketCancelFragment.newInstance(
                    purchaseId, webtoonTitle, webtoonId
                ),
                "HomeTicketCancelFragment"
            )
            // commitNow runs synchronously, so the fragment is attached before onCreate returns.
            transaction.commitNow()
        }
    }

    override fun onUserInteraction() {
        // The monitor is notified before the base class handles the interaction.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

}
