package com.obnevik.kakaowebtoon.framework.repository.home

/**
 * @param contentId [String] : content ID
 * @param rechargesTimeStr [String] : next Recharges Time as string
 */
data class WaitSpeedInfo(
    val contentId: String,
    val rechargesTimeStr: String,
    val progress: Float,
    val interval: Long,
    val remainTime: Long,
    val delayTime: Long
) {
    /**
     * Prints the same fields as the generated toString but labels the class WaitSpeed.
     */
    override fun toString(): String {
        return "WaitSpeed(contentId=$contentId, rechargesTimeStr=$rechargesTimeStr, progress=$progress, interval=$interval, remainTime=$remainTime, delayTime=$delayTime)"
    }
}
