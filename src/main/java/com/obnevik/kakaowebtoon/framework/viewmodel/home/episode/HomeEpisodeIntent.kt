/*
 * Defines the closed set of actions the episode screen sends to HomeEpisodeViewModel. Each
 * subclass carries the arguments for one EpisodeStateLoader call, and the view model's exhaustive
 * when maps each subclass to that call.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.episode

import app.di.config.UsedType
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import livedata.UiAction

sealed class HomeEpisodeIntent : UiAction {

    /**
     * 전체 에피소드
     */
    data class LoadEpisodeList(
        val forceLoad: Boolean = true,
        val webtoonId: String,
        val sortType: HomeEpisodeViewModel.SortType = HomeEpisodeViewModel.SortType.DEFAULT
    ): HomeEpisodeIntent()

    /**
     * 읽을 수 있는 에피소드
     */
    data class LoadReadableEpisodeList(
        val webtoonId: String
    ): HomeEpisodeIntent()

    /**
     * The zero ids, UsedType.None and false flags let this be built with only some fields; all
     * five go unchanged to checkLoginAndAdult.
     */
    data class CheckLoginAndAdult(
        val episodeUseType: UsedType = UsedType.None,
        val contentId: Long = 0,
        val episodeId: Long = 0,
        val isAdult: Boolean = false,
        val readAgain: Boolean = false
    ) : HomeEpisodeIntent()

    data class GoPass(val passData: ViewerPassManager.PassData) : HomeEpisodeIntent()
}
