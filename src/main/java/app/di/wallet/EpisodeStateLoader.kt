/*
 * Turns home-episode requests into Flowable streams of HomeEpisodeViewState: login and adult
 * checks, full and readable episode lists, and viewer pass starts. Each public method takes its
 * data from the repository, LoginManager or ViewerPassManager. It puts a loading state in front
 * with startWith and maps results to states through the private companion mappers. The PassData
 * built in checkLoginAndAdult is what passStart later takes, once a UI_PASS_START state carries
 * it.
 */
package app.di.wallet

import app.di.config.HomeEpisodeExtraData
import app.di.config.HomeEpisodeRepository
import app.di.config.HomeListItem
import app.di.config.UsedType
import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.viewmodel.home.episode.HomeEpisodeViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.episode.HomeEpisodeViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.home.episode.HomeEpisodeViewState.ErrorInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.home.episode.HomeEpisodeViewState.UiState
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import network.error.getErrorCode
import network.error.getErrorType

class EpisodeStateLoader(private val repo: HomeEpisodeRepository) :
    BaseViewModel2<HomeListItem>() {

    /**
     * Every path emits UI_VERIFICATION_LOADING first. A logged-out user who needs login gets a
     * need-login state; otherwise an adult check or a direct UI_PASS_START follows. Example: FREE,
     * checkAdult true, outside Korea, logged out skips the login branch and calls
     * verifyAdultContent.
     */
    fun checkLoginAndAdult(
        usedType: UsedType,
        contentId: Long,
        episodeId: Long,
        checkAdult: Boolean,
        readAgain: Boolean
    ): Flowable<HomeEpisodeViewState> {
        // Free content needs no login, except adult content in Korea
        if (!(usedType == UsedType.FREE && (usedType != UsedType.FREE || !checkAdult || !RegionSettings.isKorea())) && !LoginManager.getInstance().isLogin) {
            // Login is needed unless usedType is FREE and either checkAdult is false or the region
            // is not Korea. WAIT_FREE is tested before checkAdult, so a logged-out WAIT_FREE adult
            // episode gets UI_NEED_LOGIN_GIDAMOO.
            return Flowable.just<HomeEpisodeViewState>(
                HomeEpisodeViewState(
                    if (usedType == UsedType.WAIT_FREE) UiState.UI_NEED_LOGIN_GIDAMOO else if (checkAdult) UiState.UI_NEED_LOGIN_ADULT else UiState.UI_NEED_LOGIN
                )
            ).startWith(
                HomeEpisodeViewState(
                    UiState.UI_VERIFICATION_LOADING
                )
            )
        } else {
            // Built once so the adult-check path and the direct path pass on the same identifiers,
            // with fromHome always true.
            val passData: ViewerPassManager.PassData = ViewerPassManager.PassData(
                contentId = contentId,
                episodeId = episodeId,
                readAgain = readAgain,
                fromHome = true
            )
            // The single verification result becomes one state, turned into a Flowable so
            // startWith can put the loading state ahead of it.
            return if (checkAdult) LoginManager.getInstance()
                .verifyAdultContent(contentId)
                .map { result -> mapAdultVerification(passData, result) }
                .toFlowable()
                .startWith(
                    HomeEpisodeViewState(
                        UiState.UI_VERIFICATION_LOADING
                    )
                ) else Flowable.just<HomeEpisodeViewState>(
                HomeEpisodeViewState(
                    UiState.UI_PASS_START,
                    passData = passData
                )
            ).startWith(
                HomeEpisodeViewState(
                    UiState.UI_VERIFICATION_LOADING
                )
            )
        }
    }

    fun loadEpisodeList(
        refresh: Boolean,
        webtoonId: String,
        sortType: HomeEpisodeViewModel.SortType
    ): Flowable<HomeEpisodeViewState> {
        // With refresh, refreshData runs before clearCacheData, both before the key is taken; with
        // refresh false neither is called.
        if (refresh) {
            repo.refreshData()
            repo.clearCacheData()
        }
        val repoKey = repo.getRepoKey(webtoonId)
        // Asks for page 1 with size 1000 in one request. Errors become UI_DATA_LOAD_FAILURE with
        // only the message, and BUFFER keeps every emitted list if the subscriber lags.
        return repo.getEpisodeListWithDB(repoKey, 1, 1000, HomeEpisodeExtraData(webtoonId, sortType))
            .toObservable()
            .map { list -> toEpisodeListChanged(list) }
            .onErrorReturn { throwable -> toEpisodeListError(throwable) }
            .toFlowable(BackpressureStrategy.BUFFER)
            .startWith(
                HomeEpisodeViewState(
                    UiState.UI_DATA_LOADING
                )
            )
    }

    /**
     * Has no refresh step. It emits UI_DATA_LOADING, then either the readable list or a failure
     * state that holds only the message.
     */
    fun loadReadableEpisodeList(webtoonId: String): Flowable<HomeEpisodeViewState> {
        val repoKey = repo.getRepoKey(webtoonId)
        return repo.loadReadableEpisodeList(repoKey, webtoonId)
            .map { list -> toReadableEpisodeList(list) }
            .onErrorReturn { throwable -> toReadableEpisodeListError(throwable) }
            .toFlowable()
            .startWith(
                HomeEpisodeViewState(
                    UiState.UI_DATA_LOADING
                )
            )
    }

    fun passStart(passData: ViewerPassManager.PassData): Flowable<HomeEpisodeViewState> {
        // An episodeId of 0 fails at once with code 601, with no loading state and no
        // ViewerPassManager call.
        return if (passData.episodeId == 0L) {
            Flowable.just<HomeEpisodeViewState>(
                HomeEpisodeViewState(
                    UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = ErrorInfo(601, "Invalid Episode Id")
                )
            )
        } else ViewerPassManager.getInstance()
            .passStart(passData)
            .map { viewerData -> toPassResult(viewerData) }
            .toFlowable()
            .onErrorReturn { throwable -> toPassError(throwable) }
            .startWith(
                HomeEpisodeViewState(
                    UiState.UI_DATA_LOADING
                )
            )
    }

    companion object {
        /**
         * Only ADULT and NEED_VERIFICATION keep passData attached; NO_ADULT and NEED_LOGIN drop
         * it.
         */
        private fun mapAdultVerification(
            passData: ViewerPassManager.PassData,
            result: LoginManager.AdultStatus
        ): HomeEpisodeViewState = when (result) {
            LoginManager.AdultStatus.ADULT -> HomeEpisodeViewState(
                UiState.UI_PASS_START,
                passData = passData
            )
            LoginManager.AdultStatus.NO_ADULT -> HomeEpisodeViewState(
                UiState.UI_DATA_VIEWER_START_NO_ADULT
            )
            LoginManager.AdultStatus.NEED_VERIFICATION -> HomeEpisodeViewState(
                UiState.UI_DATA_VIEWER_START_NEED_VERIFY_ADULT,
                passData = passData
            )
            LoginManager.AdultStatus.NEED_LOGIN -> HomeEpisodeViewState(
                UiState.UI_NEED_LOGIN_ADULT
            )
        }

        private fun toReadableEpisodeList(list: List<HomeListItem>): HomeEpisodeViewState {
            return HomeEpisodeViewState(
                UiState.UI_DATA_READABLE_EPISODE_LIST,
                episodeList = list
            )
        }

        private fun toReadableEpisodeListError(throwable: Throwable): HomeEpisodeViewState {
            return HomeEpisodeViewState(
                UiState.UI_DATA_LOAD_FAILURE,
                errorInfo = ErrorInfo(errorMessage = throwable.message)
            )
        }

        /**
         * Unlike the list errors, this keeps the error code and appends the type; a null message
         * shows as the text null.
         */
        private fun toPassError(throwable: Throwable): HomeEpisodeViewState {
            return HomeEpisodeViewState(
                UiState.UI_DATA_LOAD_FAILURE,
                errorInfo = ErrorInfo(
                    throwable.getErrorCode(),
                    throwable.message + "/" + throwable.getErrorType()
                )
            )
        }

        private fun toPassResult(passResult: ViewerPassManager.PassData): HomeEpisodeViewState {
            return HomeEpisodeViewState(
                UiState.UI_PASS_RESULT,
                passData = passResult
            )
        }

        private fun toEpisodeListChanged(
            list: List<HomeListItem>
        ): HomeEpisodeViewState {
            return HomeEpisodeViewState(
                UiState.UI_DATA_CHANGED_EPISODE_LIST,
                episodeList = list
            )
        }

        private fun toEpisodeListError(throwable: Throwable): HomeEpisodeViewState {
            return HomeEpisodeViewState(
                UiState.UI_DATA_LOAD_FAILURE,
                errorInfo = ErrorInfo(errorMessage = throwable.message)
            )
        }
    }
}
