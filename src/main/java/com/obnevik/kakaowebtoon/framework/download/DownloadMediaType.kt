/*
 * Media kinds; createEpisodeFileName gives thumbnails and title images fixed file names.
 */
package com.obnevik.kakaowebtoon.framework.download

enum class DownloadMediaType {
    CONTENT_THUMBNAIL,
    EPISODE_THUMBNAIL,
    IMAGE,
    ALIVE,
    TITLE_IMAGE
}
