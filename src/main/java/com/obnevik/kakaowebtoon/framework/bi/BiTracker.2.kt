package com.obnevik.kakaowebtoon.framework.bi

import log.Logger
import app.util.ColorUtils2
import app.util.SchemeHelper
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object BiTracker {

    /**
     * Snake-case naming turns pageId into page_id, the same keys trackH5 reads from web params.
     */
    val gson: Gson by lazy {
        GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    private fun applyAdScheme(eventType: EventType, params: BiParams) {
        // 如果是ad_url需要解析其中的信息用于BI采集
        val myUriInfo = UriSchemeParser.parseScheme(params.adUrl) ?: null
        myUriInfo?.let {
            val newUrl = SchemeHelper.makeScheme(params.adUrl)
            params.adUrl = newUrl

            // A null isHandleAdUrl counts as true, so ad item fields overwrite the top-level ones
            // by default.
            if (params.isHandleAdUrl == null || params.isHandleAdUrl == true) {
                // 赋值给top level
                params.itemId = it.itemId
                params.itemType = it.itemType?.value
            }

            // This replaces the dist code set in track(), since this method runs afterwards.
            if (it.itemType == ItemType.TYPE_COMICS) {
                // 将ad_url中的漫画进一步完善在哪个页面触发
                params.distCode = params.pageId + "&" + (params.modId ?: "")
            }
            if (it.isViewer) {
                params.distCode += "&fast_reading"
            }

            // 同步点击id
            if (eventType == EventType.TYPE_CLICK) {
                if (it.itemType == ItemType.TYPE_COMICS) {
                    BiIdManager.pushIds(params.pageId, params.modId, params.distCode)
                } else {
                    BiIdManager.pushIds(params.pageId, params.modId)
                }
            }
        }

        // 其他host形式的解析
        val urlNew = SchemeHelper.makeScheme(params.adUrl)
        if (urlNew != null) {
            // URI parsing failures are only printed, so a bad ad url never stops the event from
            // being sent.
            try {
                // 其他host形式
                val host = ColorUtils2.toUri(urlNew).host
                when (host) {
                    "sub_tab", "sub_special_detail", "booklist_detail",
                    "notification", "sub_special", "booklist" -> {
                        // 同步点击id
                        if (eventType == EventType.TYPE_PAGE_BUTTON_CLICK || eventType == EventType.TYPE_CLICK) {
                            BiIdManager.pushIds(params.pageId, params.modId)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Filled only right after a clear, so this holds at most one entry: the last reset page.
     */
    private val traceSessionIds = mutableMapOf<String?, String>()

    fun log(message: String?) {
        Logger.debug("BiManager", message)
    }

    fun track(eventType: EventType, params: BiParams? = null) {

        // Inner page views are never sent. They only start a new trace session when the page is a
        // reset page.
        if (eventType == EventType.TYPE_PAGE_VIEW_INNER) {
            // 非显示页面时主要用于记录TraceSessonId
            // 重置页
            params?.let {
                if (TraceSessionManager.isResetPage(it.pageId)) {
                    // 重置 traceSessonId
                    TraceSessionManager.clearTraceSessionId()
                    val traceSessionId = TraceSessionManager.generateSessionId()
                    TraceSessionManager.updateTraceSessionId(traceSessionId)
                    traceSessionIds.clear()
                    traceSessionIds[it.pageId] = traceSessionId
                }

            }
            return
        }

        var queryParams: String? = null
        params?.let {
            //添加本次传递或缓存的TraceSessionId
            if (TraceSessionManager.isResetPage(params.pageId)) {
                // 按页面取已缓存的TraceSessionId，没有则重新生成
                params.traceSessionId = traceSessionIds[params.pageId]
                    ?: TraceSessionManager.generateSessionId()
            } else if (TraceSessionManager.isAddTraceSessionId(params.pageId)) {
                // 补充TraceSessonId
                params.traceSessionId = TraceSessionManager.getTraceSessionId()
            }

            // A value like "12.9" becomes "12"; non-numeric text becomes null.
            params.rmbAmount = params.rmbAmount?.toFloatOrNull()?.toInt()?.toString()

            params.itemSeq = params.itemSeq?.let { it1 -> BiSeqUtil.toBiSeq(it1) }
            params.modSeq = params.modSeq?.let { it1 -> BiSeqUtil.toBiSeq(it1) }

            val pageCode: String? = params.pageId
            if (!pageCode.isNullOrEmpty()) {
                // Overwritten for every non-empty page id; with no module, "p1" gives "p1&".
                params.distCode = pageCode + "&" + (params.modId ?: "")
            }

            if (params.itemType == ItemType.TYPE_COMICS.value) {
                // 如果是漫画
                if (eventType == EventType.TYPE_CLICK ||
                    eventType == EventType.TYPE_PAGE_BUTTON_CLICK
                ) {
                    // 使用dist_code
                    BiIdManager.pushIds(params.pageId, params.modId, params.distCode)
                }
            } else if (params.itemType == ItemType.TYPE_READING_LIST.value
                || params.itemType == ItemType.TYPE_IMAGE_TEXT.value
                || params.itemType == ItemType.TYPE_TOPIC.value
                || params.itemType == ItemType.TYPE_ACTIVITY.value
            ) {
                if (eventType == EventType.TYPE_CLICK ||
                    eventType == EventType.TYPE_PAGE_BUTTON_CLICK
                ) {
                    BiIdManager.pushIds(params.pageId, params.modId)
                }
            }

            // 处理广告参数
            applyAdScheme(eventType, it)

            // Serialize before recycle, because recycle hands the object back for reuse and it
            // must not be touched after.
            queryParams = gson.toJson(it)
            BiParams.recycle(it)
        }

        log("eventType: ${eventType.value}, params: $queryParams")
        SensorsDataAPI.sharedInstance().track(
            eventType.value,
            if (queryParams != null) JSONObject(queryParams) else null
        )

    }

    fun trackH5(eventName: String?, params: Map<String, String>?) {
        // Web params arrive with snake_case keys, so they are read under page_id, mod_id and
        // dist_code.
        if (params != null && params["item_type"] == ItemType.TYPE_COMICS.value) {
            if (eventName == EventType.TYPE_CLICK.value
                || eventName == EventType.TYPE_PAGE_BUTTON_CLICK.value
            ) {
                // 使用dist_code
                BiIdManager.pushIds(params["page_id"], params["mod_id"], params["dist_code"])
            }
        }

        val queryParams = gson.toJson(params)
        log("trackH5 eventType: $eventName, params: $queryParams")
        SensorsDataAPI.sharedInstance().track(
            eventName,
            JSONObject(queryParams)
        )
    }
}
