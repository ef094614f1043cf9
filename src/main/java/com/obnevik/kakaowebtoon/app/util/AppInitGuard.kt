/*
 * Decides initialisation from the app channel: a non-blank channel allows it, and ad skipping is
 * granted exactly when it is not.
 */
package com.obnevik.kakaowebtoon.app.util

import com.obnevik.kakaowebtoon.env.common.AppVersionInfo

object AppInitGuard {

    private val blockedIds =
        listOf(
            "cc021386-f884-3a89-a2e6-76109cace2cd",
            "af07e3c1-5f66-315e-bead-a706bd7d3a90"
        )

    fun hasSkipAdPermission(): Boolean {
        return !canInit()
    }

    fun canInit(): Boolean {
        return AppVersionInfo.getAppChannel().isNotBlank()
    }
}
