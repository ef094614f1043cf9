/*
 * Turns repository, local-database and login calls into RxJava Flowable streams of
 * ViewerManagerViewState for the webtoon viewer screen. Each public method starts from one source,
 * maps the result to a UiState, turns errors into a failure state with onErrorReturn, and most put
 * a loading or no-action state first with startWith. Opening an episode runs dataLoad, then
 * checkAdultAndLoadPass, loadEpisodePass, loadDataWithEpisodeLinks and loadCompactContentData,
 * which ends in a local-data state or startImageDownload. Moving to a neighbour runs
 * dataLoadPrevNextEpisode, loadAdjacentEpisodePass and loadPrevNextEpisodePass. Shared state sits
 * in repo's cache under keys from getRepoKey, and in commonPref and the LoginManager singleton.
 */
package app.viewer.mappers

import android.util.Log
import app.common.model.RunModeType
import app.common.model.UseCheckResult
import app.common.model.ViewerType
import app.config.AppSettings
import app.di.config.HomeEpisodeExtraData
import app.di.config.HomeEpisodeRepository
import app.di.config.HomeListItem
import app.di.config.UsedType
import app.event2.FollowStatusState
import app.event2.RxBus
import app.log.Logger
import app.util.AppContextHolder
import app.viewmodel.BaseViewModel2
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbContentReadHistory
import localdb.relation.ContentWithEpisodes
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository2
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository2
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.CheckUserResult
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.HomeViewerEpisodeInfo
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.HomeViewerNext
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonApiExtra
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewState
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import network.error.ApiException
import network.error.getErrorCode
import network.error.getErrorType
import org.apache.commons.lang3.RandomStringUtils
import java.security.SecureRandom
import java.util.Date

/**
 * Its only own state is commonPref and nonceRandom. Episode data, passes and alive files are
 * cached inside repo under keys built from getRepoKey. Several streams read that cache by key, so
 * the same episode id maps to the same entry across methods.
 */
class ViewerManageUseCase(private val repo: ViewerWebtoonRepository) :
    BaseViewModel2<ViewerWebtoonViewData>() {
    /**
     * Resolved once when the object is built. Its isOffline and wifiView properties are read again
     * on every load, so changing those settings affects the next call.
     */
    private val commonPref = ServiceLocator.getObj(CommonPref::class.java)

    /**
     * Read only by loadHomeViewerData, which passes it to RandomStringUtils to build the request
     * nonce.
     */
    private val nonceRandom = SecureRandom()

    /**
     * Only buildPassFailureState reads this. PREV and NEXT set isCheckTargetPrev or
     * isCheckTargetNext on the failure state. CURRENT leaves both false.
     */
    enum class EpisodeDirection {
        CURRENT,
        PREV,
        NEXT,
    }

    /**
     * Loads the episode with the caller's full extras, then reloads it through
     * loadDataWithEpisodeLinks. Every state it yields is rewritten to
     * UI_DATA_PREV_NEXT_UPDATE_ONLY, so the UI treats the result as a link refresh. There is no
     * startWith, so no loading state comes first. Any error becomes a single UI_DATA_LOAD_FAILURE
     * state built by buildErrorInfo.
     */
    fun getNextPrevInfo(
        episodeId: Long,
        contentId: Long,
        viewer: String = "",
        nonce: String = "",
        stamp: Long = 0L,
        isGidamoo: Boolean,
        isRetry: Boolean = false,
        readAgain: Boolean? = null,
        ticketType: TicketType? = null,
        isEpisodeListClick: Boolean = false,
        isCommentShownChanged: Boolean = false,
        isRestoreRunMode: Boolean = false,
        isLoggedInForLike: Boolean = false
    ): Flowable<ViewerManagerViewState> {
        // This key feeds loadDataWithEpisodeLinks. The getData call below builds the same key
        // again from the same id.
        val repoUrl = repo.getRepoKey(episodeId.toString())

        val episodeInfo = repo.getData(repo.getRepoKey(episodeId.toString()),
            extras = ViewerWebtoonApiExtra(episodeId, viewer, nonce, stamp, isRetry, contentId, readAgain, ticketType = ticketType)).toObservable()
            .flatMap {
                // Arguments are positional. isEpisodeListClick fills isRetry,
                // isCommentShownChanged fills isWaitFreePass, isRestoreRunMode fills isRunMode,
                // isLoggedInForLike fills isChinaThirdGuide, and the trailing false fills
                // isPassUsed. So any UI_DATA_CHANGED built by startImageDownload here carries
                // isTicketUsed false.
                loadDataWithEpisodeLinks(
                    repoUrl,
                    episodeId, contentId,
                    isEpisodeListClick, isCommentShownChanged,
                    isRestoreRunMode, isLoggedInForLike, false)
            }
            .map { it.copy(uiState = ViewerManagerViewState.UiState.UI_DATA_PREV_NEXT_UPDATE_ONLY) }
            .subscribeOn(DelegatingSchedulerProvider.getInstance().computation())
            .onErrorReturn { ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE, buildErrorInfo(it)) }
            .toFlowable(BackpressureStrategy.BUFFER)
        return episodeInfo
    }

    /**
     * Main entry for opening an episode. After UI_DATA_LOADING it emits a UI_DATA_CONTENT_ID
     * header, then pass-free data unless the episode needs verification, then the adult, login and
     * pass results. Every result without an episodePass is preceded by UI_DATA_LOADING_END. The
     * Wi-Fi warning and the invalid-id failure return early as single states, with no loading
     * state first.
     */
    fun dataLoad(episodeId: Long,
                 viewer: String = "",
                 nonce: String = "",
                 stamp: Long = 0L,
                 isRetry: Boolean = false,
                 force: Boolean,
                 readAgain: Boolean? = null,
                 ticketType: TicketType? = null,
                 isAdult: Boolean = false,
                 isEpisodeListClick: Boolean = false,
                 isCommentShownChanged: Boolean = false,
                 isRestoreRunMode: Boolean = false,
                 isLoggedInForLike: Boolean = false,
                 episodeType: ViewerType? = null,
                 isGard: Boolean? = null,
                 passCheck: Boolean = false,
                 needShowContentInfo: Boolean = false): Flowable<ViewerManagerViewState> {
        // Wi-Fi-only guard. Example: isOffline false, wifiView true, isWifi false and isConnected
        // true returns the warning and never touches repo. Unlike dataLoadPrevNextEpisode, this
        // also needs isConnected, so with no connection at all the load goes ahead.
        if (commonPref.isOffline.not() && commonPref.wifiView && NetworkMonitor.getInstance().isWifi.not() && NetworkMonitor.getInstance().isConnected) {
            return Flowable.just(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_WARNING_NOT_ALLOW_MOBILE_NETWORK))
        }
        // This runs before the id check, so a forced call refreshes and clears repo's cache even
        // when episodeId is 0 and the load then fails.
        if (force) {
            repo.refreshData()
            repo.clearCacheData()
        }
        // A zero id fails at once with code 601. The early return skips the UI_DATA_LOADING state.
        // Negative ids pass this check and are caught later by the episodeId > 0 test on the
        // fetched episode.
        if (episodeId == 0L) {
            return Flowable.just(
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = ViewerManagerViewState.ErrorInfo(601, "Invalid Episode Id", "")
                )
            )
        }
        // Both loadEpisodeData and checkAdultAndLoadPass receive this key, so the pass-free load
        // and the pass load read and write the same cache entry.
        val dataKey = repo.getRepoKey(episodeId.toString())
        // getEpisode yields the episode record whose adult, isFree, needVerify, isGidamoo and
        // contentId flags steer every branch below.
        return repo.getEpisode(ViewerWebtoonApiExtra(episodeId), episodeType)
            .flatMapObservable { episode ->
                if (episode.episodeId > 0L) {
                    // Only the title and contentId are set here, so the UI can show a header
                    // before any pass check finishes.
                    val contentInfo = ViewerWebtoonViewData.EpisodeInfo(episodeTitle = episode.episodeTitle, contentId = episode.contentId)
                    // concat subscribes to its parts in turn: the header, then the pass-free data,
                    // then the pass flow. That order fixes what the UI sees first. The filter
                    // after the concat removes only the UI_INFO_CHECK_FAILURE placeholder.
                    Observable.concat(
                        Observable.just(ViewerManagerViewState(uiState = ViewerManagerViewState.UiState.UI_DATA_CONTENT_ID, episodeInfo = contentInfo)),
                        Observable.just(episode.needVerify).flatMap { needVerify ->
                            if (needVerify) {
                                // The filter after the concat drops this state, so an episode that
                                // needs verification skips the pass-free load and goes straight to
                                // the adult and pass checks.
                                Observable.just(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_INFO_CHECK_FAILURE))
                            } else {
                                // Positional again: isEpisodeListClick lands in loadEpisodeData's
                                // isRetry, and isRestoreRunMode decides whether the episode info
                                // is copied with runModeType RUN.
                                loadEpisodeData(
                                    dataKey,
                                    ViewerWebtoonApiExtra(episodeId, viewer, nonce, stamp, isRetry, episode.contentId, readAgain, ticketType = ticketType),
                                    isEpisodeListClick, episode.isGidamoo, isRestoreRunMode
                                )
                            }
                        },
                        checkAdultAndLoadPass(
                            episode.adult, dataKey, episode.episodeId, episode.contentId, viewer, nonce,
                            stamp, isRetry, readAgain, ticketType, isAdult, isEpisodeListClick,
                            episode.isGidamoo, episode.isFree, isCommentShownChanged, isRestoreRunMode, isLoggedInForLike,
                            episodeType, isGard ?: false, passCheck, needShowContentInfo
                        )
                    ).filter { it.uiState != ViewerManagerViewState.UiState.UI_INFO_CHECK_FAILURE }
                } else {
                    val message = AppContextHolder.context.getString(R.string.error_server_toast)
                    Observable.just(
                        ViewerManagerViewState(
                            uiState = ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE,
                            errorInfo = ViewerManagerViewState.ErrorInfo(400, message, "")
                        )
                    )
                }
            }
            .flatMap { result ->
                Observable.create<ViewerManagerViewState> { emitter ->
                    if (result.episodePass == null) {
                        // States that carry an episodePass go out alone. Any other result gets
                        // UI_DATA_LOADING_END first. Example: a UI_DATA_CHANGED result comes out
                        // as LOADING_END, then DATA_CHANGED.
                        emitter.onNext(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING_END))
                    }
                    Logger.d("ViewerManagerUseCase:" + result.uiState)
                    emitter.onNext(result)
                    emitter.onComplete()
                }
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .onErrorReturn {
                // Any upstream error, including a failed getEpisode, ends the stream with one
                // failure state. The localized server-error text is used only when the throwable
                // has no message. Because startWith comes after, UI_DATA_LOADING is still emitted
                // first.
                val message = AppContextHolder.context.getString(R.string.error_server_toast)
                ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE, buildErrorInfo(it, message))
            }
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Stamps `from` onto the result and wraps it in UI_DATA_CHECK_USER. On error it builds a
     * CheckUserResult from 0L, false, "" plus the same contentId and from, so the subscriber gets
     * a UI_DATA_CHECK_USER state either way.
     */
    fun checkIsFirstPayUser(contentId: String, from: Int = 0): Flowable<ViewerManagerViewState> {
        return repo.checkIsFirstPayUser(contentId)
            .map {
                // This mutates the object the repository returned rather than a copy.
                it.from = from
                ViewerManagerViewState(uiState = ViewerManagerViewState.UiState.UI_DATA_CHECK_USER, checkUserResult = it)
            }
            .onErrorReturn {
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_CHECK_USER,
                    checkUserResult = CheckUserResult(0L, false, "", contentId, from)
                )
            }
            .toFlowable()
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * The dummy item 1 passes the filter only when the user is logged in at subscription time.
     * When logged out, the subscriber gets UI_DATA_LOADING and then completion, with no like state
     * at all.
     */
    fun checkLikeStatus(webtoonId: Long): Flowable<ViewerManagerViewState> {
        // Resolved from ServiceLocator on each call, not held as a field.
        val repository = ServiceLocator.getObj(MyKeepRepository2::class.java)
        return Observable.just(1)
            .filter { LoginManager.getInstance().isLogin }
            .flatMapSingle { repository.checkSubscription(webtoonId) }
            .map {
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_LIKE_STATE, collectViewData = ViewerWebtoonViewData.CollectViewData(
                        it.subscription, it.id)
                )
            }
            .onErrorReturn {
                // The code and type come from the error helpers. A missing message becomes an
                // empty string here, not buildErrorInfo's "error".
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_LIKE_STATE_FAIL,
                    errorInfo = ViewerManagerViewState.ErrorInfo(it.getErrorCode(), it.message ?: "", it.getErrorType())
                )
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Login is checked when the method is called, not when the stream is subscribed. Logged out
     * returns UI_NEED_LOGIN after UI_DATA_LOADING without calling the repository.
     */
    fun checkVelteViaPermission(): Flowable<ViewerManagerViewState> {
        if (LoginManager.getInstance().isLogin.not()) {
            return Flowable.just(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_NEED_LOGIN))
                .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING))
        }
        val repository = ServiceLocator.getObj(VelteViaRepository2::class.java)
        return repository.checkVelteViaPermission().map {
            // Permission needs both a NORMAL status and readingCheck true. Example: NORMAL with
            // readingCheck false gives UI_UGC_PERMISSION_FAIL. Only that fail path carries the
            // check result. The error path below carries none.
            if (it.status == VelteViaItem.UgcCheckResultViewData.CheckStatus.NORMAL && it.readingCheck) ViewerManagerViewState(ViewerManagerViewState.UiState.UI_UGC_PERMISSION)
            else ViewerManagerViewState(ViewerManagerViewState.UiState.UI_UGC_PERMISSION_FAIL, ugcCheckResultViewData = it)
        }
            .onErrorReturn { ViewerManagerViewState(uiState = ViewerManagerViewState.UiState.UI_UGC_PERMISSION_FAIL) }
            .toFlowable()
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * This goes through repo.clearCache. dataLoad's force path uses refreshData and clearCacheData
     * instead.
     */
    fun clearCache() {
        repo.clearCache()
    }

    /**
     * The ":alive" suffix keeps alive-file data in its own cache entry, apart from the episode
     * data stored under the plain key. The stream starts with UI_NO_ACTION rather than a loading
     * state.
     */
    fun dataLoadAlive(instanceKey: Long, episodeId: Long): Flowable<ViewerManagerViewState> {
        val cacheKey = repo.getRepoKey(episodeId.toString()) + ":alive"
        return repo.getAliveFileData(cacheKey, instanceKey, episodeId)
            .toObservable()
            .map { ViewerManagerViewState(uiState = ViewerManagerViewState.UiState.UI_DATA_LOADED_ALIVE_DATA, aliveInfo = it.filterIsInstance<ViewerWebtoonViewData.AliveInfo>().first()) }
            .toFlowable(BackpressureStrategy.BUFFER)
            .onErrorReturn {
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE_ALIVE,
                    errorInfo = buildErrorInfo(it)
                )
            }
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_NO_ACTION))
    }

    /**
     * Reads the current episode's info to find the neighbour in the requested direction, then
     * loads the neighbour's pass and data through loadAdjacentEpisodePass. Online, it fetches the
     * neighbour with getEpisode. Offline, LocalDbManager picks the next or previous downloaded
     * episode. Each output state without an episodePass is preceded by UI_DATA_LOADING_END.
     */
    fun dataLoadPrevNextEpisode(episodeId: Long, loadNext: Boolean = false, viewer: String = "",
        nonce: String = "", stamp: Long = 0, isRetry: Boolean = false,
        force: Boolean = false, readAgain: Boolean? = null,
        ticketType: TicketType? = null, isAdult: Boolean = false,
        internalType: ViewerType? = null, passCheck: Boolean? = null): Flowable<ViewerManagerViewState> {
        // Read once, so the Wi-Fi check and the offline branch below agree even if the setting
        // changes during the load.
        val isOffline = commonPref.isOffline
        // Unlike dataLoad there is no isConnected term. Online with wifiView on and no Wi-Fi
        // returns the warning even with no connection at all.
        if (isOffline.not() && commonPref.wifiView && NetworkMonitor.getInstance().isWifi.not()) {
            return Flowable.just(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_WARNING_NOT_ALLOW_MOBILE_NETWORK))
        }
        // Only refreshData runs here. Unlike dataLoad, clearCacheData is not called.
        if (force) {
            repo.refreshData()
        }
        val dataKey = repo.getRepoKey(episodeId.toString())
        // This extra carries no contentId. getEpisodeInfo finds the current episode through
        // dataKey and episodeId.
        val episodeKey = ViewerWebtoonApiExtra(episodeId, viewer, nonce, stamp, isRetry)
        return repo.getEpisodeInfo(dataKey, episodeKey)
            .flatMapObservable { currentEpisodeInfo ->
                val nextEpisodeId: Long
                // loadNext selects the direction: true moves to the next episode, false to the
                // previous one. An id <= 0 means there is no neighbour in that direction.
                if (loadNext) {
                    // Boundary case. If these states have a null episodePass, the later flatMap
                    // puts LOADING_END before each one. The subscriber would then see LOADING,
                    // LOADING_END, CLEAR_PREV_STATE, LOADING_END, LOADING_END, LOADING_END,
                    // NO_MORE_NEXT.
                    if (currentEpisodeInfo.nextEpisodeId <= 0L) {
                        return@flatMapObservable Observable.just(
                            ViewerManagerViewState(ViewerManagerViewState.UiState.UI_CLEAR_PREV_STATE),
                            ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING_END),
                            ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE_NO_MORE_NEXT)
                        )
                    }
                    nextEpisodeId = currentEpisodeInfo.nextEpisodeId
                } else {
                    // Same boundary handling as the next direction, ending with
                    // UI_DATA_LOAD_FAILURE_NO_MORE_PREV.
                    if (currentEpisodeInfo.prevEpisodeId <= 0L) {
                        return@flatMapObservable Observable.just(
                            ViewerManagerViewState(ViewerManagerViewState.UiState.UI_CLEAR_PREV_STATE),
                            ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING_END),
                            ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE_NO_MORE_PREV)
                        )
                    }
                    nextEpisodeId = currentEpisodeInfo.prevEpisodeId
                }
                // Offline, the neighbour comes from LocalDbManager by contentId, episodeNo and
                // region. nextEpisodeId from above is used only in the online branch.
                if (isOffline) {
                    // Offline reading moves only between downloaded episodes
                    (if (loadNext) {
                        LocalDbManager.getInstance().getNextDownloadedEpisode(currentEpisodeInfo.contentId, currentEpisodeInfo.episodeNo, RegionSettings.getRegion())
                    } else {
                        LocalDbManager.getInstance().getPrevDownloadedEpisode(currentEpisodeInfo.contentId, currentEpisodeInfo.episodeNo, RegionSettings.getRegion())
                    })
                        .map {
                            // The two trailing flags compare the database useType against the
                            // WAIT_FREE and FREE enum names, case-sensitively. Any other value
                            // sets both to false.
                            ViewerWebtoonViewData.EpisodeViewData(
                                it.episodeId, it.contentId, it.status, it.ageLimit, it.adult, it.readable,
                                it.useType.equals(UsedType.WAIT_FREE.name, ignoreCase = false),
                                it.useType.equals(UsedType.FREE.name, ignoreCase = false)
                            )
                        }
                        .toObservable()
                        .flatMap { episode ->
                            val repoKey = repo.getRepoKey(episode.episodeId.toString())
                            // Positional arguments: isAdult fills isChinaGuide, which decides
                            // whether adult verification runs, and passCheck fills isGard.
                            // episodeId is the current episode, used for the failure state's
                            // clickEpisodeId.
                            loadAdjacentEpisodePass(
                                repoKey, episode, episodeId, episode.episodeId, loadNext, isAdult,
                                viewer, nonce, stamp, isRetry, readAgain, ticketType, passCheck
                            )
                        }
                } else {
                    // The key is built from the neighbour's id, so its pass and data go into the
                    // neighbour's own cache entry, not the current episode's.
                    val nextRepoKey = repo.getRepoKey(nextEpisodeId.toString())
                    repo.getEpisode(ViewerWebtoonApiExtra(nextEpisodeId), internalType)
                        .toObservable()
                        .flatMap { episode ->
                            val contentInfo = ViewerWebtoonViewData.EpisodeInfo(episodeTitle = episode.episodeTitle, contentId = episode.contentId)
                            val contentIdState = Observable.just(
                                ViewerManagerViewState(uiState = ViewerManagerViewState.UiState.UI_DATA_CONTENT_ID, episodeInfo = contentInfo)
                            )
                            val passState = loadAdjacentEpisodePass(
                                nextRepoKey, episode, episodeId, nextEpisodeId, loadNext, isAdult,
                                viewer, nonce, stamp, isRetry, readAgain, ticketType, passCheck
                            )
                            // The neighbour's header state goes out before any of its pass states.
                            Observable.concat(contentIdState, passState)
                        }
                }
            }
            .flatMap { result ->
                Observable.create<ViewerManagerViewState> { emitter ->
                    if (result.episodePass == null) {
                        // Same rule as in dataLoad: results without an episodePass are preceded by
                        // UI_DATA_LOADING_END.
                        emitter.onNext(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING_END))
                    }
                    emitter.onNext(result)
                    emitter.onComplete()
                }
            }.toFlowable(BackpressureStrategy.BUFFER)
            .onErrorReturn {
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = buildErrorInfo(it)
                )
            }
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Keyed by contentId rather than episode id. firstOrNull lets a list with no EpisodeInfo still
     * emit UI_DATA_CHANGED, with a null episodeInfo, instead of failing.
     */
    fun dataLoadViewerTypeChanged(contentId: Long): Flowable<ViewerManagerViewState> {
        val cacheKey = repo.getRepoKey(contentId.toString())
        return repo.getDataWithToggleViewType(cacheKey, ViewerWebtoonApiExtra(contentId))
            .toObservable()
            .flatMap { viewDataList ->
                Observable.just(
                    ViewerManagerViewState(
                        uiState = ViewerManagerViewState.UiState.UI_DATA_CHANGED,
                        episodeInfo = viewDataList.filterIsInstance<ViewerWebtoonViewData.EpisodeInfo>().firstOrNull()
                    )
                )
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .onErrorReturn {
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = buildErrorInfo(it)
                )
            }
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_NO_ACTION))
    }

    /**
     * Asks the repository which episode sits at the first visible list position in run mode and
     * emits it as UI_DATA_SYNC_FOR_RUN_MODE, after a leading UI_NO_ACTION.
     */
    fun dataSyncForRunMode(contentId: Long, episodeId: Long, firstVisibleItemPosition: Int): Flowable<ViewerManagerViewState> {
        return repo.getEpisodeInfoByPosition(contentId, episodeId, firstVisibleItemPosition)
            .toObservable()
            .map { ViewerManagerViewState(uiState = ViewerManagerViewState.UiState.UI_DATA_SYNC_FOR_RUN_MODE, episodeInfo = it) }
            .toFlowable(BackpressureStrategy.BUFFER)
            .onErrorReturn {
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = buildErrorInfo(it)
                )
            }
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_NO_ACTION))
    }

    /**
     * The cache key is built from contentId. The repository gets both visible positions, and
     * isViewerTypeChanged is echoed in the emitted state so the UI can tell a type switch from a
     * plain run-mode toggle.
     */
    fun runModeChange(contentId: Long, episodeId: Long, isRunMode: Boolean,
        firstVisibleItemPosition: Int, lastVisibleItemPosition: Int, isViewerTypeChanged: Boolean = false): Flowable<ViewerManagerViewState> {
        val cacheKey = repo.getRepoKey(contentId.toString())
        return repo.getEpisodeInfoWithRunModeChange(cacheKey, contentId, episodeId, isRunMode, firstVisibleItemPosition, lastVisibleItemPosition, isViewerTypeChanged)
            .toObservable()
            .map {
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_RUN_MODE_CHANGED, episodeInfo = it, isViewerTypeChanged = isViewerTypeChanged)
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .onErrorReturn {
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = buildErrorInfo(it)
                )
            }
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_NO_ACTION))
    }

    /**
     * Same source and ":alive" key as dataLoadAlive. Only the success state differs
     * (UI_SHARE_ALIVE), and the missing-AliveInfo case fails the same way.
     */
    fun shareAlive(instanceKey: Long, episodeId: Long): Flowable<ViewerManagerViewState> {
        val cacheKey = repo.getRepoKey(episodeId.toString()) + ":alive"
        return repo.getAliveFileData(cacheKey, instanceKey, episodeId)
            .toObservable()
            .map { ViewerManagerViewState(uiState = ViewerManagerViewState.UiState.UI_SHARE_ALIVE, aliveInfo = it.filterIsInstance<ViewerWebtoonViewData.AliveInfo>().first()) }
            .toFlowable(BackpressureStrategy.BUFFER)
            .onErrorReturn {
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE_ALIVE,
                    errorInfo = buildErrorInfo(it)
                )
            }
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_NO_ACTION))
    }

    /**
     * Reads the cached episode info by episode key and emits it as UI_SHARE_EPISODE, after a
     * leading UI_NO_ACTION.
     */
    fun shareEpisode(episodeId: Long): Flowable<ViewerManagerViewState> {
        val cacheKey = repo.getRepoKey(episodeId.toString())
        val episodeKey = ViewerWebtoonApiExtra(episodeId)
        return repo.getEpisodeInfo(cacheKey, episodeKey)
            .toObservable()
            .map { ViewerManagerViewState(uiState = ViewerManagerViewState.UiState.UI_SHARE_EPISODE, episodeInfo = it) }
            .toFlowable(BackpressureStrategy.BUFFER)
            .onErrorReturn {
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = buildErrorInfo(it)
                )
            }
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_NO_ACTION))
    }

    /**
     * Login is checked when called. On success, the state's subscription mirrors the requested
     * `liked` value and its id comes from the repository result.
     */
    fun updateLikeStatus(nodeId: Long, liked: Boolean): Flowable<ViewerManagerViewState> {
        if (LoginManager.getInstance().isLogin.not()) {
            return Flowable.just(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_NEED_LOGIN))
                .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING))
        }
        return ServiceLocator.getObj(MyKeepRepository2::class.java).updateLikeStatus(nodeId, liked)
            .map {
                // Posted inside map, so the FollowStatusState event goes out only after a
                // successful update, before the state is emitted.
                RxBus.post(FollowStatusState())
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_CHANGED_LIKE_STATUS,
                    collectViewData = ViewerWebtoonViewData.CollectViewData(subscription = liked, id = it)
                )
            }
            .onErrorReturn {
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_CHANGED_LIKE_FAILURE,
                    errorInfo = ViewerManagerViewState.ErrorInfo(it.getErrorCode(), it.message ?: "", it.getErrorType())
                )
            }
            .toFlowable()
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_LICK_START))
    }

    /**
     * Login is checked when called. Any failure gives UI_PASS_AT_ONCE_FAIL with no error details
     * attached.
     */
    fun passAtOnce(ticketIds: List<Long>, ticketType: TicketType): Flowable<ViewerManagerViewState> {
        if (LoginManager.getInstance().isLogin.not()) {
            return Flowable.just(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_NEED_LOGIN))
                .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING))
        }
        return repo.passAtOnce(ticketIds, ticketType)
            .map {
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_PASS_AT_ONCE_SUCCESS, passAtOnceResult = it)
            }
            .onErrorReturn {
                ViewerManagerViewState(uiState = ViewerManagerViewState.UiState.UI_PASS_AT_ONCE_FAIL)
            }
            .toFlowable()
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Builds the home-page viewer list for a content. When local read history and a cached image
     * both exist, it builds from those. Otherwise it loads from the network through
     * loadHomeViewerData. Both paths append next-episode links and a footer. The last map splits
     * out the EpisodeInfo and emits the rest as viewerData in UI_DATA_CHANGED.
     */
    fun loadHomeViewerData2(contentId: String): Flowable<ViewerManagerViewState> {
        // contentId.toLong() runs right away in the method body, so a non-numeric id throws here
        // before any Flowable exists. A database error is replaced by a history with null
        // episodes, which sends the flow to the network path.
        return LocalDbManager.getInstance().selectReadHistoryContentById(contentId.toLong(), RegionSettings.getRegion())
            .onErrorReturn {
                val region = RegionSettings.getRegion()
                ContentWithEpisodes(DbContentReadHistory(0L, region, ""), null)
            }
            .toObservable()
            .flatMap { content ->
                val episodes = content.episodes
                // This lookup runs synchronously inside flatMap, on whatever thread delivers the
                // history.
                val viewerCacheEpisodeImage = LocalDbManager.getInstance().getViewerCacheEpisodeImage(contentId.toLong())
                if (episodes != null && viewerCacheEpisodeImage != null) {
                    val fileCount = episodes.fileCount
                    val position = episodes.position
                    // Progress is counted only when both counts are non-zero and the position does
                    // not pass the file count. Example: position 10 of 40 gives 0.25. Position 50
                    // of 40, or position 0, gives 0.
                    val progress = if (fileCount != 0 && position != 0 && fileCount >= position) position.toFloat() / fileCount else 0.0f
                    val historyItem = HomeListItem.EpisodeItem(
                        episodes.episodeId.toString(), episodes.contentImageUrl, episodes.episodeTitle,
                        readProgress = progress
                    )
                    val lastImage = ViewerWebtoonViewData.EpisodeImage(
                        viewerCacheEpisodeImage.episodeId, viewerCacheEpisodeImage.contentId, viewerCacheEpisodeImage.imageId,
                        viewerCacheEpisodeImage.imageWidth, viewerCacheEpisodeImage.imageHeight, viewerCacheEpisodeImage.aid,
                        viewerCacheEpisodeImage.zid, viewerCacheEpisodeImage.url, viewerCacheEpisodeImage.remoteUrl
                    )
                    val episodeHistory = HomeViewerNext(contentId, episodes.episodeId.toString(), cacheEpisodeInfo = historyItem, episodeImage = lastImage)
                    // Emits the history entry once. flatMapSingle then puts the next-episode links
                    // and footer after it, so the history stays first in the list.
                    Observable.create<HomeViewerNext> {
                        it.onNext(episodeHistory)
                        it.onComplete()
                    }.flatMapSingle<List<ViewerWebtoonViewData>> { history ->
                        loadNextEpisodeLinks(contentId, episodes.episodeId).map {
                            val list = mutableListOf<ViewerWebtoonViewData>()
                            list.add(history)
                            list.addAll(it)
                            list
                        }
                    }
                } else {
                    // The first() call throws when the network list has no EpisodeInfo. That
                    // surfaces as UI_DATA_LOAD_FAILURE through the onErrorReturn below.
                    loadHomeViewerData(contentId).flatMapSingle<List<ViewerWebtoonViewData>> { viewDataList ->
                        val viewerData = mutableListOf<ViewerWebtoonViewData>()
                        val episodeInfo = viewDataList.filterIsInstance<ViewerWebtoonViewData.EpisodeInfo>().first()
                        viewerData.addAll(viewDataList)
                        loadNextEpisodeLinks(contentId, episodeInfo.episodeId).map {
                            viewerData.addAll(it)
                            viewerData
                        }
                    }
                }
            }
            .map { viewDataList ->
                val episodeInfo = viewDataList.filterIsInstance<ViewerWebtoonViewData.EpisodeInfo>().firstOrNull()
                // The filter keeps the remaining items in their original order.
                val otherList = viewDataList.filter { it !is ViewerWebtoonViewData.EpisodeInfo }
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_CHANGED,
                    episodeInfo = episodeInfo,
                    viewerData = otherList
                )
            }
            .toFlowable(BackpressureStrategy.BUFFER)
            .onErrorReturn { ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE) }
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Emits UI_DATA_LOAD_LAST_READ carrying the content's episode list, after a leading loading
     * state.
     */
    fun loadReadableEpisodeList(contentId: String): Flowable<ViewerManagerViewState> {
        val repository = ServiceLocator.getObj(HomeEpisodeRepository::class.java)
        // On error the state carries no episode list.
        return repository.getEpisodeList(HomeEpisodeExtraData(contentId))
            .map { ViewerManagerViewState(uiState = ViewerManagerViewState.UiState.UI_DATA_LOAD_LAST_READ, episodeList = it) }
            .onErrorReturn { ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOAD_LAST_READ) }
            .toFlowable()
            .startWith(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Sets showShareDialog on the returned data itself. There is no startWith, so the first
     * emission is already the result or the failure.
     */
    fun loadWebtoonInfo(contentId: String, dataShowShareDialog: Boolean = false): Flowable<ViewerManagerViewState> {
        return repo.getWebtoonInfo(contentId)
            .map {
                it.showShareDialog = dataShowShareDialog
                ViewerManagerViewState(uiState = ViewerManagerViewState.UiState.UI_SHARE_DATA, shareViewData = it)
            }
            .onErrorReturn {
                // Failure still emits a default ShareViewData, so subscribers never get a null
                // shareViewData in the fail state.
                it.printStackTrace()
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_SHARE_DATA_FAIL,
                    shareViewData = ViewerWebtoonViewData.ShareViewData()
                )
            }
            .toFlowable()
    }

    private fun buildErrorInfo(
        throwable: Throwable,
        defaultMessage: String = "error"
    ): ViewerManagerViewState.ErrorInfo {
        // Example: an exception with a null message gives ErrorInfo(code, defaultMessage, type).
        // The code and type come from getErrorCode and getErrorType.
        return ViewerManagerViewState.ErrorInfo(throwable.getErrorCode(), throwable.message ?: defaultMessage, throwable.getErrorType())
    }

    private fun loadNextEpisodeLinks(contentId: String, episodeId: Long): Single<List<ViewerWebtoonViewData>> {
        // On error a default EpisodeInfo takes the place of the result, so this Single does not
        // fail.
        return repo.getEpisodeLinks(ViewerWebtoonApiExtra(episodeId = episodeId, contentId = contentId.toLong()))
            .onErrorReturn { ViewerWebtoonViewData.EpisodeInfo() }
            .map { nextEpisode ->
                val viewerData = mutableListOf<ViewerWebtoonViewData>()
                // Only exactly -1 suppresses the next-episode card. An id of 123 yields
                // [HomeViewerNext for "123", footer], while -1 yields [footer]. The footer is
                // appended in every case.
                if (nextEpisode.nextEpisodeId != -1L) {
                    viewerData.add(
                        HomeViewerNext(
                            contentId, nextEpisode.nextEpisodeId.toString(),
                            HomeListItem.EpisodeItem(nextEpisode.nextEpisodeId.toString(), nextEpisode.nextEpisodeImageUrl, nextEpisode.nextEpisodeTitle)
                        )
                    )
                }
                viewerData.add(ViewerWebtoonViewData.FooterViewData("localFooter"))
                viewerData
            }
    }

    /**
     * Fetches the compact content data, ensures the episode info, and adds the content info if
     * needed. It then emits UI_DATA_CHANGED directly for locally sourced data, or starts the image
     * download first for everything else. isPassUsed flows through to startImageDownload as
     * isTicketUsed.
     */
    private fun loadCompactContentData(
        repoKey: String,
        episodeId: Long,
        contentId: Long,
        isRetry: Boolean,
        isRunMode: Boolean,
        isPassUsed: Boolean
    ): Observable<ViewerManagerViewState> {
        // The first element of type EpisodeInfo is needed below. Its first() call fails the stream
        // when the list has none.
        return repo.getDataWithCompactContent(repoKey, ViewerWebtoonApiExtra(episodeId = episodeId, contentId = contentId))
            .flatMap { ensureEpisodeInfo(repoKey, episodeId, isRunMode, it) }
            .flatMap { dataList ->
                val episodeInfo = dataList.filterIsInstance<ViewerWebtoonViewData.EpisodeInfo>().first()
                // The mapping discards addContentInfoIfNeed's result and passes the original list
                // on.
                repo.addContentInfoIfNeed(episodeInfo).map { dataList }
            }
            .flatMapObservable { dataList ->
                if (isRunMode) {
                    repo.getRunModeEpisodeInfo(repoKey, episodeId)
                }
                val episodeInfo = dataList.filterIsInstance<ViewerWebtoonViewData.EpisodeInfo>().first()
                // Locally sourced episode data is emitted as it is, and no download is requested.
                if (episodeInfo.isFromLocal) {
                    Logger.d("ViewerManageUseCase:\u4ece\u6570\u636e\u5e93\u83b7\u53d6\u7684\u6570\u636e\u4fe1\u606f")
                    Observable.create<ViewerManagerViewState> {
                        // In run mode a copy with runModeType RUN is emitted, and the object in
                        // dataList keeps its own runModeType.
                        it.onNext(
                            ViewerManagerViewState(
                                uiState = ViewerManagerViewState.UiState.UI_DATA_CHANGED,
                                episodeInfo = if (isRunMode) episodeInfo.copy(runModeType = RunModeType.RUN) else episodeInfo
                            )
                        )
                        it.onComplete()
                    }
                } else {
                    Logger.d("ViewerManageUseCase:\u5f00\u542f\u4e00\u4e2a\u4e0b\u8f7d\u4efb\u52a1")
                    // Anything not from local storage goes through startImageDownload, which
                    // requests the images before emitting UI_DATA_CHANGED.
                    startImageDownload(dataList, isRetry, isRunMode, isPassUsed)
                }
            }
    }

    private fun ensureEpisodeInfo(
        repoKey: String,
        episodeId: Long,
        isRunMode: Boolean,
        dataList: List<ViewerWebtoonViewData>
    ): Single<List<ViewerWebtoonViewData>> {
        // Whatever saveEpisodeInfoIfRunMode returns replaces dataList for every later step of
        // loadCompactContentData.
        return repo.callEnsureEpisodeInfo(repoKey, ViewerWebtoonApiExtra(episodeId), isRunMode)
            .flatMap { episodeInfo ->
                Logger.d("ViewerManageUseCase:callEnsureEpisodeInfo:$episodeInfo")
                repo.saveEpisodeInfoIfRunMode(episodeInfo, dataList)
            }
    }

    /**
     * Picks the UI state shown when the episode could not be opened with a pass.
     */
    private fun getPassUiState(episodePass: ViewerWebtoonViewData.EpisodePass): ViewerManagerViewState.UiState {
        // New-pass flow. Already-rented types give UI_PASS_RENTED. Otherwise it is UI_PASS_BUY
        // when no ticket is usable and UI_PASS_CHOOSE when one is. Missing popup data or a missing
        // ticket list count as no usable ticket. Example: an expired rental plus a GIFT with
        // receiveFreeCount 2 gives CHOOSE, while an empty list gives BUY. Without the setting, the
        // choice is left to EpisodePassUiStateMapper.
        return if (AppSettings.useViewerNewPass()) {
            val noUsableTicket = episodePass.viewerPopupData?.viewerTicketList?.none { ticket ->
                ticket.isAlive || (ticket.type == TicketType.GIFT && ticket.receiveFreeCount > 0)
            } ?: true
            when (episodePass.episodePassType) {
                UseCheckResult.ALREADY_RENTED, UseCheckResult.ALREADY_RENTED_EXCLUDED_EPISODE ->
                    ViewerManagerViewState.UiState.UI_PASS_RENTED
                else -> if (noUsableTicket) ViewerManagerViewState.UiState.UI_PASS_BUY else ViewerManagerViewState.UiState.UI_PASS_CHOOSE
            }
        } else {
            EpisodePassUiStateMapper.getEpisodePassFailureUiState(episodePass)
        }
    }

    private fun loadEpisodeData(
        repoKey: String,
        extra: ViewerWebtoonApiExtra,
        isRetry: Boolean,
        isGidamoo: Boolean,
        isRunMode: Boolean
    ): Observable<ViewerManagerViewState> {
        return repo.getData(repoKey, extras = extra).toObservable().map {
            // An empty list fails with ApiException. A first element that is not an EpisodeInfo
            // fails the cast. Both errors reach the caller's onErrorReturn.
            val data = it.firstOrNull() ?: throw ApiException("data is null")
            val episodeInfo = data as ViewerWebtoonViewData.EpisodeInfo
            // This state carries isGidamoo so the UI can act on it before any pass result arrives.
            ViewerManagerViewState(
                uiState = ViewerManagerViewState.UiState.UI_DATA_CHANGED_WITHOUT_PASS,
                episodeInfo = if (isRunMode) episodeInfo.copy(runModeType = RunModeType.RUN) else episodeInfo,
                isGidamoo = isGidamoo
            )
        }
    }

    /**
     * Calls getDataWithEpisodeLinks, then discards its result and runs loadCompactContentData.
     * isWaitFreePass and isChinaThirdGuide affect only the first call.
     */
    private fun loadDataWithEpisodeLinks(
        repoKey: String,
        episodeId: Long,
        contentId: Long,
        isRetry: Boolean,
        isWaitFreePass: Boolean,
        isRunMode: Boolean,
        isChinaThirdGuide: Boolean,
        isPassUsed: Boolean,
        isReload: Boolean = false
    ): Observable<ViewerManagerViewState> {
        return repo.getDataWithEpisodeLinks(repoKey, ViewerWebtoonApiExtra(episodeId = episodeId, contentId = contentId), isWaitFreePass, isChinaThirdGuide)
            .toObservable()
            .flatMap { loadCompactContentData(repoKey, episodeId, contentId, isRetry, isRunMode, isPassUsed) }
    }

    /**
     * Asks for the pass with passCheck true. When the pass is granted, it emits the success state
     * and then the full data. When refused, it emits UI_DATA_NO_PASS_CONTENT and a failure state,
     * then preview data unless the failure is stop-sale. Any error becomes UI_DATA_LOAD_FAILURE.
     */
    private fun loadEpisodePass(
        repoKey: String,
        episodeId: Long,
        contentId: Long,
        type: String = "",
        nonce: String = "",
        timestamp: Long = 0L,
        isViewer: Boolean = false,
        isNext: Boolean? = null,
        ticketType: TicketType? = null,
        isRetry: Boolean,
        isGidamoo: Boolean,
        isWaitFreePass: Boolean,
        isRunMode: Boolean,
        isChinaThirdGuide: Boolean,
        isGard: Boolean? = null,
        isIterator: Boolean = false,
        isViewRefresh: Boolean = false
    ): Observable<ViewerManagerViewState> {
        // A null isGard becomes false here. loadPrevNextEpisodePass turns null into true instead.
        val gard = isGard ?: false
        return repo.getEpisodePassV2(
            ViewerWebtoonApiExtra(
                episodeId = episodeId, contentId = contentId, readAgain = isNext, passCheck = true,
                ticketType = ticketType, needSkipCheck = gard,
                forcePassCheck = isIterator, needShowContentInfo = isViewRefresh
            )
        ).toObservable()
            .flatMap { episodePass ->
                if (episodePass.pass) {
                    Logger.d("ViewerManagerUseCash:getEpisodePass:pass")
                    // concat makes the pass success state arrive before any data state. The whole
                    // sequence is subscribed on the computation scheduler.
                    Observable.concat(
                        Observable.just(
                            ViewerManagerViewState(
                                uiState = EpisodePassUiStateMapper.getEpisodePassSuccessUiState(episodePass),
                                episodePass = episodePass
                            )
                        ),
                        repo.getData(
                            repoKey,
                            extras = ViewerWebtoonApiExtra(episodeId, type, nonce, timestamp, isViewer, contentId, isNext, ticketType = ticketType)
                        ).toObservable()
                            .flatMap {
                                // isPassUsed is true only for the four USE_ pass types. Example:
                                // ALREADY_RENTED gives false, so the later UI_DATA_CHANGED carries
                                // isTicketUsed false.
                                loadDataWithEpisodeLinks(
                                    repoKey, episodeId, contentId, isRetry, isWaitFreePass, isRunMode, isChinaThirdGuide,
                                    listOf(
                                        UseCheckResult.USE_POSSESSION, UseCheckResult.USE_RENTAL,
                                        UseCheckResult.USE_WAIT_FOR_FREE, UseCheckResult.USE_GIFT
                                    ).contains(episodePass.episodePassType)
                                )
                            }
                    ).subscribeOn(DelegatingSchedulerProvider.getInstance().computation())
                } else {
                    // needLogin is false, so buildPassFailureState chooses by errorCode (401,
                    // 5000) or else by getPassUiState. The popup data is then copied onto the
                    // result.
                    val failureViewState = buildPassFailureState(
                        episodeId, episodePass, isRetry = isRetry, isGidamoo = isGidamoo, needLogin = false
                    ).copy(viewerPopupViewData = episodePass.viewerPopupData)
                    // Emits UI_DATA_NO_PASS_CONTENT with the popup data first, then the specific
                    // failure state.
                    val failureObservable = Observable.create<ViewerManagerViewState> {
                        it.onNext(
                            ViewerManagerViewState(
                                uiState = ViewerManagerViewState.UiState.UI_DATA_NO_PASS_CONTENT,
                                viewerPopupViewData = episodePass.viewerPopupData
                            )
                        )
                        Log.e("TAG", "\u89e3\u9501\u5931\u8d25:" + failureViewState.uiState + "  " + failureViewState)
                        it.onNext(failureViewState)
                        it.onComplete()
                    }
                    // For stop-sale only the two failure states go out, and no preview data is
                    // loaded.
                    if (failureViewState.uiState == ViewerManagerViewState.UiState.UI_PASS_STOP_SALE) {
                        failureObservable
                    } else {
                        // For other failures, preview data is fetched with loadPreData true and
                        // isPassUsed false. Every state it produces is marked isPreData.
                        Observable.concat(
                            failureObservable,
                            repo.getData(
                                repoKey,
                                extras = ViewerWebtoonApiExtra(episodeId, type, nonce, timestamp, isViewer, contentId, isNext, ticketType = ticketType, loadPreData = true)
                            ).toObservable()
                                .flatMap {
                                    loadDataWithEpisodeLinks(repoKey, episodeId, contentId, isRetry, isWaitFreePass, isRunMode, isChinaThirdGuide, false)
                                }
                                .map {
                                    // isPreData is set by mutating the state object that is
                                    // emitted.
                                    it.isPreData = true
                                    it
                                }
                        ).subscribeOn(DelegatingSchedulerProvider.getInstance().computation())
                    }
                }
            }
            .onErrorReturn { ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE, buildErrorInfo(it)) }
    }

    /**
     * Decides whether the pass may be requested. The caller's isAdult arrives as isOrderCoin,
     * while isAdult here is the episode's own adult flag. Checks run in order: login for paid
     * episodes, then adult verification, then loadEpisodePass.
     */
    private fun checkAdultAndLoadPass(
        isAdult: Boolean,
        repoKey: String,
        episodeId: Long,
        contentId: Long,
        type: String,
        nonce: String,
        timestamp: Long,
        isViewer: Boolean,
        isNext: Boolean?,
        ticketType: TicketType?,
        isOrderCoin: Boolean,
        isRetry: Boolean,
        isGidamoo: Boolean,
        isFree: Boolean,
        isWaitFreePass: Boolean,
        isRunMode: Boolean,
        isChinaThirdGuide: Boolean,
        episodeType: ViewerType?,
        isGard: Boolean?,
        isIterator: Boolean,
        isViewRefresh: Boolean
    ): Observable<ViewerManagerViewState> {
        // A paid, non-adult episode with no login fails at once as UI_PASS_NEED_LOGIN, built with
        // an empty EpisodePass and no direction.
        if (!isAdult && !isFree && !LoginManager.getInstance().isLogin) {
            return Observable.just(
                buildPassFailureState(
                    episodeId, ViewerWebtoonViewData.EpisodePass(),
                    isRetry = isRetry, isGidamoo = isGidamoo, needLogin = true
                )
            )
        }
        if (isAdult && !isOrderCoin) {
            // This parses as (not Korea and free) or logged in. Example: Korea, free and logged
            // out gives UI_ADULT_CONTENT_NEED_LOGIN, while outside Korea, free and logged out
            // still runs verifyAdultContent.
            if (!RegionSettings.isKorea() && isFree || LoginManager.getInstance().isLogin) {
                return LoginManager.getInstance().verifyAdultContent(contentId)
                    .toObservable()
                    .flatMap {
                        when (it) {
                            // This call forwards the caller's isGard, isIterator and
                            // isViewRefresh, as the non-adult path below does.
                            LoginManager.AdultStatus.ADULT -> loadEpisodePass(
                                repoKey, episodeId, contentId, type, nonce, timestamp, isViewer, isNext, ticketType,
                                isRetry, isGidamoo, isWaitFreePass, isRunMode, isChinaThirdGuide, isGard, isIterator, isViewRefresh
                            )
                            // Only ADULT goes on to the pass request. Every other status ends the
                            // flow with a single state.
                            LoginManager.AdultStatus.NO_ADULT ->
                                Observable.just(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_USER_VERIFY_NO_ADULT))
                            LoginManager.AdultStatus.NEED_VERIFICATION ->
                                Observable.just(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_USER_VERIFY_NEED_VERIFICATION))
                            LoginManager.AdultStatus.NEED_LOGIN ->
                                Observable.just(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_NEED_LOGIN))
                        }
                    }
            }
            return Observable.just(
                ViewerManagerViewState(uiState = ViewerManagerViewState.UiState.UI_ADULT_CONTENT_NEED_LOGIN)
            )
        }
        // Reached by non-adult episodes that are free or logged in, and by adult episodes when
        // isOrderCoin is true, so those skip adult verification.
        return loadEpisodePass(
            repoKey, episodeId, contentId, type, nonce, timestamp, isViewer, isNext, ticketType,
            isRetry, isGidamoo, isWaitFreePass, isRunMode, isChinaThirdGuide, isGard, isIterator, isViewRefresh
        )
    }

    /**
     * The work is deferred: the download request and the emission happen only on subscription, on
     * the subscribing thread. A list with no EpisodeInfo makes first() throw, and
     * Observable.create turns that throw into onError.
     */
    private fun startImageDownload(
        viewDataList: List<ViewerWebtoonViewData>,
        isRetry: Boolean,
        isRunMode: Boolean = false,
        isPassUsed: Boolean = false
    ): Observable<ViewerManagerViewState> {
        return Observable.create {
            val episodeInfo = viewDataList.filterIsInstance<ViewerWebtoonViewData.EpisodeInfo>().first()
            // Image URLs keep list order, so the download controller receives them in page order.
            val urls = viewDataList.filterIsInstance<ViewerWebtoonViewData.EpisodeImage>().map { image -> image.url }
            Logger.d("ViewerManageUseCase:getImageDownloadJob:\u5f00\u59cb\u51c6\u5907\u4e0b\u8f7d\u4efb\u52a1")
            // The download is requested before the state is emitted, so UI_DATA_CHANGED always
            // follows the request.
            DownloadController.getInstance().requestViewerDownload(episodeInfo.contentId, episodeInfo.episodeId, urls)
            it.onNext(
                ViewerManagerViewState(
                    uiState = ViewerManagerViewState.UiState.UI_DATA_CHANGED,
                    episodeInfo = if (isRunMode) episodeInfo.copy(runModeType = RunModeType.RUN) else episodeInfo,
                    isTicketUsed = isPassUsed
                )
            )
            it.onComplete()
        }
    }

    /**
     * Priority: needLogin first, then errorCode 401, then 5000, then getPassUiState. Every branch
     * except 401 carries the pass, the direction flags, isGidamoo and clickEpisodeId. The 401
     * branch reports only ErrorInfo, whose third field is the pass type name or an empty string.
     */
    private fun buildPassFailureState(
        episodeId: Long,
        episodePass: ViewerWebtoonViewData.EpisodePass,
        direction: EpisodeDirection = EpisodeDirection.CURRENT,
        isRetry: Boolean,
        isGidamoo: Boolean,
        needLogin: Boolean
    ): ViewerManagerViewState {
        return if (needLogin) {
            ViewerManagerViewState(
                uiState = ViewerManagerViewState.UiState.UI_PASS_NEED_LOGIN,
                episodePass = episodePass,
                isCheckTargetPrev = direction == EpisodeDirection.PREV,
                isCheckTargetNext = direction == EpisodeDirection.NEXT,
                isGidamoo = isGidamoo,
                clickEpisodeId = episodeId
            )
        } else if (episodePass.errorCode == 401) {
            ViewerManagerViewState(
                uiState = ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE,
                errorInfo = ViewerManagerViewState.ErrorInfo(
                    episodePass.errorCode,
                    episodePass.message ?: "error",
                    episodePass.episodePassType?.name ?: ""
                )
            )
        } else if (episodePass.errorCode == 5000) {
            ViewerManagerViewState(
                uiState = ViewerManagerViewState.UiState.UI_PASS_LATEST_EXPIRED_TICKET_RENTAL_IN_OFFLINE,
                episodePass = episodePass,
                isCheckTargetPrev = direction == EpisodeDirection.PREV,
                isCheckTargetNext = direction == EpisodeDirection.NEXT,
                isGidamoo = isGidamoo,
                clickEpisodeId = episodeId
            )
        } else {
            ViewerManagerViewState(
                uiState = getPassUiState(episodePass),
                episodePass = episodePass,
                isCheckTargetPrev = direction == EpisodeDirection.PREV,
                isCheckTargetNext = direction == EpisodeDirection.NEXT,
                isGidamoo = isGidamoo,
                clickEpisodeId = episodeId
            )
        }
    }

    /**
     * Takes the first WebtoonInfo and PromotionInfo from the home repository, either of which may
     * be null, and wraps them in one HomeViewerEpisodeInfo. videos is null when there is no
     * promotion.
     */
    private fun loadHomeInfo(contentId: String): Single<List<ViewerWebtoonViewData>> {
        val viewerData = mutableListOf<ViewerWebtoonViewData>()
        val homeRepository = ServiceLocator.getObj(HomeWebtoonRepository::class.java)
        return homeRepository.getData(homeRepository.getRepoKey(contentId), extras = contentId).map { homeInfo ->
            val contentInfo = homeInfo.filterIsInstance<HomeWebtoonViewData.WebtoonInfo>().firstOrNull()
            val videoData = homeInfo.filterIsInstance<HomeWebtoonViewData.PromotionInfo>().firstOrNull()
            viewerData.add(HomeViewerEpisodeInfo(contentId, contentInfo, videoData?.videos))
            viewerData
        }
    }

    private fun loadHomeViewerData(contentId: String): Observable<List<ViewerWebtoonViewData>> {
        // The nonce is 30 random letters and digits drawn from nonceRandom. time is the current
        // epoch milliseconds.
        val nonce = RandomStringUtils.random(30, 0, 0, true, true, null, nonceRandom)
        val time = Date().time
        val contentIdValue = contentId.toLong()
        // Episode id 0 with a contentId, so the repository picks the episode. After the download
        // is started, the output list is the EpisodeInfo if present, then the home info, then the
        // images. Other item types from the repository list are dropped.
        return repo.loadHomeViewerData(
            ViewerWebtoonApiExtra(
                0L, "AES_CBC_WEBP", nonce, time, false, contentIdValue, false,
                ticketType = null, loadPreData = true
            )
        ).toObservable()
            .flatMap { viewerList -> startImageDownload(viewerList, false).map { viewerList } }
            .flatMap { viewDataList ->
                val episodeInfo = viewDataList.filterIsInstance<ViewerWebtoonViewData.EpisodeInfo>().firstOrNull()
                val imageList = viewDataList.filterIsInstance<ViewerWebtoonViewData.EpisodeImage>()
                val viewerData = mutableListOf<ViewerWebtoonViewData>()
                loadHomeInfo(contentId).map {
                    if (episodeInfo != null) {
                        viewerData.add(episodeInfo)
                    }
                    viewerData.addAll(it)
                    viewerData.addAll(imageList)
                    viewerData
                }.toObservable()
            }
    }

    // Shared by the offline and online prev/next paths: checks login and adult verification before loading the pass
    private fun loadAdjacentEpisodePass(
        repoKey: String,
        episode: ViewerWebtoonViewData.EpisodeViewData,
        currentEpisodeId: Long,
        targetEpisodeId: Long,
        isNextEpisode: Boolean,
        isChinaGuide: Boolean,
        type: String,
        nonce: String,
        timestamp: Long,
        isViewer: Boolean,
        isNext: Boolean?,
        ticketType: TicketType?,
        isGard: Boolean?
    ): Observable<ViewerManagerViewState> {
        // Same login gate as checkAdultAndLoadPass, but the failure records the direction and the
        // current episode's id.
        if (!episode.adult && !episode.isFree && !LoginManager.getInstance().isLogin) {
            return Observable.just(
                buildPassFailureState(
                    currentEpisodeId, ViewerWebtoonViewData.EpisodePass(),
                    if (isNextEpisode) EpisodeDirection.NEXT else EpisodeDirection.PREV,
                    false, episode.isGidamoo, true
                )
            )
        }
        // Unlike checkAdultAndLoadPass there is no region or free exception. A logged-out user on
        // an adult episode gets UI_ADULT_CONTENT_NEED_LOGIN with the direction flags set.
        if (episode.adult && !isChinaGuide) {
            if (!LoginManager.getInstance().isLogin) {
                return Observable.just(
                    ViewerManagerViewState(
                        uiState = ViewerManagerViewState.UiState.UI_ADULT_CONTENT_NEED_LOGIN,
                        isCheckTargetPrev = !isNextEpisode,
                        isCheckTargetNext = isNextEpisode
                    )
                )
            }
            return LoginManager.getInstance().verifyAdultContent(episode.contentId)
                .toObservable()
                .flatMap {
                    when (it) {
                        LoginManager.AdultStatus.ADULT -> loadPrevNextEpisodePass(
                            repoKey, episode, currentEpisodeId, targetEpisodeId, isNextEpisode,
                            type, nonce, timestamp, isViewer, isNext, ticketType, isGard
                        )
                        LoginManager.AdultStatus.NO_ADULT ->
                            Observable.just(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_USER_VERIFY_NO_ADULT))
                        LoginManager.AdultStatus.NEED_VERIFICATION ->
                            Observable.just(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_USER_VERIFY_NEED_VERIFICATION))
                        LoginManager.AdultStatus.NEED_LOGIN ->
                            Observable.just(ViewerManagerViewState(ViewerManagerViewState.UiState.UI_NEED_LOGIN))
                    }
                }
        }
        // Non-adult episodes that pass the login gate, and adult ones when isChinaGuide is true,
        // skip verification.
        return loadPrevNextEpisodePass(
            repoKey, episode, currentEpisodeId, targetEpisodeId, isNextEpisode,
            type, nonce, timestamp, isViewer, isNext, ticketType, isGard
        )
    }

    /**
     * Neighbour version of loadEpisodePass. episodeId is the target episode, and currentEpisodeId
     * is the one the reader is on, used only in failure states. Granted passes load full data and
     * download it unless offline. Refused passes emit the failure and then preview data marked
     * isPreData.
     */
    private fun loadPrevNextEpisodePass(
        repoKey: String,
        episode: ViewerWebtoonViewData.EpisodeViewData,
        currentEpisodeId: Long,
        episodeId: Long,
        isNextEpisode: Boolean,
        type: String,
        nonce: String,
        timestamp: Long,
        isViewer: Boolean,
        isNext: Boolean?,
        ticketType: TicketType?,
        isGard: Boolean?
    ): Observable<ViewerManagerViewState> {
        // A null isGard becomes true here, the opposite of loadEpisodePass.
        val gard = isGard ?: true
        // The pass request carries no contentId, unlike the one in loadEpisodePass.
        return repo.getEpisodePassV2(
            ViewerWebtoonApiExtra(
                episodeId = episodeId, readAgain = isNext, passCheck = true,
                ticketType = ticketType, needSkipCheck = gard
            )
        ).toObservable()
            .flatMap { episodePass ->
                if (episodePass.pass) {
                    // Each step's result feeds only the next call. The final dataList is whatever
                    // saveEpisodeInfoIfRunMode returns after callEnsureEpisodeInfo runs with run
                    // mode false.
                    Observable.concat(
                        Observable.just(
                            ViewerManagerViewState(
                                uiState = EpisodePassUiStateMapper.getEpisodePassSuccessUiState(episodePass),
                                episodePass = episodePass
                            )
                        ),
                        repo.loadViewDataGetEpisodeInfo(repoKey, ViewerWebtoonApiExtra(episodeId, type, nonce, timestamp, isViewer))
                            .flatMap {
                                repo.getDataWithEpisodeLinks(repoKey, ViewerWebtoonApiExtra(episodeId = episodeId, contentId = it.contentId), false, false)
                            }
                            .flatMap {
                                repo.getDataWithCompactContent(repoKey, ViewerWebtoonApiExtra(episodeId = episodeId, contentId = episode.contentId))
                            }
                            .flatMap { dataList ->
                                repo.callEnsureEpisodeInfo(repoKey, ViewerWebtoonApiExtra(episodeId), false)
                                    .flatMap { episodeInfo -> repo.saveEpisodeInfoIfRunMode(episodeInfo, dataList) }
                            }
                            .toObservable()
                            .flatMap { dataList ->
                                if (commonPref.isOffline) {
                                    // isOffline is read again here, at emission time. Offline
                                    // emits the episode info without requesting a download.
                                    val episodeInfo = dataList.filterIsInstance<ViewerWebtoonViewData.EpisodeInfo>().first()
                                    Observable.create<ViewerManagerViewState> { ob ->
                                        ob.onNext(
                                            ViewerManagerViewState(
                                                uiState = ViewerManagerViewState.UiState.UI_DATA_CHANGED,
                                                episodeInfo = episodeInfo
                                            )
                                        )
                                        ob.onComplete()
                                    }
                                } else {
                                    // Same four USE_ types decide isTicketUsed as in
                                    // loadEpisodePass.
                                    startImageDownload(
                                        dataList, false,
                                        isPassUsed = listOf(
                                            UseCheckResult.USE_POSSESSION, UseCheckResult.USE_RENTAL,
                                            UseCheckResult.USE_WAIT_FOR_FREE, UseCheckResult.USE_GIFT
                                        ).contains(episodePass.episodePassType)
                                    )
                                }
                            }
                    ).subscribeOn(DelegatingSchedulerProvider.getInstance().computation())
                } else {
                    // Unlike loadEpisodePass there is no stop-sale shortcut and no
                    // UI_DATA_NO_PASS_CONTENT state. Preview data is always fetched after the
                    // failure state.
                    Observable.concat(
                        Observable.just(
                            buildPassFailureState(
                                currentEpisodeId, episodePass,
                                if (isNextEpisode) EpisodeDirection.NEXT else EpisodeDirection.PREV,
                                false, episode.isGidamoo, false
                            ).copy(viewerPopupViewData = episodePass.viewerPopupData)
                        ),
                        repo.loadViewDataGetEpisodeInfo(repoKey, ViewerWebtoonApiExtra(episodeId, type, nonce, timestamp, isViewer, loadPreData = true))
                            .flatMap {
                                repo.getDataWithEpisodeLinks(repoKey, ViewerWebtoonApiExtra(episodeId = episodeId, contentId = it.contentId), false, false)
                            }
                            .flatMap {
                                // Built from the target id, giving the same key that both callers
                                // pass as repoKey.
                                val key = repo.getRepoKey(episodeId.toString())
                                repo.getData(
                                    key,
                                    extras = ViewerWebtoonApiExtra(
                                        episodeId, type, nonce, timestamp, isViewer, episode.contentId, isNext,
                                        ticketType = ticketType, loadPreData = true
                                    )
                                )
                            }
                            .toObservable()
                            .flatMap { startImageDownload(it, false, isPassUsed = false) }
                            .map {
                                // Marks each preview state so the UI can tell it apart from fully
                                // unlocked data.
                                it.isPreData = true
                                it
                            }
                    ).subscribeOn(DelegatingSchedulerProvider.getInstance().computation())
                }
            }
            .onErrorReturn { ViewerManagerViewState(ViewerManagerViewState.UiState.UI_DATA_LOAD_FAILURE, buildErrorInfo(it)) }
    }
}
