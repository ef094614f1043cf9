/*
 * Carries the reported item's id and its source into the report screen as a Parcelable.
 */
package com.obnevik.kakaowebtoon.app.comment.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportParams(val relationId: Long = 0, val fromType: ReportFromType = ReportFromType.TYPE_COMMENT): Parcelable {
    /**
     * For example, relationId 42 with TYPE_GRAPHIC gives graphicId 42 and commentId 0.
     */
    val commentId get() = if(fromType == ReportFromType.TYPE_COMMENT) relationId else 0L
    val graphicId get() = if(fromType == ReportFromType.TYPE_GRAPHIC) relationId else 0L
}
