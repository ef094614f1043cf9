package com.obnevik.kakaowebtoon.framework.image

/**
 * Checks on image urls (the image loader and the wallpaper saver name files by them).
 */
object ImageUrlUtil {

    /**
     * True when [url]'s path (query left out) already ends in an image file extension.
     */
    fun checkImageUrl(url: String): Boolean {
        val path = url.substringBefore('?').lowercase()
        return ImageLoader.ImageFormat.values().any { it != ImageLoader.ImageFormat.NONE && path.endsWith(it.ext) } || path.endsWith(".jpeg")
    }
}
