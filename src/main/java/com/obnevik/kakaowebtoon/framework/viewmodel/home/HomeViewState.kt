/*
 * Holds one home-screen state as an immutable value: a UiState tag naming what just happened, plus
 * optional payload fields that stay null or false unless set.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home

import app.viewdata.SubscriptionViewData
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData

/**
 * uiState is nullable too, so a state may carry payload without a tag.
 */
data class HomeViewState(val uiState: UiState?, val contentId: String? = null, val subscriptionData: SubscriptionViewData? = null, val advertisement: HomeWebtoonViewData.Advertisement? = null, val hasGift: Boolean = false, val receiveTicketInfo: HomeWebtoonViewData.ReceiveTicketInfo? = null, val errorInfo : ErrorInfo?=null) {
    enum class UiState {
        UI_DATA_LOADING,

        UI_DATA_CHANGED_LIKE_STATUS,
        UI_DATA_CHANGED_LIKE_FAILURE,
        UI_NEED_LOGIN,
        UI_CHECK_LIKE_STATUS, UI_CHECK_LIKE_STATUS_FAILURE,
        UI_DATA_AD_LOADING, UI_AD_LOADED, UI_AD_LOAD_FAILURE,
        UI_TICKET_COUNT_LOADED, UI_TICKET_COUNT_LOAD_FAILURE,
        UI_TICKET_RECEIVED, UI_TICKET_RECEIVE_FAILURE,
        UI_LICK_START,
    }

    /**
     * errorMessage has no default, so each ErrorInfo must pass it, even as null, while errorCode
     * falls back to 0.
     */
    data class ErrorInfo(
        val errorCode : Int = 0,
        val errorType : String ?= null,
        val errorMessage : String ?,
    )
}
