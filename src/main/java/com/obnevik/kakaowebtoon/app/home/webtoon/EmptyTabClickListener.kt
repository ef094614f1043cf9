/*
 * Tab click listener that ignores every tab click, whatever the position.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView

class EmptyTabClickListener : IndicatorTabView.OnTabClickListener {

    override fun onTabClick(position: Int) {
    }
}
