/*
 * Exposes the home webtoon actions as Flowables of HomeViewState: preloading ads, checking for a
 * gift ticket, receiving a ticket, and checking or updating like status. Each public method calls
 * HomeWebtoonRepository or MyKeepRepository2, maps a success to a UI_* state and turns errors into
 * a failure state, so the stream ends on a state and not on an error signal. All but
 * checkAvailableGift prepend a loading-style state with startWith. receiveTicket and
 * updateLikeStatus read LoginManager when they are called; checkLikeStatus reads it inside the
 * stream when it is subscribed.
 */
package app.di.homekeep

import app.event2.FollowStatusState
import app.event2.RxBus
import app.viewdata.SubscriptionViewData
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository2
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeViewState.UiState
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.SingleSource
import network.error.getErrorCode
import network.error.getErrorType

class HomeWebtoonActionViewModel(
    private val repo: HomeWebtoonRepository,
    private val myKeepRepo: MyKeepRepository2,
) : BaseViewModel2<HomeWebtoonViewData>() {


    /**
     * 광고 미리로딩함
     */
    fun LoadAD(
        contentId: String
    ): Flowable<HomeViewState> {
        // The sequence is UI_DATA_AD_LOADING, then either UI_AD_LOADED, which carries the content
        // id and advertisement, or UI_AD_LOAD_FAILURE.
        return repo.getAdvertisement(contentId)
            .map { advertisement ->
                mapAdLoaded(contentId,advertisement)
            }
            .onErrorReturn {
                mapAdLoadFailure(it)
            }
            .toFlowable()
            .startWith(
                HomeViewState(uiState = UiState.UI_DATA_AD_LOADING)
            )
    }

    private fun mapAdLoaded(contentId: String, advertisement: HomeWebtoonViewData.Advertisement): HomeViewState {
        return HomeViewState(
            uiState = UiState.UI_AD_LOADED,
            contentId = contentId,
            advertisement = advertisement
        )
    }
    /**
     * Only the message is put in ErrorInfo here; the other failure mappers also pass the code and
     * type.
     */
    private fun mapAdLoadFailure(it: Throwable): HomeViewState {
        return HomeViewState(
            uiState = UiState.UI_AD_LOAD_FAILURE,
            errorInfo = HomeViewState.ErrorInfo(errorMessage = it.message))
    }

    /**
     * 티켓 관련
     */
    fun checkAvailableGift(contentId: String): Flowable<HomeViewState> {
        // No loading state is emitted, so the only emission is the loaded state or the failure
        // state.
        return repo
            .getAvailableTicketCount(
                contentId
            )
            .map { count ->
                mapTicketCountLoaded(contentId,count)
            }
            .onErrorReturn {
                mapTicketCountLoadFailure(it)
            }
            .toFlowable()
    }

    /**
     * hasGift is count > 0: for example, 3 gives true, while 0 or a negative count gives false.
     */
    private fun mapTicketCountLoaded(contentId: String, count: Int): HomeViewState {
        return HomeViewState(
            uiState = UiState.UI_TICKET_COUNT_LOADED,
            contentId = contentId,
            hasGift = count > 0
        )
    }
    private fun mapTicketCountLoadFailure(it: Throwable): HomeViewState {
        return HomeViewState(
            uiState = UiState.UI_TICKET_COUNT_LOAD_FAILURE,
            errorInfo = HomeViewState.ErrorInfo(it.getErrorCode(), it.getErrorType(), it.message)
        )
    }

    /**
     * 상-하단 버튼액션
     * 1. LIKE_BUTTON
     * 3. TICKET_BUTTON
     */

    fun checkLikeStatus(
        contentId: String,
    ): Flowable<HomeViewState> {

        // just(1) seeds a single item; when logged out, filter drops it, so the stream emits only
        // UI_DATA_LOADING and completes. The BUFFER strategy is needed to turn the Observable into
        // a Flowable.
        return Observable.just(1)
            .filter {
                isLoggedIn(it)
            }
            .flatMapSingle {
                // Any exception from checkSubscription, including a failed toLong inside
                // requestSubscription, arrives as an error that onErrorReturn maps to
                // UI_CHECK_LIKE_STATUS_FAILURE.
                requestSubscription(contentId, it)
            }
            .map { subscription ->
                mapLikeStatusChecked(contentId,subscription)
            }
            .onErrorReturn {
                mapLikeStatusFailure(it)
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .startWith(
                HomeViewState(uiState = UiState.UI_DATA_LOADING)
            )

    }

    fun receiveTicket(
        contentId: String
    ): Flowable<HomeViewState> {

        // Login is checked when the method is called, not at subscription; when logged out the
        // repository is never called and the stream emits LOADING then UI_NEED_LOGIN with the
        // content id.
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                HomeViewState(
                    uiState = UiState.UI_NEED_LOGIN,
                    contentId = contentId
                )
            ).startWith(HomeViewState(uiState = UiState.UI_DATA_LOADING))
        }

        return repo.receiveTicket(contentId)
            .map { receiveTicketInfo ->
                mapTicketReceived(contentId,receiveTicketInfo)
            }
            .onErrorReturn {
                mapTicketReceiveFailure(it)
            }
            .toFlowable()
            .startWith(HomeViewState(uiState = UiState.UI_DATA_LOADING))

    }

    fun updateLikeStatus(
        contentId: String,
        isLike: Boolean
    ): Flowable<HomeViewState>{

        // Same early exit as receiveTicket, so no like update is attempted while logged out.
        if (!LoginManager.getInstance().isLogin()) {
            return Flowable.just(
                HomeViewState(
                    uiState = UiState.UI_NEED_LOGIN,
                    contentId = contentId,
                )
            ).startWith(HomeViewState(uiState = UiState.UI_DATA_LOADING))
        }
        // contentId.toLong() runs here, before the stream exists, so a non-numeric id throws from
        // this method rather than reaching onErrorReturn. The leading state on this path is
        // UI_LICK_START, not UI_DATA_LOADING.
        return myKeepRepo.updateLikeStatus(
            contentId.toLong(),
            isLike
        ).map { count ->
            mapLikeStatusChanged(
                contentId,
                isLike,
                count
            )
        }
            .onErrorReturn {
                mapLikeChangeFailure(it)
            }
            .toFlowable()
            .startWith(HomeViewState(uiState = UiState.UI_LICK_START))
    }


    ///////////////////////////////////////////////////////////////////////////
    // Function
    ///////////////////////////////////////////////////////////////////////////

    private fun mapLikeStatusChecked(contentId: String, subscription: SubscriptionViewData): HomeViewState {
        return HomeViewState(
            uiState = UiState.UI_CHECK_LIKE_STATUS,
            contentId = contentId,
            subscriptionData = subscription,
        )
    }

    private fun mapLikeStatusFailure(it: Throwable): HomeViewState {
        return HomeViewState(
            uiState = UiState.UI_CHECK_LIKE_STATUS_FAILURE,
            errorInfo = HomeViewState.ErrorInfo(it.getErrorCode(), it.getErrorType(), it.message)
        )
    }

    /**
     * The count argument is ignored; only the login state at the moment the filter runs matters.
     */
    private fun isLoggedIn(count: Int):Boolean {
        return LoginManager.getInstance().isLogin()
    }

    private fun requestSubscription(
        contentId: String,
        count: Int
    ): SingleSource<SubscriptionViewData> {
        // The count argument is unused; the content id is converted to Long for the keep
        // repository.
        return myKeepRepo.checkSubscription(contentId.toLong())
    }

    private fun mapTicketReceived(
        contentId: String,
        receiveTicketInfo: HomeWebtoonViewData.ReceiveTicketInfo,
    ): HomeViewState {
        return HomeViewState(
            uiState = UiState.UI_TICKET_RECEIVED,
            contentId = contentId,
            receiveTicketInfo= receiveTicketInfo,
        )
    }

    private fun mapTicketReceiveFailure(it: Throwable): HomeViewState {
        return HomeViewState(
            uiState = UiState.UI_TICKET_RECEIVE_FAILURE,
            errorInfo = HomeViewState.ErrorInfo(it.getErrorCode(), it.getErrorType(), it.message)
        )
    }

    private fun mapLikeStatusChanged(
        contentId: String,
        isLike: Boolean,
        count: Int
    ): HomeViewState {
        // Posts FollowStatusState on RxBus for every successful like update, before the state is
        // built, so other RxBus subscribers can react.
        RxBus.post(FollowStatusState())
        // subscription records the requested isLike value, and the count returned by the
        // repository is stored in the id field.
        return HomeViewState(
            uiState = UiState.UI_DATA_CHANGED_LIKE_STATUS,
            contentId = contentId,
            subscriptionData = SubscriptionViewData(
                subscription = isLike,
                id = count
            )
        )
    }

    /**
     * Error code and type come from the network error helpers, and the message comes from the
     * throwable.
     */
    private fun mapLikeChangeFailure(it: Throwable): HomeViewState {
        return HomeViewState(
            uiState = UiState.UI_DATA_CHANGED_LIKE_FAILURE,
            errorInfo = HomeViewState.ErrorInfo(it.getErrorCode(), it.getErrorType(), it.message)
        )
    }
}
