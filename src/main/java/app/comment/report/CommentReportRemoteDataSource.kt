/*
 * Loads the report reasons shown in a report menu and sends comment, graphic and barrage reports
 * through CommentApi. getData picks the reason endpoint by report type. It turns a successful
 * response into a header, the reasons and an info footer, and uses a built-in list of reasons when
 * the response is not a success or the stream fails. The remote mapping and the built-in mapping
 * both pass through toReportItemType to get MenuItem.ReportType. The submit methods build a JSON
 * body from the extra and turn any non-success response into an ApiException error.
 */
package app.comment.report

import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.report.CommentReportApiExtra
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentReportApiData
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentReportRemoteApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import app.api.CommentApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.AppContextHolder
import network.error.ApiException
import io.reactivex.Single
import io.reactivex.SingleSource

class CommentReportRemoteDataSource : DataRepository<MenuItem, CommentReportApiData, CommentReportApiExtra> {

    /**
     * Report type 1 asks for graphic report reasons and any other value asks for comment reasons.
     * Mapping runs on the computation scheduler, and any error is replaced by the built-in
     * reasons, so the Single always emits a list.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: CommentReportApiExtra): Single<List<MenuItem>> {
        return ApiRequestManager.checkResponse {
            val commentApi = ServiceLocator.getObj(CommentApi::class.java)
            if (extras.reportType == 1)
                commentApi.getGraphicReportType()
            else
                commentApi.getCommentReportType()
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .map {
                mapWriteResponse(extras, it)
            }.onErrorReturn{ error ->
                fallbackReportItems(error)
            }
    }
    
    /**
     * A Success response is mapped from its remote items, even when that gives an empty list; any
     * other response uses the built-in reasons.
     */
    private fun mapWriteResponse(
        extras: CommentReportApiExtra,
        response: ApiResponse<List<CommentReportRemoteApiData>>
    ): List<MenuItem> {
        if (response is ApiResponse.Success) {
            return toRemoteReportItems(response.result, extras)
        }
        return toReportItems(defaultReportData())
    }

    /**
     * Sends a barrage report as one JSON body with the target id, the report code as reportReason
     * and the free text as otherReason; toBarrageResult turns a non-success response into an
     * ApiException error.
     */
    fun reportBarrage(extra: CommentReportApiExtra): Single<ApiResponse<Void>> {
        return ApiRequestManager.checkResponse {
            val commentApi = ServiceLocator.getObj(CommentApi::class.java)
            val json = JsonObject()
            json.addProperty("id", extra.relationId)
            json.addProperty("reportReason", extra.reportCode)
            json.addProperty("otherReason", extra.text)
            commentApi.reportBarrage(json)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap {
            toBarrageResult(it)
        }
    }

    /**
     * Here the target id is passed as its own argument and the body holds only reportType and
     * text; report type 1 goes to the graphic endpoint, any other value to the comment endpoint.
     */
    fun reportComment(extra: CommentReportApiExtra): Single<ApiResponse<Void>> {
        return ApiRequestManager.checkResponse {
            val commentApi = ServiceLocator.getObj(CommentApi::class.java)
            val json = JsonObject()
            try {

                json.addProperty("reportType", extra.reportCode)
                json.addProperty("text", extra.text)
            } catch (e: JsonParseException) {
                e.printStackTrace()
            }

            if (extra.reportType == 1)
                commentApi.reportGraphic(extra.relationId, json)
            else
                commentApi.reportComment(extra.relationId, json)
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap {
            toCommentResult(it)
        }
    }

    /**
     * A null list gives an empty result. Each remote entry becomes a reason numbered from 1 in
     * list order, and its type string is kept as the report code. Only comment_report_etc becomes
     * a free-text INPUT item; every other type becomes RADIO.
     */
    private fun toRemoteReportItems(
        list: List<CommentReportRemoteApiData>?, event: CommentReportApiExtra
    ): List<MenuItem> {
        if (list == null) return emptyList()
        val resources = AppContextHolder.context.resources
        val itemList: MutableList<MenuItem> = ArrayList()
        for ((index, remote) in list.withIndex()) {
            val id = index + 1
            val data = MenuItem.ReportData(
                id.toString(), remote.text,
                null,
                if (remote.type == "comment_report_etc")
                    toReportItemType(CommentReportApiData.ReportType.INPUT.name)
                else toReportItemType(CommentReportApiData.ReportType.RADIO.name),
                null, false, remote.type
            )
            itemList.add(data)
        }
        // The header and info footer are added only when at least one reason exists, so an empty
        // remote list yields an empty menu.
        if (itemList.isNotEmpty()) {
            itemList.add(0, MenuItem.HeaderData())
            // Report type 2 (barrage) gets the barrage info text and every other type gets the
            // comment info text; the footer uses that text as both title and message.
            val reportInfoRes = if (event.reportType == 2) R.string.barrage_report_info else R.string.comment_report_info
            // The size already counts the inserted header, so three remote reasons give a list of
            // four and a footer id of 5; the footer is marked last while the reasons are not.
            itemList.add(MenuItem.ReportData((itemList.size + 1).toString(),
                resources.getString(reportInfoRes),
                resources.getString(reportInfoRes),
                 toReportItemType(CommentReportApiData.ReportType.INFO.name),
                null, true, null))
        }
        return itemList
    }

    /**
     * A null input gives an empty list. Otherwise a header comes first, then one item per entry
     * with its id, title, description, URL, last flag and report code copied across; the type is
     * converted through its enum name.
     */
    private fun toReportItems(comment: CommentReportApiData?): List<MenuItem> {
        val itemList: MutableList<MenuItem> = ArrayList()
        if (comment != null) {
            itemList.add(MenuItem.HeaderData())
            if (comment.reportDataList != null) {
                for (reportData in comment.reportDataList as List<CommentReportApiData.ReportData>) {
                    val id = reportData.itemId
                    val name = reportData.title
                    val message = reportData.description
                    val type: MenuItem.ReportType = toReportItemType(reportData.reportType.name)
                    val reportCode: String? = reportData.reportCode
                    val url: String? = reportData.url
                    val last: Boolean = reportData.isLast
                    itemList.add(MenuItem.ReportData(id, name, message, type, url, last, reportCode))
                }
            }
        }
        return itemList
    }

    // Falls back to the built-in report reasons when the remote list can't be used.
    private fun fallbackReportItems(error: Throwable): List<MenuItem> {
        return toReportItems(defaultReportData())
    }

    /**
     * Entries 1 to 8 are RADIO choices. Entry 9 is the INPUT reason and carries the same
     * comment_report_etc code that the remote mapping treats as free text. Entry 10 is an INFO
     * entry, and its text is always the comment info string, for barrages too.
     */
    private fun defaultReportData(): CommentReportApiData? {
        val data = CommentReportApiData()
        val resources = AppContextHolder.context.resources
        val reportDataList = mutableListOf<CommentReportApiData.ReportData>()
        reportDataList.add(CommentReportApiData.ReportData("1", resources.getString(R.string.comment_report_spam), null, CommentReportApiData.ReportType.RADIO, "comment_report_spam", null))
        reportDataList.add(CommentReportApiData.ReportData("2", resources.getString(R.string.comment_report_illegal), null, CommentReportApiData.ReportType.RADIO, "comment_report_illegal", null))
        reportDataList.add(CommentReportApiData.ReportData("3", resources.getString(R.string.comment_report_sexual), null, CommentReportApiData.ReportType.RADIO, "comment_report_sexual", null))
        reportDataList.add(CommentReportApiData.ReportData("4", resources.getString(R.string.comment_report_violence), null, CommentReportApiData.ReportType.RADIO, "comment_report_violence", null))
        reportDataList.add(CommentReportApiData.ReportData("5", resources.getString(R.string.comment_report_privacy), null, CommentReportApiData.ReportType.RADIO, "comment_report_privacy", null))
        reportDataList.add(CommentReportApiData.ReportData("6", resources.getString(R.string.comment_report_repeatedly), null, CommentReportApiData.ReportType.RADIO, "comment_report_repeatedly", null))
        reportDataList.add(CommentReportApiData.ReportData("7", resources.getString(R.string.comment_report_name), null, CommentReportApiData.ReportType.RADIO, "comment_report_nickname", null))
        reportDataList.add(CommentReportApiData.ReportData("8", resources.getString(R.string.comment_report_fight), null, CommentReportApiData.ReportType.RADIO, "comment_report_fight", null))
        reportDataList.add(CommentReportApiData.ReportData("9", resources.getString(R.string.comment_report_other), null, CommentReportApiData.ReportType.INPUT, "comment_report_etc", null))
        reportDataList.add(CommentReportApiData.ReportData("10", null, resources.getString(R.string.comment_report_info), CommentReportApiData.ReportType.INFO, null, null, true))
        data.reportDataList = ArrayList(reportDataList)
        return data
    }

    /**
     * Success passes through unchanged; any other response is treated as a Failure and sent
     * downstream as an ApiException that carries its code, type and message.
     */
    private fun toCommentResult(response: ApiResponse<Void>): SingleSource<out ApiResponse<Void>> {
        if (response is ApiResponse.Success) {
            return Single.just(response)
        }
        val result = response as ApiResponse.Failure<*>
        return Single.error(
            ApiException(
          result.errorCode,
          result.errorType,
          result.errorMessage
        )
        )
    }

    /**
     * Does the same conversion as toCommentResult, for barrage report responses.
     */
    private fun toBarrageResult(response: ApiResponse<Void>): SingleSource<out ApiResponse<Void>> {
        if (response is ApiResponse.Success) {
            return Single.just(response)
        }
        val result = response as ApiResponse.Failure<*>
        return Single.error(
            ApiException(
          result.errorCode,
          result.errorType,
          result.errorMessage
        )
        )
    }

    /**
     * Matches enum name strings; any other name falls back to RADIO.
     */
    private fun toReportItemType(type: String): MenuItem.ReportType {
        when (type) {
            "INPUT" -> return MenuItem.ReportType.INPUT
            "RADIO" -> return MenuItem.ReportType.RADIO
            "LINK" -> return MenuItem.ReportType.LINK
            "INFO" -> return MenuItem.ReportType.INFO
        }
        return MenuItem.ReportType.RADIO
    }
}
