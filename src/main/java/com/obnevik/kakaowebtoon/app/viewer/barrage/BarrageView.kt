/*
 * Contract between the viewer and its barrage display, covering requesting a picture's barrage,
 * reporting counts, toggling visibility and the input box, forwarding touches, resetting and
 * sending messages.
 */
package com.obnevik.kakaowebtoon.app.viewer.barrage

import android.view.MotionEvent

interface BarrageView {

    fun requestBarrage(barrageData: BarrageData)

    /**
     * 弹幕数量已就绪
     */
    fun barrageCountReady(count: Int)

    fun canShowBarrage(): Boolean

    /**
     * 显示或隐藏弹幕
     */
    fun showOrHideBarrage(show: Boolean, showEffect: Boolean)

    fun showOrHideBarrageBox(show: Boolean)

    /**
     * 点击事件分发
     */
    fun onAction(event: MotionEvent?): Boolean

    fun resetBarrage()

    fun getCurrentBarrageData(): BarrageData?

    /**
     * 发送弹幕
     */
    fun sendBarrageMessage(message: String)
}
