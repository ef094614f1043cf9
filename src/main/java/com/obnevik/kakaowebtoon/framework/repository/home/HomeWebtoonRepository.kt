/*
 * Serves a webtoon's home screen data through a cached repository: getData, keyed by repoKey with
 * the content id as extras, yields a mixed list of HomeWebtoonViewData, and most public methods
 * filter that list by subtype (webtoon info, promotion, event banners, universes) on the
 * computation scheduler. Universe selection works with the HomeUniverseRepository taken from
 * ServiceLocator. When no current universe is known, one is picked at random, rebuilt with the
 * current webtoon as its first entry and saved there, and getUniverseNextList later steps through
 * that saved list. Ticket, wait-speed and advertisement calls go straight to the remote
 * HomeRepository, and getTicketInfo also writes its result into the local cache map. buyWaitSpeed
 * and updateContentDB read and write LocalDbManager.
 */
package com.obnevik.kakaowebtoon.framework.repository.home

import android.util.Log
import app.config.DateUtils
import app.di.config.HomeEpisodeRepository
import app.di.config.HomeListItem
import app.di.local.HomeUniverseRepository
import app.garteto.BuyWaitSpeedViewData
import app.garteto.HomeWaitSpeedViewData
import app.garteto.HomeWebtoonCacheRepository
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DownloadStatus
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadPathHelper
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.viewer.ViewerTicket
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import splash3.SplashViewData
import io.reactivex.Single
import kotlin.random.Random

/**
 * 홈화면 웹툰 상세정보
 * (메타정보)
 * (아래 유니버스 목록)
 */
class HomeWebtoonRepository(remoteDataSource: HomeRepository) : CachedRepository<HomeWebtoonViewData, String>(
    HomeWebtoonCacheRepository(),
    remoteDataSource
) {
    /**
     * Kept false here, so the Log.e trace in getUniverseNextList stays silent unless this is
     * switched on.
     */
    private var debugEnabled = false
    private val tag = "HomeWebtoonRepository"

    /**
     * Prefix this repository supplies to CachedRepository for its keys.
     */
    override fun getKeyPrefix() = "home:webtoon:"

    fun preloadWebtoonInfoForSplash(repoKey: String, contentId: String): Single<List<SplashViewData>> {
        // Emits a one-item list built from the first WebtoonInfo in the data; if the data has no
        // WebtoonInfo, the Single fails with an ApiException instead.
        return getData(repoKey = repoKey, extras = contentId).observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { homeMainViewData ->
                homeMainViewData.filterIsInstance<HomeWebtoonViewData.WebtoonInfo>().firstOrNull()?.let { webtoonInfo ->
                    Single.just(
                        mutableListOf<SplashViewData>().apply {
                            add(
                                SplashViewData(
                                    webtoonInfo.webtoonId,
                                    webtoonInfo.backgroundImageUrl,
                                    webtoonInfo.backgroundColor
                                )
                            )
                        }
                    )
                } ?: Single.error(ApiException("universeInfoList is empty"))

            }
    }

    /**
     * Resolves a universe for preloading. The data must hold a WebtoonInfo, since first()
     * otherwise throws inside flatMap and surfaces as an error, and at least one UniverseInfo, or
     * an ApiException is emitted. The pick goes through pickRandomUniverse, so it is also saved as
     * the first universe list.
     */
    fun preloadWebtoonInfo(
        repoKey: String,
        contentId: String,
        enterContentId: String
    ): Single<HomeWebtoonViewData.UniverseInfo> {
        return getData(repoKey = repoKey, extras = contentId).observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { homeMainViewData ->
                val webtoonInfo = homeMainViewData.filterIsInstance<HomeWebtoonViewData.WebtoonInfo>().first()
                homeMainViewData.filterIsInstance<HomeWebtoonViewData.UniverseInfo>()
                    .takeIf { it.isNotEmpty() }?.let { universeInfoList ->
                        Single.just(pickRandomUniverse(contentId, enterContentId, webtoonInfo, universeInfoList))
                    }
                    ?: Single.error(ApiException("universeInfoList is empty"))
            }
    }


    /**
     * 웹툰 상세정보 및 유니버스 목록 (홈 하단)
     */
    fun getWebtoonInfo(
        repoKey: String,
        contentId: String,
        currentUniverseId: String,
        enterContentId: String
    ): Single<List<HomeWebtoonViewData>> {
        val universeRepository = ServiceLocator.getObj(HomeUniverseRepository::class.java)
        // The result list keeps a fixed order: WebtoonInfo, at most one PromotionInfo, every
        // event banner, then at most one universe.
        return getData(repoKey, extras = contentId).observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .zipWith(
                universeRepository.findCurrentUniverse(enterContentId, currentUniverseId),
                { viewDataList, currentUniverse ->
                    val resultList = mutableListOf<HomeWebtoonViewData>()

                    // 웹툰 상세 정보
                    val webtoonInfo = viewDataList.filterIsInstance<HomeWebtoonViewData.WebtoonInfo>().first()
                    // first() throws when the data has no WebtoonInfo, and RxJava turns that into
                    // an error of the zipped Single.
                    resultList.add(webtoonInfo)

                    // 홈 하단 프로모션
                    viewDataList.filterIsInstance<HomeWebtoonViewData.PromotionInfo>().firstOrNull()
                        ?.let {
                            resultList.add(it)
                        }

                    // 이벤트 배너
                    viewDataList.filterIsInstance<HomeWebtoonViewData.HomeEventBannerData>().let {
                        resultList.addAll(it)
                    }

                    // 유니버스 목록
                    viewDataList.filterIsInstance<HomeWebtoonViewData.UniverseInfo>().let { universeInfoList ->
                        if (universeInfoList.isEmpty()) {
                            // With no universes, the list ends after the event banners.
                            return@let
                        }
                        // A random universe is picked whenever either the requested id or the
                        // stored universe's id is the "NO_ID" marker; otherwise the stored
                        // universe from findCurrentUniverse is used as is, without
                        // withWebtoonContent being applied again. Example: currentUniverseId
                        // "NO_ID" always randomizes, even if a stored universe exists.
                        val universe = if (currentUniverseId == "NO_ID" || currentUniverse.universeId == "NO_ID") {
                            pickRandomUniverse(
                                contentId,
                                enterContentId,
                                webtoonInfo,
                                universeInfoList
                            )
                        } else {
                            currentUniverse
                        }
                        resultList.add(universe)
                    }

                    resultList
                })
    }

    /**
     * Advances to the universe that follows currentUniverseId in the list stored for
     * enterContentId and saves it as the new current one.
     */
    fun getUniverseNextList(enterContentId: String, currentUniverseId: String): Single<HomeWebtoonViewData.UniverseInfo> {
        val universeRepository = ServiceLocator.getObj(HomeUniverseRepository::class.java)
        return universeRepository.getCurrentUniverseList(enterContentId)
            .map {
                // currentUniverseId 다음에 위치하는 아이템 선택 (없으면 첫 번째 아이템)
                var found = false
                // The predicate returns the flag as it stood before the item is checked, so the
                // matching item itself yields false and the item after it yields true. Example:
                // ids [A, B, C] with current B picks C; with current C, or an id not in the list,
                // nothing matches and the first item, A, is used.
                val index = it.firstOrNull {item ->
                    (found).also {
                        if (item.universeId == currentUniverseId) {
                            found = true
                        }
                    }
                }

                // An empty stored list makes it[0] throw, which fails the Single.
                val next = index ?: it[0]

                if (debugEnabled) {
                    Log.e(tag, "getUniverseNextList - $currentUniverseId, ${next.universeId}")
                }

                // Saving before emitting means the next call advances from this item.
                universeRepository.saveCurrentUniverse(enterContentId, next)

                next
            }
    }

    /**
     * Chooses a universe by random index, prepends the current webtoon to its content via
     * withWebtoonContent, and stores the result together with the full list through
     * saveUniverseListOnFirst.
     */
    private fun pickRandomUniverse(
        contentId: String,
        enterContentId: String,
        webtoonInfo: HomeWebtoonViewData.WebtoonInfo,
        universeInfoList: List<HomeWebtoonViewData.UniverseInfo>
    ) =
        withWebtoonContent(contentId, webtoonInfo, universeInfoList.let { universeList ->
            val random = Math.abs(Random.nextInt() % if (universeList.size > 2) universeList.size - 2 else 1)
            // The index range is narrowed. With more than two universes it is taken modulo size
            // minus two, so for 5 universes only indices 0 to 2 can come out; with one or two
            // universes the modulus is 1, so index 0 is always chosen. Both callers pass a
            // non-empty list, so the loop returns an item and the null below is not reached.
            universeList.forEachIndexed { index, it ->
                if (index == random) {
                    return@let it
                }
            }
            null
        }!!).also {
            ServiceLocator.getObj(HomeUniverseRepository::class.java)
                .saveUniverseListOnFirst(contentId, it, universeInfoList, enterContentId)
        }

    /**
     * Rebuilds the universe's content list so the current webtoon comes first, built from
     * WebtoonInfo fields, with universeId falling back to "NO_ID".
     */
    private fun withWebtoonContent(
        contentId: String,
        webtoonInfo: HomeWebtoonViewData.WebtoonInfo,
        universeInfo: HomeWebtoonViewData.UniverseInfo
    ): HomeWebtoonViewData.UniverseInfo {
        val universeContentList = universeInfo.universeContentList
        val content = HomeWebtoonViewData.UniverseContent(
            universeId = universeInfo.universeId ?: "NO_ID",
            contentId = contentId,
            seoId = webtoonInfo.seoId,
            title = webtoonInfo.webtoonTitle,
            characterImageUrl = webtoonInfo.characterImageUrl,
            backgroundImageUrl = webtoonInfo.backgroundImageUrl,
            backgroundColor = webtoonInfo.backgroundColor,
            universeImageUrl = webtoonInfo.universeImageUrl,
            artistName = webtoonInfo.artistName,
            viewCount = webtoonInfo.viewCount,
            likeCount = webtoonInfo.likeCount
        )
        val arrayList = ArrayList<HomeWebtoonViewData.UniverseContent>()
        arrayList.add(content)
        universeContentList.forEach {
            // Entries with the same contentId are dropped, so the current webtoon is not listed
            // twice, except an entry flagged isLastDummy, which is kept. Example: contents [X, Y,
            // dummy] for contentId X become [new X, Y, dummy].
            if (contentId != it.contentId || it.isLastDummy) {
                arrayList.add(it)
            }
        }

        // Returns a copy with the new list, leaving the passed universeInfo's own list reference
        // unchanged.
        return universeInfo.copy(universeContentList = arrayList)
    }


    /**
     * 웹툰 상세정보만 조회
     */
    fun getWebtoonInfoOnly(repoKey: String, contentId: String): Single<HomeWebtoonViewData.WebtoonInfo> {
        // Uses the same cached data as getWebtoonInfo, reduced to the WebtoonInfo; first() errors
        // the Single when none is present.
        return getData(repoKey, extras = contentId).observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .map { viewDataList ->
                viewDataList.filterIsInstance<HomeWebtoonViewData.WebtoonInfo>().first()
            }
    }


    /**
     * 단순 판독용도(캐시 확인)
     */
    fun getWebtoonInfoFromCache(repoKey: String, contentId: String): Single<HomeWebtoonViewData.WebtoonInfo> {
        // Reads only the local map via loadLocalMap, with no remote fetch in this method; a map
        // without a WebtoonInfo makes first() throw, failing the Single.
        return loadLocalMap(repoKey, contentId).map { cacheDataMap ->
            cacheDataMap.values.filterIsInstance<HomeWebtoonViewData.WebtoonInfo>().first()
        }
    }

    /**
     * 웹툰 화면 프로모션 조회
     */
    fun getAdvertisement(contentId: String): Single<HomeWebtoonViewData.Advertisement> {
        // The constructor parameter is not a property, so the base class remoteDataSource is cast
        // back to HomeRepository. This and the other pass-through remote calls below only move
        // delivery onto the computation scheduler.
        return (remoteDataSource as HomeRepository).getAdvertisement(contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * 사용 가능한 티켓 수 조회
     */
    fun getAvailableTicketCount(contentId: String): Single<Int> {
        return (remoteDataSource as HomeRepository).getAvailableTicketCount(contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }


    /**
     * 티켓 정보 조회 후 캐시에 저장
     */
    fun getTicketInfo(repoKey: String, contentId: String): Single<HomeWebtoonViewData.TicketInfo> {
        return (remoteDataSource as HomeRepository).getTicketInfo(webtoonId = contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .flatMap { ticketInfo ->
                loadLocalMap(repoKey, contentId).map { savedData ->
                    savedData[ticketInfo.dataSourceKey] = ticketInfo
                    saveToLocal(repoKey = repoKey)
                    ticketInfo
                }
            }
    }

    /**
     * 신입 티켓 지급 받기
     */
    fun receiveNewcomerTicket(contentId: String): Single<Int> {
        return (remoteDataSource as HomeRepository).receiveNewcomerTicket(contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * 티켓 지급 받기
     */
    fun receiveTicket(contentId: String): Single<HomeWebtoonViewData.ReceiveTicketInfo> {
        return (remoteDataSource as HomeRepository).receiveTicket(contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }


    /**
     * 메인화면의 웨이트업 정보
     */
    fun selectHomeWaitSpeedInfo(contentId: String): Single<HomeWaitSpeedViewData> {
        return (remoteDataSource as HomeRepository).selectHomeWaitSpeedInfo(contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * 뷰어 티켓 목록 조회
     */
    fun selectViewerTicketList(contentId: Long): Single<List<ViewerTicket>> {
        return (remoteDataSource as HomeRepository).selectViewerTicketList(contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }


    /**
     * 대여권 단일편 상세 정보
     */
    fun loadTicketUnlock(contentId: String): Single<List<HomeListItem>> {
        // Delegates to HomeEpisodeRepository without switching schedulers, unlike the remote calls
        // here.
        return ServiceLocator.getObj(HomeEpisodeRepository::class.java).loadTicketUnlock(contentId)
    }

    /**
     * 웨이트업 구매 후 마지막 에피소드 진행률 반영
     */
    fun buyWaitSpeed(contentId: String): Single<BuyWaitSpeedViewData> {
        // The progress patch runs in map before observeOn, so the local database read happens on
        // whatever thread the remote Single emits on. contentId.toLong() throws on a non-numeric
        // id, failing the Single.
        return (remoteDataSource as HomeRepository).buyWaitSpeed(contentId).map {

            it.lastEpisodeViewData?.let { homeEpisode ->
                val readHistory =
                    LocalDbManager.getInstance().selectReadHistoryEpisodesList(
                    contentId.toLong(),
                    homeEpisode.episodeId,
                    RegionSettings.getRegion()
                )

                // Progress is overwritten only for a history that was found and is not alive. It
                // is position over fileCount when both are nonzero and position does not exceed
                // fileCount, else 0. Example: position 12 of 40 files gives 0.3, while position 45
                // of 40 gives 0.
                if (readHistory != null && !readHistory.isAlive) {
                    homeEpisode.progress = if (readHistory.fileCount != 0 &&
                        readHistory.position != 0 &&
                        readHistory.fileCount >= readHistory.position
                    ) {
                        readHistory.position.toFloat() / readHistory.fileCount
                    } else {
                        0f
                    }
                }
            }

            it
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    /**
     * Inserts a download record for the episode with status DOWNLOADING, the current date, the
     * region, the main language and the logged-in user id, taking titles, images, colors and the
     * adult flag from webtoonInfo.
     */
    fun updateContentDB(
        webtoonInfo: HomeWebtoonViewData.WebtoonInfo,
        contentId: Long,
        episodeId: Long,
        contentImageUrl: String?,
        contentBannerImage: String?,
        contentReadTypeImage: String?,
        contentEpisodeImageUrl: String?,
        dataSourceKey: String,
        reserveDeleteTime: Long?
    ): Single<Long> {
        // The file path is resolved from the content and episode ids before the record is built.
        val filePath = DownloadPathHelper.getAliveEpisodeDownloadPath(contentId, episodeId)

        // A null webtoon title is stored as an empty string, and the Single carries whatever Long
        // the insert returns.
        return LocalDbManager.getInstance().insertDownloadContentWithEpisode(
            DbDownloadEpisode(
                episodeId,
                RegionSettings.getRegion(),
                contentId,
                webtoonInfo.webtoonTitle ?: "",
                contentBannerImage,
                webtoonInfo.characterImageBUrl,
                contentEpisodeImageUrl,
                filePath,
                webtoonInfo.titleImageBUrl,
                webtoonInfo.backgroundImageUrl,
                null,
                false,
                false,
                false,
                false,
                webtoonInfo.backgroundColor,
                null,
                0,
                true,
                RegionSettings.getMainLanguage(),
                null,
                DateUtils.getNowDate(),
                null,
                null,
                null,
                true,
                false,
                null,
                "SELLING",
                "FREE",
                null,
                webtoonInfo.adult,
                0,
                null,
                null,
                null,
                DownloadStatus.DOWNLOADING.value,
                DateUtils.getNowDate(),
                0,
                null,
                null,
                false,
                LoginManager.getInstance().userId
            )
        )
    }
}
