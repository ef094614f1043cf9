/*
 * Carries the user id for a news badge request, and toString prints it as NewsBadgeApiExtra.
 */
package com.obnevik.kakaowebtoon.framework.repository.news

data class NewsBadgeRequest(
    val userId:String
) {

    override fun toString(): String {
        return "NewsBadgeApiExtra(userId=$userId)"
    }
}
