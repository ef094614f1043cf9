package app.melrotec

import app.api.BillingApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.config.NumberFormatter
import app.datetime.toExpiredDateFormat
import app.datetime.toShortFormat
import app.datetime.toShortTimeFormat
import org.koin.java.KoinJavaComponent
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository2
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashBalancesData
import com.obnevik.kakaowebtoon.serverapi.data.menu.tortenix.MelroTecApiData
import com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory.TicketHistoryAddApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import io.reactivex.Single

/**
 * 결재 목록 onNext의 데이터를 받아 뷰데이터로 만들어주는 클래스
 * GetData 호출 시 CashBalance도 같이 받아서 잔여 캐시 카드 뷰 데이터 셋팅
 */
class MelroTecRemoteDataSource : DataRepository<MelroTecItem, TicketHistoryAddApiData, Unit> {

    /**
     * CashBalancesData 로부터 잔여 캐시 카드 뷰데이터 생성.
     */
    private fun createSummaryItem(cashBalances: CashBalancesData): MelroTecHeldCashViewData {
        // Only the expiry line depends on firstExpirableAmount; the three totals are always
        // formatted, even when zero.
        val context = AppContextHolder.context.resources

        val balance = NumberFormatter.formatToThousandCommaString(cashBalances.totalAmount)
        val quantity = NumberFormatter.formatToThousandCommaString(cashBalances.realAmount)
        val count = NumberFormatter.formatToThousandCommaString(cashBalances.eventAmount)
        var validityDate = ""
        // With no expirable amount, validityDate stays an empty string and no expiry line is
        // built.
        if (cashBalances.firstExpirableAmount != 0L) {
            val remainingCash = NumberFormatter.formatToThousandCommaString(cashBalances.firstExpirableAmount)
            val remainingDate = cashBalances.firstExpirableDt.toExpiredDateFormat()
            validityDate = context.getString(R.string.cash_history_expiration_date, remainingCash, remainingDate)
        }

        return MelroTecHeldCashViewData(heldCash = balance, cashPurchased = quantity, cashGift = count, expireInformation = validityDate)
    }

    /**
     * 거래유형 타입 레이블
     */
    private fun buildTypeLabel(type: TorteNixType, expiredAt: String, isCashReceipt: Boolean): String {
        val context = AppContextHolder.context.resources

        // CHARGE without a cash receipt, CHARGE_CANCEL, CASH_EXPIRED and NONE all fall through to
        // the empty label below.
        when (type) {
            TorteNixType.EVENT -> {
                // EVENT shows the expiry date of the event cash, not the charge date.
                return context.getString(R.string.cash_history_valid_date, expiredAt.toShortFormat())
            }
            TorteNixType.REFUND -> {
                return context.getString(R.string.common_refund_past)
            }
            TorteNixType.CHARGE -> {
                if (isCashReceipt) {
                    return context.getString(R.string.cash_history_reciept)
                }
            }
            TorteNixType.ADMIN -> {
                return context.getString(R.string.cash_history_administrator_added)
            }
            TorteNixType.ADMIN_WITHDRAW -> {
                return context.getString(R.string.cash_history_administrator)
            }
            TorteNixType.EVENT_EXPIRED -> {
                return context.getString(R.string.common_expired)
            }
            else -> {}
        }

        return ""
    }

    /**
     * 결재 타입을 파싱하여 타입 반환
     */
    private fun parseChargeType(paymentTypeStr: String?): TorteNixType = when(paymentTypeStr) {
        "CHARGE" -> TorteNixType.CHARGE
        "CHARGE_CANCEL" -> TorteNixType.CHARGE_CANCEL
        "ADMIN" -> TorteNixType.ADMIN
        "ADMIN_WITHDRAW" -> TorteNixType.ADMIN_WITHDRAW
        "EVENT" -> TorteNixType.EVENT
        "EVENT_EXPIRED" -> TorteNixType.EVENT_EXPIRED
        "REFUND" -> TorteNixType.REFUND
        else -> TorteNixType.NONE
    }

    /**
     * api로 받은 캐시 결제 목록 데이터를 뷰데이터 목록 형태로 변경 해주는 함수
     */
    fun convertApiDataToViewData(apiResult: MelroTecApiData?,
                                 cashBalances: CashBalancesData?,
                                 page: Int,
                                 pageSize: Int): List<MelroTecItem> {
        val viewDataList = mutableListOf<MelroTecItem>()

        // A missing payment result or balance yields an empty list, with no summary card either.
        if (null == apiResult) {
            return viewDataList
        }
        if (null == cashBalances) {
            return viewDataList
        }

        // 맨 처음 잔여 캐시 보유 카드 추가
        viewDataList.add(createSummaryItem(cashBalances))

        if (RegionSettings.isKorea()) {
            // 자동 결제 배너 추가
            viewDataList.add(MelroTecBannerViewData(autoPayInUse = cashBalances.autoPayInUse, autoPayBenefitRatio = cashBalances.autoPayBenefitRatio))
        }

        val cashDataList = apiResult.reports
        // The empty message is shown only on page 1. A later page with no reports returns just the
        // summary card and banner.
        if (cashDataList.isNullOrEmpty() && page == 1) {
            // 빈 리스트
            //  내용 없을시 뷰 데이터 셋팅하여 전달
            val emptyMessageString = AppContextHolder.context.getString(R.string.cash_history_added_empty)
            viewDataList.add(MelroTecEmptyViewData(emptyText = emptyMessageString))
        } else {
            val totalCount = cashDataList?.size ?: 0

            // 캐시 사용 목록 카드 뷰 데이터 셋팅하여 생성
            cashDataList?.forEachIndexed { index, record ->
                // 거래유형
                val type: TorteNixType = parseChargeType(record.chargeType)

                // Index and creditId are joined with a separator, e.g. index 1 and creditId 23
                // give "1_23".
                val id = "${index}_${record.creditId}"
                val chargeId: String = record.creditId.toString()
                val depositCash = record.cashAmount

                // 회색 처리 유무
                val isGray = when(type) {
                    TorteNixType.CHARGE_CANCEL,  // 충전 취소, 환불, 만료, 관리자 차감인 경우
                    TorteNixType.REFUND,
                    TorteNixType.ADMIN_WITHDRAW,
                    TorteNixType.EVENT_EXPIRED -> true
                    else -> false
                }
                // Only CHARGE and CHARGE_CANCEL rows carry a formatted price. Every other type
                // gets an empty string.
                val price = if (type == TorteNixType.CHARGE || // 캐시 충전, 충전 취소인 경우 가격 표시
                                type == TorteNixType.CHARGE_CANCEL) {
                    AppContextHolder.context.resources.getString(R.string.cash_history_currency, NumberFormatter.formatToThousandCommaString(record.price))
                } else {
                    ""
                }
                val title = if (type == TorteNixType.ADMIN) { // Admin = 관리자 추가
                    AppContextHolder.context.getString(R.string.cash_history_administrator_added)
                } else { // 제목
                    record.eventName
                }
                val dateString = when(type) { // 캐시 만료인 경우 만료일, 아니면 충전일로 표시
                    TorteNixType.EVENT_EXPIRED -> record.expiredDt.toShortTimeFormat()
                    else -> record.chargedAt.toShortTimeFormat()
                }
                // The label uses expiredDt even for non-EVENT types; buildTypeLabel only reads it
                // for EVENT.
                val typeLabelString = buildTypeLabel(type, record.expiredDt ?: "", record.cashReceipt)

                // 현금영수증 여부
                val isCashReceipt = record.cashReceipt

                // The same value goes on every row of the page. It is true when the page has fewer
                // records than pageSize, e.g. 5 records with pageSize 20 gives true, while 20 of
                // 20 gives false.
                val isLoadMore = totalCount == 0 || pageSize > totalCount
                viewDataList.add(MelroTecContentViewData(id, chargeId, depositCash, isGray, price, title, type, dateString, typeLabelString, isCashReceipt, isLoadMore))
            }
        }

        return viewDataList
    }

    /**
     * 캐시 결제 목록과 잔여 캐시 정보 Data를 받으면 그 두 정보를 합성해서 onNext로 전달.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, extras: Unit): Single<List<MelroTecItem>> {
        // 1. 현재 로드 타입이 Offset 일 경우 해당 타입을 가져오고 아닌 경우 기본 타입으로 설정
        val loadType = dataLoadType as? PagingKey.Offset ?: PagingKey.defaultType
        // 2. 잔여 캐시 정보 가져옴.
        val cashRepo = ServiceLocator.getObj(CashAddRepository2::class.java)
        // The balance request is combined only after the payments response arrives.
        val balancesSingle = cashRepo.callApiBalancesDetails()
        // 3. 캐시 결제 목록을 가져옴.
        return ApiRequestManager.checkResponse {
            // tab and code are fixed; only member, page and size vary between calls.
            KoinJavaComponent.get<BillingApi>(BillingApi::class.java)
                .getPayments(
                    siteCode = getPaymentRegion(),
                    userId = LoginManager.getInstance().userId,
                    month = 6,
                    pageNo = loadType.page,
                    pageSize = loadType.pageSize
                )
        }
        .observeOn(DelegatingSchedulerProvider.getInstance().computation())
        .flatMap { response ->
            // 잔여 캐시 정보와 결제 목록 응답을 합쳐 뷰데이터 목록으로 변환
            balancesSingle.flatMap { cashBalance ->
                when(response) {
                    is ApiResponse.Success -> Single.just(convertApiDataToViewData(response.result, cashBalance, loadType.page, loadType.pageSize))
                    is ApiResponse.Failure -> Single.error(ApiException(response.responseCode, response.errorMessage))
                }
            }
        }
    }

    // 지역과 관계없이 같은 결제 코드를 사용
    private fun getPaymentRegion(region: String = RegionSettings.getRegion()): String {
        // The region argument is ignored.
        return "KW_CHN"
    }
}
