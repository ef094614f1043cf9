/*
 * Reports ad events (click, motivate, request and show) to BiTracker. Each function builds one
 * BiParams through BiParams.obtain from the caller's page id and name plus optional ViewerContext,
 * AdParams and event-specific arguments. It then hands that BiParams to BiTracker.track with its
 * own EventType. The object keeps no state, so its calls need no particular order.
 */
package com.obnevik.kakaowebtoon.framework.bi

/**
 * 广告模块 BI 点位
 */
object AdTracker {
    // 广告点击
    fun trackAdClick(
        pageId: String?,
        pageName: String?,
        viewerContext: ViewerContext? = null,
        adParams: AdParams? = null,
        buttonType: ButtonType? = null
    ) {
        // Every optional source is read with ?., so a missing one turns its fields into null
        // rather than failing. For example, trackAdClick(id, name) fills only pageId and pageName,
        // and the context, ad and button fields are all null.
        BiTracker.track(EventType.TYPE_AD_CLICK, BiParams.obtain {
            it.pageId = pageId
            it.pageName = pageName
            it.contextId = viewerContext?.contextId
            it.contextName = viewerContext?.contextName
            it.contextType = viewerContext?.contextType
            it.chapterId = viewerContext?.chapterId
            it.chapterName = viewerContext?.chapterName
            it.adSupplier = adParams?.adSupplier
            it.adModCode = adParams?.adModCode
            it.adModName = adParams?.adModName
            it.adDetailId = adParams?.adDetailId
            it.adDetailType = adParams?.adDetailType
            // The button id and label come from the given ButtonType, and both stay null when no
            // buttonType is passed.
            it.adDetailButtonId = buttonType?.id
            it.adDetailButtonName = buttonType?.text
        })
    }

    // 广告诱导
    fun trackAdMotivate(
        pageId: String?,
        pageName: String?,
        adParams: AdParams? = null
    ) {
        // The motivate event carries only page and ad fields, with no viewer context or button
        // fields.
        BiTracker.track(EventType.TYPE_AD_MOTIVATE, BiParams.obtain {
            it.pageId = pageId
            it.pageName = pageName
            it.adSupplier = adParams?.adSupplier
            it.adModCode = adParams?.adModCode
            it.adModName = adParams?.adModName
            it.adDetailId = adParams?.adDetailId
            it.adDetailType = adParams?.adDetailType
        })
    }

    // 广告请求
    fun trackAdRequest(
        pageId: String?,
        pageName: String?,
        isFilled: Boolean,
        adParams: AdParams? = null,
        failReason: String? = null,
        viewerContext: ViewerContext? = null
    ) {
        BiTracker.track(EventType.TYPE_AD_REQUEST, BiParams.obtain {
            it.pageId = pageId
            it.pageName = pageName
            it.contextId = viewerContext?.contextId
            it.contextName = viewerContext?.contextName
            it.contextType = viewerContext?.contextType
            it.chapterId = viewerContext?.chapterId
            it.chapterName = viewerContext?.chapterName
            it.adSupplier = adParams?.adSupplier
            it.adModCode = adParams?.adModCode
            it.adModName = adParams?.adModName
            it.adDetailId = adParams?.adDetailId
            it.adDetailType = adParams?.adDetailType
            // The filled state is sent as a string flag and is never null: true gives "1" and
            // false gives "0".
            it.adDetailIsFilled = if (isFilled) "1" else "0"
            // failReason is forwarded unchanged, including when isFilled is true, and defaults to
            // null.
            it.adDetailFailReason = failReason
        })
    }

    // 广告展示
    fun trackAdShow(
        pageId: String?,
        pageName: String?,
        viewerContext: ViewerContext? = null,
        adParams: AdParams? = null
    ) {
        // The show event sends the same page, context and ad fields as the click event, minus the
        // two button fields.
        BiTracker.track(EventType.TYPE_AD_SHOW, BiParams.obtain {
            it.pageId = pageId
            it.pageName = pageName
            it.contextId = viewerContext?.contextId
            it.contextName = viewerContext?.contextName
            it.contextType = viewerContext?.contextType
            it.chapterId = viewerContext?.chapterId
            it.chapterName = viewerContext?.chapterName
            it.adSupplier = adParams?.adSupplier
            it.adModCode = adParams?.adModCode
            it.adModName = adParams?.adModName
            it.adDetailId = adParams?.adDetailId
            it.adDetailType = adParams?.adDetailType
        })
    }
}
