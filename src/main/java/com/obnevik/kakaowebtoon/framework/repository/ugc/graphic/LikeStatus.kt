package com.obnevik.kakaowebtoon.framework.repository.ugc.graphic

/**
 * 点赞状态
 */
enum class LikeStatus {
    /**
     * 已经点赞
     */
    LIKED,

    /**
     * 默认未点赞
     */
    NORMAL
}
