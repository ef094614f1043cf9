/*
 * Builds the view-state streams for the cash-charge history list and for the in-app cash purchase
 * flow. loadHistoryAddList pages through the injected repository, and the `page` counter it keeps
 * carries over between calls. pendingRequest looks up the item and the held-cash limits, requests
 * the purchase if the limits allow it, and stores a local billing record. purchaseComplete reports
 * the finished purchase, marks the local record COMPLETE or COMPLETE_FAIL, and may set its delete
 * flag. The Ref holders let one step fill in values that a later step reads.
 */
package app.tortenix

import android.os.SystemClock
import app.melrotec.MelroTecItem
import app.melrotec.MelroTecRepository
import app.event2.PaymentSuccessEvent
import app.event2.RxBus
import app.viewmodel.BaseViewModel2
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest
import com.obnevik.kakaowebtoon.framework.billing.BillingManager
import com.obnevik.kakaowebtoon.framework.billing.ErrorCode
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.billing.RequestState
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository3
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashCompleteData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashRequestData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.FirstCashViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.HeldCashViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.MelroTecViewState
import network.error.AirplaneModeException
import network.error.ApiException
import network.error.UnknownApiException
import network.error.getErrorCode
import kotlin.jvm.internal.Ref
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource

class CashAddViewModel2(
    private val repo: MelroTecRepository
) : BaseViewModel2<MelroTecItem>() {

    /**
     * 1-based page number. needLogin resets it to 1 and needMore increments it before the request,
     * so an initial load and then two more-loads request pages 1, 2 and 3.
     */
    private var page: Int = 1
    private var pageSize = 30

    /**
     * The list is ignored, so every result, empty or not, maps to the same pending-end state.
     */
    private fun toPendingEndState(list: List<Any>): MelroTecViewState {
        return MelroTecViewState(MelroTecViewState.UiState.UI_CHECK_PENDING_END)
    }

    private fun toDataChangedState(list: List<MelroTecItem>): MelroTecViewState {
        return MelroTecViewState(
            MelroTecViewState.UiState.UI_DATA_CHANGED,
            data = list
        )
    }

    /**
     * A null exception message becomes "error", so the error info always has a non-null message.
     */
    private fun toDataLoadFailureState(e: Throwable): MelroTecViewState {
        val errCode = e.getErrorCode()
        val errMsg = e.message ?: "error"
        return MelroTecViewState(
            MelroTecViewState.UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = MelroTecViewState.ErrorInfo(errCode, errMsg)
        )
    }

    /**
     * Returns a UI_DATA_LOADING state first and then one data or failure state. onErrorReturn
     * turns repository errors into a failure state, so this stream does not end with an error.
     */
    fun loadHistoryAddList(
        needLogin: Boolean,
        needMore: Boolean
    ): Flowable<MelroTecViewState> {
        // When logged out, the result is a single UI_NEED_LOGIN state stamped with the current
        // elapsed time, and the repository is not touched.
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                MelroTecViewState(
                    MelroTecViewState.UiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }

        // needLogin wins over needMore. When both are false, the page stays as it is and no
        // refresh or cache clear happens, so the current page is fetched again.
        if (needLogin) {
            page = 1
            repo.refreshData()
            repo.clearCacheData()
        } else if (needMore) {
            repo.useMoreLoadData()
            repo.refreshData()
            page++
        }
        val repoKey = repo.getRepoKey()
        // The first Offset argument is the page number here, not an item count. On the second page
        // this is Offset(2, 30).
        return repo.getData(repoKey, PagingKey.Offset(page, pageSize), Unit)
            .map {
                toDataChangedState(it)
            }
            .onErrorReturn {
                toDataLoadFailureState(it)
            }
            .toFlowable()
            .startWith(MelroTecViewState(MelroTecViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Wraps the saved request data in a UI_CHECK_PENDING state. The id argument does not reach the
     * state.
     */
    private fun toPendingState(
        requestData: CashRequestData,
        id: Long
    ): MelroTecViewState {
        return MelroTecViewState(
            MelroTecViewState.UiState.UI_CHECK_PENDING,
            cashRequestData = requestData
        )
    }

    /**
     * Both branches start the billing manager's pending-purchase check. onlyPending answers with
     * the end state at once. Otherwise the end state comes only after the not-completed request
     * data arrives, and its content does not affect the result.
     */
    fun checkPending(onlyPending: Boolean): Flowable<MelroTecViewState> {
        // pending상태 결제를 체크
        return if (onlyPending) {
            BillingManager.getInstance().checkPendingPurchase()
            Single.just(MelroTecViewState(MelroTecViewState.UiState.UI_CHECK_PENDING_END))
        } else {
            BillingManager.getInstance().checkPendingPurchase()
            BillingManager.getInstance()
                .getNotCompletedRequestData()
                .map {
                    toPendingEndState(it)
                }
        }.toFlowable()
    }

    /**
     * Records the purchase request locally before it is shown as pending. The id comes from
     * elapsedRealtimeNanos. A null price is stored as 0f and a null quantity as 0.
     */
    private fun saveBillingRequest(
        requestData: CashRequestData,
    ): SingleSource<MelroTecViewState> {
        val request = DbBillingRequest(
            id = SystemClock.elapsedRealtimeNanos(),
            skuId = requestData.skuId,
            price = requestData.price ?: 0f,
            quantity = requestData.quantity ?: 0,
            siteCode = requestData.siteCode,
            userId = requestData.userId,
            paymentId = requestData.paymentId,
            amount = requestData.amount
        )
        // The pending state is emitted only after the insert succeeds. An insert error propagates
        // to the caller.
        return LocalDbManager.getInstance().insertBillingRequestData(request)
            .map {
                toPendingState(requestData, it)
            }
    }

    /**
     * Overwrites both limit refs from the first HeldCashViewData in the list. If there is none,
     * the limits keep their earlier values, which are 0 when called from pendingRequest.
     */
    private fun requestPurchase(
        remainMonthlyPayLimit: Ref.LongRef,
        price: Ref.FloatRef,
        remainPossessionLimit: Ref.LongRef,
        totalAmount: Ref.LongRef,
        cashAddRepository: CashAddRepository3,
        iapProductId: String,
        payItemId: Ref.LongRef,
        quantity: Ref.IntRef,
        list: List<Any>
    ): SingleSource<MelroTecViewState> {
        list.filterIsInstance<HeldCashViewData>()
            .firstOrNull()?.apply {
                remainMonthlyPayLimit.element = this.remainMonthlyPayLimit
                remainPossessionLimit.element = this.remainPossessionLimit
            }

        // Purchases only when the monthly limit is at least the price and the possession limit is
        // at least the total amount. For example, a monthly limit of 50000 with price 4900 passes,
        // but a possession limit of 1000 with total 1200 returns the end state and skips
        // purchaseCash.
        return if (!(remainMonthlyPayLimit.element < price.element || remainPossessionLimit.element < totalAmount.element)) {
            // 결제를 요청할 수 있는 구간인지 먼저 check하고 구매요청함.

            cashAddRepository.purchaseCash(
                iapProductId,
                payItemId.element,
                price.element,
                quantity.element,
                totalAmount.element
            ).flatMap {
                saveBillingRequest(it)
            }
        } else {
            Single.just(MelroTecViewState(MelroTecViewState.UiState.UI_CHECK_PENDING_END))
        }
    }

    /**
     * Uses only the first item. Quantity is fixed at 1. Price, pay item id and total amount are
     * copied from the item into Refs so requestPurchase can read them after the cash data is
     * fetched.
     */
    private fun resolvePendingPurchase(
        viewModel: CashAddViewModel2,
        cashAddRepository: CashAddRepository3,
        repoKey: String,
        remainMonthlyPayLimit: Ref.LongRef,
        remainPossessionLimit: Ref.LongRef,
        iapProductId: String,
        items: List<CashAddItem>
    ): SingleSource<MelroTecViewState> {
        val payItemId = Ref.LongRef()
        val price = Ref.FloatRef()
        val quantity = Ref.IntRef()
        quantity.element = 1
        val totalAmount = Ref.LongRef()
        // apply returns its receiver, so any first item continues the flow. An item of another
        // type leaves the Refs at 0. Only an empty list gives the end state directly.
        return items.firstOrNull()?.apply {
            when (this) {
                is CashAddItemViewData -> {
                    payItemId.element = this.payItemId
                    price.element = this.price
                    totalAmount.element = this.totalGiveAmount
                }
                is FirstCashViewData -> {
                    payItemId.element = this.payItemId
                    price.element = this.price
                    totalAmount.element = this.totalGiveAmount
                }
                else -> {
                }
            }
        }?.let {
            // Loads the cash data that holds the HeldCashViewData limits, then hands the list to
            // requestPurchase.
            cashAddRepository.getData(repoKey, extras = Unit)
                .flatMap { list ->
                    viewModel.requestPurchase(
                        remainMonthlyPayLimit,
                        price,
                        remainPossessionLimit,
                        totalAmount,
                        cashAddRepository,
                        iapProductId,
                        payItemId,
                        quantity,
                        list
                    )
                }
        } ?: Single.just(MelroTecViewState(MelroTecViewState.UiState.UI_CHECK_PENDING_END))
    }

    /**
     * Emits UI_CHECK_PENDING_START first. There is no onErrorReturn, so an error from the item
     * lookup, the data load, the purchase or the database insert ends this Flowable with an error.
     */
    fun pendingRequest(iapProductId: String): Flowable<MelroTecViewState> {
        val cashAddRepository = ServiceLocator.getObj(CashAddRepository3::class.java)
        val repoKey = cashAddRepository.getRepoKey()

        // Both start at 0 and are filled in later by requestPurchase.
        val remainMonthlyPayLimit = Ref.LongRef()
        val remainPossessionLimit = Ref.LongRef()

        return cashAddRepository
            .getItem(repoKey, iapProductId)
            .flatMap {
                resolvePendingPurchase(
                    this,
                    cashAddRepository,
                    repoKey,
                    remainMonthlyPayLimit,
                    remainPossessionLimit,
                    iapProductId,
                    it
                )
            }.toFlowable()
            .startWith(MelroTecViewState(MelroTecViewState.UiState.UI_CHECK_PENDING_START))
    }

    private fun handlePurchaseResult(
        requestData: RequestData,
        cashCompleteData: CashCompleteData
    ): SingleSource<MelroTecViewState> {
        // Counts as success only when both orderId and paymentId are non-empty. Then the delete
        // flag is set, and once that finishes the record is marked verified.
        return if (!cashCompleteData.orderId.isNullOrEmpty() && !cashCompleteData.paymentId.isNullOrEmpty()) {
            return BillingManager.getInstance().updateDeleteFlag(requestData)
                .map {
                    onPurchaseVerified(requestData, it)
                }
        } else {
            // Fire-and-forget update. Its result and any error are not observed, and the end state
            // is returned without waiting for it.
            LocalDbManager.getInstance()
                .updateBillingState(requestData.id, RequestState.COMPLETE_FAIL.name)
                .subscribe()
            Single.just(MelroTecViewState(MelroTecViewState.UiState.UI_CHECK_PENDING_END))
        }
    }

    /**
     * Marks the request COMPLETE_FAIL in every case, then decides whether to also set its delete
     * flag.
     */
    private fun onPurchaseError(
        requestData: RequestData,
        e: Throwable
    ): MelroTecViewState {
        LocalDbManager.getInstance()
            .updateBillingState(requestData.id, RequestState.COMPLETE_FAIL.name)
            .subscribe()
        // false keeps the request. An ApiException with a retryable errorType, an
        // UnknownApiException and an AirplaneModeException all give false. Every other
        // ApiException type and any other throwable give true, so errorType
        // PAYMENT_VERIFICATION_FAILED leads to updateDeleteFlag.
        val delete = when (e) {
            is ApiException -> {
                val errorCode = e.errorCode
                val errorType = e.errorType
                val errorMessage = e.message
                when (errorType) {
                    ErrorCode.RATE_LIMITED.name,
                    ErrorCode.PG_IS_NOT_RESPONDING.name,
                    ErrorCode.INTERNAL.name,
                    ErrorCode.DATABASE_ERROR.name,
                    ErrorCode.UNKNOWN.name
                    -> {
                        // 아무 동작도 하지 않아도 됨
                        false
                    }
                    ErrorCode.PAYMENT_VERIFICATION_FAILED.name,
                    ErrorCode.PAYMENT_NOT_IN_NORMAL_STATUS.name
                    -> {
                        // 재시도 불가한 에러
                        true
                    }
                    else -> {
                        // 이외 기타 에러도 요청을 삭제
                        true
                    }
                }
            }
            is UnknownApiException, is AirplaneModeException -> {
                false
            }
            else -> {
                // 재시도 불가한 에러
                true
            }
        }
        if (delete) {
            BillingManager.getInstance().updateDeleteFlag(requestData).subscribe()
        }
        return MelroTecViewState(MelroTecViewState.UiState.UI_CHECK_PENDING_END)
    }

    /**
     * Marks the record COMPLETE and posts PaymentSuccessEvent on RxBus, without waiting for the
     * database update to finish.
     */
    private fun onPurchaseVerified(requestData: RequestData, ok: Boolean): MelroTecViewState {
        LocalDbManager.getInstance()
            .updateBillingState(requestData.id, RequestState.COMPLETE.name)
            .subscribe()
        RxBus.post(PaymentSuccessEvent())
        return MelroTecViewState(MelroTecViewState.UiState.UI_CHECK_PENDING_END)
    }

    /**
     * A null request ends at once. Otherwise UI_CHECK_PENDING_END is emitted before the server
     * result, and then once more after it. Errors from both the completion call and
     * handlePurchaseResult reach onPurchaseError.
     */
    fun purchaseComplete(requestData: RequestData?): Flowable<MelroTecViewState> {
        return if (requestData == null) {
            Flowable.just(MelroTecViewState(MelroTecViewState.UiState.UI_CHECK_PENDING_END))
        } else {
            ServiceLocator.getObj(CashAddRepository3::class.java)
                .purchaseComplete(requestData)
                .flatMap {
                    handlePurchaseResult(requestData, it)
                }.onErrorReturn {
                    onPurchaseError(requestData, it)
                }.toFlowable()
                .startWith(MelroTecViewState(MelroTecViewState.UiState.UI_CHECK_PENDING_END))
        }
    }
}
