/*
 * Holds one episode's viewer data, nesting a ViewerAsset; every field has a default, so it builds
 * with no arguments.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer

data class ViewerEpisodeApiData(
    val id: Long = 0L,
    val no: Int = 0,
    val title: String? = null,
    val seoId: String? = null,
    val status: String? = null,
    val serialStartDateTime: String? = null,
    val useType: UseType? = null,
    val read: Boolean = false,
    val readable: Boolean = false,
    val asset: Asset? = null,
    val viewerAsset: ViewerAsset? = null,
    val contentId: Long? = 0L,
    val contentTitle: String? = null,
    val seasonEpisodeNo: Int? = 0,
    val seasonNo: Int? = 0,
    val ageLimit: Int? = 0,
    val adult: Boolean = false,
    val useStartDateTime: String? = null,
    val useEndDateTime: String? = null,
    val episodeBmType: String? = null,
)
