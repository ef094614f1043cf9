/*
 * Fetches lucky-draw, reward, ticket, record and history data through GiftApi and turns each
 * response into view-data objects for the screens. Every fetching method follows one path:
 * ApiRequestManager.checkResponse wraps a GiftApi call, some pipelines then switch to the
 * computation scheduler with observeOn, and flatMap hands the ApiResponse to a private toXResult
 * helper. Each helper turns Success into Single.just of converted view data and Failure into
 * Single.error carrying an ApiException built from the response code, error type and error
 * message. The string-to-enum parsers and the prize and expiry formatters are shared by the
 * converters, and the formatters read Android resources from AppContextHolder.context. The
 * repository keeps no fields, so calls share no state.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import app.util.string
import com.obnevik.kakaowebtoon.env.common.PeriodDuration
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.event.Expiration
import com.obnevik.kakaowebtoon.serverapi.data.event.LotteryApiData
import com.obnevik.kakaowebtoon.serverapi.data.event.LotteryLuckyDrawIdsApiData
import com.obnevik.kakaowebtoon.serverapi.data.lottery.LotteryHistoryApiData
import com.obnevik.kakaowebtoon.serverapi.data.lottery.LotteryRecordApiData
import com.obnevik.kakaowebtoon.serverapi.data.lottery.LotteryTicketApiData
import com.obnevik.kakaowebtoon.serverapi.data.lottery.LotteryTicketResultApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.api.GiftApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.datetime.toDateFormatFull
import app.datetime.toNormalFormat
import app.datetime.toPastString
import app.datetime.toPastString2
import app.datetime.toSlashDate
import app.datetime.toSlashDate2
import app.intent.LotteryApiExtra
import app.util.AppContextHolder


import com.google.gson.JsonObject
import network.error.ApiException
import io.reactivex.Single
/**
 * Serves the lucky-draw screen through the DataRepository getData contract and adds further entry
 * points for reward claiming, ticket purchase, ticket records, lucky-draw ids and received
 * history.
 */
class LotteryEventRepository : DataRepository<LotteryViewData, LotteryApiData, LotteryApiExtra> {
    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: LotteryApiExtra
    ): Single<List<LotteryViewData>> {
        // Null rewardId, drawId or luckydrawId values are sent as empty strings, so the request is
        // always made; observeOn then moves the conversion in toViewDataResult onto the
        // computation scheduler.
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(GiftApi::class.java).getLotteryDataList(
                extras.rewardId ?: "",
                extras.drawId ?: "",
                extras.luckydrawId ?: ""
            )
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { toViewDataResult(this,it) }
    }

    /**
     * Builds the lucky-draw screen list in a fixed order: one LotteryInfoViewData, then one
     * LotteryContentViewData per prize, then at most one LotteryResultViewData. If the API data is
     * null, the list is empty and has no header.
     */
    fun convertApiDataToViewData(value: LotteryApiData?): List<LotteryViewData> {
        val viewData = mutableListOf<LotteryViewData>()
        // Returning here also keeps the later rewrite of viewData[0] from running, which would
        // throw on an empty list.
        value ?: return viewData

        // Starts true and turns false at the first prize whose type is not CASH; with no prizes,
        // or a null luckyDraw, it stays true. Example: prizes CASH, CASH give true; CASH, TICKET
        // give false.
        var singleSuccess = true

        // luckydraw header
        value.luckyDraw.let { luckyData ->
            viewData.add(
                LotteryInfoViewData(
                    expired = value.expired,
                    expiresDateTime = value.expiresDateTime,
                    received = value.received,
                    rewardID = value.rewardID,
                    theme = luckyData?.theme.parseLuckyDrawTheme()
                )
            )
        }

        // luckydraw content
        value.luckyDraw?.prizes?.forEach {
            // A null or unrecognised type becomes RewardType.NONE, which also counts as non-cash
            // and so clears singleSuccess.
            val type = it.type.parseRewardType()
            if (type != RewardType.CASH) {
                singleSuccess = false
            }
            // The header was added before any prize because let runs on a null luckyDraw too.
            // Index 0 is therefore always the LotteryInfoViewData, and the cast that rewrites it with
            // onlyCash relies on this order.
            viewData.add(
                LotteryContentViewData(
                    prizeId = it.id,
                    expirationType = it.expiration?.type,
                    expirationValue = it.expiration?.value,
                    quantity = it.quantity,
                    itemType = type,
                    scrollImage = it.scrollImage,
                    itemName = it.item?.name.formatPrizeText(type, it.quantity),
                    winningImage = it.winningImage,
                    thumbnailImage = it.item?.relationship?.content?.featuredCharacterImageA
                )
            )
        }

        // luckydraw header modify
        viewData[0] = (viewData[0] as LotteryInfoViewData).copy(
            isOnlyCash = singleSuccess
        )

        // luckydraw result
        value.result?.let { resultData ->
            val type = resultData.prize?.type.parseRewardType()
            // The expiry kind is parsed once and used both as expirationType and to pick the
            // format inside formatExpiration.
            val periodType = resultData.prize?.expiration?.type.parseExpiryType()
            // receivedDateTime is passed through toNormalFormat here, whereas toRewardViewData
            // keeps it raw; missing ids, contentId and quantity fall back to 0 and missing flags
            // to false.
            viewData.add(
                LotteryResultViewData(
                    additionalMessage = resultData.additionalMessage,
                    message = resultData.message,
                    expirationType = periodType,
                    expiresDateTime = resultData.prize?.expiration.formatExpiration(periodType),
                    quantity = resultData.prize?.quantity ?: 0L,
                    receivedDateTime = resultData.prize?.receivedDateTime.toNormalFormat(),
                    scrollImage = resultData.prize?.scrollImage,
                    winningImage = resultData.prize?.winningImage,
                    itemType = type,
                    prizeId = resultData.prize?.id ?: 0L,
                    itemId = resultData.prize?.item?.id ?: 0L,
                    itemName = resultData.prize?.item?.name.formatPrizeText(type, resultData.prize?.quantity ?: 0L),
                    contentTitle = resultData.prize?.item?.relationship?.content?.title,
                    contentId = resultData.prize?.item?.relationship?.content?.id ?: 0L,
                    isAdult = resultData.prize?.item?.relationship?.content?.adult ?: false,
                    modifiable = resultData.prize?.item?.informationToReceive?.modifiable ?: false,
                )
            )
        }

        return viewData
    }


    /**
     * Claims a reward: rewardId and drawId are passed as arguments, and the lucky-draw id and
     * package id travel in a JSON body under "id" and "receivedPackageId", with nulls sent as
     * empty strings. The reply goes through toRewardViewData, so only the result entry comes back.
     */
    fun getRewardData(extras: LotteryApiExtra): Single<List<LotteryViewData>> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(GiftApi::class.java).getRewardLotteryDataList(
                extras.rewardId ?: "",
                extras.drawId ?: "",
                JsonObject().apply {
                    addProperty("id", extras.luckydrawId ?: "")
                    addProperty("receivedPackageId", extras.packageId ?: "")
                }
            )
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { toRewardResult(this,it) }
    }

    /**
     * There is no observeOn here, so toHistoryViewData runs on the thread that emits the checked
     * response.
     */
    fun loadLotteryHistory(): Single<List<LotteryViewData>> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj<GiftApi>(GiftApi::class.java).loadLotteryHistory()
        }.flatMap { toHistoryResult(this,it) }
    }

    /**
     * A Success with a null payload still yields a full LotteryTicketViewData made of the defaults
     * in toTicketViewData.
     */
    fun getLotteryTicket(lotteryId: String): Single<LotteryTicketViewData> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj<GiftApi>(GiftApi::class.java).getLotteryTicket(lotteryId)
        }.flatMap { toTicketResult(this,it) }
    }

    /**
     * The returned list holds at most one summary item for available tickets, followed by one
     * record item per history entry.
     */
    fun getLotteryRecord(lotteryId: String): Single<List<LotteryViewData>> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj<GiftApi>(GiftApi::class.java).getLotteryRecords(lotteryId)
        }.flatMap { toRecordResult(this,it) }
    }

    /**
     * Null ids are sent as empty strings; the result carries only the unused id list and the last
     * id.
     */
    fun getLotteryLuckyDrawIds(lotteryId: String?, rewardId: String?): Single<LotteryLuckyDrawIdsViewData> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj(GiftApi::class.java).getLotteryLuckyDrawIds(lotteryId ?: "", rewardId ?: "")
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { toLuckyDrawIdsResult(it) }
    }

    /**
     * ticketEventId goes into the body as a JSON string and count as a JSON number.
     */
    fun buyLotteryTicket(lotteryId: String, count: Int): Single<LotteryTicketResultViewData> {
        return ApiRequestManager.checkResponse {
            ServiceLocator.getObj<GiftApi>(GiftApi::class.java).buyLotteryTicket(JsonObject().apply {
                addProperty("ticketEventId", lotteryId)
                addProperty("count", count)
            })
        }.flatMap { toBuyTicketResult(it) }
    }

    /**
     * Matching is exact and case-sensitive; null or any other value gives LotteryBoxType.NONE.
     */
    private fun String?.parseLuckyDrawTheme(): LotteryBoxType {
        return when (this) {
            "SLOT_MACHINE" -> LotteryBoxType.SLOT_MACHINE
            "GIFT_BOX" -> LotteryBoxType.GIFT_BOX
            else -> LotteryBoxType.NONE
        }
    }

    /**
     * Shared by the prize, result and record converters; null or unrecognised values give
     * RewardType.NONE, which formatPrizeText renders as an empty string.
     */
    private fun String?.parseRewardType(): RewardType {
        return when (this) {
            "PRESENT" -> RewardType.PRESENT
            "TICKET" -> RewardType.TICKET
            "CASH" -> RewardType.CASH
            "LUCKY_DRAW" -> RewardType.LUCKY_DRAW
            else -> RewardType.NONE
        }
    }

    /**
     * Only DURATION and DATE select a format in formatExpiration; NONE makes it return an empty
     * string.
     */
    private fun String?.parseExpiryType(): EventPeriodType {
        return when (this) {
            "DURATION" -> EventPeriodType.DURATION
            "DATE" -> EventPeriodType.DATE
            else -> EventPeriodType.NONE
        }
    }

    /**
     * PRESENT shows the item name (empty when null), CASH and TICKET format the count, and
     * LUCKY_DRAW shows a fixed resource that ignores both name and count. Example: CASH with count
     * 500 passes "500" into common_cash_amount.
     */
    private fun String?.formatPrizeText(type: RewardType, count: Long): String {
        val resources = AppContextHolder.context.resources
        return when(type) {
            RewardType.PRESENT -> this ?: ""
            RewardType.CASH -> resources.getString(R.string.common_cash_amount, count.toString())
            // count is narrowed to Int both to choose the plural form and to fill the format
            // argument.
            RewardType.TICKET -> resources.getQuantityString(R.plurals.common_ticket_gift_amount, count.toInt(), count.toInt())
            RewardType.LUCKY_DRAW -> resources.getString(R.string.common_crm_slot_ticket)
            else -> ""
        }
    }

    /**
     * Returns an empty string for a null Expiration and for any kind other than DURATION or DATE.
     */
    private fun Expiration?.formatExpiration(eventType: EventPeriodType): String {
        // 유효기간 포맷 변환 (공통)
        // 소멸일 timestamp format
        // String -> PeriodDuration
        // 잔여시간 변환

        if (this == null) {
            return ""
        }

        var result = ""
        if (eventType == EventPeriodType.DURATION) {
            // A null value skips parsing and leaves time null, so both zero checks below are
            // false.
            val time = this.value?.let { PeriodDuration.parse(it) }
            // The checks run in order, so a duration for which isZeroDays reports true shows the
            // today text even if isZeroHours is also true.
            result = when {
                time?.isZeroDays() == true -> AppContextHolder.context.resources.getString(R.string.luckydraw_expiry_today)
                time?.isZeroHours() == true -> AppContextHolder.context.resources.getString(R.string.luckydraw_expiry_hour_1)
                else -> {
                    // With a null time both counts fall back to 0 and the hour plural is shown
                    // with 0. Example: 3 days gives luckydraw_expiry_date with 3; 0 days and 5
                    // hours gives luckydraw_expiry_hour with 5.
                    val days = time?.convertSecondsToDays() ?: 0
                    val hours = time?.convertSecondsToHours() ?: 0

                    when {
                        // days is used both as the plural selector, as an Int, and as the format
                        // argument.
                        days > 0 -> AppContextHolder.context.resources.getQuantityString(R.plurals.luckydraw_expiry_date, days.toInt(), days)
                        else -> AppContextHolder.context.resources.getQuantityString(R.plurals.luckydraw_expiry_hour, hours.toInt(), hours)
                    }
                }
            }
        } else if(eventType == EventPeriodType.DATE) {
            // The DATE value goes through toNormalFormat and is inserted into
            // luckydraw_expiry_specific.
            result = AppContextHolder.context.resources.getString(R.string.luckydraw_expiry_specific, this.value.toNormalFormat())
        }

        return result
    }

    /**
     * The pattern all toXResult helpers share: the payload is cast to the expected nullable type,
     * so a null payload still reaches the converter and produces its empty or default result
     * rather than an error.
     */
    private fun toViewDataResult(repository: LotteryEventRepository, result: ApiResponse<*>): Single<List<LotteryViewData>> {
        return when(result) {
            is ApiResponse.Success -> Single.just(repository.convertApiDataToViewData(result.result as LotteryApiData?))
            is ApiResponse.Failure -> {
                Single.error(
                    ApiException(
                        result.responseCode,
                        result.errorType,
                        result.errorMessage
                    )
                )
            }
        }
    }

    // 추첨 내역
    private fun toRecordResult(repository: LotteryEventRepository, result: ApiResponse<*>): Single<List<LotteryViewData>> {
        // Same Success and Failure split as toViewDataResult, feeding toRecordViewData.
        return when(result) {
            is ApiResponse.Success -> Single.just(repository.toRecordViewData(result.result as LotteryRecordApiData?))
            is ApiResponse.Failure -> {
                Single.error(
                    ApiException(
                        result.responseCode,
                        result.errorType,
                        result.errorMessage
                    )
                )
            }
        }
    }

    /**
     * With null data the list is empty; with only available data it holds one summary item.
     */
    private fun toRecordViewData(data: LotteryRecordApiData?): List<LotteryViewData> {
        val results = mutableListOf<LotteryViewData>()

        // 보유한 응모권
        data?.available?.let {
            // The available-ticket summary is added first and at most once; expireDate is shown
            // through toSlashDate and missing counts become 0.
            results.add(
                LotteryRecordInfoViewData(
                    it.expireDate.toSlashDate(),
                    it.expired,
                    it.raffleTitle,
                    it.remainCount  ?: 0,
                    it.ticketImgUrl,
                    it.totalCount ?: 0
                )
            )
        }

        // Every history entry gets a CdKeyViewData, even when awardsInKind is null, in which case
        // every field in it is null.
        data?.histories?.forEach {
            val cdkey = CdKeyViewData(
                exchangeCode = it.awardsInKind?.exchangeCode,
                exchangeUrl = it.awardsInKind?.exchangeUrl,
                expireDate = it.awardsInKind?.expireDate,
                expired = it.awardsInKind?.expired,
                rarity = it.awardsInKind?.rarity,
                rewardName = it.awardsInKind?.rewardName,
                rewardPicUrl = it.awardsInKind?.rewardPicUrl
            )
            // createDate is formatted with toSlashDate2 while expireDate stays raw, empty when
            // null; rarity defaults to false, rewardName to empty and rewardCount to 0.
            results.add(
                LotteryRecordViewData(
                    cdkey,
                    it.createDate.toSlashDate2(),
                    it.expireDate ?: "",
                    it.raffleTitle,
                    it.rarity ?: false,
                    it.rewardName ?: "",
                    it.rewardPicUrl,
                    it.rewardType.parseRewardType(),
                    it.rewardCount ?: 0
                )
            )
        }

        return results
    }


    // 개인 응모권 정보
    private fun toTicketResult(repository: LotteryEventRepository, result: ApiResponse<*>): Single<LotteryTicketViewData> {
        return when(result) {
            is ApiResponse.Success -> Single.just(repository.toTicketViewData(result.result as LotteryTicketApiData?))
            is ApiResponse.Failure -> {
                Single.error(
                    ApiException(
                        result.responseCode,
                        result.errorType,
                        result.errorMessage
                    )
                )
            }
        }
    }


    /**
     * Each field has a fallback so a null payload still yields a complete object; price falls back
     * to 1 and raffleStatus to 3 instead of 0.
     */
    private fun toTicketViewData(data: LotteryTicketApiData?): LotteryTicketViewData {
        return LotteryTicketViewData(
            eventCash = data?.eventCash ?: 0,
            maxPurchaseCount = data?.maxPurchaseCount ?: 0,
            price = data?.price ?: 1,
            raffleStatus = data?.raffleStatus ?: 3,
            remainCount = data?.remainCount ?: 0,
            ticketEventId = data?.ticketEventId ?: 0,
            ticketImgUrl = data?.ticketImgUrl ?: "",
            ticketName = data?.ticketName ?: "",
            totalCash = data?.totalCash ?: 0,
            userId = data?.userId ?: ""
        )
    }


    /**
     * Same Success and Failure split, feeding toRewardViewData for the reward-claim call.
     */
    private fun toRewardResult(repository: LotteryEventRepository, result: ApiResponse<*>): Single<List<LotteryViewData>> {
        return when(result) {
            is ApiResponse.Success -> Single.just(repository.toRewardViewData(result.result as LotteryApiData?))
            is ApiResponse.Failure -> {
                Single.error(
                    ApiException(
                        result.responseCode,
                        result.errorType,
                        result.errorMessage
                    )
                )
            }
        }
    }

    /**
     * Unlike convertApiDataToViewData, this emits no info or prize items, so the list holds zero
     * or one result entry.
     */
    private fun toRewardViewData(data: LotteryApiData?): List<LotteryViewData> {
        val results = mutableListOf<LotteryViewData>()
        data ?: return results

        data.result?.let { resultData ->
            val type = resultData.prize?.type.parseRewardType()
            val periodType = resultData.prize?.expiration?.type.parseExpiryType()
            // receivedDateTime is kept unformatted here, and nextLuckyDrawId takes the first
            // unused id, null when that list is null or empty.
            results.add(
                LotteryResultViewData(
                    additionalMessage = resultData.additionalMessage,
                    message = resultData.message,
                    expirationType = periodType,
                    expiresDateTime = resultData.prize?.expiration.formatExpiration(periodType),
                    quantity = resultData.prize?.quantity ?: 0L,
                    receivedDateTime = resultData.prize?.receivedDateTime,
                    scrollImage = resultData.prize?.scrollImage,
                    winningImage = resultData.prize?.winningImage,
                    itemType = type,
                    prizeId = resultData.prize?.id ?: 0L,
                    itemId = resultData.prize?.item?.id ?: 0L,
                    itemName = resultData.prize?.item?.name.formatPrizeText(type, resultData.prize?.quantity ?: 0L),
                    contentTitle = resultData.prize?.item?.relationship?.content?.title,
                    contentId = resultData.prize?.item?.relationship?.content?.id ?: 0L,
                    isAdult = resultData.prize?.item?.relationship?.content?.adult ?: false,
                    modifiable = resultData.prize?.item?.informationToReceive?.modifiable ?: false,
                    nextLuckyDrawId = resultData.unUsedLuckyDrawIds?.firstOrNull()
                )
            )
        }

        return results
    }



    /**
     * Same split as the other helpers, but the conversion is called on this instance directly.
     */
    private fun toLuckyDrawIdsResult(result: ApiResponse<*>): Single<LotteryLuckyDrawIdsViewData> {
        return when(result) {
            is ApiResponse.Success -> Single.just(toLuckyDrawIdsViewData(result.result as LotteryLuckyDrawIdsApiData?))
            is ApiResponse.Failure -> {
                Single.error(
                    ApiException(
                        result.responseCode,
                        result.errorType,
                        result.errorMessage
                    )
                )
            }
        }
    }

    /**
     * Both fields are copied as they are and stay null when the payload or the field is null.
     */
    private fun toLuckyDrawIdsViewData(data: LotteryLuckyDrawIdsApiData?): LotteryLuckyDrawIdsViewData {
        return LotteryLuckyDrawIdsViewData(
            unUsedLuckyDrawIds = data?.unUsedLuckyDrawIds,
            lastLuckyDrawId = data?.lastLuckyDrawId
        )
    }

    /**
     * The payload is cast to a nullable list; a null list gives an empty result.
     */
    private fun toHistoryResult(repository: LotteryEventRepository, result: ApiResponse<*>): Single<List<LotteryViewData>> {
        return when(result) {
            is ApiResponse.Success -> Single.just(repository.toHistoryViewData(result.result as List<LotteryHistoryApiData>?))
            is ApiResponse.Failure -> {
                Single.error(
                    ApiException(
                        result.responseCode,
                        result.errorType,
                        result.errorMessage
                    )
                )
            }
        }
    }

    /**
     * Flattens grouped history into one list: per group an optional date separator row built as
     * LotteryRecordViewData, then one LotteryContentViewData per received entry, and at the end
     * one footer row.
     */
    private fun toHistoryViewData(data: List<LotteryHistoryApiData>?): List<LotteryViewData> {
        val results = mutableListOf<LotteryViewData>()
        data?.forEach {
            // A group without newsDate gets no separator, so its entries follow the previous
            // group's rows directly.
            if (it.newsDate != null) {
                results.add(
                    LotteryRecordViewData(
                        null,
                        "",
                        "",
                        it.newsDate?.toPastString2(AppContextHolder.context),
                        false,
                        "",
                        null,
                        RewardType.PRESENT
                    )
                )
            }
            // The history itemType strings differ from those parseRewardType knows, such as
            // GIFT_CASH and GIFT_TICKET, so they are mapped inline; unknown values give NONE.
            // prizeId is fixed at 0 and expirationValue carries the body text.
            it.receivedHistoryList?.forEach { records ->
                results.add(
                    LotteryContentViewData(
                        itemType = when (records.itemType) {
                            "GIFT_CASH" -> RewardType.CASH
                            "GIFT_TICKET" -> RewardType.TICKET
                            "LUCKY_DRAW" -> RewardType.LUCKY_DRAW
                            "PRESENT" -> RewardType.PRESENT
                            else -> RewardType.NONE
                        },
                        expiresDateTime = records.expiration?.specificDate?.takeIf { it.isNotEmpty() }?.let { "有效期：" + it.toDateFormatFull() } ?:
                                    records.expiration?.duration?.let { duration ->
                            val time = PeriodDuration.parse(duration)
                            // Reached only when specificDate is null or empty and duration is
                            // present, because a non-empty specificDate wins with a fixed label
                            // before toDateFormatFull; with neither, expiresDateTime is null. The
                            // checks follow formatExpiration's order but use the
                            // notification_expiry strings.
                            when {
                                time?.isZeroDays() == true -> string(R.string.notification_expiry_today)
                                time?.isZeroHours() == true -> string(R.string.notification_expiry_hour)
                                else -> {
                                    val days = time?.convertSecondsToDays() ?: 0
                                    val hours = time?.convertSecondsToHours() ?: 0

                                    when {
                                        // days is a plain format argument here; no plural form is
                                        // chosen, unlike formatExpiration.
                                        days > 0 -> string(R.string.notification_expiry_bydate, days)
                                        else -> string(R.string.notification_expiry_byhour, hours)
                                    }
                                }
                            }
                        },
                        receivedDateTime = records.receivedDateTime?.toPastString(AppContextHolder.context),
                        prizeId = 0L,
                        thumbnailImage = records.imgUrl,
                        itemName = records.title,
                        expirationValue = records.body,
                        quantity = records.quantity ?: 0L,
                        scheme = records.jumpUrl
                    )
                )
            }
        }
        // The footer row is added only when at least one separator or entry exists, so null, empty
        // or all-empty history yields an empty list.
        if (results.isNotEmpty()) {
            results.add(
                LotteryRecordViewData(
                    null,
                    "",
                    "",
                    "没有更多了，显示近半年的消息",
                    false,
                    "",
                    null,
                    RewardType.PRESENT
                )
            )
        }
        return results
    }

    /**
     * A null payload gives resultCode 0 and totalCount 0; purchaseStatus is passed through as
     * resultCode without being interpreted here.
     */
    private fun toBuyTicketResult(result: ApiResponse<*>): Single<LotteryTicketResultViewData> {
        return when(result) {
            is ApiResponse.Success -> {
                val ticketResult = result.result as LotteryTicketResultApiData?

                Single.just(LotteryTicketResultViewData(
                    resultCode = ticketResult?.purchaseStatus ?: 0,
                    totalCount = ticketResult?.totalCount ?: 0
                ))
            }
            is ApiResponse.Failure -> {
                Single.error(
                    ApiException(
                        result.responseCode,
                        result.errorType,
                        result.errorMessage
                    )
                )
            }
        }
    }
}
