/*
 * Immutable snapshot of the coupon screen: a UI state tag plus an optional error, coupon list,
 * last post response and timestamp, with every field except uiState defaulted.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.coupon

import app.coupon.CouponViewData

data class CouponViewState(
    val uiState: CouponUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<CouponViewData>? = null,
    val postResponse: CouponViewData? = null,
    val timeStamp: Long = 0L
) {
    enum class CouponUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_POST_COUPON,
        UI_DATA_LOAD_FAILURE,
        UI_COUPON_REGISTER_SUCCESS,
        UI_NEED_LOGIN
    }

    /**
     * errorMessage has no default, so it must be passed whenever an ErrorInfo is built.
     */
    data class ErrorInfo(val errorCode: Int = 0, val errorType: String? = null, val errorMessage: String)
}
