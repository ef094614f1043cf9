/*
 * Groups four optional strings for the episode viewer; each defaults to null when absent.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer

data class ViewerAsset(
    val bgm: String? = null,
    val externalVideoKey: String? = null,
    val externalVideoFrom: String? = null,
    val externalVideoLocation: String? = null,
)
