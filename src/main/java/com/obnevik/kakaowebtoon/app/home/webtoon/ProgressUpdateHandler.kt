/*
 * Main-looper handler that advances the wait-speed recharge countdown. Each message whose what
 * equals the fragment's pendingPosition subtracts the delay from the LiveData's remaining time. It
 * then recomputes the time label, the progress and the next delay, and reschedules through the
 * fragment while time remains. Other messages, and a LiveData with no value, are ignored.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.garteto.getRechargesDelayTime
import app.garteto.getRechargesTimeStr

class ProgressUpdateHandler(
    val fragment: HomeWebtoonFragment,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (msg.what == fragment.pendingPosition) {
            val liveData = fragment.rechargeTimeLiveData
            val info = liveData.value
            if (info != null) {
                // Example: remainTime 3600 and delayTime 60 give updateTime 3540; with interval
                // 7200, progress is (7200-3540)/7200, about 0.508.
                val updateTime = info.remainTime - info.delayTime
                val rechargesDelayTime = getRechargesDelayTime(updateTime)
                val rechargesTimeStr = getRechargesTimeStr(updateTime)
                liveData.value = info.copy(
                    rechargesTimeStr = rechargesTimeStr,
                    progress = (info.interval - updateTime).toFloat() / info.interval,
                    remainTime = updateTime,
                    delayTime = rechargesDelayTime
                )
                // Schedule the next tick while time remains
                if (updateTime > 0) {
                    fragment.upWaitSpeedTime(rechargesDelayTime)
                }
            }
        }
    }

}
