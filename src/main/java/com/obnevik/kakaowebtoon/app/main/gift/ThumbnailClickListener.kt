/*
 * Lambda-friendly callback reporting a tap on a ticket thumbnail with its list position.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData

/**
 * 썸네일 클릭 리스너
 */
fun interface ThumbnailClickListener {
    fun onThumbnailClick(data: MainGiftTicketContentViewData,position: Int)
}
