/*
 * Holds a push payload and derives from it the text to show and the first attached picture.
 */
package com.obnevik.kakaowebtoon.serverapi.request

import androidx.annotation.Keep

@Keep
data class UgcRemotePushData(
    val title: String,
    val text: String,
    val media: UgcMedia?,
    val contentIds: List<Long>?,
    val topicIds: List<Long>?,
    val id: Long? = null
) {
    @Keep
    data class UgcPictureMedia(
            val url: String,
            val height: Int,
            val width: Int,
            val type: String,
            val size: Long? = null
    )

    @Keep
    data class UgcMedia(
            val images: List<UgcPictureMedia>? = null
    )

    /**
     * A title that is empty or only whitespace, such as "  ", falls back to text.
     */
    val showText get() = if (title.isBlank()) {
        text
    } else {
        title
    }

    /**
     * Null when media or images is null, or when the image list is empty.
     */
    val ugcPictureMedia get() = media?.images?.firstOrNull()
}
