/*
 * Holds a required id plus nullable banned, created and permanentBan flags and ban start and end
 * strings.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer.barrage

import androidx.annotation.Keep

@Keep
data class BarrageSend(
        val id: Long,
        val banned: Boolean?,
        val created: Boolean?,
        val bannedStart: String?,
        val bannedEnd: String?,
        val permanentBan: Boolean?
)
