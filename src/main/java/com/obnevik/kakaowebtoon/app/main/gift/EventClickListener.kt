/*
 * Lambda-friendly callback reporting a tap on gift content and its list position.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftContentViewData

/**
 * 이벤트 클릭 리스너
 */
fun interface EventClickListener {
    fun onEventClick(data: MainGiftContentViewData,position: Int)
}
