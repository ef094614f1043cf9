/*
 * Turns menu-screen actions into streams of MenuViewState for login checks, cash and gift
 * balances, the comics preference profile, and pending in-app cash purchases. Most public methods
 * emit a leading loading or start state and turn errors into failure states through onErrorReturn.
 * A purchase runs in order: checkPending asks BillingManager to check pending purchases,
 * pendingRequest checks held-cash limits and stores a DbBillingRequest locally, and
 * purchaseComplete confirms the request with CashAddRepository3. The outcome is then written back
 * to the local billing row, and on success the request's delete flag is set and
 * PaymentSuccessEvent is posted.
 */
package app.di.usecase

import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import android.os.SystemClock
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
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftRepository
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTotalCashViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuComicsPreferenceData
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuRepository2
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository3
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashCompleteData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashRequestData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.FirstCashViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.HeldCashViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.MenuViewState
import com.obnevik.kakaowebtoon.serverapi.data.main.gson
import network.error.AirplaneModeException
import network.error.ApiException
import network.error.UnknownApiException
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource

class MenuCashViewModel(repo: MenuRepository2) : BaseViewModel2<MenuViewData>() {

  private val repository = repo

  /**
   * Picks one of four states from login status and couponClick, and stamps each with the current
   * elapsedRealtime.
   */
  fun checkLogin(couponClick: Boolean): Flowable<MenuViewState> {
    return if (!LoginManager.instance.isLogin) {
      if (couponClick) {
        Flowable.just(MenuViewState(MenuViewState.UiState.UI_NEED_LOGIN_COUPON, timeStamp = SystemClock.elapsedRealtime()))
      } else {
        Flowable.just(MenuViewState(MenuViewState.UiState.UI_NEED_LOGIN, timeStamp = SystemClock.elapsedRealtime()))
      }
    } else {
      if (couponClick) {
        Flowable.just(MenuViewState(MenuViewState.UiState.UI_GO_COUPON, timeStamp = SystemClock.elapsedRealtime()))
      } else {
        Flowable.just(MenuViewState(MenuViewState.UiState.UI_ALREADY_LOGIN, timeStamp = SystemClock.elapsedRealtime()))
      }
    }
  }

  /**
   * The refresh calls run even when logged out. When logged in it emits UI_DATA_LOADING, then
   * UI_CASH_POINT_LOADED, then UI_LOAD_USER_DATA; any error, including an empty result list, ends
   * the stream with UI_DATA_LOAD_FAILURE.
   */
  fun loadCashData(refresh: Boolean): Flowable<MenuViewState> {
    if (refresh) {
      repository.refreshData()
      repository.clearCacheData()
    }
    return if (!LoginManager.instance.isLogin) {
      Flowable.just(MenuViewState(MenuViewState.UiState.UI_DATA_NO_CHANGED))
    } else {
      repository.getData(repository.getRepoKey(), extras = Unit).toFlowable()
          .flatMap { loadCashPointState(it) }
          .onErrorReturn { toLoadFailureState(it) }
          .startWith(MenuViewState(MenuViewState.UiState.UI_DATA_LOADING))
    }
  }

  /**
   * Emits UI_DATA_LOADING, then either the total cash or a failure state built from the error.
   */
  fun getTotalCash(): Flowable<MenuViewState> {
      return ServiceLocator.getObj(MainGiftRepository::class.java).getTotalCashData()
          .map { toJalmeTixState(it) }.toFlowable()
          .onErrorReturn { toTotalCashErrorState(it) }
          .startWith(MenuViewState(MenuViewState.UiState.UI_DATA_LOADING))
  }

  /**
   * Both branches trigger checkPendingPurchase. With onlyPending set, UI_CHECK_PENDING_END is
   * emitted at once; otherwise it waits for getNotCompletedRequestData, whose list is then
   * ignored.
   */
  fun checkPending(onlyPending: Boolean): Flowable<MenuViewState> {
    return if (onlyPending) {
      BillingManager.getInstance().checkPendingPurchase()
      Single.just(MenuViewState(MenuViewState.UiState.UI_CHECK_PENDING_END)).toFlowable()
    } else {
      BillingManager.getInstance().checkPendingPurchase()
      BillingManager.getInstance().getNotCompletedRequestData().map { toPendingEndState(it) }.toFlowable()
    }
  }

  /**
   * Emits UI_CHECK_PENDING_START first. It ends with UI_CHECK_PENDING_END when no item or no
   * remaining limit is found, or with UI_CHECK_PENDING once a request is stored. Errors are not
   * mapped here and reach the subscriber.
   */
  fun pendingRequest(iapProductId: String): Flowable<MenuViewState> {
    val repo: CashAddRepository3 = ServiceLocator.getObj(CashAddRepository3::class.java)
    val key = repo.getRepoKey()
    return repo.getItem(key, iapProductId)
      .flatMap {
        // Defaults hold when the item is neither CashAddItemViewData nor FirstCashViewData, so
        // such an item goes ahead with id 0, price 0 and amount 0. Quantity is always 1.
        var payItemId = 0L
        var price = 0f
        var giveAmount = 0L
        var quantity = 1
        val item = it.firstOrNull()
        if (item == null) {
          Single.just(MenuViewState(MenuViewState.UiState.UI_CHECK_PENDING_END))
        } else {
          if (item is CashAddItemViewData) {
            payItemId = item.payItemId
            price = item.price
            giveAmount = item.totalGiveAmount
          } else if (item is FirstCashViewData) {
            payItemId = item.payItemId
            price = item.price
            giveAmount = item.totalGiveAmount
          }
          // Loads the cash data again to read the remaining limits before charging.
          repo.getData(key, extras = Unit).flatMap {
            var monthly = 0L
            var possession = 0L
            // Without a HeldCashViewData both limits stay 0, so any price above 0 stops the
            // purchase.
            it.filterIsInstance<HeldCashViewData>().firstOrNull()?.let { heldCashViewData ->
              monthly = heldCashViewData.remainMonthlyPayLimit
              possession = heldCashViewData.remainPossessionLimit
            }
            // Only purchase when both the monthly pay limit and the possession limit allow it
            if (monthly < price || possession < giveAmount) {
              // Example: monthly 10000, price 9900, possession 50000, giveAmount 60000 fails the
              // possession check and ends here.
              Single.just(MenuViewState(MenuViewState.UiState.UI_CHECK_PENDING_END))
            } else {
              // A successful purchaseCash is saved locally before the pending state is emitted.
              repo.purchaseCash(iapProductId, payItemId, price, quantity, giveAmount)
                .flatMap { cashRequest ->
                  insertBillingRequest(cashRequest)
                }
            }
          }
        }
      }
      .toFlowable()
      .startWith(MenuViewState(MenuViewState.UiState.UI_CHECK_PENDING_START))
  }

  /**
   * UI_CHECK_PENDING_END is emitted before the completion result, so a subscriber sees END twice.
   * A null request gives just one END.
   */
  fun purchaseComplete(request: RequestData?): Flowable<MenuViewState> {
    return if (request == null) {
      Flowable.just(MenuViewState(MenuViewState.UiState.UI_CHECK_PENDING_END))
    } else {
      val repo: CashAddRepository3 = ServiceLocator.getObj(CashAddRepository3::class.java)
      repo.purchaseComplete(request).flatMap { handlePurchaseResult(request, it) }
        .onErrorReturn { onPurchaseError(request, it) }
        .toFlowable()
        .startWith(MenuViewState(MenuViewState.UiState.UI_CHECK_PENDING_END))
    }
  }

  /**
   * Has no loading state and no error mapping, so errors reach the subscriber.
   */
  fun checkHasAiSeeReply(userId: String): Flowable<MenuViewState> = repository.hasAiSeeReply(userId).map { toAiSeeReplyState(it) }

  /**
   * An empty profile string or any error, including a JSON parse failure, becomes
   * UI_COMICS_PREFERENCE_FAIL.
   */
  fun getUserProfile(): Flowable<MenuViewState> = repository.getUserProfile().map { toUserProfileState(it) }.onErrorReturn { toUserProfileFailState(it) }.toFlowable().startWith(MenuViewState(MenuViewState.UiState.UI_DATA_LOADING))

  fun saveUserProfile(data: MenuComicsPreferenceData): Flowable<MenuViewState> {
    // The preference object is sent as a JSON string made by the shared gson instance.
    return repository.saveUserProfile(gson.toJson(data))
      .map { toPreferenceSaveState(it) }.onErrorReturn { toPreferenceSaveFailState(it) }.toFlowable()
      .startWith(MenuViewState(MenuViewState.UiState.UI_DATA_LOADING))
  }

  private fun loadCashPointState(it: List<MenuViewData>): Flowable<MenuViewState> {
    // Only the first list element is used. An empty list throws inside flatMap and becomes a load
    // failure. concat emits the cash point state before the user data state.
    return Single.concat(Single.just(MenuViewState(MenuViewState.UiState.UI_CASH_POINT_LOADED, data = it[0])), LoginManager.instance.getLoginUser().map { userData -> toUserDataState(userData) })
  }

  private fun toUserDataState(userData: List<LoginUserViewData>): MenuViewState {
    return MenuViewState(MenuViewState.UiState.UI_LOAD_USER_DATA, userData = userData)
  }

  private fun insertBillingRequest(requestData: CashRequestData): SingleSource<MenuViewState> {
    // The first field comes from elapsedRealtimeNanos. A null price becomes 0f and a null quantity
    // becomes 0.
    val data = DbBillingRequest(
      SystemClock.elapsedRealtimeNanos(),
      requestData.skuId,
      requestData.price ?: 0f,
      requestData.quantity ?: 0,
      requestData.siteCode,
      requestData.userId,
      requestData.paymentId,
      amount = requestData.amount
    )
    // The insert result is discarded; only requestData goes into the emitted state.
    return LocalDbManager.getInstance().insertBillingRequestData(data).map { toPendingState(requestData, it) }
  }

  private fun handlePurchaseResult(request: RequestData, it: CashCompleteData): SingleSource<MenuViewState> {
    // A response missing orderId or paymentId counts as failed: the row is set to COMPLETE_FAIL
    // without waiting, and the delete flag is left alone.
    return if (it.orderId.isNullOrEmpty() || it.paymentId.isNullOrEmpty()) {
      LocalDbManager.getInstance().updateBillingState(request.id, RequestState.COMPLETE_FAIL.name).subscribe()
      Single.just(MenuViewState(MenuViewState.UiState.UI_CHECK_PENDING_END))
    } else {
      // Only a complete response sets the delete flag, then marks the row COMPLETE through
      // onPurchaseCompleted.
      return BillingManager.getInstance().updateDeleteFlag(request).map { onPurchaseCompleted(request, it) }
    }
  }

  private fun toPreferenceSaveState(save: Boolean): MenuViewState {
    return if (save) {
      MenuViewState(MenuViewState.UiState.UI_COMICS_PREFERENCE_SAVE_OK)
    } else {
      MenuViewState(MenuViewState.UiState.UI_COMICS_PREFERENCE_SAVE_FAIL)
    }
  }

  private fun toLoadFailureState(it: Throwable): MenuViewState {
    // Falls back to the message "error" when the throwable has none.
    return MenuViewState(MenuViewState.UiState.UI_DATA_LOAD_FAILURE, MenuViewState.ErrorInfo(it.getErrorCode(), it.getErrorType(), it.message ?: "error"))
  }

  private fun toPreferenceSaveFailState(it: Throwable): MenuViewState {
    return MenuViewState(MenuViewState.UiState.UI_COMICS_PREFERENCE_SAVE_FAIL)
  }

  private fun toAiSeeReplyState(it: Boolean): MenuViewState {
    return MenuViewState(MenuViewState.UiState.UI_AISEE_CHECK_REPLY, hasAiSeeReply = it)
  }

  private fun toTotalCashErrorState(it: Throwable): MenuViewState {
    return MenuViewState(MenuViewState.UiState.UI_DATA_LOAD_FAILURE, MenuViewState.ErrorInfo(it.getErrorCode(), it.getErrorType(), it.message ?: "error"))
  }

  private fun toJalmeTixState(it: MainGiftTotalCashViewData): MenuViewState {
    // Only totalCash is carried over from the gift repository data.
    return MenuViewState(MenuViewState.UiState.UI_CASH_FRIENDS_DATA_CHANGED, totalCash = it.totalCash)
  }

  private fun toUserProfileState(it: String): MenuViewState {
    if (it.isNotEmpty()) {
      // Runs inside map, so a malformed JSON string throws and onErrorReturn turns it into
      // UI_COMICS_PREFERENCE_FAIL.
      val data = gson.fromJson(it,MenuComicsPreferenceData::class.java)
      return MenuViewState(MenuViewState.UiState.UI_COMICS_PREFERENCE_OK, preferenceData = data)
    } else {
      return MenuViewState(MenuViewState.UiState.UI_COMICS_PREFERENCE_FAIL)
    }
  }

  private fun toUserProfileFailState(it: Throwable): MenuViewState {
    return MenuViewState(MenuViewState.UiState.UI_COMICS_PREFERENCE_FAIL)
  }

  private fun toPendingEndState(it: List<RequestData>?): MenuViewState {
    // Always gives END whatever the list holds, including null.
    return MenuViewState(MenuViewState.UiState.UI_CHECK_PENDING_END)
  }

  private fun toPendingState(requestData: CashRequestData, it: Long): MenuViewState {
    // Fills the two middle constructor arguments with null so that requestData reaches the fourth
    // position.
    return MenuViewState(MenuViewState.UiState.UI_CHECK_PENDING, null, null, requestData)
  }

  private fun onPurchaseCompleted(request: RequestData, it: Boolean): MenuViewState {
    // The billing-state update is subscribed without being awaited, and the Boolean from
    // updateDeleteFlag is ignored.
    LocalDbManager.getInstance().updateBillingState(request.id, RequestState.COMPLETE.name).subscribe()
    RxBus.post(PaymentSuccessEvent())
    return MenuViewState(MenuViewState.UiState.UI_CHECK_PENDING_END)
  }

  // Marks the request as failed and drops it unless the error may succeed on a later retry
  private fun onPurchaseError(request: RequestData, it: Throwable): MenuViewState {
    // Stays false for UnknownApiException and AirplaneModeException, which leaves the request for
    // another attempt.
    var isConsume = false
    // Every error marks the row COMPLETE_FAIL first, whether or not it is later consumed.
    LocalDbManager.getInstance().updateBillingState(request.id, RequestState.COMPLETE_FAIL.name).subscribe()
    if (it is ApiException) {
      var skipRetry = false
      val errorType = it.errorType
      if (errorType == ErrorCode.RATE_LIMITED.name || errorType == ErrorCode.PG_IS_NOT_RESPONDING.name) {
        skipRetry = true
      }

      // Example: RATE_LIMITED sets skipRetry, so the result is false. PAYMENT_VERIFICATION_FAILED
      // gives true. Any other type not in the excluded set gives true only when its errorCode is
      // below ErrorCode.INTERNAL.code.
      isConsume = !skipRetry && errorType != ErrorCode.INTERNAL.name && errorType != ErrorCode.DATABASE_ERROR.name && errorType != ErrorCode.UNKNOWN.name && (errorType == ErrorCode.PAYMENT_VERIFICATION_FAILED.name || errorType == ErrorCode.PAYMENT_NOT_IN_NORMAL_STATUS.name || it.errorCode < ErrorCode.INTERNAL.code)
    } else if (it !is UnknownApiException && it !is AirplaneModeException) {
      // Non-API errors other than the two excluded types are consumed.
      isConsume = true
    }

    if (isConsume) {
      // Consuming sets the same delete flag as a successful completion.
      BillingManager.getInstance().updateDeleteFlag(request).subscribe()
    }
    return MenuViewState(MenuViewState.UiState.UI_CHECK_PENDING_END)
  }
}
