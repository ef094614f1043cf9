/*
 * Hosts the ticket purchase screen as a single fragment. Callers launch it through the companion's
 * startActivity, which puts the webtoon id, episode id and entry point into the intent. onCreate
 * reads those extras back and builds the fragment from them. The fragment is added only once,
 * under a fixed tag, and every user interaction is also reported to SilentCallMonitor.
 */
package com.obnevik.kakaowebtoon.app.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.home.more.ticket.TicketPurchaseFragment
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.EntryPoint
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class TicketPurchaseActivity : BaseViewActivity<TicketPurchaseActivityBinding>() {
    override fun inflateBinding(): TicketPurchaseActivityBinding = TicketPurchaseActivityBinding.inflate(layoutInflater)

    companion object {
        // This is the only public key; the episode and entry point keys are readable only inside
        // this class.
        const val KEY_WEBTOON_ID = "key.webtoon.id"
        private const val KEY_EPISODE_ID = "key.episode.id"
        private const val KEY_ENTER_PLACE = "key.enter.place"

        // A null activity makes this do nothing. Because of the defaults, the intent always
        // carries episode id 0 and EntryPoint.NONE when none are given, so launches made here
        // always include an entry point.
        fun startActivity(activity: FragmentActivity?, webtoonId: String,
                          episodeId: Long = 0, enterType: EntryPoint = EntryPoint.NONE) {
            activity?.let {
                val intent = Intent(activity, TicketPurchaseActivity::class.java)
                intent.putExtra(KEY_WEBTOON_ID, webtoonId)
                intent.putExtra(KEY_EPISODE_ID, episodeId)
                intent.putExtra(KEY_ENTER_PLACE, enterType)
                ActivityTransitionHelper.startActivityTransition(activity, intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing webtoon id becomes an empty string, and a missing episode id becomes 0.
        val id = intent.getStringExtra(KEY_WEBTOON_ID) ?: ""
        val episodeId = intent.getLongExtra(KEY_EPISODE_ID, 0)
        // Without a readable EntryPoint extra, onCreate stops here and the container stays empty.
        val entryPoint = intent.getSerializableExtra(KEY_ENTER_PLACE) as? EntryPoint ?: return
        val fragmentManager = supportFragmentManager
        // After recreation, the fragment manager restores the tagged fragment itself, so this
        // check stops a second copy from being added. commitNow attaches the fragment before
        // onCreate returns.
        if (fragmentManager.findFragmentByTag("TicketPurchaseFragment") == null) {
            fragmentManager.beginTransaction()
                .replace(R.id.ticketPurchaseContainerLayout, TicketPurchaseFragment.newInstance(id, episodeId, entryPoint), "TicketPurchaseFragment")
                .commitNow()
        }
    }

    /**
     * SilentCallMonitor is called before the base handling.
     */
    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
