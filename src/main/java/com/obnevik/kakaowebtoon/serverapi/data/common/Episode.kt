/*
 * Value type for one episode; id and no are required, adult defaults to false, and firstEpisode
 * and lastEpisode to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.common

data class Episode(
    val asset: Asset?,
    val id: Long,
    val serialStartDateTime: String?,
    val title: String?,
    val seoId: String?,
    val adult: Boolean = false,
    val useType: String?,
    val firstEpisode: Boolean? = null,
    val lastEpisode: Boolean? = null,
    val no: Int,
    val maxEpisodeNo: Int?,
    val maxNoEpisodeTitle: String?
) {
    data class Asset(val thumbnailImage: String?)
}
