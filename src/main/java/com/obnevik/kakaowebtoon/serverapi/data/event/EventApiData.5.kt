package com.obnevik.kakaowebtoon.serverapi.data.event

import java.util.ArrayList

/**
 * Both fields are private, so only this class reads them directly; the generated equals, hashCode
 * and toString still include them.
 */
data class EventApiData(
    private val type: String?,
    private val bottom: Bottom?
) {

    data class Bottom(
        val id: Long? = 0,
        val availableFromDateTime: String? = null,
        val availableToDateTime: String? = null,
        val rewardNotice: String? = null,
        val detailNotice: String? = null
    )

    data class ContentWrap(
        val content: Content? = null,
        val subscript: Boolean = false,
        val subscriptionId: Long? = 0
    )

    /**
     * superWaitForFree defaults to null, not false as beforeSelling and adult do, so an unset
     * value stays distinct from false.
     */
    data class Content(
        val id: Long? = 0,
        val seoId: String? = null,
        val title: String? = null,
        val titleImageB: String? = null,
        val backgroundImage: String? = null,
        val badges: ArrayList<Badge>? = null,
        val catchphraseTwoLines: String? = null,
        val featuredCharacterImageA: String? = null,
        val featuredCharacterImageB: String? = null,
        val seoKeywords: ArrayList<String>? = null,
        val beforeSelling: Boolean = false,
        val adult: Boolean = false,
        val superWaitForFree: Boolean? = null
    )

    data class Badge(
        val imageUrl: String? = null,
        val title: String? = null,
        val type: String? = null
    )
}
