/*
 * Holds one entry of the recommend ticker: its text, image, links, active time range and H5 button
 * data, with a default for every field except the attendance prize flag.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.recommend

data class RecommendTickerViewData(val id: Long? = 0L,
                                   val title: String? = null,
                                   val body: String? = null,
                                   val circleImage: Boolean? = false,
                                   val imageUrl: String? = null,
                                   val landingUrl: String? = null,
                                   val startDatetime: String? = null,
                                   val endDatetime: String? = null,
                                   val type: String = "",
                                   val h5Address: String = "",
                                   val buttonText: String = "",
                                   val currentIndex: Int = 0,
                                   var hasAttendancePrize: Boolean) {

    /**
     * True only when type is exactly "STATION_H5", so the default empty type counts as not H5.
     */
    val isH5Type: Boolean
        get() = type == "STATION_H5"

}
