/*
 * Callbacks fired when a lottery animation starts and when it ends.
 */
package com.obnevik.kakaowebtoon.app.widget

interface LotteryAnimListener {
    fun onLotteryAnimStart()
    fun onLotteryAnimEnd()
}
