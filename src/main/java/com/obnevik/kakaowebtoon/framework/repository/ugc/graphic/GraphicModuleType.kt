/*
 * Lists the kinds of module in a graphic post, from header and footer to the video modules.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.graphic

enum class GraphicModuleType {
    HEADER,
    FOOTER,
    TOP_IMAGE_MODULE,
    TEXT_MODULE,
    COMIC_MODULE,
    BOTTOM_MODULE,
    COMMENT_MODULE,
    CONTENT_MODULE,
    TOPIC_MODULE,
    EXCEPTION_MODULE,
    TOP_VIDEO_MODULE,//视频帖，主图
    CONTENT_VIDEO_MODULE//视频帖，内容
}
