/*
 * Hosts TicketHistoryFragment and hands it the starting tab. startActivity writes tabPos into the
 * intent under TicketHistoryFragment.TAB_POS. onCreate reads that extra back and passes it to
 * TicketHistoryFragment.newInstance, and the fragment then selects that page. The fragment is
 * added only if no fragment with the same tag exists yet.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.ActivityTicketHistoryOldBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

/**
 * 티켓 내역
 * 적립 / 사용
 */
class TicketHistoryOldActivity : BaseViewActivity<ActivityTicketHistoryOldBinding>() {

    // region override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addTicketHistoryFragment()
    }
    // endregion

    // region override
    override fun inflateBinding(): ActivityTicketHistoryOldBinding {
        return ActivityTicketHistoryOldBinding.inflate(layoutInflater)
    }
    // endregion

    // region private method
    private fun addTicketHistoryFragment() {
        val fragmentManager = supportFragmentManager
        // The tag check keeps a fragment restored after recreation from being replaced, so it
        // keeps its restored arguments.
        if (fragmentManager.findFragmentByTag(
                TicketHistoryFragment.TAG
            ) == null
        ) {
            val transaction =
                fragmentManager.beginTransaction()
            transaction.replace(
                R.id.ticketHistoryActivityContainer, TicketHistoryFragment.newInstance(
                    intent.getIntExtra(TicketHistoryFragment.TAB_POS, 0)
                ),
                TicketHistoryFragment.TAG
            )
            // The commit is allowed after state is saved; in that case the change may be dropped.
            transaction.commitAllowingStateLoss()
        }
    }
    // endregion

    // region companion object
    companion object {
        /**
         * A null activity launches nothing.
         */
        fun startActivity(activity: FragmentActivity?, tabPos: Int = 0) {
            activity?.let {
                val intent =
                    Intent(activity, TicketHistoryOldActivity::class.java)
                intent.putExtra(TicketHistoryFragment.TAB_POS, tabPos)
                ActivityTransitionHelper.startActivityTransition(activity, intent)
            }
        }
    }
    // endregion

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

}
