/*
 * Reports search events through BiTracker.track, filling a BiParams from BiParams.obtain with
 * page, keyword and search fields. Keyword clicks are tagged with the search page, while result
 * reports use the search-result page. Every report adds the refer page id that BiIdManager returns
 * for the given context, which may be null.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context

object SearchTracker {
    /**
     * Read once when the object is first used, and reused by trackSearchClick.
     */
    private val pageId = PageType.SEARCH.id
    private val pageName = PageType.SEARCH.text

    /**
     * 搜索关键词点击推荐
     */
    fun trackSearchClick(context: Context?, keyword: String, searchType: SearchType) {
        BiTracker.track(EventType.TYPE_SEARCH_CLICK, BiParams.obtain { param ->
            param.pageId = pageId
            param.pageName = pageName
            param.keyword = keyword
            // The enum's numeric code is stored, e.g. MANUAL_INPUT gives 4.
            param.searchType = searchType.type
            param.referPageId = BiIdManager.getReferPageId(context)
        })
    }



    fun trackSearchHasResult(context: Context?, keyword: String, hasResult: Boolean, searchType: SearchType) {
        BiTracker.track(EventType.TYPE_SEARCH_RESULT, BiParams.obtain { param ->
            param.pageId = PageType.SEARCH_RESULT.id
            param.pageName = PageType.SEARCH_RESULT.text
            param.keyword = keyword
            param.hasResult = hasResult
            param.searchType = searchType.type
            param.referPageId = BiIdManager.getReferPageId(context)
        })
    }

    /**
     * The caller picks the event type, and unlike the other two methods no searchType is recorded
     * here.
     */
    fun trackSearchResult(
        context: Context?,
        type: EventType,
        keyword: String,
        seq: Int,
        itemId: String?,
        itemName: String?,
        hasResult: Boolean,
        module: BiModule?
    ) {
        BiTracker.track(type, BiParams.obtain { param ->
            param.pageId = PageType.SEARCH_RESULT.id
            param.pageName = PageType.SEARCH_RESULT.text
            param.keyword = keyword
            // A null module leaves both module fields null.
            param.modId = module?.id
            param.modName = module?.text
            // The position is stored as text, e.g. seq 3 becomes "3".
            param.itemSeq = seq.toString()
            param.itemId = itemId
            param.itemName = itemName
            // Every result item is reported as a comic, whatever itemId refers to.
            param.itemType = ItemType.TYPE_COMICS.value
            param.hasResult = hasResult
            param.referPageId = BiIdManager.getReferPageId(context)
        })
    }

}
