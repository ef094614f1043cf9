/*
 * Serves main ranking lists from a RankingCache, loading them from MainRankingDataSource when
 * needed.
 */
package app.ranking2

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.RankingExtra

class MainRankingRepository(
    remoteDataSource: MainRankingDataSource
) : CachedRepository<RankingItem, RankingExtra>(
    RankingCache(), remoteDataSource
) {

    /**
     * Prefix that keeps this repository's cache keys apart.
     */
    override fun getKeyPrefix(): String {
        return "main:ranking"
    }
}
