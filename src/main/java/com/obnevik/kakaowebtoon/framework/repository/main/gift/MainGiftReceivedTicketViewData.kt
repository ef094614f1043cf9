/*
 * Carries one optional expiration string, null unless set.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

data class MainGiftReceivedTicketViewData(
    val expiration:String? = null
)
