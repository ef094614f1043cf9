/*
 * Models newcomer cash data as fields that may be null and default to null, so any value that is
 * not given stays null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class NewComerRootApiData(
    val remainingTime: Long? = null,
    val startTimestamp: Long? = null,
    val remindSwitch: Boolean? = null,
    val cashRecords: List<NewComerCashApiData>? = null
) {
    /**
     * One entry of the cashRecords list.
     */
    data class NewComerCashApiData(
        val createdDt: String? = null,
        val day: Int? = null,
        val cashNums: Int? = null,
        val status: Int? = null
    )

}
