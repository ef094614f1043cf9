/*
 * Snapshot of the lottery reward screen: a UiState phase, with error details and rows defaulting
 * to null.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRewardViewData

data class LotteryRewardViewState(
		val uiState: UiState?,
		val errorInfo: ErrorInfo? = null,
		val data: List<LotteryRewardViewData>? = null
) {

	enum class UiState {
		UI_DATA_LOADING,
		UI_DATA_CHANGED,
		UI_DATA_LOAD_FAILURE,
		UI_POST_SUCCEED,
		UI_POST_FAILURE,
	}

	/**
	 * Only errorMessage is required; errorCode defaults to 0.
	 */
	data class ErrorInfo(
			val errorCode: Int = 0,
			val errorType: String? = null,
			val errorMessage: String
	)

}
