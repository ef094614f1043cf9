package com.obnevik.kakaowebtoon.serverapi.data.home

/**
 * All three fields are required: none is nullable and none has a default.
 */
data class SpeedEpisodeInfo(
    /** 에피소드 ID */
    val episodeId: Long,
    /** 썸네일 이미지 */
    val thumbnailImage: String,
    /** 에피소드 제목 */
    val episodeTitle: String
)
