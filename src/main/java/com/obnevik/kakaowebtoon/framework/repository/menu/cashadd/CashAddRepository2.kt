/*
 * Backs a cash top-up screen: it loads the intro data from the billing API and flattens it into
 * one ordered list of CashAddItem rows, and it also fetches balances and ad banners and sends
 * payment request and completion calls. Each network method uses the same pipeline. The API call
 * is wrapped in ApiRequestManager.checkResponse, then flatMap turns ApiResponse.Success into the
 * converted value and Failure into Single.error carrying an ApiException. Every billing call is
 * keyed by the fixed site code from getRegionCode and the userId from LoginManager. loadViewerCash
 * reuses an already built row list and only applies the default selection for a required cash
 * amount.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.data.billing.BalancesApiData
import com.obnevik.kakaowebtoon.serverapi.data.billing.BalancesDetailApiData
import com.obnevik.kakaowebtoon.serverapi.data.billing.CompleteApiData
import com.obnevik.kakaowebtoon.serverapi.data.billing.IntroApiData
import com.obnevik.kakaowebtoon.serverapi.data.billing.RequestApiData
import com.obnevik.kakaowebtoon.serverapi.data.section.AdvertisementApiData
import com.obnevik.kakaowebtoon.serverapi.request.BillingCompleteBody
import com.obnevik.kakaowebtoon.serverapi.request.BillingRequestBody
import app.api.AdvertisementApi
import app.api.BillingApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import network.error.ApiException
import io.reactivex.Single
class CashAddRepository2 : DataRepository<CashAddItem, IntroApiData, Unit> {

    // 지역과 관계없이 항상 중국 사이트 코드를 사용
    private fun getRegionCode(region: String): String {
       return "KW_CHN"

    }

    /**
     * Copies only the six basic balance fields and leaves the rest of CashBalancesData at its
     * defaults; a null response gives a fully default object instead of null, so subscribers never
     * receive null.
     */
    private fun toBalances(data: BalancesApiData?): CashBalancesData {
        val res = data?.let {
            CashBalancesData(userId = it.userId,
                    eventAmount = it.eventAmount,
                    mileageAmount = it.mileageAmount,
                    realAmount = it.realAmount,
                    siteCode = it.siteCode,
                    totalAmount = it.totalAmount)
        }
        return res ?: CashBalancesData()
    }

    /**
     * Same mapping as toBalances, but it also copies the auto-pay and expiry fields that only the
     * detail response carries.
     */
    private fun toBalancesDetail(data: BalancesDetailApiData?): CashBalancesData {
        val res = data?.let {
            CashBalancesData(userId = it.userId,
                    autoPayBenefitRatio = it.autoPayBenefitRatio,
                    autoPayInUse = it.autoPayInUse,
                    eventAmount = it.eventAmount,
                    expirableAmount = it.expirableAmount,
                    firstExpirableAmount = it.firstExpirableAmount,
                    firstExpirableDt = it.firstExpirableDt,
                    mileageAmount = it.mileageAmount,
                    realAmount = it.realAmount,
                    siteCode = it.siteCode,
                    totalAmount = it.totalAmount)
        }
        return res ?: CashBalancesData()
    }

    private fun toAdBilling(data: AdvertisementApiData?): CashAdBannerData {

         // Only the first attribute is used. A null at any level (response, attributes list, first
         // element or components) returns an empty CashAdBannerData, because the inner return
         // exits toAdBilling itself and not just the let block.
         return  data?.let {
            val attributes = it.attributes ?: return CashAdBannerData()
            val attr = attributes.firstOrNull() ?: return CashAdBannerData()

            val components = attr.components ?: return CashAdBannerData()
            CashAdBannerData(id = attr.id,
                    adminId = attr.operationId,
                    title = components.title,
                    thumbnailImage = components.thumbnailImage,
                    url = components.url)
        }  ?: CashAdBannerData()

    }

    /**
     * 페이지 진입 시 캐시 충전 가이드를 참조해서 선택 아이템 지정
     * @param payAmount: 페이지 진입 시 콘텐츠 충전에 필요한 캐시 양 (0 이하인 경우 selection x)
     */
    private fun selectDefaultItem(payAmount: Long, list: List<CashAddItem>): List<CashAddItem> {
        // With no positive amount the list is returned untouched, so any selection it already
        // holds is kept.
        if (payAmount <= 0) {
            return list
        }
        // Rebuilds the list so that every view item starts unselected; the later isSelected writes
        // then apply to these copies.
        val tempList = ArrayList<CashAddItem>()
        list.forEach { item ->
            if (item is CashAddItemViewData) {
                tempList.add(item.copy(isSelected = false))
            } else {
                tempList.add(item)
            }
        }

        //탭 데이터 안풀린 상태이므로 검색 (조건에 맞는 아이템이 없으면 마지막 아이템)
        var defaultSelectIndex = 0
        // The labelled run lets return@loop stop forEachIndexed at the first match; a bare return
        // would exit selectDefaultItem without returning the list.
        run loop@{
            tempList.forEachIndexed { index, item ->
                if (item is CashAddItemViewData) {
                    // Picks the first item whose totalGiveAmount covers payAmount, otherwise it
                    // keeps moving the index to the last view item. Example: totals 100, 300, 500
                    // at indexes 2, 3, 4 with payAmount 250 select index 3; with payAmount 600
                    // nothing matches and index 4 is selected below.
                    if (item.totalGiveAmount >= payAmount) {
                        item.isSelected = true
                        defaultSelectIndex = index
                        return@loop
                    }
                    defaultSelectIndex = index
                }
            }
        }
        // When there are no view items the index stays 0. The type check then leaves a non-view
        // row unselected, and the size guard stops an empty list from throwing.
        if (defaultSelectIndex < tempList.size) {
            tempList[defaultSelectIndex].let { seletedItem ->
                if (seletedItem is CashAddItemViewData && !seletedItem.isSelected) {
                    seletedItem.isSelected = true
                }
            }
        }
        return tempList
    }

    //광고 데이터 받아서 entity로 파싱
    fun getAdBilling():Single<CashAdBannerData> =
            ApiRequestManager.checkResponse {
                // The advertisement response is reduced by toAdBilling to at most one banner.
                ServiceLocator.getObj(AdvertisementApi::class.java).getAdBilling()
            }.flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(toAdBilling(it.result))
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorType, it.errorMessage))
                }
            }

    //킹왕짱광고 데이터 받아서 entity로 파싱
    fun getViewerBanner(contentId: String):Single<CashAdBannerData> =
            ApiRequestManager.checkResponse {
                // Same parsing as getAdBilling, but the banner is requested for the given
                // contentId.
                ServiceLocator.getObj(AdvertisementApi::class.java).getViewerBanner(contentId)
            }.flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(toAdBilling(it.result))
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorType, it.errorMessage))
                }
            }

    fun callApiBalances():Single<CashBalancesData> =
            ApiRequestManager.checkResponse {
                // Always sends the fixed site code, because getRegionCode ignores
                // RegionSettings.region.
                ServiceLocator.getObj(BillingApi::class.java).getBalances(getRegionCode(RegionSettings.region), LoginManager.getInstance().userId)
            }.flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(toBalances(it.result))
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorType, it.errorMessage))

                }
            }

    /**
     * Unlike the other calls, this one passes true to checkResponse; the result goes through the
     * detail mapping.
     */
    fun callApiBalancesDetails():Single<CashBalancesData> =
            ApiRequestManager.checkResponse(true){
                ServiceLocator.getObj(BillingApi::class.java).getDetails(getRegionCode(RegionSettings.region), LoginManager.getInstance().userId)
            }.flatMap {
                when (it) {
                    is ApiResponse.Success -> Single.just(toBalancesDetail(it.result))
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorType, it.errorMessage))
                }

            }

    /**
     * 결제 요청 API 호출
     * payItemId 로컬에서 매칭할 아이디이므로 응답에 없음을 주의 할 것
     */
    fun callApiRequest(iapProductId: String, tempOrderId: Long, fullPrice:Float, quantity: Int,  payItemId: Long):Single<CashRequestData> =

            ApiRequestManager.checkResponse {
                // tempOrderId is sent as a string. On success the returned CashRequestData mixes
                // the caller's own inputs with the server's siteCode, userId, paymentId and
                // tranId, and any of these server fields is null when the result is null.
                ServiceLocator.getObj(BillingApi::class.java).request(BillingRequestBody(getRegionCode(RegionSettings.region),
                        LoginManager.getInstance().userId, iapProductId, tempOrderId.toString(), fullPrice, quantity))
            }.flatMap{
                when (it) {
                    is ApiResponse.Success -> Single.just(CashRequestData(iapProductId, fullPrice, quantity, it.result?.siteCode, it.result?.userId, it.result?.paymentId, payItemId, it.result?.tranId))
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorType, it.errorMessage))
                }
            }

    /**
     * 결제 완료 API 호출
     */
    fun callApiComplete(requestData: RequestData):Single<CashCompleteData> =
            ApiRequestManager.checkResponse {
                // The request body takes paymentId, purchaseToken and orderId from the given
                // RequestData; the response fields are copied one by one and are all null when the
                // result is null.
                ServiceLocator.getObj(BillingApi::class.java).complete(BillingCompleteBody(getRegionCode(RegionSettings.region), LoginManager.getInstance().userId,
                        requestData.paymentId, requestData.purchaseToken, requestData.orderId))
            }.flatMap {
                when (it) {
                    is  ApiResponse.Success -> Single.just(CashCompleteData(it.result?.siteCode, it.result?.userId, it.result?.paymentId,
                            it.result?.orderId, it.result?.totalPrice,  it.result?.giveAmount, it.result?.totalAmount, it.result?.currency))
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorType, it.errorMessage))
                }
            }

    /**
     * The intro request sends this main language, so item names and policy text come back in it.
     */
    private fun getLanguageCode(): String {
        return RegionSettings.getMainLanguage()
    }

    /**
     * repoKey, dataLoadType and extras are ignored: every call makes one intro request for the
     * ANDROID platform, and the result is converted with convertApiDataToViewData.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: Unit): Single<List<CashAddItem>> =

            ApiRequestManager.checkResponse {
                ServiceLocator.getObj(BillingApi::class.java).getIntro(getRegionCode(RegionSettings.region), LoginManager.getInstance().userId, "ANDROID", getLanguageCode())
            }.flatMap{
                when (it) {
                    is ApiResponse.Success -> Single.just(convertApiDataToViewData(it.result))
                    is ApiResponse.Failure -> Single.error(ApiException(it.responseCode, it.errorType, it.errorMessage))
                }
            }

    /**
     * Builds the rows in a fixed order: held cash, big banner, padding, one row per pay item in
     * response order, padding, policy text and the agreement button. A null response gives an
     * empty list.
     */
    fun convertApiDataToViewData(data: IntroApiData?): List<CashAddItem> {
        val dataList = mutableListOf<CashAddItem>()

        //데이터 아이템 셋업
        data?.let {
            //보유캐시 정보
            dataList.add(HeldCashViewData(userId = it.userId, isAgeVerified = it.ageVerified, isAutoPayInUse = it.autoPayInUse,
                    isFirstPay = it.firstPay, siteCode = it.siteCode, totalAmount = it.totalAmount, remainMonthlyPayLimit = it.remainMonthlyPayLimit, remainPossessionLimit = it.remainPossessionLimit))

            //1-1. 큰 이벤트 배너 top
            it.topBannerInfo?.let { topBannerinfo->
                if (topBannerinfo.discountEventOngoing) {
                    dataList.add(CashAddBannerBigViewData(id = "0", type = "0", remainDate = topBannerinfo.discountEventEndDt))
                } else {
                    // The else branch yields null, which sends control to the elvis. So a plain
                    // banner with no end date is added both when topBannerInfo is null and when no
                    // discount event is running, and exactly one big banner row is added either
                    // way.
                    null
                }
            } ?:dataList.add(CashAddBannerBigViewData(id = "0", type = "0"))

            //보유 캐시 패딩
            dataList.add(CashPaddingData(1, 15))

            //1-2. item list
            it.payItemsIndex?.let { itemsData ->
                itemsData.forEachIndexed{ _, item ->
                    dataList.add(CashAddItemViewData(payItemId = item.payItemId, itemName = item.itemName, iapProductId = item.iapProductId,
                            currency = item.currency, price = item.price, giveAmount = item.giveAmount, totalGiveAmount = item.totalGiveAmount,
                            ageType = item.ageType, markType=item.markType, displayOrder=item.displayOrder, payEvent= item.payEvent?.let {p->
                        PayEvent(p.eventName,
                                p.eventDesc,
                                p.eventType,
                                p.amountType,
                                p.ratio,
                                p.amount,
                                p.originalPrice, p.eventEndDt
                        )
                    }, discountRate = item.eventDiscount, isBiggestDiscount = item.isBiggestDiscount, isFirstPay = it.firstPay, isFirstPayItem = item.firstPayView ?: false,
                            discountRatio = item.discountRatio, customDiscountRatio = item.customDiscountRatio, customDiscountRatioText = item.customDiscountRatioText ?:"",
                            customPreferential = item.customPreferential, customPreferentialText = item.customPreferentialText ?:""))
                }
            }

            //맨 하단으로 밀리는 눌림 방지용 패딩
            dataList.add(CashPaddingData(2, 15))

            //결제 정책 화면에 따라 문구 상이
            dataList.add(CashAddPurchaseViewData(policyType = it.paymentPolicy?.policyType, policyTitle = it.paymentPolicy?.policyTitle, policyDesc = it.paymentPolicy?.policyDesc))

        }

        //데이터가 존재하는 경우에만 btn 추가
        if (dataList.isNotEmpty()) {
            // dataList is non-empty only when data was present, because HeldCashViewData is always
            // added first in that case; an empty response therefore gets no agreement row either.
            dataList.add(AgreementItem())
        }

        // In each pay item, isFirstPay comes from the intro-level firstPay flag, a null
        // firstPayView counts as false, and null custom texts become empty strings.
        return dataList
    }

    fun loadCashAddData(payAmount: Long): Single<List<CashAddItem>> {
        return Single.just(listOf())
    }

    /**
     * A null list becomes an empty one, which selectDefaultItem returns unchanged. Otherwise the
     * rows, for example those from convertApiDataToViewData, get the view item covering payAmount
     * marked as selected.
     */
    fun loadViewerCash(payAmount: Long, list: List<CashAddItem>?): Single<List<CashAddItem>> {
        return Single.just(list ?: listOf())
                .map {
                    selectDefaultItem(payAmount, it)
                }
    }
}
