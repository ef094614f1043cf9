/*
 * Serves one content's episode list from HomeEpisodeCache, with keys prefixed "home:episode:",
 * backed by a remote EpisodeListRepository. Most methods load the local map for a repoKey, adjust
 * HomeListItem entries in it, and either return them or persist them with saveToLocal.
 * getEpisodeListWithDB calls getData first to fill the cache, then merges local read history and
 * the alive item's download state into it. getEpisodeList and loadTicketUnlock skip the cache and
 * call the remote source directly.
 */
package app.di.config

import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.download.EpisodeDownloader
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single

class HomeEpisodeRepository(
    remoteDataSource: EpisodeListRepository,
    ) : CachedRepository<HomeListItem, HomeEpisodeExtraData>(HomeEpisodeCache(), remoteDataSource) {
    override fun getKeyPrefix(): String = "home:episode:"

    /**
     * Refreshes the first alive item's isDownload flag from EpisodeDownloader, saves the map, then
     * returns getData so the caller sees the new flag. With no alive item, the map is saved and
     * reloaded unchanged.
     */
    fun downloadComplete(repoKey: String, contentId: String): Single<List<HomeListItem>> {
        return loadLocalMap(repoKey, HomeEpisodeExtraData(contentId))
            .flatMap {
                val savedData = it
                savedData.values.filterIsInstance<HomeListItem.AliveItem>()
                    .firstOrNull()?.let { newAlive ->
                        val isDownload = EpisodeDownloader.getInstance().checkCompleteAlive(contentId.toLong(), newAlive.id)
                        // copy keeps every other field; the entry is written under "AliveInfo#"
                        // plus the item id.
                        savedData["AliveInfo#${newAlive.id}"] = newAlive.copy(isDownload = isDownload)
                    }
                saveToLocal(repoKey)
                getData(repoKey, extras = HomeEpisodeExtraData(contentId = contentId))
            }
    }

    /**
     * Reads only the local map; when no AliveItem is cached it emits a default-constructed
     * AliveItem rather than an error.
     */
    fun getAliveInfo (repoKey: String, contentId: String): Single<HomeListItem.AliveItem> {
        return loadLocalMap(repoKey, HomeEpisodeExtraData(contentId))
            .flatMap {
                val savedData = it
                val aliveInfo = savedData.values.toList().filterIsInstance<HomeListItem.AliveItem>()
                    .firstOrNull()
                if (aliveInfo == null) {
                    Single.just(HomeListItem.AliveItem())
                } else {
                    Single.just(aliveInfo)
                }
            }
    }

    /**
     * The defaults request up to 10000 episodes from offset 0 in one call; subscribeOn moves the
     * request itself onto the computation scheduler.
     */
    fun getEpisodeList(extras: HomeEpisodeExtraData, limit: Int = 10000, offset: Int = 0) : Single<List<HomeListItem>>{
        return (remoteDataSource as EpisodeListRepository).getEpisodeList(extras = extras, limit = limit, offset = offset)
            .subscribeOn(DelegatingSchedulerProvider.getInstance().computation())
    }

    fun getEpisodeListWithDB(
        repoKey: String,
        page: Int,
        perPage: Int,
        extras: HomeEpisodeExtraData
    ): Single<List<HomeListItem>> {
        // getData runs first so the page is cached before loadLocalMap reads it; the zip waits for
        // both the map and the read-history rows for this content and region.
        return getData(repoKey, PagingKey.Offset(page, perPage), extras).flatMap {
            loadLocalMap(repoKey, extras).zipWith(
                LocalDbManager.getInstance().selectReadHistoryEpisodes(extras.contentId.toLong(), RegionSettings.getRegion()),
                { savedData, dbList ->
                    var readOrViewed = false
                    // Merge the local read history into the cached episode items
                    savedData.values.filterIsInstance<HomeListItem.EpisodeItem>().let { items ->
                        dbList.forEach {
                            // Only non-alive history rows that match a cached EpisodeItem are
                            // merged; the episodeId match is a string comparison.
                            if (it.isAlive.not()) {

                                items.find { item -> item.episodeId == it.episodeId.toString() }?.let { episode ->
                                    val readProgress =
                                            if (it.fileCount == 0 || it.position == 0) {
                                                0f
                                            } else if(it.fileCount < it.position) {
                                                0f
                                            } else {
                                                it.position / it.fileCount.toFloat()
                                            }
                                    var readDate = it.readDate?.time ?: 0L
                                    // Keeps the later of the two read times, counting a null
                                    // database date as 0.
                                    if (episode.readDate >= readDate) {
                                        readDate = episode.readDate
                                    }

                                    // An episode with zero progress keeps its cached fields but
                                    // still sets readOrViewed.
                                    if (readProgress != 0f) {
                                        savedData[episode.dataSourceKey] = episode.copy(
                                            read = true,
                                            readProgress = readProgress,
                                            readDate = readDate,
                                        )

                                    }
                                    readOrViewed = true
                                }
                            }
                        }
                    }

                    savedData.values.toList().filterIsInstance<HomeListItem.AliveItem>()
                        .firstOrNull()?.let { newAlive ->
                                val isDownload = EpisodeDownloader.getInstance().checkCompleteAlive(extras.contentId.toLong(), newAlive.id)
                            savedData["AliveInfo#${newAlive.id}"] = newAlive.copy(isDownload = isDownload)
                        }

                    val newData = savedData.values.toList()


                    val aliveItem = savedData.values.toList().filterIsInstance<HomeListItem.AliveItem>().firstOrNull()
                    val isDownload = aliveItem?.isDownload

                    // The map is written back only when some history row matched a cached episode;
                    // otherwise newData is returned without cacheList or saveToLocal.
                    when {
                        readOrViewed -> {
                            cacheList(repoKey, newData)
                            saveToLocal(repoKey)
                        }
                    }

                    newData
                })
        }
    }

    /**
     * Returns whatever the local map holds for this content, with no remote load.
     */
    fun loadReadableEpisodeList(repoKey: String, webtoonId: String): Single<List<HomeListItem>> {
        return loadLocalMap(repoKey, HomeEpisodeExtraData(webtoonId))
            .map {
                it.values.toList()
            }
    }

    fun loadTicketUnlock(contentId: String): Single<List<HomeListItem>> {
        // Unlike getEpisodeList, this uses observeOn, so only downstream work moves to the
        // computation scheduler.
        return (remoteDataSource as EpisodeListRepository).loadTicketUnlock(contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
    }
}
