/*
 * Holds a single version value as a nullable string, null by default.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu

data class ServiceInfoApiData(

    val version: String? = null
)
