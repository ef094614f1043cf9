/*
 * Hosts the lottery screen. The companion's startActivity packs a LotteryParams into the launching
 * intent, and onCreate reads it back to choose which fragment fills the container. A PACKAGE_INFO
 * type shows LotteryRewardFragment, built from four ids taken out of the params. Any other type,
 * or missing params, shows LotteryFragment, which receives the whole params object.
 */
package com.obnevik.kakaowebtoon.app.event

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.LotteryActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

class LotteryActivity : BaseViewActivity<LotteryActivityBinding>() {

    companion object {
        /**
         * A null activity makes the call do nothing. The intent is launched through
         * ActivityTransitionHelper rather than by starting it directly.
         */
        fun startActivity(activity: FragmentActivity?, params: LotteryParams) {
            activity?.let {
                val intent = Intent(activity, LotteryActivity::class.java)
                // This key must match the one read back in onCreate. LotteryParams travels as a
                // Parcelable.
                intent.putExtra("EXTRA_LOTTERY_PARAMS", params)
                ActivityTransitionHelper.startActivityTransition(activity, intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the extra is absent. The safe call below then makes the type check
        // false, so LotteryFragment is created with null params.
        val lotteryParams = intent.getParcelableExtra<LotteryParams>("EXTRA_LOTTERY_PARAMS")
        // A fragment is added only when none is already held by the fragment container.
        val fragmentLottery = supportFragmentManager.findFragmentById(R.id.fragmentContainerLayout)
        // After a configuration change the restored fragment is found here, so skipping the add
        // keeps a second copy from stacking over it.
        if (fragmentLottery == null) {
            // The equality check smart-casts lotteryParams to non-null, so its ids can be read
            // directly in this branch.
            if (lotteryParams?.type == LotteryParams.LotteryType.PACKAGE_INFO) {
                supportFragmentManager.beginTransaction()
                        .add(R.id.fragmentContainerLayout, LotteryRewardFragment.newInstance(
                                lotteryParams.luckyDrawId,
                                lotteryParams.rewardId,
                                lotteryParams.presentId,
                                lotteryParams.packageId), "LotteryRewardDialogFragment")
                        .commit()
            } else {
                supportFragmentManager.beginTransaction()
                        .add(R.id.fragmentContainerLayout,
                                LotteryFragment.newInstance(lotteryParams),
                                "LotteryFragment")
                        .commit()
            }
        }
    }

    override fun inflateBinding(): LotteryActivityBinding = LotteryActivityBinding.inflate(layoutInflater)

    override fun onUserInteraction() {
        // SilentCallMonitor is told of the interaction before the default handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

}
