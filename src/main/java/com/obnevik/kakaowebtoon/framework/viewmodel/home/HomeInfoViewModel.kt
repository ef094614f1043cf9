/*
 * Turns a LoadIntent for the home info tab into a stream of HomeInfoViewState by calling the
 * service injected for HomeInfoViewModel2 with the webtoonId. Each emitted state is merged into
 * the previous one, so data, torosHashKey and impressionId survive later states that leave them
 * null.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home

import app.di.homekeep.HomeInfoViewModel2
import app.home.HomeInfoViewData
import app.viewdata.LoadIntent
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel

class HomeInfoViewModel: BaseViewModel<HomeInfoViewData, LoadIntent, HomeInfoViewState>() {
    private val serviceLazy = ServiceLocator.inject(HomeInfoViewModel2::class.java)

    private val getInfoService: HomeInfoViewModel2
        get() = serviceLazy.value

    /**
     * A normal load passes forceLoad, while LoadDataByShowFlag passes showFlag. Because scan has
     * no seed, the first state passes through unchanged.
     */
    override fun processUseCase(intent: LoadIntent) = when (intent) {
        is LoadIntent.LoadData -> getInfoService.loadHomeInfoTab(intent.forceLoad, intent.webtoonId)
        is LoadIntent.LoadDataByShowFlag -> getInfoService.loadDataByShowFlag(intent.showFlag, intent.webtoonId)
    }.scan { previousState, result -> reduce(previousState, result) }

    /**
     * position, isAdult and contentId are always taken from the latest result, even when only data
     * fell back to the earlier value.
     */
    companion object {
        // Keeps the previous data, hash key and impression id when the new state carries none.
        private fun reduce(previousState: HomeInfoViewState, result: HomeInfoViewState) = previousState.copy(
            uiState = result.uiState,
            errorInfo = result.errorInfo,
            data = result.data ?: previousState.data,
            torosHashKey = result.torosHashKey ?: previousState.torosHashKey,
            impressionId = result.impressionId ?: previousState.impressionId,
            position = result.position,
            isAdult = result.isAdult,
            contentId = result.contentId,
        )
    }
}
