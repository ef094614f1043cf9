/*
 * Receives taps on a barrage item with its adapter position and bound data.
 */
package com.obnevik.kakaowebtoon.app.viewer.barrage

import app.viewer.barrage.BarrageViewData

interface BarrageClickCallback {
    fun onBarrageClick(clickPosition: Int, barrageViewData: BarrageViewData)
}
