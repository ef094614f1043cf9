/*
 * Maps the two Signal cases onto download cleanup calls of the injected DownloadCleanViewModel and
 * returns their state stream. No scan merges successive states here, so each emitted state is
 * passed on as is.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting

import app.settings.DownloadCleanViewModel
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import request.Signal
import io.reactivex.Flowable

class SettingPreferenceViewModel : BaseViewModel<RepositoryItem, Signal, SettingPreferenceViewState>() {
    private val useCase: DownloadCleanViewModel by ServiceLocator.inject(DownloadCleanViewModel::class.java)

    override fun processUseCase(intent: Signal): Flowable<SettingPreferenceViewState> {
        // Signal.Reset leads to reserveDeleteAutoDelete and Signal.Refresh leads to
        // deleteAllDownloadContents.
        return when(intent) {
            is Signal.Reset -> useCase.reserveDeleteAutoDelete()
            is Signal.Refresh -> useCase.deleteAllDownloadContents()
        }
    }
}
