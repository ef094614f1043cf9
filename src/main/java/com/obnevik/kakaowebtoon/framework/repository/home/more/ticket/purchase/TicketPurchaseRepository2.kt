/*
 * Builds the ticket purchase and cash top-up screens from server responses, and submits ticket
 * purchases. Each public loader wraps service calls in ApiRequestManager.checkResponse, joins them
 * with Single.zip or zipWith, and passes the ApiResponse values to private builders. Those
 * builders reduce Failure results to null and emit flat lists of view rows in display order.
 * convertApiDataToViewData produces the plain purchase list used by getData. buildViewerTicketData
 * produces the viewer variant with pay buttons, a default selection and new-user banners, and
 * shares addIntroItems with loadCashAddData for the top-up list.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import com.obnevik.kakaowebtoon.env.common.PeriodDuration
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.home.PromotionType
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddPurchaseViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository3
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashPaddingData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.HeldCashViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.PayEvent
import com.obnevik.kakaowebtoon.serverapi.data.billing.IntroApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.HomeWebtoonApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPurchaseApiData
import com.obnevik.kakaowebtoon.serverapi.data.home.more.TicketPurchaseResponseApiData
import com.obnevik.kakaowebtoon.serverapi.data.viewer.IsFirstPayUser
import com.obnevik.kakaowebtoon.serverapi.service.TicketPurchaseService
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.util.AppContextHolder
import app.util.AppUtils
import app.datetime.toRemainTime
import app.datetime.toRemainTimeForTicket
import network.error.ApiException
import app.config.NumberFormatter
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse

/**
 * Repository keyed by String whose getData loads one content's ticket page; it holds no fields, so
 * nothing carries over between calls, and every service is looked up through ServiceLocator on
 * each request.
 */
class TicketPurchaseRepository2 : DataRepository<TicketPurchaseViewData, TicketPurchaseApiData, String> {

    //购买票券
    fun postTicketPurchase(
        webtoonId: String,
        purchaseCount: Int,
        ticketPackageId: List<Long>,
        quantity: List<Long>,
        ticketExpires: Long = 0L,
        ticketType: TicketPurchaseType
    ): Single<TicketPurchaseResponseViewData> = ApiRequestManager.checkResponse {
        // The service takes package ids before the expiry and the count, so the arguments go in a
        // different order from this method's parameters; ticketType is not sent and only travels
        // into the result.
        ServiceLocator.getObj(TicketPurchaseService::class.java)
            .postTicketPurchase(webtoonId, ticketPackageId, ticketExpires, purchaseCount, quantity)
    }
        .observeOn(DelegatingSchedulerProvider.getInstance().computation())
        .flatMap {
            // A Success response becomes a TicketPurchaseResponseViewData tagged with the caller's
            // ticketType; a Failure response becomes an ApiException error, so subscribers see a
            // server-reported failure in onError rather than as a value.
            toPurchaseResponse(ticketType,it)
        }

    //转换Api数据到ViewData
    fun convertApiDataToViewData(purchaseData: TicketPurchaseApiData?): List<TicketPurchaseViewData> {
        // Rows are appended in display order: the header, then the rental block, then the
        // possession block, then a fallback row when nothing but the header was added.
        val list = mutableListOf<TicketPurchaseViewData>()

        // A null response skips everything and returns an empty list, so the NoTicketViewData
        // fallback is only added when data was present.
        purchaseData?.let { data ->
            val lockedCount = data.my?.unreadLockedEpisodeCount ?: 0L

            // interval stays null when there is no wait-for-free data or no interval string, and
            // then days, hours and minutes all fall back to zero.
            val interval = data.myFreeView?.interval?.let { PeriodDuration.parse(it) }
            val days = interval?.convertSecondsToDays() ?: 0
            val hours = interval?.convertSecondsToHours() ?: 0
            val minutes = interval?.convertSecondsToMinutes() ?: 0

            // Null when AppUtils.serviceTime is null; an empty-string result is turned into null
            // in the header below, so the view sees a single kind of absent value.
            val remainTime = AppUtils.serviceTime?.toRemainTimeForTicket(
                AppContextHolder.context,
                data.myFreeView?.rechargesDateTime
            )

            // The header is always the first row. waitForFreeDuration and the waitForDay and
            // waitForHour flags pick the largest non-zero unit. For days 0, hours 3, minutes 20,
            // the duration is 3, waitForHour is true and waitForDay is false. With all three zero,
            // the duration is 0 and formatRemainTime uses the minute plural.
            list.add(
                TicketPurchaseHeaderViewData(
                    contentId = data.content?.id,
                    contentTitle = data.content?.title,
                    cash = data.my?.cash?.amount ?: 0,
                    rentalTicketCount = data.my?.tickets?.rentalTicketCount ?: 0,
                    possessionTicketCount = data.my?.tickets?.possessionTicketCount ?: 0,
                    sellRental = !data.products?.rentalTicket?.packages.isNullOrEmpty(),
                    sellPossession = !data.products?.possessionTicket?.packages.isNullOrEmpty(),
                    expireTime = data.my?.cash?.firstExpirableDt,
                    expireAmount = data.my?.cash?.firstExpirableAmount ?: 0,
                    giftTicketCount = data.my?.tickets?.giftTicketCount ?: 0,
                    waitForFreeTicketCount = data.my?.tickets?.waitForFreeTicketCount ?: 0,
                    welcomeGiftCount = data.my?.tickets?.welcomeGiftCount ?: 0,
                    isGidamoo = data.myFreeView != null,
                    waitForFree = formatRemainTime(days.toInt(), hours.toInt(), minutes.toInt()),
                    rechargedTime = if (remainTime == "") null else remainTime,
                    waitForFreeDuration = (if (days > 0) days else if (hours > 0) hours else minutes).toInt(),
                    waitForDay = days > 0,
                    waitForHour = hours > 0,
                    excludeEpisodeCount = data.myFreeView?.excludeEpisodeCount.toString(),
                    unreadLockedEpisodeCount = lockedCount
                )
            )

            // The rental block is built only when rental packages exist. Its title item is tagged
            // 1, while the possession title is tagged 2.
            data.products?.rentalTicket?.let {
                if (!it.packages.isNullOrEmpty()) {
                    val type = TicketPurchaseType.RENTAL
                    // The title carries whether a discount exists, the time left until the
                    // discount's toDateTime, and the discount title; the last two are null without
                    // a discount.
                    val header = TicketPurchaseTitleItem(
                        1,
                        type,
                        it.discount != null,
                        it.discount?.toDateTime?.toRemainTime(AppContextHolder.context),
                        it.discount?.title
                    )
                    list.add(header)

                    // isTop marks the package at server index 0, and the index keeps counting over
                    // packages that are later skipped.
                    it.packages?.let { packages ->
                        packages.forEachIndexed { index, pack ->
                            val packageIds = mutableListOf<Long>()
                            val amounts = mutableListOf<Long>()

                            // ticketPackageId and quantity are parallel lists: entry i of each
                            // comes from the same included ticket, so they always have equal
                            // length, matching the paired list parameters of postTicketPurchase.
                            pack.included?.let { included ->
                                for (ticket in included) {
                                    packageIds.add(ticket.ticketPackageId)
                                    amounts.add(ticket.quantity)
                                }
                            }

                            // Packages with a zero total ticket count get no row.
                            if (pack.allTicketCount != 0L) {
                                // Prices are the unit price times ticketCount, so bonus tickets
                                // add nothing to the price. Unit price 10, discounted 8 and
                                // ticketCount 5 give originalPrice 50 and discountedPrice 40.
                                // Without a discount, discountedPrice is 0. noPriceDiscount is
                                // true when a discount exists whose price equals the list price.
                                list.add(
                                    TicketPurchaseContentViewData(
                                        packageId = pack.id,
                                        type = type,
                                        isDiscount = it.discount != null,
                                        singlePrice = it.price,
                                        discountedSinglePrice = it.discount?.discountedPrice ?: 0,
                                        originalPriceText = NumberFormatter.formatToThousandCommaString(it.price * pack.ticketCount),
                                        discountedPriceText = NumberFormatter.formatToThousandCommaString((it.discount?.discountedPrice
                                            ?: 0) * pack.ticketCount),
                                        originalPrice = it.price * pack.ticketCount,
                                        discountedPrice = (it.discount?.discountedPrice
                                            ?: 0) * pack.ticketCount,
                                        atOnce = (pack.id == 0L),
                                        isTop = index == 0,
                                        ticketCount = pack.ticketCount,
                                        bonusTicketCount = pack.bonusTicketCount,
                                        allTicketCount = pack.allTicketCount,
                                        noPriceDiscount = it.discount?.let { discount -> discount.discountedPrice == it.price } ?: false,
                                        bonusRate = pack.bonusRate,
                                        isBiggestBonusRate = pack.biggestBonusRate,
                                        unreadLockedEpisodeCount = lockedCount,
                                        ticketPackageId = packageIds,
                                        quantity = amounts
                                    )
                                )
                            }
                        }
                    }

                    (list.lastOrNull() as? TicketPurchaseContentViewData)?.isBottom = true

                    // By this point the last content row has been flagged isBottom. When every
                    // package was skipped, the last row is the title item instead, the safe cast
                    // yields null and no flag is set.
                    val rentalText = AppContextHolder.context.resources.getString(R.string.ticket_purchase_rental_regulation_1)

                    list.add(TicketPurchaseNoticeRentalViewData("renter", rentalText))

                    // When possession tickets are absent, the regulation row closes the list here.
                    // Otherwise it is added after a non-empty possession block, so the row appears
                    // at most once.
                    if (data.products?.possessionTicket == null) {
                        list.add(TicketPurchaseRegulationViewData(needShow = true))
                    }
                }
            }

            // The possession block mirrors the rental one with title tag 2. It additionally ends
            // with a notice, the regulation row and a fixed-text TicketBackViewData row.
            data.products?.possessionTicket?.let {
                if (!it.packages.isNullOrEmpty()) {
                    val type = TicketPurchaseType.POSSESS
                    val header = TicketPurchaseTitleItem(
                        2,
                        type,
                        it.discount != null,
                        it.discount?.toDateTime?.toRemainTime(AppContextHolder.context),
                        it.discount?.title
                    )
                    list.add(header)

                    it.packages?.size

                    it.packages?.let { packages ->
                        packages.forEachIndexed { index, pack ->
                            val packageIds = mutableListOf<Long>()
                            val amounts = mutableListOf<Long>()

                            pack.included?.let { included ->
                                for (ticket in included) {
                                    packageIds.add(ticket.ticketPackageId)
                                    amounts.add(ticket.quantity)
                                }
                            }

                            if (pack.allTicketCount != 0L) {
                                list.add(
                                    TicketPurchaseContentViewData(
                                        packageId = pack.id,
                                        type = type,
                                        isDiscount = it.discount != null,
                                        singlePrice = it.price,
                                        discountedSinglePrice = it.discount?.discountedPrice ?: 0,
                                        originalPriceText = NumberFormatter.formatToThousandCommaString(it.price * pack.ticketCount),
                                        discountedPriceText = NumberFormatter.formatToThousandCommaString((it.discount?.discountedPrice
                                            ?: 0) * pack.ticketCount),
                                        originalPrice = it.price * pack.ticketCount,
                                        discountedPrice = (it.discount?.discountedPrice
                                            ?: 0) * pack.ticketCount,
                                        atOnce = (pack.id == 0L),
                                        isTop = index == 0,
                                        ticketCount = pack.ticketCount,
                                        bonusTicketCount = pack.bonusTicketCount,
                                        allTicketCount = pack.allTicketCount,
                                        noPriceDiscount = it.discount?.let { discount -> discount.discountedPrice == it.price } ?: false,
                                        bonusRate = pack.bonusRate,
                                        isBiggestBonusRate = pack.biggestBonusRate,
                                        unreadLockedEpisodeCount = lockedCount,
                                        ticketPackageId = packageIds,
                                        quantity = amounts
                                    )
                                )
                            }
                        }
                    }

                    (list.lastOrNull() as? TicketPurchaseContentViewData)?.isBottom = true

                    list.add(
                        TicketPurchaseNoticeRentalViewData(
                            noticeId = "possession",
                            title = AppContextHolder.context.resources.getString(R.string.ticket_purchase_rental_regulation_3)
                        )
                    )

                    list.add(TicketPurchaseRegulationViewData(needShow = true))

                    list.add(TicketBackViewData("退券金额说明"))
                }
            }

            // A size below 2 means only the header was added, which happens when neither ticket
            // type has packages. The header stays and a no-ticket row follows it.
            if (list.size < 2) {
                list.add(NoTicketViewData())
            }
        }

        return list
    }

    //支付完成后查询首充状态
    fun firstPayComplete(orderId: String, payItemId: Long, contentId: String) : Single<Boolean> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(TicketPurchaseService::class.java)
                .checkFirstPayUser(orderId, payItemId, contentId)
        }
        .flatMap {
                // Failure responses and a missing active flag both map to false, so a server-side
                // failure never reaches the subscriber as an error.
                isFirstPayUser(it)
            }
    }

    //加载充值数据
    fun loadCashAddData(contentId: String): Single<List<CashAddItem>> {
        // Zips the payment intro with the viewer banner data. The zip waits for both and fails if
        // either source errors. A Failure intro response yields an empty list, not an error, even
        // though the banner was loaded.
        return Single.zip(ApiRequestManager.checkResponse {
            ServiceLocator.getObj(TicketPurchaseService::class.java).getPaymentIntro()
        }
        ,ServiceLocator.getObj(CashAddRepository3::class.java)
                .loadViewerBannerData(contentId)
            , BiFunction <ApiResponse<IntroApiData>,
                CashAdBannerData,
            List<CashAddItem>> { apiCash, banner ->
            buildCashList(apiCash, banner)
        })
    }

    //首次充值加载
    fun loadFirstCash(contentId: String, payItemId: Long): Single<ViewerTicketViewData> {
        //购票信息
        val ticketResponse = ApiRequestManager.checkResponse {
            // zipWith below subscribes to both this request and the intro request, and pairs their
            // results once both emit.
            ServiceLocator.getObj(TicketPurchaseService::class.java).getTicketPurchase(contentId)
        }
        //充值信息
       return ApiRequestManager.checkResponse {
           // payItemId picks which top-up item becomes the highlighted first-cash card in
           // buildFirstCashData.
           ServiceLocator.getObj(TicketPurchaseService::class.java).getPaymentIntro()
       }
        .zipWith(ticketResponse
        ) { apiCash, apiTicket ->
           buildFirstCash(payItemId,apiCash,apiTicket)
        }
    }

    //加载阅读器购票数据
    fun loadViewerTicket(extras: String): Single<ViewerTicketViewData> {
        // extras is the content id for all four sources. Single.zip emits only after all four
        // emit. A Failure ApiResponse is not an error here; it just empties the matching part of
        // the result.
        return Single.zip(ApiRequestManager.checkResponse {
            ServiceLocator.getObj(TicketPurchaseService::class.java).getTicketPurchase(extras)
        }
        ,
        ApiRequestManager.checkResponse {
            ServiceLocator.getObj(TicketPurchaseService::class.java).getPaymentIntro()
        }
        ,
        ApiRequestManager.checkResponse(call = WebtoonInfoRequest(extras))
        ,
        ServiceLocator.getObj(CashAddRepository3::class.java)
            .loadViewerBannerData(extras)
        , Function4<ApiResponse<TicketPurchaseApiData>,
                    ApiResponse<IntroApiData>,
                    ApiResponse<HomeWebtoonApiData>,
                    CashAdBannerData, ViewerTicketViewData
        > { apiTicket, apiCash, apiNew,apiBanner ->
            buildViewerTicketResult(apiTicket,apiCash, apiNew,apiBanner)
        })
    }


    //获得ViewerData
    private fun buildViewerTicketResult(
        ticketData: ApiResponse<TicketPurchaseApiData>,
        cashData: ApiResponse<IntroApiData>,
        homeBannerData: ApiResponse<HomeWebtoonApiData>,
        bannerData:CashAdBannerData
    ): ViewerTicketViewData {
        // Each Failure response is reduced to null, so buildViewerTicketData skips the section
        // that depended on it.
        return buildViewerTicketData(
            (ticketData as? ApiResponse.Success<TicketPurchaseApiData>)?.result,
            (cashData as? ApiResponse.Success<IntroApiData>)?.result,
            (homeBannerData as? ApiResponse.Success<HomeWebtoonApiData>)?.result,
            bannerData
        )
    }
    //构建阅读器购票信息
    private fun buildViewerTicketData(
        ticketData: TicketPurchaseApiData?,
        cashData: IntroApiData?,
        homeBannerData: HomeWebtoonApiData?,
        bannerData:CashAdBannerData
    ): ViewerTicketViewData {
        // viewerTicketData wraps these three lists before they are filled, so every later add in
        // this method lands in the returned object.
        val ticketCashList = mutableListOf<TicketPurchaseViewData>()
        val fillCashPayList = mutableListOf<CashAddItem>()
        val newUser = mutableListOf<HomeWebtoonViewData.HomeEventBannerData>()
        var isNewUser : Boolean = false
        val viewerTicketData = ViewerTicketViewData(ticketCashList, fillCashPayList, newUser)
        //活动信息(新手任务)
        homeBannerData?.let { data ->
            data.advertisement?.forEach {
                // The mapped list is not kept; each banner is built only to fill newUser and
                // isNewUser. Only ticket, newcomer and newcomer-cash banners are collected, and
                // newcomer-cash ones only when the stored newcomer token equals the logged-in user
                // id.
                it.adList?.map {
                    val bannerData = it.run {
                        HomeWebtoonViewData.HomeEventBannerData(
                            eventName = "",
                            type = this.type.convertToHomeBannerType(),
                            title = title.orEmpty(),
                            buttonText = buttonText.orEmpty(),
                            foldButtonText = foldButtonText.orEmpty(),
                            buttonActive = buttonActive ?: true,
                            expiredDatetime = expiredDatetime,
                            giftId = giftId ?: 0,
                            url = url.orEmpty()
                        )
                    }
                    if(bannerData.type == PromotionType.TYPE_TICKET
                        ||  bannerData.type == PromotionType.TYPE_NEWCOMER
                        || bannerData.type == PromotionType.TYPE_NEWCOMER_CASH){
                        if(bannerData.type == PromotionType.TYPE_NEWCOMER_CASH){
                            val newComerManager = ServiceLocator.getObj(PodoLocalPrefs::class.java)
                            val loginManager = LoginManager.getInstance()
                            if(newComerManager.newcomerFirstToken==loginManager.userId){
                                newUser.add(bannerData)
                                // isNewUser becomes true as soon as any collected banner has an
                                // active button; buttonActive defaults to true when the server
                                // omits it.
                                isNewUser = isNewUser or bannerData.buttonActive
                            }
                        }else{
                            newUser.add(bannerData)
                            isNewUser = isNewUser or bannerData.buttonActive
                        }
                    }

                    bannerData
                }
            }
        }

        //充值列表
        cashData?.let { cashData ->
            addIntroItems(fillCashPayList,cashData,bannerData)
        }

        // Ticket rows are built only when the ticket response succeeded. A failed intro response
        // still allows them, with buyIntro null.
        ticketData?.let { data ->
            if(bannerData.thumbnailImage.isNullOrBlank().not()){
                val bannerItem = TicketBannerViewData(
                    id = bannerData.id,
                    adminId = bannerData.adminId,
                    title = bannerData.title,
                    thumbnailImage = bannerData.thumbnailImage,
                    url = bannerData.url,
                )
                // The list is still empty here, so inserting at index 0 makes the banner the first
                // row, and it counts toward the enable cap below.
                ticketCashList.add(0,bannerItem)
            }
            val lockedCount = data.my?.unreadLockedEpisodeCount ?: 0L
            // buyIntro is null when the intro response failed, which sends every short-of-cash
            // button to type 0.
            val buyIntro = cashData?.buyIntro
            val interval = data.myFreeView?.interval?.let { PeriodDuration.parse(it) }
            val days = interval?.convertSecondsToDays() ?: 0
            val hours = interval?.convertSecondsToHours() ?: 0
            val minutes = interval?.convertSecondsToMinutes() ?: 0
            val remainTime = AppUtils.serviceTime?.toRemainTimeForTicket(
                AppContextHolder.context,
                data.myFreeView?.rechargesDateTime
            )
            // Uses the largest non-zero unit, as in convertApiDataToViewData: days 2 gives 2 even
            // if hours is also set.
            val remainDay = if (days > 0) days else if (hours > 0) hours else minutes

            // headItem is not a list row; each possession row carries it as headerViewData. A
            // second header, with the banners, is appended at the end of the list.
            val headItem = TicketPurchaseHeaderViewData(
                contentId = data.content?.id,
                contentTitle = data.content?.title,
                rentalTicketCount = data.my?.tickets?.rentalTicketCount ?: 0,
                possessionTicketCount = data.my?.tickets?.possessionTicketCount ?: 0,
                unreadLockedEpisodeCount = lockedCount,
                sellRental = !data.products?.rentalTicket?.packages.isNullOrEmpty(),
                sellPossession = !data.products?.possessionTicket?.packages.isNullOrEmpty(),
                giftTicketCount = data.my?.tickets?.giftTicketCount ?: 0,
                waitForFreeTicketCount = data.my?.tickets?.waitForFreeTicketCount ?: 0,
                welcomeGiftCount = data.my?.tickets?.welcomeGiftCount ?: 0,
                isGidamoo = data.myFreeView != null,
                waitForFree = formatRemainTime(days.toInt(), hours.toInt(), minutes.toInt()),
                rechargedTime = if (remainTime == "") null else remainTime,
                waitForFreeDuration = remainDay.toInt(),
                waitForDay = days > 0,
                waitForHour = hours > 0,
                excludeEpisodeCount = data.myFreeView?.excludeEpisodeCount.toString(),
                cash = data.my?.cash?.amount ?: 0L,
                expireTime = data.my?.cash?.firstExpirableDt,
                expireAmount = data.my?.cash?.firstExpirableAmount ?: 0,
            )
            //首个加入列表的支付信息作为推荐项
            var possessDefaultPurchase: TicketPayViewData? = null
            // Empty packages end only this block; the default pay data, regulation row and closing
            // header below are still handled.
            data.products?.possessionTicket?.let { possess ->
                if (possess.packages.isNullOrEmpty()) {
                    return@let
                }
                //存在免费包时最多显示3个
                var enable = 4
                // A package with id 0 is the atOnce entry, and its presence lowers the row cap
                // from 4 to 3. The cap is checked against the whole list, banner included.
                if (possess.packages?.any { it.id == 0L } == true) {
                    enable = 3
                }
                val packageSize = possess.packages?.size ?: 0
                possess.packages?.forEachIndexed { index, pkg ->
                    val packageIDList: MutableList<Long> = mutableListOf()
                    val amountsList: MutableList<Long> = mutableListOf()
                    pkg.included?.forEach {
                        packageIDList.add(it.ticketPackageId)
                        amountsList.add(it.quantity)
                    }
                    // Zero-ticket packages add no row and cannot become the default selection.
                    if (pkg.allTicketCount == 0L) {
                        return@forEachIndexed
                    }
                    val totalPrice = possess.price * pkg.ticketCount
                    val payPrice = (possess.discount?.discountedPrice
                        ?: 0) * pkg.ticketCount
                    // oldPrice is the amount actually charged: the discounted total when it is
                    // positive and below the list total, else the list total. Price 10, discounted
                    // 8 and ticketCount 5 give totalPrice 50, payPrice 40 and oldPrice 40. A
                    // discounted price of 12 gives payPrice 60 and oldPrice 50.
                    val oldPrice = if (payPrice == 0L || payPrice >= totalPrice) {
                        totalPrice
                    } else {
                        payPrice
                    }
                    // diffPrice is the shortfall against held cash. oldPrice 40 with cash 30
                    // leaves 10, which chooses a recharge button with gap 10. Cash of 40 or more
                    // gives 0 or less and the confirm button with gap 0.
                    val diffPrice = oldPrice - (data.my?.cash?.amount ?: 0L)
                    var payBtnData: TicketButtonType = if (diffPrice <= 0) {
                        TicketButtonType(
                            type = -1,
                            btnBackground = R.drawable.shape_round_blue_25,
                            btnText = "确认购买（$oldPrice DO币）",
                            gap = 0L
                        )
                    } else if (buyIntro?.introType == 1) {
                        // introType 1 and 2 choose recharge wording from buyIntro, and a discount
                        // of exactly "0%" drops the bonus text. Any other introType, or a missing
                        // intro, uses the plain recharge button, type 0.
                        TicketButtonType(
                            type = 1,
                            btnBackground = R.drawable.shape_round_glod_25,
                            btnText = if (buyIntro?.discount == "0%") "去首充" else "去首充加送 ${buyIntro?.discount.orEmpty()}",
                            hintText = "还差 $diffPrice DO币",
                            gap = diffPrice
                        )
                    } else if (buyIntro?.introType == 2) {
                        TicketButtonType(
                            type = 2,
                            btnBackground = R.drawable.shape_round_glod_25,
                            btnText = if (buyIntro?.discount == "0%") "去充值 DO币" else "去充值 DO币，最多送 ${buyIntro?.discount.orEmpty()}",
                            hintText = "还差 $diffPrice DO币",
                            gap = diffPrice
                        )
                    } else {
                        TicketButtonType(
                            type = 0,
                            btnBackground = R.drawable.shape_round_glod_25,
                            btnText = "去充值 DO币",
                            hintText = "还差 $diffPrice DO币",
                            gap = diffPrice
                        )
                    }
                    // isSelected is true only for the first package that reaches this point,
                    // because possessDefaultPurchase is set right after that row is added.
                    // isBottom is decided by server index, not by the rows kept.
                    val tempData = TicketPurchaseContentViewData(
                        packageId = pkg.id,
                        type = TicketPurchaseType.POSSESS,
                        isDiscount = possess.discount != null,
                        singlePrice = possess.price,
                        discountedSinglePrice = possess.discount?.discountedPrice ?: 0,
                        originalPriceText = NumberFormatter.formatToThousandCommaString(possess.price * pkg.ticketCount),
                        discountedPriceText = NumberFormatter.formatToThousandCommaString(
                            (possess.discount?.discountedPrice ?: 0) * pkg.ticketCount
                        ),
                        originalPrice = possess.price * pkg.ticketCount,
                        discountedPrice = (possess.discount?.discountedPrice
                            ?: 0) * pkg.ticketCount,
                        atOnce = (pkg.id == 0L),
                        isTop = index == 0,
                        ticketCount = pkg.ticketCount,
                        bonusTicketCount = pkg.bonusTicketCount,
                        allTicketCount = pkg.allTicketCount,
                        noPriceDiscount = possess.discount?.let { discount -> discount.discountedPrice == possess.price }
                            ?: false,
                        bonusRate = pkg.bonusRate,
                        isBiggestBonusRate = pkg.biggestBonusRate,
                        ticketButtonType = payBtnData,
                        isSelected = possessDefaultPurchase == null,
                        isBottom = index == packageSize - 1,
                        unreadLockedEpisodeCount = lockedCount,
                        headerViewData = headItem,
                        ticketPackageId = packageIDList,
                        quantity = amountsList
                    )
                    //列表未满或尚无推荐项时加入
                    if (ticketCashList.size < enable || tempData.isSelected) {
                        // Rows past the cap are dropped unless selected. The selected package is
                        // the first one kept, so the cap only trims later ones. With a banner and
                        // enable 4, at most three package rows fit.
                        ticketCashList.add(tempData)
                        // payData is attached only to rows that are shown. payMoneyText divides by
                        // 100, so oldPrice 40 gives "0.4". eventText appears only with a
                        // discountRate, and its saving is the price minus the discounted price,
                        // times ticketCount: (10 - 8) * 5 = 10. eventTime is empty without a
                        // discount.
                        tempData.payData =
                            TicketPayViewData(
                                waitPay = totalPrice,
                                realPay = oldPrice,
                                payMoneyText = (oldPrice / 100f).toString(),
                                eventText = if (possess.discountRate.isNullOrBlank()) ""
                                else "限时 ${possess.discountRate} 折，立减 ${(possess.price - (possess.discount?.discountedPrice
                                    ?: possess.price)) * pkg.ticketCount}DO币！",
                                eventTime = possess.discount?.toDateTime?.toRemainTime(AppContextHolder.context)
                                    ?: "",
                            )
                        if (possessDefaultPurchase == null) {
                            // The copy makes the row appended after the packages a separate object
                            // from the selected row's payData.
                            possessDefaultPurchase = tempData.payData?.copy()
                        }
                    }
                }
            }
            // The default pay data row follows the package rows, then come the regulation row and
            // the closing header.
            possessDefaultPurchase?.let {
                ticketCashList.add(it)
            }
            // The regulation row here is always shown, whatever the region.
            ticketCashList.add(
                TicketPurchaseRegulationViewData(needShow = true)
            )
            // The closing header holds the content, cash and ticket counts. It carries the
            // new-user banners only when at least one of them has an active button.
            ticketCashList.add(
                TicketPurchaseHeaderViewData(
                    contentId = data.content?.id,
                    contentTitle = data.content?.title,
                    sellRental = !data.products?.rentalTicket?.packages.isNullOrEmpty(),
                    sellPossession = !data.products?.possessionTicket?.packages.isNullOrEmpty(),
                    cash = data.my?.cash?.amount ?: 0L,
                    rentalTicketCount = data.my?.tickets?.rentalTicketCount ?: 0L,
                    possessionTicketCount = data.my?.tickets?.possessionTicketCount ?: 0L,
                    unreadLockedEpisodeCount = lockedCount,
                    expireTime = data.my?.cash?.firstExpirableDt,
                    expireAmount = data.my?.cash?.firstExpirableAmount ?: 0,
                    banner = if(isNewUser) newUser else emptyList(),
                )
            )
        }
        // If the ticket response failed, only newUser and the top-up list may be filled;
        // ticketCashList stays empty.
        return viewerTicketData
    }

    /**
     * Shared by firstPayComplete; the result is wrapped in Single.just so it can be returned from
     * flatMap.
     */
    private fun isFirstPayUser(paidData: ApiResponse<IsFirstPayUser>) = when(paidData){
        is ApiResponse.Success -> Single.just(paidData.result?.active ?: false)
        is ApiResponse.Failure -> Single.just(false)
    }

    //把充值的页脚部分添加进去（充值的内容）
    private fun addIntroItems(fillCashPayList: MutableList<CashAddItem>,cashData:IntroApiData,bannerData:CashAdBannerData) {
        // Final order of the list: banner if any, up to six pay items, held cash, payment policy,
        // then padding. isSelected marks server index 0, which is always among the kept items
        // because both callers pass an empty list.
        cashData.payItemsPodo?.forEachIndexed { index, podo ->
            val item = CashAddItemViewData(
                payItemId = podo.payItemId,
                itemName = podo.itemName,
                iapProductId = podo.iapProductId,
                currency = podo.currency,
                price = podo.price,
                giveAmount = podo.giveAmount,
                totalGiveAmount = podo.totalGiveAmount,
                ageType = podo.ageType,
                markType = podo.markType,
                displayOrder = podo.displayOrder,
                payEvent = podo.payEvent?.run {
                    // The nested event is copied field by field into a PayEvent; a null payEvent
                    // stays null. A "0%" eventDiscount becomes a null discountRate.
                    PayEvent(
                        eventName, eventDesc, eventType, amountType, ratio, amount,
                        originalPrice, eventEndDt
                    )
                },
                discountRate = if (podo.eventDiscount == "0%") null else podo.eventDiscount,
                isBiggestDiscount = podo.isBiggestDiscount,
                isFirstPay = cashData.firstPay,
                isFirstPayItem = podo.firstPayView ?: false,
                isSelected = index == 0
            )
            // The cap counts rows already in the list; the banner is inserted afterwards, so it
            // does not use up one of the six places.
            if(fillCashPayList.size < 6){
                //最多显示6个
                fillCashPayList.add(item)
            }
        }

        //是否有banner
        if(bannerData.thumbnailImage.isNullOrBlank().not()) {
            //有banner
            fillCashPayList.add(0,bannerData)
        }

        //充值头部的支付数据
        fillCashPayList.add(
            HeldCashViewData(
                userId = cashData.userId,
                siteCode = cashData.siteCode,
                totalAmount = cashData.totalAmount,
                isFirstPay = cashData.firstPay,
                isAutoPayInUse = cashData.autoPayInUse,
                isAgeVerified = cashData.ageVerified,
                remainMonthlyPayLimit = cashData.remainMonthlyPayLimit,
                remainPossessionLimit = cashData.remainPossessionLimit
            )
        )

        //支付政策说明
        fillCashPayList.add(
            CashAddPurchaseViewData(
                policyType = cashData.paymentPolicy?.policyType,
                policyTitle = cashData.paymentPolicy?.policyTitle,
                policyDesc = cashData.paymentPolicy?.policyDesc
            )
        )

        //页尾的空白填充
        fillCashPayList.add(
            CashPaddingData()
        )
    }


    //活动Type转换
    private fun String?.convertToHomeBannerType() = when (this) {
        "NEWCOMER" -> PromotionType.TYPE_NEWCOMER
        "FREE_READING" -> PromotionType.TYPE_FREE_READING
        "TICKET" -> PromotionType.TYPE_TICKET
        "WAIT_FOR_FREE" -> PromotionType.TYPE_WAIT_FOR_FREE
        "TOPIC" -> PromotionType.TYPE_TOPIC
        "NEWCOMER_CASH" -> PromotionType.TYPE_NEWCOMER_CASH
        "CAMPAIGN" -> PromotionType.TYPE_CAMPAIGN
        "CONTENT_NOTICE" -> PromotionType.TYPE_CONTENT_NOTICE
        "DISCOUNT" -> PromotionType.TYPE_DISCOUNT
        "EPISODE_FREE_READING" -> PromotionType.TYPE_EPISODE_FREE_READING
        "SUPER_WAIT_FOR_FREE" -> PromotionType.TYPE_SUPER_WAIT_FOR_FREE
        else -> PromotionType.UNKNOWN
    }

    //按天、小时、分钟生成等免剩余时间文案
    private fun formatRemainTime(days: Int, hours: Int, minutes: Int): String {
        // Picks one unit: days when positive, else hours when positive, else minutes, even when
        // minutes is 0. The count is passed both as the plural quantity and as the format
        // argument.
        val res = AppContextHolder.context.resources
        return if (days > 0) {
            res.getQuantityString(R.plurals.contenthome_tickethistory_gidamu_day, days, days)
        } else if (hours > 0) {
            res.getQuantityString(R.plurals.contenthome_tickethistory_gidamu_hour, hours, hours)
        } else {
            res.getQuantityString(R.plurals.contenthome_tickethistory_gidamu_minute, minutes, minutes)
        }
    }

    //第一次充值卡片
    private fun buildFirstCash(
        firstCashItem: Long,
        cashData: ApiResponse<IntroApiData>,
        ticketData: ApiResponse<TicketPurchaseApiData>
    ) = buildFirstCashData(
        firstCashItem,
        (cashData as? ApiResponse.Success<IntroApiData>)?.result,
        (ticketData as? ApiResponse.Success<TicketPurchaseApiData>)?.result
    )
    //构建首充部分的item
    private fun  buildFirstCashData(
        firstCashItem: Long,
        cashData: IntroApiData?,
        ticketData: TicketPurchaseApiData?
    ): ViewerTicketViewData {
        //首次充值页面只有3个item
        var bestItem: CashAddItemViewData? = null
        // Keeps the first three pay items in server order.
        val firstPurchaseList = mutableListOf<CashAddItemViewData>()
        cashData?.payItemsPodo?.forEachIndexed { index, podo ->
            val payItemViewData = CashAddItemViewData(
                payItemId = podo.payItemId,
                itemName = podo.itemName,
                iapProductId = podo.iapProductId,
                currency = podo.currency,
                price = podo.price,
                giveAmount = podo.giveAmount,
                totalGiveAmount = podo.totalGiveAmount,
                ageType = podo.ageType,
                markType = podo.markType,
                displayOrder = podo.displayOrder,
                payEvent = podo.payEvent?.run {
                    PayEvent(
                        eventName, eventDesc, eventType, amountType, ratio, amount,
                        originalPrice, eventEndDt
                    )
                },
                discountRate = if (podo.eventDiscount == "0%") null else podo.eventDiscount,
                isBiggestDiscount = podo.isBiggestDiscount,
                isFirstPay = cashData.firstPay,
                isFirstPayItem = podo.firstPayView ?: false,
                isSelected = index == 0
            )
            // The match is searched among all items, not just the first three, so bestItem may not
            // be in cashList. With duplicate ids the last match wins, and with no match it stays
            // null.
            if(payItemViewData.payItemId == firstCashItem){
                bestItem = payItemViewData
            }
            if(firstPurchaseList.size<3){
                firstPurchaseList.add(payItemViewData)
            }
        }
        //首充page展示
        val myHaveUnreadLockedEpisode =
            ticketData?.my?.unreadLockedEpisodeCount ?: 0L
        // A failed ticket response leaves noReadCount at 0 and ticketPrice at the fallback value.
        val possessionTicket = ticketData?.products?.possessionTicket
        //单价：优先折扣价，其次原价，默认 79
        val jcoinDeposit = possessionTicket?.discount?.discountedPrice ?: possessionTicket?.price ?: 79L
        val purchaseData =
            FirstPayEventViewData(
                firstCashViewData = bestItem,
                cashList = firstPurchaseList,
                noReadCount = myHaveUnreadLockedEpisode,
                ticketPrice = jcoinDeposit
            )
        // Only firstPayEventViewData is passed; the list arguments are left out.
        return ViewerTicketViewData(firstPayEventViewData = purchaseData)
    }




    //去充值列表
    private fun buildCashList(cashList:ApiResponse<IntroApiData>,bannerData:CashAdBannerData): List<CashAddItem> {
        // A Failure intro response gives an empty list, with no banner, held cash or padding rows,
        // because addIntroItems is skipped entirely.
        val fillCashPayList = mutableListOf<CashAddItem>()
        (cashList as? ApiResponse.Success<IntroApiData>)?.result?.let {cashData ->
            addIntroItems(fillCashPayList,cashData,bannerData)
        }
        return fillCashPayList
    }

    //转换购买结果的Response数据转换为ViewData
    private fun toPurchaseResponse(
        purchaseType: TicketPurchaseType,
        response: ApiResponse<TicketPurchaseResponseApiData>
    ): SingleSource<TicketPurchaseResponseViewData> {
        // Missing fields in a successful result default to 0 or false, while ticketListIds stays
        // nullable.
        return when (response) {
            is ApiResponse.Success -> Single.just(
                TicketPurchaseResponseViewData(
                    cashPrice = response.result?.cashPrice ?: 0L,
                    chargeCash = response.result?.chargeCash ?: 0L,
                    insufficientCash = response.result?.insufficientCash ?: 0L,
                    myCash = response.result?.myCash ?: 0L,
                    productPrice = response.result?.productPrice ?: 0L,
                    success = response.result?.success ?: false,
                    ticketCount = response.result?.ticketCount ?: 0L,
                    ticketType = purchaseType,
                    ticketListIds = response.result?.ticketListIds,
                    totalTicket = response.result?.totalCount ?: 0
                )
            )
            is ApiResponse.Failure -> Single.error(
                ApiException(response.responseCode, response.errorMessage))
        }

    }

    //转换ApiData到购票ViewData
    private fun toTicketViewData(apiResponse: ApiResponse<TicketPurchaseApiData>): SingleSource<List<TicketPurchaseViewData>> {
        // Used by getData. A successful response with a null result converts to an empty list
        // rather than an error.
        return when (apiResponse) {
            is ApiResponse.Success -> Single.just(convertApiDataToViewData(apiResponse.result))
            is ApiResponse.Failure -> Single.error(ApiException(
                apiResponse.responseCode,
                apiResponse.errorMessage
            ))
        }
    }


    /**
     * repoKey and dataLoadType do not affect the request; extras is the content id sent to the
     * ticket purchase service.
     */
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: String
    ): Single<List<TicketPurchaseViewData>> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(TicketPurchaseService::class.java).getTicketPurchase(extras)
        }
            .flatMap {
                toTicketViewData(it)
            }
    }
}
