package app.ranking2

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import extras.RankingExtra

/**
 * Pairs a RankingCache with the remote ranking data source.
 */
class MainRankingRepository(
    remoteDataSource: MainRankingDataSource
) : CachedRepository<RankingItem, RankingExtra>(
    RankingCache(), remoteDataSource
) {

    override fun getKeyPrefix(): String {
        return "main:ranking"
    }
}
