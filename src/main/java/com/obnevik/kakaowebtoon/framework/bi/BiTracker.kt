/*
 * Builds analytics events for the app and sends them to SensorsDataAPI as JSON. Each trackX method
 * fills a pooled BiParams through BiParams.obtain and passes it to track. track attaches a trace
 * session id, normalizes amounts and sequence numbers, derives dist_code, records click ids in
 * BiIdManager, rewrites any ad URL in applyAdScheme, then serializes the params with gson and
 * hands them to BiParams.recycle. traceSessionIds is filled only by TYPE_PAGE_VIEW_INNER events,
 * so the cached id for a reset page exists only after such an event has been tracked for that
 * page. trackH5 sends maps that are already built and skips all of this except the id push for
 * comics clicks.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context
import app.log.Logger
import app.util.ColorUtils2
import app.util.SchemeHelper
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * BI Tracker
 *
 */
object BiTracker {

    /**
     * Most track methods report this page wherever they are called from. trackHomeTagClick uses
     * CONTENT_INFO instead, and trackHomeViewerModule and trackPageView take the page from the
     * caller.
     */
    private val homePage = PageType.CONTENT_HOME

    /**
     * 作品榜单相关事件
     * @param type 事件类型
     * @param module  操作的模块
     * @param comicsId 作品id
     * @param listId 榜单 id
     * @param listName 榜单名称
     * @param listType 榜单类型
     * @param url 地址
     */
    fun trackContentEvent(type: EventType, module: BiModule?, comicsId: String?, listId: String?, listName: String?, listType: String?, url: String?) {
        // The work name is looked up in ContextNameCache by comics id, not passed in. listType
        // fills both activityType and eleType. url goes to adUrl, which applyAdScheme parses and
        // may rewrite.
        BiTracker.track(type, BiParams.obtain {
            this.pageId = homePage.id
            this.pageName = homePage.text

            this.modId = module?.id
            this.modName = module?.text

            this.contextId = comicsId
            this.contextName = ContextNameCache.get(comicsId)
            this.contextType = ItemType.TYPE_COMICS.value

            this.activityId = listId
            this.activityName = listName
            this.activityType = listType

            this.eleType = listType
            this.adUrl = url
        })
    }

    /**
     * 首页运营位广告相关
     * @param eventType 事件类型
     */
    fun trackHomeBannerAd(eventType: EventType, url: String?, customActivityId: String? = null, customActivityName: String? = null, comicsId: String? = null, eleType: String? = null, btnType: ButtonType? = null) {
        // The module is fixed to AD_CONTENT_HOME. Since adUrl is set, applyAdScheme may replace
        // itemId and itemType with values taken from the URL, unless isHandleAdUrl is false.
        BiTracker.track(eventType, BiParams.obtain {
            this.pageId = homePage.id
            this.pageName = homePage.text

            this.modId = BiModule.AD_CONTENT_HOME.id
            this.modName = BiModule.AD_CONTENT_HOME.text

            this.adUrl = url
            // The custom activity goes into the admin fields, not the activity fields that
            // trackContentEvent uses.
            this.adminId = customActivityId
            this.adminName = customActivityName
            this.contextId = comicsId
            this.contextName = ContextNameCache.get(comicsId)
            this.contextType = ItemType.TYPE_COMICS.value
            this.eleType = eleType

            this.buttonId = btnType?.id
            this.buttonName = btnType?.text
        })
    }

    /**
     * 首页 点击章节、查看章节相关
     */
    fun trackHomeEpisodeContent(context: Context?, type: EventType, seq: Int, comicsId: String?, episodeId: String?, episodeName: String?, lockState: String?) {
        BiTracker.track(type, BiParams.obtain {
            this.pageId = homePage.id
            this.pageName = homePage.text

            this.referPageId = BiIdManager.getReferPageId(context)

            this.modId = BiModule.CHAPTER_INFO.id
            this.modName = BiModule.CHAPTER_INFO.text

            // The episode is reported twice, once as item and once as chapter. Because itemType is
            // TYPE_EPISODE, neither itemType branch in track pushes click ids for it.
            this.itemId = episodeId
            this.itemName = episodeName

            this.itemType = ItemType.TYPE_EPISODE.value
            this.chapterId = episodeId
            this.chapterName = episodeName
            // The seq is stored as text here, and track then passes it through toBiSeq before it
            // is sent.
            this.itemSeq = seq.toString()
            this.comicsId = comicsId
            this.comicsName = ContextNameCache.get(comicsId)
            this.state = lockState
        })
    }

    /**
     * 首页 点击标签 埋点
     */
    fun trackHomeTagClick(context: Context?, tagId: String?) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            // The tag id fills the context fields, and its name comes from ContextNameCache like a
            // comics name.
            this.pageId = PageType.CONTENT_INFO.id
            this.pageName = PageType.CONTENT_INFO.text

            this.referPageId = BiIdManager.getReferPageId(context)
            this.modId = BiModule.KEYWORD_LABEL.id
            this.modName = BiModule.KEYWORD_LABEL.text

            this.contextId = tagId
            this.contextName = ContextNameCache.get(tagId)
            this.contextType = ItemType.TYPE_COMICS.value
        })
    }

    /**
     * 首页模块相关 埋点
     */
    fun trackHomeViewerModule(context: Context?, type: EventType, pageType: PageType?, comicsId: String?, module: BiModule?, itemId: String? = null, itemName: String? = null, itemType: String? = null, btnType: ButtonType? = null) {
        // itemType is supplied by the caller. If it equals the comics value and the event is a
        // click or page button click, track pushes page, module and dist_code to BiIdManager.
        BiTracker.track(type, BiParams.obtain {
            this.pageId = pageType?.id
            this.pageName = pageType?.text

            this.referPageId = BiIdManager.getReferPageId(context)
            this.modId = module?.id
            this.modName = module?.text

            this.contextId = comicsId
            this.contextName = ContextNameCache.get(comicsId)
            this.contextType = ItemType.TYPE_COMICS.value

            this.itemId = itemId
            this.itemName = itemName
            this.itemType = itemType
            this.buttonId = btnType?.id
            this.buttonName = btnType?.text
        })
    }

    /**
     * 作品详情页停留时长 埋点
     */
    fun trackPageRetainTime(context: Context?, comicsId: String?, comicsName: String?, retainTime: Long, comicsType: String?, wffTagType: String?) {
        // The event type is fixed to TYPE_COMICS_DETAIL_VIEW and retainTime goes into du. fromId
        // is read from BiIdManager without a context.
        BiTracker.track(EventType.TYPE_COMICS_DETAIL_VIEW, BiParams.obtain {
            this.pageId = homePage.id
            this.pageName = homePage.text

            this.referPageId = BiIdManager.getReferPageId(context)
            this.referModId = BiIdManager.getReferModId(context)
            this.fromId = BiIdManager.getFromId()
            this.comicsId = comicsId
            this.comicsName = comicsName
            this.du = retainTime
            this.comicsType = comicsType
            this.waitForFreeInterval = wffTagType
        })
    }

    /**
     * 详情页相关页面停留 埋点
     */
    fun trackPageView(context: Context?, pageType: PageType?, comicsId: String?) {
        // A null comicsId sends no event at all, while the other methods still send one with null
        // fields.
        if (comicsId == null) {
            return
        }
        BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
            this.pageId = pageType?.id
            this.pageName = pageType?.text

            this.referPageId = BiIdManager.getReferPageId(context)
            this.comicsId = comicsId
            this.comicsName = ContextNameCache.get(comicsId)
        })
    }

    /**
     * 支付模块相关 埋点
     */
    fun trackPurchase(
        context: Context?,
        type: EventType,
        comicsId: String?,
        module: BiModule?,
        waitForFreeLestTime: Long? = null,
        paramDoAmount: Int? = null,
        purChaseType: PurchaseType? = null,
        paramTicketNum: Int? = null,
        btnType: ButtonType? = null,
        paramRmbAmount: Int? = null,
        paramSourceFrom: String? = null
    ) {
        // Integer amounts become strings here. track then runs rmbAmount through a float-to-int
        // round trip, so 12 gives "12", then 12.0, then "12".
        BiTracker.track(type, BiParams.obtain {
            this.pageId = homePage.id
            this.pageName = homePage.text

            this.referPageId = BiIdManager.getReferPageId(context)

            this.contextId = comicsId
            this.contextName = ContextNameCache.get(comicsId)

            this.modId = module?.id
            this.modName = module?.text

            // The wait-for-free time is passed through unchanged as leftTime.
            this.leftTime = waitForFreeLestTime
            this.doAmount = paramDoAmount?.toString()

            this.purchaseType = purChaseType?.value
            this.ticketNum = paramTicketNum

            this.buttonId = btnType?.id
            this.buttonName = btnType?.text
            this.rmbAmount = paramRmbAmount?.toString()
            this.sourceFrom = paramSourceFrom
        })
    }

    /**
     * 阅读时长 埋点
     */
    fun trackReadingTime(context: Context?, comicsId: String?, episodeId: String?, episodeName: String?, bm: String?, readingTime: Long?, readPercent: Float?) {
        BiTracker.track(EventType.TYPE_READING_TIME, BiParams.obtain {
            this.pageId = homePage.id
            this.pageName = homePage.text

            this.referPageId = BiIdManager.getReferPageId(context)
            this.comicsId = comicsId
            this.comicsName = ContextNameCache.get(comicsId)
            this.chapterId = episodeId
            this.chapterName = episodeName
            this.chapterBm = bm
            // The read session id comes from BiSessionStore using the caller's context.
            this.readSessionId = BiSessionStore.getReadSessionId(context)
            this.du = readingTime
            // A null readPercent stays null, as doAmount and rmbAmount do with ?.toString().
            this.readProgress = readPercent?.toString()
        })
    }


    /**
     * With LOWER_CASE_WITH_UNDERSCORES, pageId is serialized as page_id, which matches the keys
     * trackH5 reads. Gson leaves out null fields by default, so unset params do not appear in the
     * event.
     */
    val gson: Gson by lazy {
        GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    /**
     * Runs two independent passes on adUrl. The first uses UriSchemeParser to copy item data and
     * push click ids. The second checks the URL host for list-like pages. If parseScheme returns
     * null, only the second pass runs.
     */
    private fun applyAdScheme(eventType: EventType, params: BiParams) {
        // 如果是ad_url需要解析其中的信息用于BI采集
        val myUriInfo = UriSchemeParser.parseScheme(params.adUrl) ?: null
        myUriInfo?.let {
            val newUrl = SchemeHelper.makeScheme(params.adUrl)
            // adUrl is replaced by the output of makeScheme, so the second pass calls makeScheme
            // again on this rewritten value.
            params.adUrl = newUrl

            // A null isHandleAdUrl counts as true. Only an explicit false keeps the caller's
            // itemId and itemType.
            if (params.isHandleAdUrl == null || params.isHandleAdUrl == true) {
                // 赋值给top level
                params.itemId = it.itemId
                params.itemType = it.itemType?.value
            }

            // For comics, this overrides the dist_code set in track with the same page and module
            // form. For example, pageId "p1" with modId null gives "p1&".
            if (it.itemType == ItemType.TYPE_COMICS) {
                // 将ad_url中的漫画进一步完善在哪个页面触发
                params.distCode = params.pageId + "&" + (params.modId ?: "")
            }
            // The suffix is added to whatever distCode holds at this point. For comics that is the
            // value above, so "p1&m2" becomes "p1&m2&fast_reading".
            if (it.isViewer) {
                params.distCode += "&fast_reading"
            }

            // 同步点击id
            if (eventType == EventType.TYPE_CLICK) {
                // Here only TYPE_CLICK pushes ids, and dist_code is included only for comics.
                // track may already have pushed ids for the same event.
                if (it.itemType == ItemType.TYPE_COMICS) {
                    BiIdManager.pushIds(params.pageId, params.modId, params.distCode)
                } else {
                    BiIdManager.pushIds(params.pageId, params.modId)
                }
            }
        }

        // 其他host形式的解析
        val urlNew = SchemeHelper.makeScheme(params.adUrl)
        // This pass runs whether or not the URL parsed above. Both click types push page and
        // module ids when the host is one of the listed pages.
        if (urlNew != null) {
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
                // Parse or host lookup errors are only printed, so the event is still serialized
                // and sent.
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps a page id to the trace session id generated for it. Entries are written only after a
     * clear, so the map holds at most one entry.
     */
    private val traceSessionIds = mutableMapOf<String?, String>()

    fun log(message: String?) {
        // Every event is logged under the "BiManager" tag before it is sent.
        Logger.d("BiManager", message)
    }

    fun track(eventType: EventType, params: BiParams? = null) {

        // TYPE_PAGE_VIEW_INNER is never sent to SensorsData. It only starts a new trace session
        // when its page is a reset page.
        if (eventType == EventType.TYPE_PAGE_VIEW_INNER) {
            // 非显示页面时主要用于记录TraceSessonId
            // 重置页
            params?.let {
                // Order matters here: the global id is cleared, then a new one is generated and
                // stored in TraceSessionManager. It is also cached for this page, so later events
                // on the page reuse it.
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

        // With null params, the event is still sent, with null properties.
        var queryParams: String? = null
        // On a reset page with no cached id, each event gets a new id that is not stored. Other
        // pages flagged by isAddTraceSessionId get the current global id.
        params?.let {
            //添加本次传递或缓存的TraceSessionId
            if (TraceSessionManager.isResetPage(params.pageId)) {
                // 按页面取已缓存的TraceSessionId，没有则重新生成
                params.traceSessionId = traceSessionIds[params.pageId]
                    ?: TraceSessionManager.generateSessionId()
            } else if (TraceSessionManager.isAddTraceSessionId(params.pageId)) {
                // 补充TraceSessonId
                params.traceSessionId = TraceSessionManager.traceSessionId
            }

            // For example, "12.7" becomes "12". Text that does not parse becomes null, so the
            // field is dropped from the JSON.
            params.rmbAmount = params.rmbAmount?.toFloatOrNull()?.toInt()?.toString()

            params.itemSeq = params.itemSeq?.let { it1 -> toBiSeq(it1) }
            params.modSeq = params.modSeq?.let { it1 -> toBiSeq(it1) }

            // dist_code is set only when pageId is non-empty. A null modId leaves a trailing "&",
            // as in "home&".
            val pageCode: String? = params.pageId
            if (!pageCode.isNullOrEmpty()) {
                params.distCode = pageCode + "&" + (params.modId ?: "")
            }

            // Comics clicks push dist_code along with page and module. Reading lists, image text,
            // topics and activities push only page and module. Other item types push nothing here.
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

            // Serialization happens after applyAdScheme so the rewritten ad fields are included.
            // The params are recycled afterwards, so callers must not use them after track
            // returns.
            queryParams = gson.toJson(it)
            BiParams.recycle(it)
        }

        // The gson string is parsed back into a JSONObject because SensorsDataAPI.track takes JSON
        // properties.
        log("eventType: ${eventType.value}, params: $queryParams")
        SensorsDataAPI.sharedInstance().track(
            eventType.value,
            if (queryParams != null) JSONObject(queryParams) else null
        )

    }

    /**
     * The map comes in already keyed in snake_case. It gets no trace session id, seq or amount
     * normalization, dist_code derivation or ad URL handling. Only comics clicks push ids, using
     * the map's own dist_code.
     */
    fun trackH5(eventName: String?, params: Map<String, String>?) {
        if (params != null && params["item_type"] == ItemType.TYPE_COMICS.value) {
            if (eventName == EventType.TYPE_CLICK.value
                || eventName == EventType.TYPE_PAGE_BUTTON_CLICK.value
            ) {
                // 使用dist_code
                BiIdManager.pushIds(params["page_id"], params["mod_id"], params["dist_code"])
            }
        }

        // Gson turns a null map into the text "null", which is why the JSONObject is built only
        // when params is non-null.
        val queryParams = gson.toJson(params)
        log("trackH5 eventType: $eventName, params: $queryParams")
        SensorsDataAPI.sharedInstance().track(
            eventName,
            if (params != null) JSONObject(queryParams) else null
        )
    }
}
