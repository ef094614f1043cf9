package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import app.common.model.RunModeType
import app.common.model.ViewerType
import app.viewer.barrage.BarrageParentViewData
import app.viewer.barrage.BarrageSendViewData
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import io.reactivex.Single
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbContent
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisode
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import java.util.Date
import network.error.ApiException

/**
 * The viewer's cached repository: keeps each episode's view data in memory and in the file cache
 * (ViewerWebtoonLocalDataSource) under its repo key, loads it through [ViewerWebtoonRepository2]
 * (server or downloaded files), and keeps the episode info that the viewer changes while reading
 * (viewer type, run mode, position, neighbours, content data) in that cache.
 */
class ViewerWebtoonRepository private constructor(
    private val remote: ViewerWebtoonRepository2,
    private val local: ViewerWebtoonLocalDataSource
) : CachedRepository<ViewerWebtoonViewData, ViewerWebtoonApiExtra>(local, remote) {

    constructor(remoteDataSource: ViewerWebtoonRepository2) : this(remoteDataSource, ViewerWebtoonLocalDataSource())

    /** Episode info and data of the episodes read in run mode (continuous reading), by episode id / content id. */
    private val runModeInfo = HashMap<Long, ViewerWebtoonViewData.EpisodeInfo>()
    private val runModeData = HashMap<Long, MutableList<ViewerWebtoonViewData>>()

    override fun getKeyPrefix(): String = "viewer:webtoon:"

    /** The server loads in flight, by repo key. */
    private val loading = HashMap<String, Single<List<ViewerWebtoonViewData>>>()

    /**
     * The viewer and its menu load an episode at once; they share one server load, as a second
     * answer, cached after the first, put back the episode info without the neighbours that the
     * menu had added to it (the pulls to the previous and next episode then stayed).
     */
    override fun getAndSaveRemoteDataList(repoKey: String, dataLoadType: PagingKey, extras: ViewerWebtoonApiExtra): Single<List<ViewerWebtoonViewData>> =
        Single.defer {
            synchronized(loading) {
                loading.getOrPut(repoKey) {
                    super.getAndSaveRemoteDataList(repoKey, dataLoadType, extras)
                        .doFinally { synchronized(loading) { loading.remove(repoKey) } }.cache()
                }
            }
        }

    private fun cachedList(repoKey: String, extras: ViewerWebtoonApiExtra): Single<List<ViewerWebtoonViewData>> =
        loadLocalMap(repoKey, extras).map { it.values.toList() }

    /** Puts [info] in place of the episode info cached under [repoKey] and returns the cached list. */
    private fun replaceEpisodeInfo(repoKey: String, info: ViewerWebtoonViewData.EpisodeInfo, extras: ViewerWebtoonApiExtra): Single<List<ViewerWebtoonViewData>> =
        loadLocalMap(repoKey, extras).map { map ->
            cacheList(repoKey, listOf(info))
            saveToLocal(repoKey)
            map.values.toList()
        }

    private fun List<ViewerWebtoonViewData>.episodeInfo(): ViewerWebtoonViewData.EpisodeInfo =
        filterIsInstance<ViewerWebtoonViewData.EpisodeInfo>().firstOrNull() ?: throw ApiException("episode info is null")

    fun clearCache() {
        clearCacheData()
        synchronized(runModeInfo) {
            runModeInfo.clear()
            runModeData.clear()
        }
    }

    fun getEpisode(extras: ViewerWebtoonApiExtra, type: ViewerType? = null): Single<ViewerWebtoonViewData.EpisodeViewData> =
        remote.getEpisode(extras.episodeId)

    fun getEpisodeInfo(repoKey: String, extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> =
        getData(repoKey, PagingKey.defaultType, extras).map { it.episodeInfo() }

    fun loadViewDataGetEpisodeInfo(repoKey: String, extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> =
        getEpisodeInfo(repoKey, extras)

    fun getEpisodeData(repoKey: String, extras: ViewerWebtoonApiExtra, selling: Boolean): Single<List<ViewerWebtoonViewData>> =
        getData(repoKey, PagingKey.defaultType, extras)

    /** The episode info cached under [repoKey], marked for run mode when [isRunMode]. */
    fun callEnsureEpisodeInfo(repoKey: String, extras: ViewerWebtoonApiExtra, isRunMode: Boolean): Single<ViewerWebtoonViewData.EpisodeInfo> =
        cachedList(repoKey, extras).map { list ->
            val info = list.episodeInfo()
            if (isRunMode) info.copy(runModeType = RunModeType.RUN) else info
        }

    /** In run mode the episode's info and data are kept for the content's continuous list; [dataList] comes back with [episodeInfo] in it. */
    fun saveEpisodeInfoIfRunMode(
        episodeInfo: ViewerWebtoonViewData.EpisodeInfo,
        dataList: List<ViewerWebtoonViewData>
    ): Single<List<ViewerWebtoonViewData>> = Single.fromCallable {
        val list = dataList.map { if (it is ViewerWebtoonViewData.EpisodeInfo) episodeInfo else it }
        if (episodeInfo.isRunMode()) {
            synchronized(runModeInfo) {
                val isNew = runModeInfo.put(episodeInfo.episodeId, episodeInfo) == null
                if (isNew) runModeData.getOrPut(episodeInfo.contentId) { mutableListOf() }.addAll(list)
            }
        }
        list
    }

    fun getRunModeEpisodeData(contentId: Long): Single<List<ViewerWebtoonViewData>> =
        Single.fromCallable { synchronized(runModeInfo) { runModeData[contentId]?.toList() ?: emptyList() } }

    /** The run-mode info of [episodeId]; an episode info with no id (-1) when it was not read in run mode. */
    fun getRunModeEpisodeInfo(repoKey: String, episodeId: Long): Single<ViewerWebtoonViewData.EpisodeInfo> =
        Single.fromCallable { synchronized(runModeInfo) { runModeInfo[episodeId] ?: ViewerWebtoonViewData.EpisodeInfo() } }

    /**
     * The run-mode info of the episode whose row is at [position] (the viewer's first visible row)
     * of the content's continuous list, where several episodes follow one another; [episodeId]'s
     * own info when that row is no episode image.
     */
    fun getEpisodeInfoByPosition(webtoonId: Long, episodeId: Long, position: Int): Single<ViewerWebtoonViewData.EpisodeInfo> {
        val extras = ViewerWebtoonApiExtra(episodeId = episodeId, contentId = webtoonId)
        return cachedList(getRepoKey(episodeId.toString()), extras).map { list ->
            val info = synchronized(runModeInfo) {
                // The viewer's rows are the list less its episode infos (ViewerVerticalFragment.updateEpisodeData).
                val row = runModeData[webtoonId]?.filter { it !is ViewerWebtoonViewData.EpisodeInfo }?.getOrNull(position)
                runModeInfo[(row as? ViewerWebtoonViewData.EpisodeImage)?.episodeId ?: episodeId] ?: runModeInfo[episodeId]
            } ?: list.episodeInfo()
            info.copy(runModeType = RunModeType.RUN)
        }
    }

    fun getEpisodeInfoWithRunModeChange(
        cacheKey: String,
        webtoonId: Long,
        episodeId: Long,
        isRunMode: Boolean,
        position: Int,
        changeImageTotalCount: Int,
        playedRedPacket: Boolean = false
    ): Single<ViewerWebtoonViewData.EpisodeInfo> {
        val repoKey = getRepoKey(episodeId.toString())
        val extras = ViewerWebtoonApiExtra(episodeId = episodeId, contentId = webtoonId)
        return cachedList(repoKey, extras).flatMap { list ->
            val info = list.episodeInfo().copy(
                runModeType = if (isRunMode) RunModeType.RUN else RunModeType.NONE,
                isRunTypeChanged = true,
                historyPosition = position
            )
            replaceEpisodeInfo(repoKey, info, extras).map { info }
        }
    }

    /** Switches the cached episode info between the scroll and the page viewer. */
    fun getDataWithToggleViewType(cacheKey: String, extras: ViewerWebtoonApiExtra): Single<List<ViewerWebtoonViewData>> =
        cachedList(cacheKey, extras).flatMap { list ->
            val info = list.episodeInfo()
            val toggled = info.copy(
                viewerType = if (info.viewerType == ViewerType.SCROLL) ViewerType.PAGE else ViewerType.SCROLL,
                isViewerTypeChanged = true
            )
            replaceEpisodeInfo(cacheKey, toggled, extras)
        }

    /**
     * Adds the content's colour, like count and download data to the cached episode info. The
     * content is the cached episode's own (a viewer opened by a link knows only the episode).
     */
    fun getDataWithCompactContent(repoKey: String, extras: ViewerWebtoonApiExtra): Single<List<ViewerWebtoonViewData>> =
        cachedList(repoKey, extras).flatMap { cached ->
            remote.getCompactContent(extras.copy(contentId = cached.episodeInfo().contentId))
        }.flatMap { content ->
            cachedList(repoKey, extras).flatMap { list ->
                val info = list.episodeInfo().copy(
                    contentBackgroundColor = content.contentBackgroundColor,
                    contentLikeCount = content.contentLikeCount,
                    downloadContentInfoForSaving = content.downloadContentInfoForSaving
                )
                replaceEpisodeInfo(repoKey, info, extras)
            }
        }

    /** Adds the previous and next episode links to the cached episode info. */
    fun getDataWithEpisodeLinks(
        repoKey: String,
        extras: ViewerWebtoonApiExtra,
        isWaitFreePass: Boolean,
        isChinaThirdGuide: Boolean
    ): Single<List<ViewerWebtoonViewData>> =
        remote.getEpisodeLinks(extras).flatMap { links ->
            cachedList(repoKey, extras).flatMap { list ->
                val info = list.episodeInfo().copy(
                    nextEpisodeId = links.nextEpisodeId,
                    prevEpisodeId = links.prevEpisodeId,
                    nextEpisodeTitle = links.nextEpisodeTitle,
                    nextEpisodeImageUrl = links.nextEpisodeImageUrl
                )
                replaceEpisodeInfo(repoKey, info, extras)
            }
        }

    /** Loads the content panel of the episode once, not while offline (no server); a failed load leaves it empty. */
    fun addContentInfoIfNeed(episodeInfo: ViewerWebtoonViewData.EpisodeInfo): Single<ViewerWebtoonViewData.EpisodeInfo> {
        if (episodeInfo.contentInfo != null || ServiceLocator.getObj(CommonPref::class.java).isOffline) return Single.just(episodeInfo)
        return remote.getContentInfo(episodeInfo.contentId)
            .map { episodeInfo.contentInfo = it; episodeInfo }
            .onErrorReturnItem(episodeInfo)
    }

    /**
     * Keeps where the reader stopped: in the cached episode info, and in the local database's read
     * history (the content and episode rows, then their read date and position), which the content
     * home and the my-page recent list read.
     */
    fun savePosition(repoKey: String, contentId: Long, episodeId: Long, position: Int, offset: Int) {
        val extras = ViewerWebtoonApiExtra(episodeId = episodeId, contentId = contentId)
        cachedList(repoKey, extras)
            .flatMap { replaceEpisodeInfo(repoKey, it.episodeInfo().copy(historyPosition = position), extras) }
            .flatMap { list -> saveReadHistory(list.episodeInfo(), position) }
            .subscribe({}, {})
    }

    private fun saveReadHistory(info: ViewerWebtoonViewData.EpisodeInfo, position: Int): Single<Int> {
        val db = LocalDbManager.getInstance()
        val region = RegionSettings.getRegion()
        val now = Date()
        return db.insertViewerContentWithEpisode(
            DbContent(info.contentId, region, info.contentTitle.orEmpty(), updateDate = now),
            DbEpisode(info.episodeId, region, info.contentId, episodeTitle = info.episodeTitle, episodeNumber = info.episodeNo, updateDate = now)
        ).flatMap {
            db.updateReadHistory(info.contentId, info.episodeId, position, now.time, region, LoginManager.getInstance().isLogin(), false)
        }
    }

    fun getAliveFileData(cacheKey: String, contentId: Long, episodeId: Long): Single<List<ViewerWebtoonViewData>> =
        local.getAliveData(contentId, episodeId).map { list ->
            cacheList(cacheKey, list)
            list
        }

    fun loadLastEpisodeRecommendData(contentId: Long, episodeId: Long): Single<List<ViewerWebtoonViewData>> =
        remote.getRecommendations(contentId, episodeId, 0, true, 1).map<List<ViewerWebtoonViewData>> { it }

    fun getEpisodePassV2(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodePass> =
        remote.getEpisodePassV2(extras.episodeId, extras.download, extras.readAgain, extras.ticketType, extras.isFirstRequestInViewer, false)

    fun checkIsFirstPayUser(contentId: String): Single<CheckUserResult> = remote.checkIsFirstPayUser(contentId)

    fun getEpisodeLinks(extras: ViewerWebtoonApiExtra): Single<ViewerWebtoonViewData.EpisodeInfo> = remote.getEpisodeLinks(extras)

    fun getWebtoonInfo(contentId: String): Single<ViewerWebtoonViewData.ShareViewData> = remote.getWebtoonInfo(contentId)

    fun likeBarrage(barrageId: String): Single<Boolean> = remote.likeBarrage(barrageId)

    fun loadBarrageData(imageId: String, episodeId: Long, contentId: String): Single<BarrageParentViewData> =
        remote.loadBarrageData(imageId, episodeId, contentId)

    fun sendBarrageMessage(imageId: String, barrageMessage: String, episodeId: Long, contentId: String, imageUrl: String): Single<BarrageSendViewData> =
        remote.sendBarrageMessage(imageId, barrageMessage, episodeId, contentId, imageUrl)

    fun loadHomeViewerData(extras: ViewerWebtoonApiExtra): Single<List<ViewerWebtoonViewData>> = remote.loadHomeViewerData(extras)

    fun newPassUnLockAtOnce(contentId: String, episodes: List<String>): Single<PassAtOnceResult> =
        remote.newPassUnLockAtOnce(contentId, episodes)

    fun passAtOnce(ticketIds: List<Long>, ticketType: TicketType): Single<PassAtOnceResult> = remote.passAtOnce(ticketIds, ticketType)

    fun putMyReview(extras: ViewerWebtoonApiExtra, linkScoreId: Int): Single<Int> = remote.putMyReview(extras, linkScoreId)

    fun selectWaitForFreeHint(): Single<WaitForFreeHintViewData> = remote.selectWaitForFreeHint()
}
