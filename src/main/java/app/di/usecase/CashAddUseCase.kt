/*
 * Turns cash top-up repository and billing calls into streams of CashAddViewState for a view
 * layer. Most public methods put a loading state in front with startWith, map the repository
 * result to a success state, and use onErrorReturn to turn errors into failure states so the
 * stream completes instead of failing. A purchase runs pendingRequest first: it checks the limits,
 * creates the order and stores a local billing record. After billing, purchaseComplete settles
 * that record's state, may set the delete flag through BillingManager, posts PaymentSuccessEvent
 * on success and ends with a hide-loading state. Singletons LoginManager, BillingManager and
 * LocalDbManager are called directly; the only field is the repository.
 */
package app.di.usecase

import android.os.SystemClock
import app.event2.PaymentSuccessEvent
import app.event2.RxBus
import app.viewmodel.BaseViewModel2
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest
import com.obnevik.kakaowebtoon.framework.billing.BillingManager
import com.obnevik.kakaowebtoon.framework.billing.ErrorCode
import com.obnevik.kakaowebtoon.framework.billing.PaymentErrorCode
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.billing.RequestState
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository3
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashBalancesData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashCompleteData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashRequestData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.FirstCashViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.HeldCashViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewState
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.jvm.internal.Ref
import network.error.AirplaneModeException
import network.error.ApiException
import network.error.UnknownApiException
import network.error.getErrorCode
import network.error.getErrorType

/**
 * 캐시 충전 UseCase
 */
class CashAddUseCase(
    private val repo: CashAddRepository3
) : BaseViewModel2<CashAddItem>() {

    // ==================== 기초 데이터 ====================

    /** 캐시 충전 데이터 로드 */
    fun loadCashAddData(refresh: Boolean): Flowable<CashAddViewState> {
        // When refresh is true, refreshData runs before clearCacheData, and both run before the
        // login check. A logged-out refresh therefore still resets the repository.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }

        // When logged out, a single UI_NEED_LOGIN state is returned with no loading state and no
        // repository load. Among the states this method builds, only this one sets timeStamp.
        if (!LoginManager.instance.isLogin()) {
            return Flowable.just(
                CashAddViewState(
                    uiState = CashAddViewState.UiState.UI_NEED_LOGIN,
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }

        // Emits UI_DATA_LOADING first, then exactly one of UI_DATA_CHANGED (the loaded list) or
        // UI_DATA_LOAD_FAILURE (the mapped error).
        return repo.getCashAddData()
            .map { it.toCashAddChangedState() }
            .onErrorReturn { it.toCashAddLoadFailureState() }
            .toFlowable()
            .startWith(CashAddViewState(uiState = CashAddViewState.UiState.UI_DATA_LOADING))
    }

    /** 보유 캐시 데이터 로드 */
    fun loadBalances(): Flowable<CashAddViewState> {
        // The repository key is fetched, but its result is not used here. loadBalances has no
        // onErrorReturn or startWith, so an error reaches the subscriber as an error and no
        // loading state is emitted.
        repo.getRepoKey()
        return repo.loadBalances()
            .map { it.toBalanceState() }
            .toFlowable()
    }

    // ==================== 충전 개시 ====================

    /** 캐시 상품 선택 및 충전 개시 */
    fun purchaseCash(data: CashAddItem): Flowable<CashAddViewState> {
        // The same key is used below for getData, which reloads the held-cash limits.
        val key = repo.getRepoKey()

        // Ref boxes are mutable holders captured by the lambdas, so values written inside flatMap
        // are still visible to the onErrorReturn handler.
        val payItemId = Ref.LongRef()
        val remainMonthlyPayLimit = Ref.LongRef()
        val remainPossessionLimit = Ref.LongRef()
        var price = Ref.FloatRef()
        var quantity = Ref.IntRef()
        // Quantity is fixed at one unit per purchase here.
        quantity.element = 1
        var totalAmount = Ref.LongRef()
        var iapProductId: String? = null

        // Only CashAddItemViewData and FirstCashViewData fill the fields. Any other item leaves
        // iapProductId null, which leads to UI_DATA_PURCHASE_NO_ITEM below, and leaves the numbers
        // at 0.
        when (data) {
            is CashAddItemViewData -> {
                payItemId.element = data.payItemId
                price.element = data.price
                totalAmount.element = data.giveAmount
                iapProductId = data.iapProductId
            }
            is FirstCashViewData -> {
                payItemId.element = data.payItemId
                price.element = data.price
                totalAmount.element = data.giveAmount
                iapProductId = data.iapProductId
            }
            else -> { /* no-op */ }
        }

        // Reads HeldCashViewData from the repository data to record the remaining limits. If no
        // such entry exists, both limits stay 0. Unlike pendingRequest, no limit comparison is
        // made in this method.
        return repo.getData(key, extras = Unit)
            .flatMap { items ->
                items.filterIsInstance<HeldCashViewData>().firstOrNull()?.let {
                    remainMonthlyPayLimit.element = it.remainMonthlyPayLimit
                    remainPossessionLimit.element = it.remainPossessionLimit
                }
                // The no-item result is produced only after getData succeeds; a getData error
                // still goes to toPurchaseFailureState.
                if (iapProductId == null) {
                    Single.just(CashAddViewState(uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_NO_ITEM))
                } else {
                    // The give amount is passed in the userIdx argument and quantity is 1. The
                    // resulting CashRequestData is not stored locally in this path.
                    repo.purchaseCash(
                        iapProductId = iapProductId,
                        productId = payItemId.element,
                        price = price.element,
                        amount = quantity.element,
                        userIdx = totalAmount.element
                    ).map {
                        // UI_DATA_PURCHASE_START carries the created request data so the caller
                        // can start billing with it.
                        CashAddViewState(
                            uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_START,
                            cashRequestData = it
                        )
                    }
                }
            }
            .onErrorReturn { thr ->
                thr.toPurchaseFailureState(payItemId, remainPossessionLimit)
            }
            .toFlowable()
            .startWith(CashAddViewState(uiState = CashAddViewState.UiState.UI_DATA_SHOW_LOADING))
    }

    // ==================== 결제 ====================

    /** 결제 주문 생성 */
    fun createPurchaseOrder(
        iapProductId: String,
        payItemId: Long,
        price: Float,
        quantity: Int,
        totalAmount: Long
    ): Single<CashRequestData> {
        // Pass-through with no loading or error states. Arguments are positional, so totalAmount
        // goes into the repository's fifth parameter.
        return repo.purchaseCash(iapProductId, payItemId, price, quantity, totalAmount)
    }

    /** 결제 완료 */
    fun onPurchaseComplete(requestData: RequestData): Single<CashCompleteData> {
        // Pass-through; errors propagate to the subscriber, unlike purchaseComplete below.
        return repo.purchaseComplete(requestData)
    }

    /** 진행중이던 결제 요청 체크 */
    fun checkPending(onlyPending: Boolean): Flowable<CashAddViewState> {
        // With onlyPending, checkPendingPurchase runs right away when this method is called, not
        // on subscription, and its result is ignored. UI_CHECK_PENDING_END follows whatever it
        // does.
        return if (onlyPending) {
            BillingManager.getInstance().checkPendingPurchase()
            Single.just(
                CashAddViewState(
                    uiState = CashAddViewState.UiState.UI_CHECK_PENDING_END
                )
            )
        } else {
            // Otherwise the stream waits for the not-completed request list and ignores its
            // contents. It then calls checkPendingPurchase inside map, at subscription time, after
            // the list arrives. Errors from the list call are not caught here.
            BillingManager.getInstance()
                .getNotCompletedRequestData()
                .map { requestDataList ->
                    BillingManager.getInstance()
                        .checkPendingPurchase()

                    // Both branches end with the same UI_CHECK_PENDING_END state.
                    CashAddViewState(
                        uiState = CashAddViewState.UiState.UI_CHECK_PENDING_END
                    )
                }
        }.toFlowable()
    }

    /** 대기 결제 요청 생성 및 저장 */
    fun pendingRequest(iapProductId: String): Flowable<CashAddViewState> {
        // One repository key serves both the item lookup and the limit lookup below.
        val key = repo.getRepoKey()

        val payItemId = Ref.LongRef()
        val remainMonthlyPayLimit = Ref.LongRef()
        val remainPossessionLimit = Ref.LongRef()
        val price = Ref.FloatRef()
        val quantity = Ref.IntRef()
        // Quantity is fixed at 1, but the stored record later takes quantity from the returned
        // request data.
        quantity.element = 1
        val totalAmount = Ref.LongRef()

        // Looks up the item by iapProductId. An empty list makes let return null, and the elvis
        // branch emits UI_DATA_PURCHASE_NO_ITEM.
        return repo.getItem(key, iapProductId)
            .flatMap { items ->
                items.firstOrNull()?.let { item ->
                    when (item) {
                        is CashAddItemViewData -> {
                            payItemId.element = item.payItemId
                            price.element = item.price
                            // This path uses totalGiveAmount, while purchaseCash uses giveAmount.
                            totalAmount.element = item.totalGiveAmount
                        }
                        is FirstCashViewData -> {
                            payItemId.element = item.payItemId
                            price.element = item.price
                            totalAmount.element = item.totalGiveAmount
                        }
                        else -> { /* no-op */ }
                    }

                    // Reloads repository data to read the remaining monthly-payment and possession
                    // limits from HeldCashViewData. Without that entry both stay 0.
                    repo.getData(key, extras = Unit)
                        .flatMap { items ->
                            items.filterIsInstance<HeldCashViewData>().firstOrNull()?.let {
                                remainMonthlyPayLimit.element = it.remainMonthlyPayLimit
                                remainPossessionLimit.element = it.remainPossessionLimit
                            }
                            // The monthly limit (Long) is compared with the price (Float).
                            // Example: limit 5000, price 9900 gives
                            // UI_DATA_PURCHASE_MONTHLY_PAY_LIMIT. With both limits at 0, any
                            // positive price stops here.
                            if (remainMonthlyPayLimit.element < price.element) {
                                Single.just(
                                    CashAddViewState(
                                        uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_MONTHLY_PAY_LIMIT,
                                        payItemId = payItemId.element
                                    )
                                )
                            } else if (remainPossessionLimit.element < totalAmount.element) {
                                // The possession limit is checked only after the monthly one
                                // passes. Example: remaining 3000, total 5000 gives
                                // UI_DATA_PURCHASE_POSSESSION_LIMIT with completeData.totalAmount
                                // 3000.
                                Single.just(
                                    CashAddViewState(
                                        uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_POSSESSION_LIMIT,
                                        completeData = CashCompleteData(totalAmount = remainPossessionLimit.element),
                                        payItemId = payItemId.element
                                    )
                                )
                            } else {
                                // The order is created only when both limits allow it. The give
                                // amount again goes in userIdx.
                                repo.purchaseCash(
                                    iapProductId = iapProductId,
                                    productId = payItemId.element,
                                    price = price.element,
                                    amount = quantity.element,
                                    userIdx = totalAmount.element
                                ).flatMap { requestData ->
                                    val price = requestData.price ?: 0.0f
                                    // A missing price or quantity in the response is stored as 0.
                                    val quantity = requestData.quantity ?: 0
                                    // The record id is elapsedRealtimeNanos at creation, a value
                                    // counted from boot.
                                    val dbBillingRequest = DbBillingRequest(
                                        id = SystemClock.elapsedRealtimeNanos(),
                                        skuId = requestData.skuId,
                                        price = price,
                                        quantity = quantity,
                                        siteCode = requestData.siteCode,
                                        userId = requestData.userId,
                                        paymentId = requestData.paymentId,
                                        amount = requestData.amount
                                    )
                                    // UI_CHECK_PENDING is emitted only after the local insert
                                    // succeeds. An insert error falls through to onErrorReturn as
                                    // a purchase failure.
                                    LocalDbManager.getInstance()
                                        .insertBillingRequestData(dbBillingRequest)
                                        .map {
                                            CashAddViewState(
                                                uiState = CashAddViewState.UiState.UI_CHECK_PENDING,
                                                cashRequestData = requestData
                                            )
                                        }
                                }
                            }
                        }
                } ?: Single.just(
                    CashAddViewState(
                        uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_NO_ITEM
                    )
                )
            }
            .onErrorReturn { thr ->
                val info = CashAddViewState.ErrorInfo(
                    errorCode = thr.getErrorCode(),
                    errorType = thr.getErrorType(),
                    errorMessage = thr.message ?: "error"
                )
                // payItemId holds whatever was set before the error, so it is 0 if the item lookup
                // itself failed. completeData is attached only for EXCEED_CASH_POSSESSION_LIMIT
                // and carries the remaining possession limit.
                CashAddViewState(
                    uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE,
                    errorInfo = info,
                    payItemId = payItemId.element,
                    completeData = if (thr.getErrorType() == PaymentErrorCode.EXCEED_CASH_POSSESSION_LIMIT.name) CashCompleteData(totalAmount = remainPossessionLimit.element) else null
                )
            }
            .toFlowable()
            .startWith(CashAddViewState(uiState = CashAddViewState.UiState.UI_DATA_LOADING))
    }

    /** 결제 완료 처리 (완료 상태 저장 후 로딩 숨김 상태까지 전달) */
    fun purchaseComplete(requestData: RequestData?): Flowable<CashAddViewState> {
        // A null request yields one failure state with code 400, without the complete-loading or
        // hide-loading states.
        if (requestData == null) {
            return Flowable.just(
                CashAddViewState(
                    uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE,
                    errorInfo = CashAddViewState.ErrorInfo(
                        errorCode = 400,
                        errorMessage = "requestData is null"
                    ),
                    timeStamp = SystemClock.elapsedRealtime()
                )
            )
        }

        // Emits UI_DATA_PURCHASE_COMPLETE_LOADING, then the result state, then
        // UI_DATA_HIDE_LOADING through emitUiStates, whether the result is success or failure.
        return repo.purchaseComplete(requestData)
            .flatMap { cashCompleteData ->
                if (cashCompleteData.orderId.isNullOrEmpty() || cashCompleteData.paymentId.isNullOrEmpty()) {
                    // A response missing orderId or paymentId marks the local record
                    // COMPLETE_FAIL. That write is started and not waited for, and the delete flag
                    // is left untouched.
                    LocalDbManager.getInstance()
                        .updateBillingState(requestData.id, RequestState.COMPLETE_FAIL.name)
                        .subscribe()
                    Single.just(
                        CashAddViewState(
                            uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE,
                            errorInfo = CashAddViewState.ErrorInfo(
                                errorCode = 400,
                                errorMessage = "purchase not complete"
                            ),
                            completeData = cashCompleteData
                        )
                    )
                } else {
                    // On success the delete flag is set first. The COMPLETE state write, the event
                    // and the complete state follow only after updateDeleteFlag emits.
                    BillingManager.getInstance()
                        .updateDeleteFlag(requestData)
                        .map {
                            LocalDbManager.getInstance()
                                .updateBillingState(requestData.id, RequestState.COMPLETE.name)
                                .subscribe()
                            // PaymentSuccessEvent is posted before the complete state reaches this
                            // stream's subscriber.
                            RxBus.post(PaymentSuccessEvent())
                            cashCompleteData.toPurchaseStateState()
                        }
                }
            }
            .onErrorReturn { it.toPurchaseCompleteFailureState(requestData) }
            .flatMapObservable { emitUiStates(it) }
            .toFlowable(BackpressureStrategy.BUFFER)
            .startWith(CashAddViewState(uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_COMPLETE_LOADING))
    }

    // ==================== 뷰어 캐시 충전 ====================

    /** 뷰어 캐시 충전 데이터 로드 */
    fun loadViewerCash(spreadId: Long, payItems: List<CashAddItem>?): Flowable<CashAddViewState> {
        // Emits UI_DATA_LOADING, then either the viewer cash list as UI_DATA_CHANGED or a load
        // failure.
        return repo.loadViewerCash(spreadId, payItems)
            .map { it.toDataChangedState() }
            .onErrorReturn { it.toViewerCashFailureState() }
            .toFlowable()
            .startWith(CashAddViewState(uiState = CashAddViewState.UiState.UI_DATA_LOADING))
    }

    // ==================== Mapper 함수 ====================

    private fun List<CashAddItem>.toCashAddChangedState(): CashAddViewState {
        // Wraps the loaded list as the state's data.
        return CashAddViewState(
            uiState = CashAddViewState.UiState.UI_DATA_CHANGED,
            data = this
        )
    }

    /**
     * Builds a failure state from the throwable's error code, error type and message, with "error"
     * when the message is null.
     */
    private fun Throwable.toCashAddLoadFailureState(): CashAddViewState {
        return CashAddViewState(
            uiState = CashAddViewState.UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = CashAddViewState.ErrorInfo(
                errorCode = this.getErrorCode(),
                errorType = this.getErrorType(),
                errorMessage = this.message ?: "error"
            )
        )
    }

    /**
     * Puts the balances as the only element of data, with uiState UI_DATA_LOAD_FAILURE.
     */
    private fun CashBalancesData.toBalanceState(): CashAddViewState {
        return CashAddViewState(
            uiState = CashAddViewState.UiState.UI_DATA_LOAD_FAILURE,
            data = listOf(this)
        )
    }

    /**
     * Every error path first marks the local record COMPLETE_FAIL, started and not waited for,
     * before it classifies the throwable.
     */
    private fun Throwable.toPurchaseCompleteFailureState(requestData: RequestData): CashAddViewState {
        LocalDbManager.getInstance()
            .updateBillingState(requestData.id, RequestState.COMPLETE_FAIL.name)
            .subscribe()

        // Defaults: plain failure, code 400 and no delete flag. The branches below override these.
        var uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE
        var code = 400
        var message: String

        var deleteFlag = false
        // For ApiException the code comes from the exception and the message becomes "[type]
        // message".
        if (this is ApiException) {
            val type = this.errorType
            code = this.errorCode
            message = "[${type}] ${this.message}"
            when(this.errorType) {
                // Retryable types (RATE_LIMITED, PG_IS_NOT_RESPONDING, INTERNAL, DATABASE_ERROR,
                // UNKNOWN) switch to NEED_RETRY and leave deleteFlag false, so the request is
                // kept.
                ErrorCode.RATE_LIMITED.name -> {
                    uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE_NEED_RETRY
                }
                ErrorCode.PG_IS_NOT_RESPONDING.name -> {
                    uiState =  CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE_NEED_RETRY
                }
                ErrorCode.INTERNAL.name,
                ErrorCode.DATABASE_ERROR.name,
                ErrorCode.UNKNOWN.name -> {
                    uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE_NEED_RETRY
                }
                // Verification failure, abnormal status and every other API type set the delete
                // flag and keep plain failure.
                ErrorCode.PAYMENT_VERIFICATION_FAILED.name -> {
                    deleteFlag = true
                }
                ErrorCode.PAYMENT_NOT_IN_NORMAL_STATUS.name -> {
                    deleteFlag = true
                }
                else -> {
                    deleteFlag = true
                }
            }
        } else if (this is UnknownApiException) {
            // Network and airplane-mode errors keep code 400, ask for a retry and do not set the
            // delete flag.
            message = "network error"
            uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE_NEED_RETRY
        } else if (this is AirplaneModeException) {
            message = "airplaneMode"
            uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE_NEED_RETRY
        } else {
            // Any other throwable keeps plain failure and sets the delete flag.
            message = this.message ?: "error"
            deleteFlag = true
        }

        // The delete-flag update is started and not waited for.
        if (deleteFlag) {
            BillingManager.getInstance().updateDeleteFlag(requestData).subscribe()
        }

        // Unlike the other failure mappers, errorType is not set in this state.
        return CashAddViewState(
            uiState = uiState,
            errorInfo = CashAddViewState.ErrorInfo(
                errorCode = code,
                errorMessage = message
            )
        )
    }

    /**
     * Success state carrying the completion data.
     */
    private fun CashCompleteData.toPurchaseStateState(): CashAddViewState {
        return CashAddViewState(
            uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_COMPLETE,
            completeData = this
        )
    }

    /**
     * Emits the given state, then UI_DATA_HIDE_LOADING, then completes, so every result of
     * purchaseComplete ends with the loading hidden.
     */
    private fun emitUiStates(state: CashAddViewState): Observable<CashAddViewState> {
        return Observable.create { emitter ->
            emitter.onNext(state)

            emitter.onNext(
                CashAddViewState(uiState = CashAddViewState.UiState.UI_DATA_HIDE_LOADING)
            )

            emitter.onComplete()
        }
    }

    /**
     * Same mapping as toCashAddChangedState, used for viewer cash.
     */
    private fun List<CashAddItem>.toDataChangedState(): CashAddViewState {
        return CashAddViewState(
            uiState = CashAddViewState.UiState.UI_DATA_CHANGED,
            data = this
        )
    }

    /**
     * Same failure mapping as the other load mappers, used for viewer cash.
     */
    private fun Throwable.toViewerCashFailureState(): CashAddViewState {
        return CashAddViewState(
            uiState = CashAddViewState.UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = CashAddViewState.ErrorInfo(
                errorCode = this.getErrorCode(),
                errorType = this.getErrorType(),
                errorMessage = this.message ?: "error"
            )
        )
    }
    //구매시 에러처리
    private fun Throwable.toPurchaseFailureState(payItemId :Ref.LongRef, remainPossesionLimit :Ref.LongRef): CashAddViewState {
        // remainPossesionLimit is read when the error is mapped, so it holds 0 if the error came
        // before getData filled it.
        return CashAddViewState(
            uiState = CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE,
            errorInfo = CashAddViewState.ErrorInfo(
                errorCode = this.getErrorCode(),
                errorType = this.getErrorType(),
                errorMessage = this.message ?: "error"
            ),
            payItemId = payItemId.element,
            completeData = if(this.getErrorType() == PaymentErrorCode.EXCEED_CASH_POSSESSION_LIMIT.name) CashCompleteData(
                totalAmount = remainPossesionLimit.element
            ) else null,
        )
    }

    /** 캐시 충전 데이터 로드 (spreadId, contentId 기준) */
    fun loadCashAddData(spreadId: Long, contentId: String): Flowable<CashAddViewState> {
        // Overload keyed by spreadId and contentId. Unlike the refresh variant, it does no login
        // check.
        return repo.loadCashAddData(spreadId, contentId)
            .map { it.toCashAddListChangedState() }
            .onErrorReturn { it.toLoadFailureState() }
            .toFlowable()
            .startWith(CashAddViewState(uiState = CashAddViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Wraps the loaded list as UI_DATA_CHANGED data.
     */
    private fun List<CashAddItem>.toCashAddListChangedState(): CashAddViewState {
        return CashAddViewState(
            uiState = CashAddViewState.UiState.UI_DATA_CHANGED,
            data = this
        )
    }

    /**
     * Same failure mapping as toCashAddLoadFailureState.
     */
    private fun Throwable.toLoadFailureState(): CashAddViewState {
        return CashAddViewState(
            uiState = CashAddViewState.UiState.UI_DATA_LOAD_FAILURE,
            errorInfo = CashAddViewState.ErrorInfo(
                errorCode = this.getErrorCode(),
                errorType = this.getErrorType(),
                errorMessage = this.message ?: "error"
            )
        )
    }


}
