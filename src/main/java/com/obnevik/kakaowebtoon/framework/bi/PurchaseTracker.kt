/*
 * Reports purchase flow analytics by building a BiParams in BiParams.obtain and handing it to
 * BiTracker.track. trackPurchase and trackPurchaseBanner let the caller choose the EventType. The
 * fail, page-view and success methods fix theirs. trackPurchase, trackPurchaseFail and
 * trackPurchaseSuccess tag purchaseType as PurchaseType.TYPE_DO. The page defaults to
 * PageType.PURCHASE_CASH everywhere except trackPurchasePageView, where it must be given.
 */
package com.obnevik.kakaowebtoon.framework.bi

object PurchaseTracker {

    /**
     * The optional fields default to null, so callers name only what they have; for example,
     * trackPurchase(type, doAmount = "10") reports the cash purchase page with itemId and
     * rmbAmount null.
     */
    fun trackPurchase(
        eventType: EventType,
        trackPage: PageType = PageType.PURCHASE_CASH,
        doAmount: String? = null,
        rmbAmount: String? = null,
        itemId: String? = null,
        itemName: String? = null,
        modId: String? = null,
        modName: String? = null,
        distCode: String? = null
    ) {
        BiTracker.track(
            eventType, 
            BiParams.obtain {
                pageId = trackPage.id
                pageName = trackPage.text
                purchaseType = PurchaseType.TYPE_DO.value
                this.doAmount = doAmount
                this.rmbAmount = rmbAmount
                this.itemId = itemId
                this.itemName = itemName
                this.modId = modId
                this.modName = modName
                this.distCode = distCode
            }
        )
    }

    /**
     * trackPage comes before the required type and adUrl, so a caller who keeps the default page
     * must pass type and adUrl by name.
     */
    fun trackPurchaseBanner(
        trackPage: PageType = PageType.PURCHASE_CASH,
        type: EventType,
        adUrl: String?,
        adminId: String? = null,
        adminName: String? = null
    ) {
        BiTracker.track(
            type, 
            BiParams.obtain {
                pageId = trackPage.id
                pageName = trackPage.text
                modId = BiModule.DO_BANNER.id
                modName = BiModule.DO_BANNER.text
                this.adUrl = adUrl
                this.adminId = adminId
                this.adminName = adminName
            }
        )
    }

    fun trackPurchaseFail(
        trackPage: PageType = PageType.PURCHASE_CASH,
        itemId: String?,
        itemName: String?,
        payType: String?,
        errorCode: String?,
        modId: String? = null,
        modName: String? = null,
        distCode: String? = null
    ) {
        BiTracker.track(
            EventType.TYPE_PURCHASE_FAIL, 
            BiParams.obtain {
                pageId = trackPage.id
                pageName = trackPage.text
                this.itemId = itemId
                this.itemName = itemName
                purchaseType = PurchaseType.TYPE_DO.value
                this.payType = payType
                // The BiParams property is spelled errorcode, unlike the errorCode parameter, so
                // the names do not clash and no this. qualifier is needed.
                errorcode = errorCode
                this.modId = modId
                this.modName = modName
                this.distCode = distCode
            }
        )
    }

    fun trackPurchasePageView(trackPage: PageType) {
        BiTracker.track(
            EventType.TYPE_PAGE_VIEW, 
            BiParams.obtain {
                pageId = trackPage.id
                pageName = trackPage.text
            }
        )
    }

    /**
     * itemId and itemName default to null but come before the required doAmount, rmbAmount and
     * payType, so callers who skip the item fields must name the later arguments.
     */
    fun trackPurchaseSuccess(
        trackPage: PageType = PageType.PURCHASE_CASH,
        itemId: String? = null,
        itemName: String? = null,
        doAmount: String?,
        rmbAmount: String?,
        payType: String?,
        modId: String? = null,
        modName: String? = null,
        distCode: String? = null
    ) {
        BiTracker.track(
            EventType.TYPE_PURCHASE_SUCCESS, 
            BiParams.obtain {
                pageId = trackPage.id
                pageName = trackPage.text
                purchaseType = PurchaseType.TYPE_DO.value
                this.doAmount = doAmount
                this.rmbAmount = rmbAmount
                this.payType = payType
                this.itemId = itemId
                this.itemName = itemName
                this.modId = modId
                this.modName = modName
                this.distCode = distCode
            }
        )
    }
}
