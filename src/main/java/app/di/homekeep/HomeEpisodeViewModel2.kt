/*
 * Turns repository, login, pass and download calls for one webtoon's detail screen into streams of
 * HomeWebtoonViewState. Each public method returns a Flowable that mostly begins with a loading or
 * hide-loading state, then emits one or more result states, and many chains map an error to a
 * failure state rather than ending with onError. Webtoon info, universe, episode list, ticket,
 * wait-speed, character-video and download calls keep no state here; loadWebtoonInfo only records
 * enterContentId, which onCleared later uses to clear the webtoon cache. The bulk-unlock flow does
 * share state: loadTicketUnlock resets and fills episodes, skippedEpisodes and the counters, and
 * changeCheckedEpisode, checkAll and newPassAtOnce then read and change them, so loadTicketUnlock
 * has to be subscribed first.
 */
package app.di.homekeep

import com.obnevik.kakaowebtoon.framework.repository.viewer.ViewerTicket
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.bi.ContextNameCache
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadStatus
import com.obnevik.kakaowebtoon.framework.download.EpisodeDownloader
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.login.LoginManager.AdultStatus
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager.PassData
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.home.PromotionType
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.PassAtOnceResult
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel.EpisodeSortType
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewState
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import app.di.config.HomeEpisodeExtraData
import app.di.config.HomeEpisodeRepository
import app.di.config.HomeListItem
import app.di.config.UsedType
import app.content.DownloadInfo
import network.error.ApiException
import network.error.getErrorCode
import network.error.getErrorType
import app.garteto.BuyWaitSpeedViewData
import app.garteto.HomeWaitSpeedViewData
import app.util.ClickGuard
import app.viewdata.UnLockViewData
import app.viewmodel.BaseViewModel2
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Home作品詳細・エピソードリスト用ViewModel
 */
class HomeEpisodeViewModel2(
    private val repo: HomeWebtoonRepository
) : BaseViewModel2<HomeWebtoonViewData>() {
    /**
     * Both values are passed unchanged to getEpisodeListWithDB, as its access type and page count,
     * by loadEpisodeList and loadEpisodeListForSort.
     */
    companion object {
        private const val ACCESS_TYPE_EPISODE_LIST: Int = 1
        private const val PAGE_COUNT_LIMIT: Int = 1000
    }

    /**
     * Set on each loadWebtoonInfo call and read only by onCleared; while it is null, onCleared
     * clears nothing.
     */
    private var enterContentId: String? = null

    /**
     * Upper bound on how many episodes may be checked at once. firstPassableReset sets it, and the
     * select, toggle and check-all paths all compare checkedCount against it.
     */
    private var maxUnlockCount: Int = 0
    /**
     * Number of episodes currently marked isChecked, kept in step by hand. The loadTicketUnlock
     * stages raise it, changeCheckedEpisode moves it by one, and checkAll overwrites it with a
     * computed total rather than counting the flags.
     */
    private var checkedCount: Int = 0
    /**
     * Number of canPass episodes in the last loadTicketUnlock result; checkAll uses it to cap
     * selection when fewer episodes can pass than maxUnlockCount allows.
     */
    private var passableCount: Int = 0
    /**
     * Index of the last episode with read set in the unlock list, or -1 when none is read.
     * Passable episodes at or before it are treated as already passed over in reading order.
     */
    private var lastReadIndex: Int = -1

    /**
     * The unlock list as last emitted by loadTicketUnlock, reversed when viewerSort is on.
     * Positions given to changeCheckedEpisode index into this list, so they must match the order
     * the UI was shown.
     */
    private val episodes = mutableListOf<HomeListItem.EpisodeItem>()
    /**
     * Passable episodes at or before lastReadIndex, in ascending index order. They are checked
     * only after forward selection leaves slots free.
     */
    private val skippedEpisodes = mutableListOf<HomeListItem.EpisodeItem>()

    /**
     * Must run before any pipeline stage, because every stage adds to the counters and lists
     * rather than replacing them. A second loadTicketUnlock without this reset would double
     * passableCount and append duplicates to episodes.
     */
    private fun firstPassableReset(maxUnlockCount: Int) {
        passableCount = 0
        lastReadIndex = -1
        checkedCount = 0
        skippedEpisodes.clear()

        this.maxUnlockCount = maxUnlockCount
        episodes.clear()
    }

    /**
     * Keeps only episode rows, so that the indexes used by the later stages count episodes only
     * and ignore headers or other list items.
     */
    private fun filterWebtoonEpisodes(it: List<HomeListItem>) =
        it.filterIsInstance<HomeListItem.EpisodeItem>()

    /**
     * Single pass over the list in its given order. Each read episode moves lastReadIndex forward,
     * so the highest read index wins; each canPass episode adds one to passableCount. Example:
     * read flags at indexes 1 and 3 give lastReadIndex 3.
     */
    private fun markReadAndCountPassable(
        list: List<HomeListItem.EpisodeItem>
    ): List<HomeListItem.EpisodeItem> {
        list.forEachIndexed { index, episode ->
            if (episode.read) lastReadIndex = index
            if (episode.canPass) passableCount++
        }
        return list
    }

    /**
     * Forward selection that sets isChecked in place. Passable episodes after the last read one
     * are checked in order until checkedCount reaches maxUnlockCount, and firstPassableIndex
     * records the first of them. Example: lastReadIndex 1, canPass at 0, 2, 3, 4 and max 2 check 2
     * and 3, set the index to 2 and leave 0 in skippedEpisodes.
     */
    private fun markCheckableEpisodes(
        maxUnlockCount: Int,
        it: List<HomeListItem.EpisodeItem>,
        firstPassableIndex: IntArray
    ): List<HomeListItem.EpisodeItem> {
        it.forEachIndexed { index, episode ->
            if (episode.canPass) {
                // Only episodes after the read position are picked first, so the selection
                // continues from where the reader stopped.
                if (index > lastReadIndex) {
                    if (maxUnlockCount > checkedCount) {
                        episode.isChecked = true
                        checkedCount++
                        if (firstPassableIndex[0] == -1) firstPassableIndex[0] = index
                    }
                } else {
                    // Added even when no slot is left, so checkSkippedEpisodes can still reach it
                    // if the forward pass checks fewer than the maximum.
                    skippedEpisodes.add(episode)
                }
            }
        }
        return it
    }

    /**
     * Fills the remaining slots from skippedEpisodes, taking the highest index first, that is the
     * one nearest the read position. firstPassableIndex is overwritten on every check, so it ends
     * at the lowest index checked here. Example: skipped 0 and 1 with two slots free check 1, then
     * 0, and leave the index at 0.
     */
    private fun checkSkippedEpisodes(
        maxUnlockCount: Int,
        firstPassableIndex: IntArray,
        it: List<HomeListItem.EpisodeItem>
    ) = it.also {
        if (maxUnlockCount > checkedCount) {
            // The outer test avoids a pointless reversed copy when the forward pass has already
            // used every slot; the inner test stops checking once the slots are filled.
            skippedEpisodes.reversed().forEach { skipped ->
                if (maxUnlockCount > checkedCount) {
                    skipped.isChecked = true
                    checkedCount++

                    firstPassableIndex[0] = it.indexOf(skipped)
                }
            }
        }
    }

    /**
     * When the viewerSort preference is on, the list is reversed and firstPassableIndex is
     * recomputed as the first checked item in the new order. Example: five items with 2 and 3
     * checked become reversed positions 2 and 1, so the index becomes 1. Otherwise the list and
     * index pass through unchanged.
     */
    private fun applyViewerSortOrder(firstPassableIndex: IntArray, it: List<HomeListItem.EpisodeItem>) =
            if (ServiceLocator.getObj(CommonPref::class.java).viewerSort) {
                firstPassableIndex[0] = -1
                it.reversed().mapIndexed { index, episode ->
                    if (episode.isChecked && firstPassableIndex[0] == -1) firstPassableIndex[0] = index
                    episode
                }
            } else {
                it
            }

    /**
     * Last stateful stage: it stores the final list in episodes and packs the counters into
     * UnLockViewData for the UI.
     */
    private fun buildEpisodeViewData(
        firstPassableIndex: IntArray,
        contentId: String,
        maxUnlockCount: Int,
        it: List<HomeListItem.EpisodeItem>
    ): UnLockViewData {
        // When nothing was checked, position 0 is used rather than -1, so the value can be used as
        // a list position.
        if (firstPassableIndex[0] == -1) firstPassableIndex[0] = 0
        // Stores the list in its final, possibly reversed, order; changeCheckedEpisode and
        // checkAll depend on this order.
        episodes.addAll(it)
        return UnLockViewData(contentId, it, maxUnlockCount, checkedCount, firstPassableIndex[0], passableCount)
    }

    /**
     * Wraps the unlock data in the same UI_DATA_CHANGED_EPISODE_LIST state that the plain episode
     * list uses, with the data in unLockViewData.
     */
    private fun toEpisodeListState(viewData: UnLockViewData) =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_DATA_CHANGED_EPISODE_LIST,
                    unLockViewData = viewData
            )

    /**
     * Webtoon Info(+ 이외 처리)
     *
     * @param contentId
     */
    fun loadWebtoonInfo(isRefresh: Boolean, contentId:String, currentUniverseId: String, enterContentId: String): Flowable<HomeWebtoonViewState> {
        // Recorded before any subscription, so onCleared clears this content's cache even if the
        // stream is never subscribed.
        this.enterContentId = enterContentId
        val repoKey = repo.getRepoKey(contentId)

        // Clearing happens at call time, before the repository Singles are built, so a refresh
        // makes them fetch again instead of reading the cache.
        if (isRefresh) {
            repo.clearCacheData(repoKey)
        }

        // concat subscribes to the ticket request only after the info observable completes. The
        // one onErrorReturn below covers both, so any error ends the whole stream with one
        // UI_DATA_LOAD_WEBTOON_INFO_FAILURE, and the ticket state is not emitted after an info
        // failure.
        return Observable.concat(
            // Webtoon Info Load
            repo.getWebtoonInfo(repoKey, contentId, currentUniverseId, enterContentId)
                .toObservable()
                .flatMap { list -> emitWebtoonInfo(list) },

            // Ticket Info Load
            repo.getTicketInfo(repoKey, contentId)
                .toObservable()
                .map { info -> toTicketInfoState(info) }
        ).observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .onErrorReturn { e -> webtoonInfoFailure(e) }
            .toFlowable(BackpressureStrategy.BUFFER)
            .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Load next universe
     *
     * @param enterContentId
     * @param currentUniverseId
     */
    fun loadNextUniverse(enterContentId: String, currentUniverseId: String): Flowable<HomeWebtoonViewState> {
        // Emits UI_DATA_LOADING_UNIVERSE, then the next universe as UI_DATA_CHANGED_UNIVERSE or a
        // UI_DATA_LOAD_UNIVERSE_FAILURE carrying only the error message.
        return repo.getUniverseNextList(enterContentId, currentUniverseId)
            .toObservable()
            .map { viewData -> mapUniverseChanged(viewData) }
            .onErrorReturn { e -> mapUniverseLoadFailure(e) }
            .toFlowable(BackpressureStrategy.BUFFER)
            .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING_UNIVERSE))
    }

    /**
     * Failure states carry only the exception message, with no code or type.
     */
    private fun mapEpisodeListFailure(it: Throwable): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = HomeWebtoonViewState.ErrorInfo(
                            errorMessage = it.message
                    )
            )

    /**
     * Builds the same state as mapEpisodeListFailure; it is used by the sort path.
     */
    private fun mapEpisodeListSortFailure(it: Throwable): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = HomeWebtoonViewState.ErrorInfo(
                            errorMessage = it.message
                    )
            )

    /**
     * Uses a separate failure state, so a universe error can be shown without treating the whole
     * page as failed.
     */
    private fun mapUniverseLoadFailure(it: Throwable): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_DATA_LOAD_UNIVERSE_FAILURE,
                    errorInfo = HomeWebtoonViewState.ErrorInfo(
                            errorMessage = it.message
                    )
            )

    /**
     * Passes the repository's UniverseInfo to the UI unchanged.
     */
    private fun mapUniverseChanged(nextUniverse: HomeWebtoonViewData.UniverseInfo): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_DATA_CHANGED_UNIVERSE,
                    universeInfo = nextUniverse
            )


    /**
     * Load episode list
     *
     * @param contentId
     * @param sortType
     */
    fun loadEpisodeList(
        isRefresh: Boolean,
        contentId: String,
        sortType: EpisodeSortType,
        freePass: Boolean
    ): Flowable<HomeWebtoonViewState> {
        // Episode lists come from the HomeEpisodeRepository found in ServiceLocator, not from the
        // injected repo, so they have their own cache and repo key.
        val repository = ServiceLocator.getObj(HomeEpisodeRepository::class.java)
        val repoKey = repository.getRepoKey(contentId)

        // Drops the cached list before the request is built, so the DB-backed load fetches fresh
        // data.
        if (isRefresh) repository.clearCacheData(repoKey)

        // freePass is forwarded as the isSelling flag of the extra data; the mapping and failure
        // handling below are the same for both values.
        return repository.getEpisodeListWithDB(
                repoKey,
                ACCESS_TYPE_EPISODE_LIST,
                PAGE_COUNT_LIMIT,
                HomeEpisodeExtraData(contentId, isSelling = freePass)
        )
                .toObservable()
                .map { list-> mapEpisodeListResult(sortType, contentId, list.toMutableList()) }
                .onErrorReturn { e -> mapEpisodeListFailure(e) }
                .toFlowable(BackpressureStrategy.BUFFER)
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING_FOR_EPISODE))
    }

    /**
     * Builds the list state from one repository result. An empty list, or one with no episode
     * items, makes reduce throw; the error then reaches onErrorReturn in loadEpisodeList and
     * becomes UI_DATA_LOAD_FAILURE.
     */
    private fun mapEpisodeListResult(
        sortType: EpisodeSortType,
        contentId: String,
        list: MutableList<HomeListItem>
    ): HomeWebtoonViewState {
        // Taken from the list as the repository returned it, before any sorting, so firstEpisode
        // does not depend on sortType.
        val first = list.filterIsInstance<HomeListItem.EpisodeItem>().firstOrNull()

        val sortedList = if (sortType == EpisodeSortType.NEWEST) {
            // Both branches sort by order; the NEWEST branch reverses the list first.
            list.reversed().sortedBy { it.order }
        } else {
            list.sortedBy { it.order }
        }

        val header = HomeListItem.HeaderItem(contentId = contentId)
        // Picks the episode with the latest readDate. On equal dates the earlier item in the
        // sorted list is kept, because item2 wins only when strictly later. Example: dates 3, 7, 7
        // select the first 7.
        val info = sortedList.filterIsInstance<HomeListItem.EpisodeItem>().reduce { item1, item2 ->
            if (item1.readDate < item2.readDate) item2 else item1
        }
        header.hasRead = info.read
        header.info = info

        return HomeWebtoonViewState(
            uiState =
            HomeWebtoonViewState.UiState.UI_DATA_CHANGED_EPISODE_LIST,
            episodeList = ArrayList<HomeListItem>(sortedList),
            firstEpisode = first
        )

    }

    /**
     * Load episode list for sort
     *
     * @param contentId
     * @param sortType
     */
    fun loadEpisodeListForSort(
        isRefresh: Boolean,
        contentId: String,
        sortType: EpisodeSortType,
        isClickSort: Boolean,
        freePass: Boolean
    ): Flowable<HomeWebtoonViewState> {

        // Same loading steps as loadEpisodeList; only the mapping differs, producing an update
        // state that depends on isClickSort and carries no firstEpisode.
        val repository = ServiceLocator.getObj(HomeEpisodeRepository::class.java)
        val repoKey = repository.getRepoKey(contentId)

        if (isRefresh) {
            repository.clearCacheData(repoKey)
        }

        // Shares repoKey, ACCESS_TYPE_EPISODE_LIST and PAGE_COUNT_LIMIT with loadEpisodeList, so
        // both read the same cached data for a content.
        return repository.getEpisodeListWithDB(
                repoKey,
                ACCESS_TYPE_EPISODE_LIST,
                PAGE_COUNT_LIMIT,
                HomeEpisodeExtraData(contentId, isSelling = freePass)
        )
                .toObservable()
                .map { list-> mapEpisodeListSortedResult(sortType, contentId, isClickSort, list) }
                .onErrorReturn { e -> mapEpisodeListSortFailure(e) }
                .toFlowable(BackpressureStrategy.BUFFER)
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING_FOR_EPISODE))
    }

    /**
     * Sorts and picks the most recently read episode as mapEpisodeListResult does. It throws on
     * lists with no episode items, which reach mapEpisodeListSortFailure.
     */
    private fun mapEpisodeListSortedResult(
        sortType: EpisodeSortType,
        contentId: String,
        isClickSort: Boolean,
        it: List<HomeListItem>
    ): HomeWebtoonViewState {
        val sorted = if (sortType == EpisodeSortType.NEWEST) {
            it.reversed().sortedBy { sort -> sort.order }
        } else {
            it.sortedBy { sort -> sort.order }
        }

        val header = HomeListItem.HeaderItem(contentId = contentId)
        // Same rule as in mapEpisodeListResult: latest readDate wins, and on ties the earlier item
        // is kept.
        val info = sorted.filterIsInstance<HomeListItem.EpisodeItem>().reduce { item1, item2 ->
            if (item1.readDate < item2.readDate) item2 else item1
        }
        header.hasRead = info.read
        header.info = info

        // isClickSort only chooses between two UI states; the list content is the same in both
        // cases.
        return if (isClickSort) {
            HomeWebtoonViewState(
                uiState = HomeWebtoonViewState.UiState.UI_DATA_UPDATED_EPISODE_LIST_CLICK_SORT,
                episodeList = ArrayList<HomeListItem>(sorted)
            )
        } else {
            HomeWebtoonViewState(
                uiState = HomeWebtoonViewState.UiState.UI_DATA_UPDATED_EPISODE_LIST_NO_ANIMATION,
                episodeList = ArrayList<HomeListItem>(sorted)
            )
        }
    }


    /**
     * TicketUnlock
     *
     * @param contentId
     * @param maxUnlockCount
     */
    fun loadTicketUnlock(contentId: String, maxUnlockCount: Int): Flowable<HomeWebtoonViewState> {
        // Runs when the method is called, not on subscription. Subscribing the returned Flowable
        // twice runs the stages twice on state that was reset only once.
        firstPassableReset(maxUnlockCount)

        // A one-element array serves as a mutable cell that the separate map lambdas share; a
        // local var could not be reassigned from them. -1 means no episode is checked yet.
        val firstPassableIndex = intArrayOf(-1)

        // The stages must stay in this order: counting sets lastReadIndex before forward checking,
        // skipped filling depends on checkedCount from forward checking, and sorting must come
        // before the index is fixed and the list is stored.
        return repo.loadTicketUnlock(contentId)
                .map { filterWebtoonEpisodes(it) }
                .map { markReadAndCountPassable(it) }
                .map { markCheckableEpisodes(maxUnlockCount, it, firstPassableIndex) }
                .map { checkSkippedEpisodes(maxUnlockCount, firstPassableIndex, it) }
                .map { applyViewerSortOrder(firstPassableIndex, it) }
                .map { buildEpisodeViewData(firstPassableIndex, contentId, maxUnlockCount, it) }
                .map { viewData -> toEpisodeListState(viewData) }
                .toFlowable()
                .startWith(
                    HomeWebtoonViewState(
                        uiState =
                        HomeWebtoonViewState.UiState.UI_DATA_HIDE_LOADING
                    )
                )
    }

    /**
     * Wraps the synchronous emission in Observable.create on the computation scheduler. An
     * exception thrown inside the block, for example from a missing WebtoonInfo, goes to onError
     * and so to onErrorReturn in loadWebtoonInfo.
     */
    private fun emitWebtoonInfo(viewDataList: List<HomeWebtoonViewData>): Observable<HomeWebtoonViewState> =
            Observable.create<HomeWebtoonViewState> { emitter ->
                emitWebtoonInfoStates(viewDataList, emitter)
            }.subscribeOn(DelegatingSchedulerProvider.getInstance().computation())

    private fun emitWebtoonInfoStates(
        viewDataList: List<HomeWebtoonViewData>,
        it: ObservableEmitter<HomeWebtoonViewState>
    ) {
        // first() throws when the repository result has no WebtoonInfo; nothing is emitted before
        // that.
        val webtoonInfo = viewDataList.filterIsInstance<HomeWebtoonViewData.WebtoonInfo>().first()

        // Setting ContentName
        ContextNameCache.put(webtoonInfo.webtoonId.toLongOrNull() ?: 0L, webtoonInfo.webtoonTitle)

        // Webtoon info is emitted before the adult check, so the UI gets the title and data even
        // when access is then refused.
        it.onNext(
            HomeWebtoonViewState(
                uiState =
                HomeWebtoonViewState.UiState.UI_DATA_CHANGED_WEBTOON_INFO,
                webtoonInfo = webtoonInfo
            )
        )

        // The adult status is taken synchronously from LoginManager on the computation thread.
        val adultStatus = LoginManager.getInstance().verifyAdultGetResultType(true)

        // Any content that is not adult, or a user who is already ADULT, goes to the normal
        // branch. Adult content for any other status emits one gating state, and the universe,
        // video, promotion and banner states are not sent.
        if (webtoonInfo.adult && adultStatus != AdultStatus.ADULT) {
            when (adultStatus) {
                AdultStatus.NO_ADULT -> {
                    it.onNext(
                        HomeWebtoonViewState(
                            uiState =
                            HomeWebtoonViewState.UiState.UI_NO_ADULT
                        )
                    )
                }
                AdultStatus.NEED_VERIFICATION -> {
                    it.onNext(
                        HomeWebtoonViewState(
                            uiState =
                            HomeWebtoonViewState.UiState.UI_NEED_VERIFICATION_ADULT
                        )
                    )
                }
                AdultStatus.NEED_LOGIN -> {
                    it.onNext(
                        HomeWebtoonViewState(
                            uiState =
                            HomeWebtoonViewState.UiState.UI_NEED_LOGIN_ADULT
                        )
                    )
                }
                else -> {
                    // Any adult status not named above is shown as plain UI_NEED_LOGIN.
                    it.onNext(
                        HomeWebtoonViewState(
                            uiState =
                            HomeWebtoonViewState.UiState.UI_NEED_LOGIN
                        )
                    )
                }
            }
        } else {
            // Unlike promotions, a UniverseInfo must be present here; first() throws otherwise,
            // and the error becomes a webtoon info failure.
            val universeInfo = viewDataList.filterIsInstance<HomeWebtoonViewData.UniverseInfo>().first()
            it.onNext(
                HomeWebtoonViewState(
                    uiState =
                    HomeWebtoonViewState.UiState.UI_DATA_CHANGED_WEBTOON_ID_LIST,
                    universeInfo = universeInfo
                )
            )
            // Character video playback is requested on every normal load, right after the universe
            // list.
            it.onNext(
                HomeWebtoonViewState(
                    uiState =
                    HomeWebtoonViewState.UiState.UI_PLAY_CHARACTER_VIDEO,
                    webtoonInfo = webtoonInfo
                )
            )

            // Promotion is optional: when absent, or when ClickGuard reports a blacklisted player
            // device, no promotion state is sent.
            val promotionInfo2 = viewDataList.filterIsInstance<HomeWebtoonViewData.PromotionInfo>().firstOrNull()
            if (promotionInfo2 != null) {
                if (!ClickGuard.playerDeviceBlackList()) {
                    it.onNext(
                        HomeWebtoonViewState(
                            uiState =
                            HomeWebtoonViewState.UiState.UI_DATA_CHANGED_PROMOTION_INFO,
                            promotionInfo = promotionInfo2
                        )
                    )
                }
            }

            // Drops banners whose type is UNKNOWN or TYPE_NEWCOMER_CASH; when none remain, no
            // banner state is sent.
            val eventBannerList = viewDataList.filterIsInstance<HomeWebtoonViewData.HomeEventBannerData>()
                .filter {
                    val isFiltered = it.type != PromotionType.UNKNOWN &&
                            it.type != PromotionType.TYPE_NEWCOMER_CASH

                    isFiltered
                }

            if (eventBannerList.isNotEmpty()) {
                it.onNext(
                    HomeWebtoonViewState(
                        uiState =
                        HomeWebtoonViewState.UiState.UI_DATA_EVENT_BANNER,
                        eventBannerList = eventBannerList
                    )
                )
            }
        }
        // Completion is what lets concat in loadWebtoonInfo go on to the ticket request; every
        // path without an exception reaches this line.
        it.onComplete()
    }

    /**
     * Used by loadWebtoonInfo; refreshTicketInfo builds the same state through ticketInfoState.
     */
    private fun toTicketInfoState(info: HomeWebtoonViewData.TicketInfo) =
        HomeWebtoonViewState(
            uiState = HomeWebtoonViewState.UiState.UI_DATA_CHANGED_TICKET_INFO,
            ticketInfo = info
        )

    /**
     * Stores the full stack trace text in errorMessage, not just the message, unlike most other
     * failure states here.
     */
    private fun webtoonInfoFailure(it: Throwable): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_DATA_LOAD_WEBTOON_INFO_FAILURE,
                    errorInfo = HomeWebtoonViewState.ErrorInfo(
                            errorMessage = it.stackTraceToString()
                    )
            )

    /**
     * Toggles one episode's checked flag, keeping checkedCount and maxUnlockCount in step. The
     * position refers to the stored episodes order, and a position out of range throws when the
     * method is called, before any Flowable exists, so onErrorReturn cannot catch it.
     */
    fun changeCheckedEpisode(position: Int): Flowable<HomeWebtoonViewState> {
        val model = episodes[position]
        return Flowable.just(model)
                .map { if (model.canPass) it else throw IllegalStateException("不支持解锁的章节") }
                .map {
                    // Unchecking always succeeds. Checking needs a free slot: with max 3 and 3
                    // checked, the throw below becomes UI_DATA_LOAD_FAILURE and the flag stays
                    // unchanged.
                    if (model.isChecked) {
                        model.isChecked = false
                        checkedCount--
                    } else {
                        if (checkedCount < maxUnlockCount) {
                            model.isChecked = true
                            checkedCount++
                        } else {
                            throw IllegalStateException("超过最大解锁章节")
                        }
                    }
                    model
                }
                .map {
                    // Carries the whole episodes list so the UI can redraw every row; the toggled
                    // position fills the slot that buildEpisodeViewData uses for the first checked
                    // index.
                    val viewData = UnLockViewData("", episodes, maxUnlockCount, checkedCount, position, passableCount)
                    HomeWebtoonViewState(
                            uiState = HomeWebtoonViewState.UiState.UI_UNLOCK_CHANG_CHECKED,
                            unLockViewData = viewData
                    )
                }
                .onErrorReturn {
                    // Both the not-passable and the over-limit cases end here, as a failure state
                    // with no error info.
                    HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE)
                }
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_HIDE_LOADING))
    }

    /**
     * Checks as many passable episodes as the limits allow, or unchecks them all. The work runs on
     * subscription, not at call time, and the state always carries episodes in its stored order
     * even when iteration used the reversed one.
     */
    fun checkAll(check: Boolean): Flowable<HomeWebtoonViewState> {
        val flowable = if (check) {
            // for viewer sort
            Flowable.just(episodes)
                    .map { if (ServiceLocator.getObj(CommonPref::class.java).viewerSort) it.reversed() else it }
                    .map {
                        // Free slots are the smaller of maxUnlockCount and passableCount, minus
                        // checkedCount. Example: max 5, passable 3 and 1 already checked leave 2
                        // to select.
                        val checkableSelectCount = if (maxUnlockCount > passableCount) {
                            passableCount - checkedCount
                        } else {
                            maxUnlockCount - checkedCount
                        }


                        // selectablePosition counts every item in the iteration order, so it is
                        // compared with lastReadIndex in that order; when viewerSort reverses the
                        // list, the positions count from the other end.
                        var selectablePosition = 0
                        var selectableCount = checkableSelectCount

                        // 정방향 체크
                        it.forEach { item ->
                            if (item.canPass && selectablePosition > lastReadIndex && selectableCount > 0 && !item.isChecked) {
                                selectableCount--
                                item.isChecked = true
                            }
                            selectablePosition++
                        }


                        // Any slots still free go to skipped episodes, nearest to the read
                        // position first, the same order checkSkippedEpisodes uses.
                        if (selectableCount > 0) {
                            // 건너뛴 것 재체크
                            skippedEpisodes.reversed().forEach { item ->
                                if (item.canPass) {
                                    if (selectableCount > 0) {
                                        if (!item.isChecked) {
                                            selectableCount--
                                            item.isChecked = true
                                        }
                                    }
                                }
                            }
                        }

                        // checkedCount is set to the cap itself, not to a count of the isChecked
                        // flags.
                        checkedCount = if (maxUnlockCount > passableCount) passableCount else maxUnlockCount
                        episodes
                    }
        } else {
            Flowable.just(episodes)
                    .map {
                        // Reset together with every flag, so the counter and the flags agree
                        // again.
                        checkedCount = 0
                        it.forEach { item -> item.isChecked = false }
                        it
                    }
        }
        return flowable
                .map { UnLockViewData("", it, maxUnlockCount, checkedCount, unLockEpisodeCount = passableCount) }
                .map { viewData ->
                    HomeWebtoonViewState(
                            uiState =
                            HomeWebtoonViewState.UiState.UI_UNLOCK_CHANG_ALL,
                            unLockViewData = viewData
                    )
                }
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_HIDE_LOADING))
    }

    /**
     * Decides whether viewing can start, emitting UI_VERIFICATION_LOADING first. A free episode
     * that is not adult, or any free episode outside the Korea region, passes without login, and a
     * logged-in user always passes; adult episodes are then verified per content before
     * UI_PASS_START.
     */
    fun checkLoginAndAdult(
        usedType: UsedType,
        contentId: Long,
        episodeId: Long,
        adult: Boolean,
        aliveContent: Boolean,
        useRental: Boolean,
        usePossession: Boolean
    ): Flowable<HomeWebtoonViewState> {
        // Example: a free adult episode in Korea with no login fails this test and gets
        // UI_NEED_LOGIN_ADULT from the branch below.
        return if ((usedType == UsedType.FREE && (!adult || !RegionSettings.isKorea))
                || LoginManager.getInstance().isLogin) {

            val passData = PassData(
                    contentId = contentId,
                    episodeId = episodeId,
                    useRental = useRental,
                    usePossession = usePossession,
                    readAgain = aliveContent
            )

            // A non-adult episode skips the LoginManager call; an adult one has its result mapped
            // by passStartState.
            if (adult) {
                LoginManager.getInstance().verifyAdultContent(contentId)
                        .map { passStartState(passData, it) }
                        .toFlowable()
                        .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_VERIFICATION_LOADING))
            } else {
                Flowable.just(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_PASS_START, passData = passData))
                        .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_VERIFICATION_LOADING))
            }
        } else {
            // WAIT_FREE is tested first, so an adult WAIT_FREE episode gets UI_NEED_LOGIN_GIDAMOO
            // rather than the adult login state.
            val state = when {
                usedType == UsedType.WAIT_FREE -> HomeWebtoonViewState.UiState.UI_NEED_LOGIN_GIDAMOO
                adult -> HomeWebtoonViewState.UiState.UI_NEED_LOGIN_ADULT
                else -> HomeWebtoonViewState.UiState.UI_NEED_LOGIN
            }
            Flowable.just(HomeWebtoonViewState(uiState = state))
                    .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_VERIFICATION_LOADING))
        }
    }

    /**
     * A when expression with no else compiles only if these four branches cover every AdultStatus
     * value, so adding a value needs a branch here. passData is attached only for the states that
     * continue towards viewing.
     */
    private fun passStartState(passData: PassData, adultStatus: AdultStatus): HomeWebtoonViewState =
            when (adultStatus) {
                AdultStatus.NO_ADULT -> HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_VIEWER_START_NO_ADULT)
                AdultStatus.NEED_VERIFICATION -> HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_VIEWER_START_NEED_VERIFY_ADULT, passData = passData)
                AdultStatus.NEED_LOGIN -> HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_NEED_LOGIN_ADULT)
                AdultStatus.ADULT -> HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_PASS_START, passData = passData)
            }

    /**
     * Logged-out users get UI_NEED_LOGIN without any repository call; both paths begin with
     * UI_DATA_HIDE_LOADING.
     */
    fun buyWaitSpeed(contentId: String): Flowable<HomeWebtoonViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Single.just(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_NEED_LOGIN))
                    .toFlowable()
                    .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_HIDE_LOADING))
        }
        // The purchase result is wrapped in UI_BUY_WAIT_SPEED unchanged.
        return repo.buyWaitSpeed(contentId)
                .map { buyWaitSpeedState(it) }
                .toFlowable()
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_HIDE_LOADING))
    }

    private fun buyWaitSpeedState(it: BuyWaitSpeedViewData): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_BUY_WAIT_SPEED,
                    buyWaitSpeedData = it
            )

    /**
     * Loads the tickets usable for one episode; a failure becomes UI_LOAD_VIEWER_TICKET_FAIL with
     * no error info.
     */
    fun selectViewerTicketList(episodeId: Long): Flowable<HomeWebtoonViewState> {
        return repo.selectViewerTicketList(episodeId)
                .map { viewerTicketListState(it) }
                .onErrorReturn { viewerTicketFailure(it) }
                .toFlowable()
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_HIDE_LOADING))
    }

    private fun viewerTicketListState(it: List<ViewerTicket>): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_LOAD_VIEWER_TICKET_OK,
                    viewerTicketList = it
            )

    private fun viewerTicketFailure(it: Throwable): HomeWebtoonViewState =
            HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_LOAD_VIEWER_TICKET_FAIL)

    /**
     * Reads webtoon info only from the repository cache, so it depends on an earlier
     * loadWebtoonInfo having filled the cache under the same repo key.
     */
    fun loadCharacterVideo(contentId: String): Flowable<HomeWebtoonViewState> {
        val repoKey = repo.getRepoKey(contentId)
        return repo.getWebtoonInfoFromCache(repoKey, contentId)
                .map { characterVideoState(it) }
                .onErrorReturn { characterVideoFailure(it) }
                .toFlowable()
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING_FOR_VIDEO))
    }

    private fun characterVideoState(webtoonInfo: HomeWebtoonViewData.WebtoonInfo): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_PLAY_CHARACTER_VIDEO,
                    webtoonInfo = webtoonInfo
            )

    private fun characterVideoFailure(it: Throwable): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = HomeWebtoonViewState.ErrorInfo(
                            errorMessage = it.message
                    )
            )

    /**
     * Both success and failure emit UI_WAIT_SPEED; the failure has a null waitSpeedData, which is
     * how the UI tells them apart.
     */
    fun selectHomeWaitSpeedInfo(contentId: String): Flowable<HomeWebtoonViewState> {
        return repo.selectHomeWaitSpeedInfo(contentId)
                .map { waitSpeedState(it) }
                .onErrorReturn { waitSpeedFailure(it) }
                .toFlowable()
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_HIDE_LOADING))
    }

    private fun waitSpeedState(it: HomeWaitSpeedViewData): HomeWebtoonViewState =
        HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_WAIT_SPEED, waitSpeedData = it)

    private fun waitSpeedFailure(it: Throwable): HomeWebtoonViewState =
        HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_WAIT_SPEED)

    /**
     * The network path starts with UI_DATA_SHOW_LOADING, while the logged-out path starts with
     * UI_DATA_LOADING.
     */
    fun receiveTicket(giftId: String, waitRewardPolicyId: Int): Flowable<HomeWebtoonViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_NEED_LOGIN))
                    .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING))
        }
        return repo.receiveTicket(giftId)
                .map { ticketReceived(waitRewardPolicyId, it) }
                .onErrorReturn { ticketReceiveFailure(waitRewardPolicyId, it) }
                .toFlowable()
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_SHOW_LOADING))
    }

    /**
     * waitRewardPolicyId goes back as ticketReceivePosition, so the UI can tell which reward row
     * the result belongs to.
     */
    private fun ticketReceived(waitRewardPolicyId: Int, it: HomeWebtoonViewData.ReceiveTicketInfo): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_TICKET_RECEIVED,
                    receiveTicketInfo = it,
                    ticketReceivePosition = waitRewardPolicyId
            )

    /**
     * Copies code, message and type from the error, and keeps the position so the failure can be
     * tied to the right row.
     */
    private fun ticketReceiveFailure(waitRewardPolicyId: Int, it: Throwable): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_TICKET_RECEIVE_FAILURE,
                    errorInfo = HomeWebtoonViewState.ErrorInfo(
                            errorCode = it.getErrorCode(),
                            errorMessage = it.message,
                            errorType = it.getErrorType()
                    ),
                    ticketReceivePosition = waitRewardPolicyId
            )

    /**
     * Needs no repository call; it only chooses between the login prompt and going to ticket
     * purchase.
     */
    fun checkLoginForTicketPurchase(): Flowable<HomeWebtoonViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_NEED_LOGIN))
                    .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING))
        }
        return Flowable.just(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_GO_TICKET_PURCHASE))
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Same login gate and loading states as receiveTicket, but against the newcomer endpoint.
     */
    fun receiveNewcomerTicket(contentId: String, waitRewardPolicyId: Int): Flowable<HomeWebtoonViewState> {
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_NEED_LOGIN))
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING))
        }
        return repo.receiveNewcomerTicket(contentId)
            .map { newcomerTicketReceived(waitRewardPolicyId, it) }
            .onErrorReturn { newcomerTicketFailure(waitRewardPolicyId, it) }
            .toFlowable()
            .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_SHOW_LOADING))
    }

    /**
     * The Int result from the repository is not placed in the state; only the position is
     * returned.
     */
    private fun newcomerTicketReceived(waitRewardPolicyId: Int, it: Int): HomeWebtoonViewState =
        HomeWebtoonViewState(
            uiState = HomeWebtoonViewState.UiState.UI_NEWCOMER_TICKET_RECEIVED,
            ticketReceivePosition = waitRewardPolicyId
        )

    /**
     * Builds the same failure state as ticketReceiveFailure, so the UI handles both receive paths
     * alike.
     */
    private fun newcomerTicketFailure(waitRewardPolicyId: Int, it: Throwable): HomeWebtoonViewState =
        HomeWebtoonViewState(
            uiState = HomeWebtoonViewState.UiState.UI_TICKET_RECEIVE_FAILURE,
            errorInfo = HomeWebtoonViewState.ErrorInfo(
                errorCode = it.getErrorCode(),
                errorMessage = it.message,
                errorType = it.getErrorType()
            ),
            ticketReceivePosition = waitRewardPolicyId
        )

    /**
     * Emits no loading state first; a success gives UI_DATA_CHANGED_TICKET_INFO and a failure
     * gives UI_DATA_LOAD_FAILURE with the stack trace text.
     */
    fun refreshTicketInfo(contentId: String): Flowable<HomeWebtoonViewState> {
        val repoKey = repo.getRepoKey(contentId)
        return repo.getTicketInfo(repoKey, contentId)
                .map { ticketInfoState(it) }
                .toFlowable()
                .onErrorReturn { refreshTicketFailure(it) }
    }

    private fun ticketInfoState(ticketInfo: HomeWebtoonViewData.TicketInfo): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_DATA_CHANGED_TICKET_INFO,
                    ticketInfo = ticketInfo
            )

    private fun refreshTicketFailure(it: Throwable): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = HomeWebtoonViewState.ErrorInfo(
                            errorMessage = it.stackTraceToString()
                    )
            )

    /**
     * Maps a downloader status to a UI state and attaches fresh alive info and the ticket count.
     * ticketCount defaults to -1 and is passed through unchanged.
     */
    fun aliveDownload(
        contentId: String,
        aliveDownloadStatus: DownloadStatus,
        ticketCount: Int = -1,
        downloadKey: String?
    ): Flowable<HomeWebtoonViewState> {
        // Alive info comes from HomeEpisodeRepository with its own repo key, not from the injected
        // repo.
        val repository = ServiceLocator.getObj(HomeEpisodeRepository::class.java)
        return repository.getAliveInfo(repository.getRepoKey(contentId), contentId)
                .toObservable()
                .map { aliveDownloadState(aliveDownloadStatus, downloadKey, ticketCount, it) }
                .onErrorReturn { loadFailureState(it) }
                .toFlowable(BackpressureStrategy.BUFFER)
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING_FOR_EPISODE))
    }

    private fun loadFailureState(it: Throwable): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = HomeWebtoonViewState.ErrorInfo(
                            errorMessage = it.message
                    )
            )

    /**
     * downloadKey is accepted but not used in the state; only the status, the alive info and
     * ticketCount are.
     */
    private fun aliveDownloadState(
        aliveDownloadStatus: DownloadStatus,
        downloadKey: String?,
        ticketCount: Int,
        it: HomeListItem.AliveItem
    ): HomeWebtoonViewState =
            HomeWebtoonViewState(
                uiState = toDownloadUiEvent(aliveDownloadStatus),
                aliveInfo = it,
                ticketCount = ticketCount
            )

    /**
     * FAILED, PAUSED and PENDING share one failure popup, and file move and extract errors share
     * another; any status not listed gives UI_ALIVE_NO_ACTION.
     */
    private fun toDownloadUiEvent(aliveDownloadStatus: DownloadStatus) =
            when (aliveDownloadStatus) {
                DownloadStatus.PREPARE -> HomeWebtoonViewState.UiState.UI_ALIVE_DOWNLOAD_SHOW_POPUP
                DownloadStatus.FAILED, DownloadStatus.PAUSED, DownloadStatus.PENDING ->
                    HomeWebtoonViewState.UiState.UI_ALIVE_DOWNLOAD_FAIL_SHOW_POPUP
                DownloadStatus.COMPLETED -> HomeWebtoonViewState.UiState.UI_ALIVE_DOWNLOAD_COMPLETED
                DownloadStatus.PROGRESSED -> HomeWebtoonViewState.UiState.UI_ALIVE_DOWNLOAD_PROGRESS
                DownloadStatus.CANCELED -> HomeWebtoonViewState.UiState.UI_ALIVE_DOWNLOAD_CANCELED
                DownloadStatus.FILE_PROCESSING -> HomeWebtoonViewState.UiState.UI_ALIVE_DOWNLOAD_FILE_PROCESSING
                DownloadStatus.NETWORK_ERROR -> HomeWebtoonViewState.UiState.UI_ALIVE_NETWORK_ERROR_SHOW_POPUP
                DownloadStatus.FILE_MOVE_ERROR, DownloadStatus.FILE_EXTRACT_ERROR -> HomeWebtoonViewState.UiState.UI_ALIVE_FILE_ERROR_SHOW_POPUP
                else -> HomeWebtoonViewState.UiState.UI_ALIVE_NO_ACTION
            }

    /**
     * Reloads alive info after a download finishes and emits UI_ALIVE_DOWNLOAD_COMPLETED with it,
     * or a message-only failure.
     */
    fun aliveDownloadComplete(contentId: String): Flowable<HomeWebtoonViewState> {
        val repository = ServiceLocator.getObj(HomeEpisodeRepository::class.java)
        return repository.getAliveInfo(repository.getRepoKey(contentId), contentId)
                .toObservable()
                .map { aliveDownloadCompletedState(it) }
                .onErrorReturn { aliveDownloadCompleteFailure(it) }
                .toFlowable(BackpressureStrategy.BUFFER)
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING_FOR_EPISODE))
    }

    private fun aliveDownloadCompletedState(it: HomeListItem.AliveItem): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_ALIVE_DOWNLOAD_COMPLETED,
                    aliveInfo = it
            )

    private fun aliveDownloadCompleteFailure(it: Throwable): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = HomeWebtoonViewState.ErrorInfo(
                            errorMessage = it.message
                    )
            )

    /**
     * Needs no loading work: it echoes the given alive info in the download popup state after
     * UI_DATA_LOADING.
     */
    fun aliveDownloadReady(aliveInfo: HomeListItem.AliveItem): Flowable<HomeWebtoonViewState> =
            Flowable.just(
                    HomeWebtoonViewState(
                        uiState = HomeWebtoonViewState.UiState.UI_ALIVE_DOWNLOAD_SHOW_POPUP,
                        aliveInfo = aliveInfo
                    )
            ).startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING))

    /**
     * Shows alive content together with webtoon info read from the cache; contentId is turned into
     * a string to build the repo key.
     */
    fun aliveShow(aliveInfo: HomeListItem.AliveItem): Flowable<HomeWebtoonViewState> {
        val repoKey = repo.getRepoKey(aliveInfo.contentId.toString())

        return repo.getWebtoonInfoFromCache(repoKey, aliveInfo.contentId.toString())
                .map { aliveShowState(aliveInfo, it) }
                .onErrorReturn { aliveShowFailure(it) }
                .toFlowable()
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING))
    }

    private fun aliveShowState(aliveInfo: HomeListItem.AliveItem, webtoonInfo: HomeWebtoonViewData.WebtoonInfo): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_ALIVE_SHOW,
                    aliveInfo = aliveInfo,
                    webtoonInfo = webtoonInfo
            )

    private fun aliveShowFailure(it: Throwable): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = HomeWebtoonViewState.ErrorInfo(
                            errorMessage = it.message
                    )
            )

    /**
     * Three steps run in order: start the download, reload content data, then write the content DB
     * row. There is no onErrorReturn, so a failed start, missing data or a DB error reaches the
     * subscriber as onError, and there is no leading loading state.
     */
    fun aliveDownloadStart(
        contentId: Long,
        episodeId: Long,
        ordinal: Long,
        downloadKey: String?,
        link: String?,
        mediaFiles: List<DownloadInfo.Media.ImageFile>,
        title: String?,
        episodeName: String?,
        key: String?,
        dataSourceKey: String,
        useTicket: Long?
    ): Flowable<HomeWebtoonViewState> =
            EpisodeDownloader.getInstance()
                    .downloadStart(
                        contentId,
                        episodeId,
                        ordinal,
                        downloadKey,
                        link,
                        mediaFiles,
                        title,
                        episodeName,
                        key,
                        dataSourceKey,
                        useTicket,
                        true
                    )
                    .flatMap { checkDownloadStart(contentId, it) }
                    .flatMap {
                        updateContentDb(
                            contentId,
                            episodeId,
                            downloadKey,
                            link,
                            title,
                            episodeName,
                            dataSourceKey,
                            useTicket,
                            it
                        )
                    }
                    .map { aliveDownloadStartState(it) }
                    .toFlowable()

    /**
     * A false start result throws inside flatMap, so the error ends the chain before any data
     * load.
     */
    private fun checkDownloadStart(contentId: Long, it: Boolean): SingleSource<List<HomeWebtoonViewData>> {
        if (!it) {
            throw ApiException("download start failure")
        }
        return repo.getData(repo.getRepoKey(), extras = contentId.toString())
    }

    /**
     * Throws when the reloaded data has no WebtoonInfo, since the DB update needs it.
     */
    private fun updateContentDb(
        contentId: Long, episodeId: Long, downloadKey: String?, link: String?, title: String?,
        episodeName: String?, dataSourceKey: String, useTicket: Long?,
        it: List<HomeWebtoonViewData>
    ): SingleSource<Long> {
        val webtoonInfo = it.filterIsInstance<HomeWebtoonViewData.WebtoonInfo>().firstOrNull()
                ?: throw ApiException("There is no content data")
        return repo.updateContentDB(
                webtoonInfo, contentId, episodeId, downloadKey, link, title, episodeName, dataSourceKey, useTicket
        )
    }

    /**
     * The Long returned by the DB update is ignored; success emits only UI_ALIVE_DOWNLOAD_START.
     */
    private fun aliveDownloadStartState(it: Long): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_ALIVE_DOWNLOAD_START
            )

    /**
     * webtoonId must parse as a Long, or toLong throws at call time, before the Single is built.
     */
    fun aliveDownloadStop(webtoonId: String, episodeId: Long): Flowable<HomeWebtoonViewState> {
        val repository = ServiceLocator.getObj(HomeEpisodeRepository::class.java)
        val repoKey = repository.getRepoKey(webtoonId)

        // zip waits for both the stop call and the alive info load; if either fails, the error
        // ends the stream, since nothing maps it.
        return Single.zip(
                EpisodeDownloader.getInstance().downloadStop(webtoonId.toLong(), episodeId),
                repository.getAliveInfo(repoKey, webtoonId)) { t1, t2 -> aliveDownloadCanceledState(t1, t2) }
                .toFlowable()
    }

    /**
     * The Boolean from downloadStop does not change the result: the state is always
     * UI_ALIVE_DOWNLOAD_CANCELED with the fresh alive info.
     */
    private fun aliveDownloadCanceledState(it: Boolean, aliveInfo: HomeListItem.AliveItem): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_ALIVE_DOWNLOAD_CANCELED,
                    aliveInfo = aliveInfo
            )

    /**
     * Logged-out users get UI_NEED_LOGIN; otherwise the ticket history opens.
     */
    fun checkLoginForTicketHistory(episodeId: Int): Flowable<HomeWebtoonViewState> {
        // episodeId plays no part in either result.
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_NEED_LOGIN))
                    .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING))
        }

        return Flowable.just(
                HomeWebtoonViewState(
                        uiState = HomeWebtoonViewState.UiState.UI_GO_TICKET_HISTORY
                )
        )
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Starts viewing through ViewerPassManager and wraps the returned PassData in UI_PASS_RESULT.
     */
    fun passStart(passData: PassData): Flowable<HomeWebtoonViewState> {
        // An episode id of 0 fails at once with code 601 and no leading loading state.
        if (passData.episodeId == 0L) {
            return Flowable.just(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = HomeWebtoonViewState.ErrorInfo(errorCode = 601, errorMessage = "Invalid Episode Id")))
        }

        // onErrorReturn sits after toFlowable and before startWith, so the loading state is always
        // emitted and a failure follows it.
        return ViewerPassManager.getInstance().passStart(passData)
                .map { passResultState(it) }
                .toFlowable()
                .onErrorReturn { passFailureState(it) }
                .startWith(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_LOADING))
    }

    /**
     * Sends every checked, passable episode id from episodes in one bulk unlock. UI_UNLOCK_START
     * carries the current checkedCount, and the end state carries the server's passCount.
     */
    fun newPassAtOnce(contentId: String): Flowable<HomeWebtoonViewState> {
        val viewerRepository = ServiceLocator.getObj(ViewerWebtoonRepository::class.java)
        val unlockList = arrayListOf<String>()

        // Collects ids in the stored list order, so the request order follows the displayed order.
        episodes.forEach {
            if (it.canPass && it.isChecked) {
                unlockList.add(it.episodeId)
            }
        }

        // With nothing checked, only hide-loading is emitted and no request is made.
        if (unlockList.isNullOrEmpty()) {
            return Flowable.just(HomeWebtoonViewState(uiState = HomeWebtoonViewState.UiState.UI_DATA_HIDE_LOADING))
        }

        // Success and failure both end with UI_UNLOCK_END; a failure is marked by errorInfo
        // instead of a separate state.
        return viewerRepository.newPassUnLockAtOnce(contentId, unlockList)
            .map { unlockSuccessState(contentId, it) }
            .onErrorReturn { unlockFailureState(it) }
            .toFlowable()
            .startWith(HomeWebtoonViewState(
                uiState = HomeWebtoonViewState.UiState.UI_UNLOCK_START,
                unLockViewData = UnLockViewData(contentId, hasCheckedCount = checkedCount)))
    }

    /**
     * Only contentId and the server's passCount are placed in the unlock data.
     */
    private fun unlockSuccessState(contentId: String, it: PassAtOnceResult): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_UNLOCK_END,
                    unLockViewData = UnLockViewData(contentId, passEpisodeCount = it.passCount)
            )

    /**
     * The same UI_UNLOCK_END state as success, with only the error message filled in.
     */
    private fun unlockFailureState(it: Throwable): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_UNLOCK_END,
                    errorInfo = HomeWebtoonViewState.ErrorInfo(
                            errorMessage = it.message
                    )
            )

    /**
     * Clears the cached webtoon data for the content last passed to loadWebtoonInfo when the
     * ViewModel is cleared; the episode-list repository cache is not touched.
     */
    override fun onCleared() {
        val contentId = enterContentId ?: return
        repo.clearCacheData(repo.getRepoKey(contentId))
    }

    /**
     * Carries the PassData returned by the pass manager, not the one passed in.
     */
    private fun passResultState(passData: PassData): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_PASS_RESULT,
                    passData = passData
            )

    /**
     * Packs the error type into the message text, separated by a slash, and keeps the code
     * separately.
     */
    private fun passFailureState(it: Throwable): HomeWebtoonViewState =
            HomeWebtoonViewState(
                    uiState = HomeWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE,
                    errorInfo = HomeWebtoonViewState.ErrorInfo(
                            errorCode = it.getErrorCode(),
                            errorMessage = "${it.message}/${it.getErrorType()}"
                    )
            )
}
