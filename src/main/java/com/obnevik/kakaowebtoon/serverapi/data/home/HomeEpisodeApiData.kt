/*
 * Immutable value types that hold one home-episode payload: an optional list of episodes, an alive
 * entry, a last-read entry, an equity end time string and a card flag. EpisodeInfo and LastRead
 * both reuse the nested Asset and ViewerAsset types. Every constructor parameter has a default, so
 * the JVM also gets a no-argument constructor. Date-time fields stay as raw strings and are never
 * parsed here.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home

/**
 * All five properties default to null, so an absent value stays distinct from an empty list or
 * from false.
 */
data class HomeEpisodeApiData(
    val episodes: List<EpisodeInfo>? = null,
    val alive: AliveInfo? = null,
    val lastRead: LastRead? = null,
    val equityEndTime: String? = null,
    val cardEquity: Boolean? = null,
) {
    /**
     * Non-null numbers and flags default to 0 and false, so a missing id reads as 0 and a missing
     * read reads as false. canPass is nullable and keeps absence apart from false.
     */
    data class EpisodeInfo(
        val adult: Boolean = false,
        val ageLimit: Long = 0,
        val asset: Asset? = null,
        val contentId: Long = 0,
        val id: Long = 0,
        val no: Long = 0,
        val read: Boolean = false,
        val readable: Boolean = false,
        val seasonEpisodeNo: Long = 0,
        val seasonNo: Long = 0,
        val seoID: String? = null,
        val serialStartDateTime: String? = null,
        val status: String? = null,
        val title: String? = null,
        val useEndDateTime: String? = null,
        val useStartDateTime: String? = null,
        val useType: String? = null,
        val viewerAsset: ViewerAsset? = null,
        val readDateTime: String? = null,
        val episodeBmType: String? = null,
        val canPass: Boolean? = null,
        val contentTitle: String? = null,
    )

    /**
     * fileSize and displayFileSize are independent fields, and nothing keeps the two consistent.
     */
    data class AliveInfo(
        val id: Long = 0,
        val title: String? = null,
        val thumbnailImage: String? = null,
        val gifImage: String? = null,
        val aliveFile: String? = null,
        val displayFileSize: String? = null,
        val fileSize: Long = 0,
        val version: Long = 0,
    )

    /**
     * Carries the same fields as EpisodeInfo except adult, episodeBmType, canPass and
     * contentTitle. Its content id is spelled contentID, while EpisodeInfo uses contentId.
     */
    data class LastRead(
        val ageLimit: Long = 0,
        val asset: Asset? = null,
        val contentID: Long = 0,
        val id: Long = 0,
        val no: Long = 0,
        val read: Boolean = false,
        val readable: Boolean = false,
        val seasonEpisodeNo: Long = 0,
        val seasonNo: Long = 0,
        val seoID: String? = null,
        val serialStartDateTime: String? = null,
        val status: String? = null,
        val title: String? = null,
        val useEndDateTime: String? = null,
        val useStartDateTime: String? = null,
        val useType: String? = null,
        val viewerAsset: ViewerAsset? = null,
        val readDateTime: String? = null,
    )

    data class Asset(
        val thumbnailImage: String? = null,
    )

    /**
     * Every field is nullable, so each external-video value may be absent on its own.
     */
    data class ViewerAsset(
        val bgm: String? = null,
        val externalVideoFrom: String? = null,
        val externalVideoKey: String? = null,
        val externalVideoLocation: String? = null,
    )
}
