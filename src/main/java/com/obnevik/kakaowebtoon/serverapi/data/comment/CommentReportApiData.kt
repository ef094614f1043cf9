/*
 * Holds a nullable list of report entries; each entry has an id, optional texts, code and url, a
 * kind defaulting to RADIO, and a last-entry flag.
 */
package com.obnevik.kakaowebtoon.serverapi.data.comment

class CommentReportApiData {
    var reportDataList: ArrayList<ReportData>? = null

    enum class ReportType {
        RADIO, INPUT, LINK, INFO
    }

    class ReportData(
        val itemId: String,
        val title: String? = null,
        val description: String? = null,
        val reportType: ReportType = ReportType.RADIO,
        val reportCode: String? = null,
        val url: String? = null,
        val isLast: Boolean = false
    )
}
