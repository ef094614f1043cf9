package app.viewer.episodelist

import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisodeReadHistory
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.episodelist.ViewerEpisodeListApiExtra
import io.reactivex.Single

class EpisodeListWithDbRepository(
    remoteDataSource: EpisodeListRemoteDataSource
) : CachedRepository<ViewerEpisodeListViewData, ViewerEpisodeListApiExtra>(
    EpisodeListCacheConfig(),
    remoteDataSource
) {

    /**
     * 원격 데이터 조회 후, 로컬 메모리와 DB 의 읽기 이력을 나란히 읽어 병합한다.
     */
    private fun mergeReadHistory(
        repoKey: String,
        extras: ViewerEpisodeListApiExtra,
        remoteList: List<ViewerEpisodeListViewData>
    ): Single<List<ViewerEpisodeListViewData>> {
        // zipWith emits only after both the cached map and the DB query emit.
        return loadLocalMap(repoKey, extras)
            .zipWith(
                // 현재 조회중인 작품 ID / 지역에 대해서 필터링된 회차 읽기 이력 목록 가져오기.
                LocalDbManager.getInstance().selectReadHistoryEpisodes(contentId = extras.contentId, region = RegionSettings.region)
            ) { savedData, episodeDbList ->
                applyLocalProgress(repoKey, savedData, episodeDbList)
            }
    }

    private fun applyLocalProgress(
        repoKey: String,
        savedData: MutableMap<String, ViewerEpisodeListViewData>,
        episodeDbList: List<DbEpisodeReadHistory>
    ): List<ViewerEpisodeListViewData> {
        val list = savedData.values
        // flag to check whether any local read history matched, to update caches.
        var isUpdated = false

        // 현재 로컬 DB 에 있는 데이터 순회.
        episodeDbList.forEach { episodeRead ->
            list.forEach data@{ data ->
                // isAlive 가 아닌 로컬 이력과 Normal 데이터만 대상으로 처리.
                if (episodeRead.isAlive || data !is ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData)
                    // Skips alive history records and any non-Normal items.
                    return@data

                // episodeId 가 동일한 항목만 처리.
                if (data.episodeId == episodeRead.episodeId.toLong()) {
                    // Set on any episode ID match, even when the progress stays 0 and nothing is
                    // rewritten.
                    isUpdated = true
                    // Progress is position divided by fileCount. For example, 30 of 60 gives 0.5.
                    // A zero count, zero position, or a position past the count gives 0.
                    val newProgress = if (episodeRead.fileCount != 0 && episodeRead.position != 0 && episodeRead.fileCount >= episodeRead.position)
                        episodeRead.position.toFloat() / episodeRead.fileCount.toFloat()
                    else
                        0f
                    // A zero progress leaves the item untouched.
                    if (newProgress != 0f)
                        savedData[data.dataSourceKey] = data.copy(read = true, readProgress = newProgress)
                }
            }
        }

        return savedData.values.toList().also {
            // The cache and local file are rewritten only when some history record matched.
            if (isUpdated) {
                // 병합된 값을 캐시에 반영.
                cacheList(repoKey, it)
                saveToLocal(repoKey)
            }
        }
    }

    fun getEpisodeListWithDb(repoKey: String, offset: Int, limit: Int, extras: ViewerEpisodeListApiExtra)
    : Single<List<ViewerEpisodeListViewData>> {
        // The remote page is loaded first, and read history is merged into it after.
        return getData(
            repoKey = repoKey,
            dataLoadType = PagingKey.Offset(offset, limit),
            extras = extras
        ).flatMap { remote ->
            mergeReadHistory(repoKey, extras, remote)
        }
    }

    override fun getKeyPrefix(): String {
        return "viewer/episode/info/list"
    }
}
