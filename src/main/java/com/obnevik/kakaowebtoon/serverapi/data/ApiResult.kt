/*
 * Generic server response envelope: a payload of type T plus optional metadata carrying a result
 * code, paging cursors and counts, and icon strings for episode tags and an adult badge.
 */
package com.obnevik.kakaowebtoon.serverapi.data

data class ApiResult<T>(
        val data: T? = null,
        val meta: Meta? = null
) {
    data class Meta(
            val resultCode: String? = null,
            val sort: Any? = null,
            val pagination: Pagination? = null,
            val totalRemainLicenseCount: Int,
            val icons: Icons? = null
    )

    data class Pagination(
            val last: Boolean = false,
            val first: Boolean = false,
            val offset: Int = 0,
            val cursor: String? = null,
            val noticeCursor: String? = null,
            val firstCursor: String? = null,
            val limit: Int? = 0,
            val totalCount: Long? = 0
    )

    data class Icons(
            val EPISODE_TAG_RENTAL: String? = null,
            val EPISODE_TAG_POSSESSION: String? = null,
            val EPISODE_TAG_FREE: String? = null,
            val EPISODE_TAG_WAIT_FOR_FREE: String? = null,
            val CONTENT_BADGE_ADULT: String? = null
    )
}
