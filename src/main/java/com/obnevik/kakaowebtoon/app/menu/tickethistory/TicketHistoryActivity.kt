/*
 * Hosts the ticket history screen by placing one TicketMyHistoryFragment into the activity's
 * container when the activity is created. The companion's startActivity builds the launching
 * intent and runs it through ActivityTransitionHelper. onUserInteraction reports each user
 * interaction to SilentCallMonitor before the normal activity handling.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.TicketHistoryActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

/**
 * 티켓 내역
 */
class TicketHistoryActivity : BaseViewActivity<TicketHistoryActivityBinding>() {

    // region override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addTicketHistoryFragment()
    }
    // endregion

    // region override
    override fun inflateBinding(): TicketHistoryActivityBinding {
        return TicketHistoryActivityBinding.inflate(layoutInflater)
    }
    // endregion

    // region private method
    private fun addTicketHistoryFragment() {
        val fragmentManager = supportFragmentManager
        // Checking the tag first keeps a fragment restored by the fragment manager after
        // recreation from being replaced by a second new one.
        if (fragmentManager.findFragmentByTag(
                "TicketMyHistoryFragment"
            ) == null
        ) {
            val transaction =
                fragmentManager.beginTransaction()
            // The fragment is built with newInstance() and no arguments, so the tab value placed
            // in the intent is not passed to it here.
            transaction.replace(
                R.id.ticketHistoryActivityContainer, TicketMyHistoryFragment.newInstance(),
                "TicketMyHistoryFragment"
            )
            // This commit does not throw if the activity's state was already saved, but the change
            // can then be lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }
    // endregion

    // region companion object
    companion object {
        const val TAB_POS = "TAB.POS"

        /**
         * A null activity launches nothing; tabPos defaults to 0 and is stored under TAB_POS.
         */
        fun startActivity(activity: FragmentActivity?, tabPos: Int = 0) {
            activity?.let {
                val intent =
                    Intent(activity, TicketHistoryActivity::class.java)
                intent.putExtra(TAB_POS, tabPos)
                ActivityTransitionHelper.startActivityTransition(activity, intent)
            }
        }
    }
    // endregion

    override fun onUserInteraction() {
        // The monitor is notified before the superclass handles the interaction.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

}
