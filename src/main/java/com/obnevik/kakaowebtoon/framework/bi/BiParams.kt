package com.obnevik.kakaowebtoon.framework.bi

/**
 * The properties of one analytics event. BiTracker.track turns it into JSON with snake_case keys
 * (pageId is sent as page_id); fields left null are not sent. Objects are taken from a small pool
 * with [obtain] and handed back by BiTracker once the event is sent.
 */
class BiParams private constructor() {

    var pageId: String? = null
    var pageName: String? = null
    var modId: String? = null
    var modName: String? = null
    var modSeq: String? = null
    var subModId: String? = null
    var subModName: String? = null
    var itemId: String? = null
    var itemName: String? = null
    var itemType: String? = null
    var itemSeq: String? = null
    var buttonId: String? = null
    var buttonName: String? = null
    var buttonType: String? = null
    var clickType: String? = null
    var eleType: String? = null
    var contextId: String? = null
    var contextName: String? = null
    var contextType: String? = null
    var referPageId: String? = null
    var referModId: String? = null
    var fromId: String? = null
    var distCode: String? = null
    var traceSessionId: String? = null
    var readSessionId: String? = null
    var chapterId: String? = null
    var chapterName: String? = null
    var chapterBm: String? = null
    var comicsId: String? = null
    var comicsName: String? = null
    var comicsFrom: String? = null
    var comicsType: String? = null
    var contentId: String? = null
    var contentName: String? = null
    var activityId: String? = null
    var activityName: String? = null
    var activityType: String? = null
    var activityStartTime: Long? = null
    var activityEndTime: Long? = null
    var adminId: String? = null
    var adminName: String? = null
    var adminSeq: String? = null
    var adUrl: String? = null
    var adtag: String? = null
    var adSupplier: String? = null
    var adModCode: String? = null
    var adModName: String? = null
    var adDetailId: String? = null
    var adDetailType: String? = null
    var adDetailButtonId: String? = null
    var adDetailButtonName: String? = null
    var adDetailFailReason: String? = null
    var adDetailIsFilled: String? = null
    var state: String? = null
    var operateType: String? = null
    var keyword: String? = null
    var searchType: Int? = null
    var recLaw: String? = null
    var recommendType: String? = null
    var testGroup: String? = null
    var loginType: String? = null
    var channelId: String? = null
    var errorcode: String? = null
    var errormsg: String? = null
    var purchaseType: String? = null
    var payType: String? = null
    var doAmount: String? = null
    var rmbAmount: String? = null
    var ticketNum: Int? = null
    var ticketUseWay: String? = null
    var purchaseTicketWay: String? = null
    var ticketState: Int? = null
    var unlockType: String? = null
    var readState: Int? = null
    var readProgress: String? = null
    var onlineRead: Int? = null
    var waitForFreeInterval: String? = null
    var leftTime: Long? = null
    var expiredTime: Long? = null
    var sourceFrom: String? = null
    var du: Long? = null
    var taskName: String? = null
    var hasResult: Boolean? = null
    var awardValue: Int? = null
    var awardBaseValue: Int? = null
    var awardMutiplier: Int? = null
    var signInDays: Int? = null
    var signBonusWay: String? = null
    var notificationType: String? = null
    var popUpType: String? = null
    var wallpaperSessionId: String? = null
    var memberId: String? = null
    var auto: String? = null
    var desc: String? = null
    var ext: String? = null

    /**
     * Whether the item named by adUrl overwrites itemId and itemType (null counts as yes). Not
     * sent.
     */
    @Transient
    var isHandleAdUrl: Boolean? = null

    private fun reset() {
        val blank = BiParams()
        javaClass.declaredFields.forEach {
            if (java.lang.reflect.Modifier.isStatic(it.modifiers)) return@forEach
            it.isAccessible = true
            it.set(this, it.get(blank))
        }
    }

    companion object {
        private const val MAX_POOL_SIZE = 10

        private val pool = ArrayDeque<BiParams>()

        /**
         * A blank BiParams (from the pool when one is free), filled by [block].
         */
        @JvmStatic
        fun obtain(block: BiParams.(BiParams) -> Unit): BiParams {
            val params = synchronized(pool) { pool.removeFirstOrNull() } ?: BiParams()
            params.block(params)
            return params
        }

        /**
         * Hands [params] back to the pool once its event is sent; it must not be used after.
         */
        @JvmStatic
        fun recycle(params: BiParams) {
            params.reset()
            synchronized(pool) {
                if (pool.size < MAX_POOL_SIZE && pool.none { it === params }) pool.addLast(params)
            }
        }
    }
}
