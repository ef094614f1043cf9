/*
 * Holds one ticker entry as returned by SpecialRepository.getTickerData: an id, text, image and
 * landing links, start and end times as raw strings, an H5 address with button text, and a current
 * index. Every field has a default.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.special

data class SpecialTickerViewData(
    val id: Long? = 0,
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
    val currentIndex: Int = 0
) {
    /**
     * True only for an exact, case-sensitive match, so the default empty type gives false.
     */
    fun isH5Type(): Boolean {
        return type == "STATION_H5"
    }

    override fun toString(): String {
        return "MainSpecialTickerViewData(id=$id, title=$title, body=$body, circleImage=$circleImage, imageUrl=$imageUrl, landingUrl=$landingUrl, startDatetime=$startDatetime, endDatetime=$endDatetime, type=$type, h5Address=$h5Address, buttonText=$buttonText, currentIndex=$currentIndex)"
    }
}
