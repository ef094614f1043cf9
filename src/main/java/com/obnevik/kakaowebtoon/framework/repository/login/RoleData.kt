/*
 * Parcelable role label; each field defaults to empty.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoleData(
    val roleIcon: String = "",
    val roleName: String = "",
    val roleDesc: String = "",
) : Parcelable{
    /**
     * The description may stay empty; only the icon and the name must be set.
     */
    fun hasRole(): Boolean = (roleIcon.isNotEmpty() && roleName.isNotEmpty())
}
