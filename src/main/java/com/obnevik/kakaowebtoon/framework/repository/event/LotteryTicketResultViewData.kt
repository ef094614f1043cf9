/*
 * Holds the result code and total count returned for a lottery ticket action.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

data class LotteryTicketResultViewData(
    val resultCode: Int,
    val totalCount: Int
)
