/*
 * Holds a news feed response as Gson-mapped data classes: a date string and a list of news items,
 * where a grouped item can carry further items of the same type.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

import com.google.gson.annotations.SerializedName

data class MyNewsApiData(
    val newsDate : String? = null,
    val newsList : MutableList<MyNewsData>? = null
){
    /**
     * The circle flag is read from either the JSON key "isCircleImage" or "circleImage".
     */
    data class ThumbnailImage (
        @SerializedName(value = "isCircleImage", alternate = ["circleImage"])
        val isCircleImage : Boolean = false,
        val url : String? = null
    )

    data class Data (
        val duration : String? = null,
        val expireDateTime : String? = null
    )

    /**
     * An item refers to its own type through mergedNewsList, so grouped notifications can nest to
     * any depth.
     */
    data class MyNewsData(
        val id : String? = "",
        val type : String? = null,

        val title : String? = null,
        val body : String? = null,

        val thumbnailImage : ThumbnailImage? = null,

        val landingUrl : String? = null,
        val receivedDateTime : String? = null,

        val readDateTime : String? = null,
        val data : Data? = null,

        val sortType : String? = null,
        // 병합된 알림을 보여주는 형태
        val displayType : String? = "",

        val mergedNewsUnread : Long = 0L, // 병합된 알림의 안읽은 알림 개수
        val mergedNewsTitle : String? = "",

        val mergedNewsList : MutableList<MyNewsData>? = null // 묶음처리 알림에 속한 알림 목록

    )
}
