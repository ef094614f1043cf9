/*
 * Holds the content ID and the episode number that identify what the viewer shows.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

data class ViewerData(
    val contentId: String,
    val episodeId: Long
)
