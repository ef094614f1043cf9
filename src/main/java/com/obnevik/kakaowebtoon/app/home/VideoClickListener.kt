package com.obnevik.kakaowebtoon.app.home

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.VideoData

/**
 * Carries both the item index and the player section index.
 */
interface VideoClickListener {
    fun onVideoClick(videoData: VideoData, index: Int, playerSectionIndex: Int)
}
