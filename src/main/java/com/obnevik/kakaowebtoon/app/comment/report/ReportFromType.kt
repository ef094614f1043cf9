/*
 * Lists the sources a report can come from, each with an integer code.
 */
package com.obnevik.kakaowebtoon.app.comment.report

enum class ReportFromType(val code: Int) {
    TYPE_COMMENT(0),
    TYPE_GRAPHIC(1),
    TYPE_BARRAGE(2)
}
