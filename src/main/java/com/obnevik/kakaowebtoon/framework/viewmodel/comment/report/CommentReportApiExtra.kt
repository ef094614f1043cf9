/*
 * Carries report request parameters. isFromComment defaults to true, and relationId and reportType
 * default to zero.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.comment.report

data class CommentReportApiExtra(

    val reportCode: String? = null,
    val text: String? = null,
    val relationId: Long = 0L,
    val isFromComment: Boolean = true,
    val reportType:Int=0
)
