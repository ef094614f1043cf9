package com.obnevik.kakaowebtoon.framework.bi

/**
 * @desc : 阅读页面的BI信息
 */
data class ViewerContext(
    val contextId: String? = null,
    val contextName: String? = null,
    val contextType: String? = null,
    val chapterId: String? = null,
    val chapterName: String? = null
)
