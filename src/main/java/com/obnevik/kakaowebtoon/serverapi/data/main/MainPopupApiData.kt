/*
 * Gson-mapped payload for the main-screen popup: an optional notice and an optional list of
 * events, mostly nullable strings, with ids falling back to 0 when missing.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

import com.google.gson.annotations.SerializedName

data class MainPopupApiData(
    val notice: Notice? = null,
    val event: List<Event>? = null
) {
    /**
     * forceExit reads as false when the key is absent.
     */
    data class Notice(
        val id: Long = 0,
        val title: String? = null,
        val subTitle: String? = null,
        val forceExit: Boolean = false,
        val buttonTitle: String? = null,
        val contents: String? = null,
        val lastModifiedDateTime: String? = null
    )

    /**
     * Only showEndDateTime fills endDateTime, so a JSON key named endDateTime is not read; type
     * and h5Address keep their own names.
     */
    data class Event(
        val id: Long = 0,
        val title: String? = null,
        val subTitle: String? = null,
        val thumbnailImage: String? = null,
        val backgroundImage: String? = null,
        val buttonTitle: String? = null,
        val landingUrl: String? = null,
        val lastModifiedDateTime: String? = null,
        @SerializedName(value = "showEndDateTime", alternate = [])
        val endDateTime: String? = null,
        @SerializedName(value = "type", alternate = [])
        val type: String? = null,
        @SerializedName(value = "h5Address", alternate = [])
        val h5Address: String? = null,
        val backgroundColor: String? = null
    )
}
