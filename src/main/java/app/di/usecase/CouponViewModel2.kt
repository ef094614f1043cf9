/*
 * Registers a coupon code for the logged-in user and reports progress as a stream of
 * CouponViewState. A login check returns early, before any repository work. Otherwise the
 * repository post is wrapped with a loading state first and a success or failure state after. A
 * success also broadcasts an ApiCall event on RxBus.
 */
package app.di.usecase

import android.os.SystemClock
import app.coupon.CouponRepository
import app.coupon.CouponViewData
import app.event2.ApiCall
import app.event2.RxBus
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.coupon.CouponViewState
import network.error.getErrorCode
import network.error.getErrorType
import io.reactivex.Flowable

class CouponViewModel2(private val repo: CouponRepository): BaseViewModel2<CouponViewData>() {

    /**
     * Posts ApiCall on RxBus as a side effect each time a post succeeds, before the success state
     * reaches subscribers.
     */
    private fun toCouponSuccessState(coupon: CouponViewData): CouponViewState {
        RxBus.post(ApiCall())
        return CouponViewState(
            uiState = CouponViewState.CouponUiState.UI_COUPON_REGISTER_SUCCESS,
            postResponse = coupon
        )
    }

    private fun toCouponFailureState(error: Throwable): CouponViewState =
        CouponViewState(
            uiState = CouponViewState.CouponUiState.UI_DATA_LOAD_FAILURE,
            errorInfo = CouponViewState.ErrorInfo(
                errorCode = error.getErrorCode(),
                errorType = error.getErrorType(),
                errorMessage = error.message ?: "error"
            )
        )

    //================================================================================
    //  CRUD
    //================================================================================
    fun postCoupon(couponNum: String): Flowable<CouponViewState> {
        // Without login, the stream is a single UI_NEED_LOGIN state stamped with the
        // elapsed-realtime clock. It has no loading state and makes no repository call.
        if (!LoginManager.getInstance().isLogin) {
            val state = CouponViewState(
                uiState = CouponViewState.CouponUiState.UI_NEED_LOGIN,
                timeStamp = SystemClock.elapsedRealtime()
            )
            return Flowable.just(state)
        }
        // onErrorReturn sits after toFlowable here, but it still catches errors from both the
        // repository and the success mapping. The stream then ends with a failure state carrying
        // the error code, type and message.
        return repo
            .postCoupon(couponNum)
            .map(::toCouponSuccessState)
            .toFlowable()
            .onErrorReturn(::toCouponFailureState)
            .startWith(CouponViewState(uiState = CouponViewState.CouponUiState.UI_DATA_LOADING))
    }
}
