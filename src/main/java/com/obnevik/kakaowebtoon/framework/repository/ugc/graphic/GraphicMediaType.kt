/*
 * Names the media kinds a graphic post can have, and parses a name into one of them with GRAPHIC
 * as the fallback.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.graphic

/**
 * 图文媒体类型
 */
enum class GraphicMediaType {
    GRAPHIC,// 图文类型
    VIDEO,//视频
    SINGLE_IMAGE,//单图
    MULTI_IMAGE;//多图

    companion object {
        /**
         * Null, empty or unmatched names, such as "video" in lower case, give GRAPHIC because
         * valueOf only accepts exact constant names.
         */
        fun getGraphicMediaStatus(name: String?): GraphicMediaType =
                if (name.isNullOrEmpty()) {
                    GRAPHIC
                } else {
                    try {
                        valueOf(name)
                    } catch (ex: Exception) {
                        GRAPHIC
                    }
                }
    }
}
