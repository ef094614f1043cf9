/*
 * Caches used-cash history rows from TorteNixUsedRemoteDataSource under its own key prefix.
 */
package cash.history

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import io.reactivex.Single

class TorteNixUsedRepository(remoteDataSourceCash: TorteNixUsedRemoteDataSource):
    CachedRepository<TorteNixUsedViewData, Unit>(
        TorteNixRepository(), remoteDataSourceCash
) {
    override fun getKeyPrefix(): String = "menu:cash:history:used"

    /**
     * Replaces the cached notice row with a copy carrying showFlag, saves the map and returns its
     * rows. The map must already hold the notice entry, because a missing one fails the cast.
     */
    fun getDataByShowFlag(repoKey: String,showFlag: Boolean): Single<List<TorteNixUsedViewData>> =
            loadLocalMap(repoKey, Unit)
            .map { dataListMap ->
                dataListMap[TorteNixUsedViewData.NOTICE_ID] = dataListMap[TorteNixUsedViewData.NOTICE_ID].let {
                    (it as TorteNixUsedNoticeViewData).copy(showFlag = showFlag)
                }
                saveToLocal(repoKey)
                dataListMap.values.toList()
            }
}
