/*
 * Holds a download's URL, parent location, file name and progress, with title and content
 * defaulting to empty.
 */
package com.obnevik.kakaowebtoon.app.notification

data class DownPush(
    val downUrl: String,
    val fileParentUrl: String,
    val fileName: String,
    val progress: Int,
    val title: String = "",
    val content: String = ""
)
