package com.obnevik.kakaowebtoon.serverapi.data.cash

/**
 * The answer to an installed-app notice; resultCode tells a duplicate reward apart.
 */
data class JalmeTixApplyData(
    val resultCode: Int? = null
)
