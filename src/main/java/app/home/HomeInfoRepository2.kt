/*
 * Serves cached home info items and lets callers flip the synopsis show flag: getDataByShowFlag
 * loads the local map, updateSynopsisFlag replaces the synopsis entry and persists, then the map's
 * values go back as a list.
 */
package app.home

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import io.reactivex.Single

class HomeInfoRepository2(remoteDataSource: HomeInfoRepository) : CachedRepository<HomeInfoViewData, String>(HomeInfoCacheRepository(), remoteDataSource) {
    override fun getKeyPrefix(): String = "home:info"
    fun getDataByShowFlag(repoKey: String, showFlag: Boolean, webtoonId: String): Single<List<HomeInfoViewData>> {
        return loadLocalMap(repoKey, webtoonId).map {
            updateSynopsisFlag(showFlag, this, repoKey, it)
        }
    }

    companion object {
        private fun updateSynopsisFlag(
            showFlag: Boolean,
            currentRepo: HomeInfoRepository2,
            cacheKey: String,
            cacheData: MutableMap<String, HomeInfoViewData>
        ): List<HomeInfoViewData> {
            // Precondition: the map holds a HomeInfoSynopsisViewData under SYNOPSIS_ID, or the
            // cast throws.
            val synopsisData = cacheData[HomeInfoViewData.SYNOPSIS_ID] as HomeInfoSynopsisViewData
            val newSynopsisData = synopsisData.copy(showFlag = showFlag)
            cacheData[HomeInfoViewData.SYNOPSIS_ID] = newSynopsisData
            currentRepo.saveToLocal(cacheKey)
            // The list follows the map's iteration order.
            return cacheData.values.toList()
        }
    }
}
