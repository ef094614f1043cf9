/*
 * Holds a ticket purchase result as a status code and a total count, both nullable.
 */
package com.obnevik.kakaowebtoon.serverapi.data.lottery

import androidx.annotation.Keep

@Keep
class LotteryTicketResultApiData(
    val purchaseStatus: Int?,
    val totalCount: Int?
)
