package com.obnevik.kakaowebtoon.serverapi.data.home

/**
 * Both fields default to null, so VideoClip() with no arguments is valid.
 */
data class VideoClip(
    /**
     * 외부 비디오 키
     */
    val externalVideoKey: String? = null,
    
    /**
     * 외부 비디오 소스 정보
     */
    val externalVideoFrom: String? = null
)
