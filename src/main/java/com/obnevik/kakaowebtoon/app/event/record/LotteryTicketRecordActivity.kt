/*
 * Opens the ticket record screen. It reuses the ActivityLotteryRecordBinding layout and places a
 * LotteryTicketRecordFragment into its coordinatorRoot container. No extras are passed and no id
 * is needed, so onCreate always performs the fragment replacement.
 */
package com.obnevik.kakaowebtoon.app.event.record

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jalvania.kakaowebtoon.databinding.ActivityLotteryRecordBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

/**
 * 抽奖记录页面
 */
class LotteryTicketRecordActivity : BaseViewActivity<ActivityLotteryRecordBinding>() {

    companion object {
        fun startActivity(activity: Activity?) {
            // A null activity makes the call a no-op.
            if (null == activity) {
                return
            }
            val intent = Intent(activity, LotteryTicketRecordActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun inflateBinding(): ActivityLotteryRecordBinding {
        return ActivityLotteryRecordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The replace runs in every onCreate, with no check of savedInstanceState.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.coordinatorRoot, LotteryTicketRecordFragment.newInstance())
        }.commit()
    }

    override fun onUserInteraction() {
        // The monitor is notified before the superclass handles the interaction.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
