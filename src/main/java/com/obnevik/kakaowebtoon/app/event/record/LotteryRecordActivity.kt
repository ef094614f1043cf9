/*
 * Opens the lottery record screen for one lottery id. startActivity stores the id under the "P_ID"
 * extra. onCreate reads that extra back and places a LotteryRecordFragment built from it into the
 * coordinatorRoot container. When the extra is missing, no fragment is added and the container
 * stays empty.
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
class LotteryRecordActivity : BaseViewActivity<ActivityLotteryRecordBinding>() {

    companion object {
        fun startActivity(activity: Activity?, lotteryId: String) {
            // A null activity makes the call a no-op, so callers may pass a nullable reference.
            if (null == activity) {
                return
            }
            val intent = Intent(activity, LotteryRecordActivity::class.java)
            // This key must match the one read by getStringExtra in onCreate and the P_ID constant
            // in LotteryRecordFragment.
            intent.putExtra("P_ID", lotteryId)
            activity.startActivity(intent)
        }
    }

    override fun inflateBinding(): ActivityLotteryRecordBinding {
        return ActivityLotteryRecordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pid = intent.getStringExtra("P_ID")
        // Only a non-null id leads to a fragment transaction.
        pid?.let {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.coordinatorRoot, LotteryRecordFragment.newInstance(it))
            }.commit()
        }
    }

    override fun onUserInteraction() {
        // The monitor is notified before the superclass handles the interaction.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
