/*
 * Turns a coupon-post intent into a stream of view states. The injected use case produces states
 * for the entered coupon number, and each new state is folded into the accumulated one, so later
 * emissions keep the coupon list and post response that earlier ones brought.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.coupon

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import app.coupon.CouponViewData
import app.di.usecase.CouponViewModel2

class CouponViewModel : BaseViewModel<CouponViewData, CouponIntent, CouponViewState>() {
    private val useCase by ServiceLocator.inject(CouponViewModel2::class.java)

    override fun processUseCase(intent: CouponIntent) = when (intent) {
        is CouponIntent.PostCoupon -> {
            val result = useCase.postCoupon(intent.couponNum)

            // Every state after the first is merged with the running result: uiState, errorInfo
            // and timeStamp always follow the newest state, while a null data or postResponse
            // falls back to the value already held.
            result.scan { prev: CouponViewState, next: CouponViewState ->
                mergeState(prev, next)
            }
        }
    }

    // Keeps the previous data and post response when the new state carries none.
    private fun mergeState(
        prev: CouponViewState,
        next: CouponViewState
    ): CouponViewState {
        return prev.copy(
            uiState = next.uiState,
            errorInfo = next.errorInfo,
            data = next.data ?: prev.data,
            postResponse = next.postResponse ?: prev.postResponse,
            timeStamp = next.timeStamp
        )
    }
}
