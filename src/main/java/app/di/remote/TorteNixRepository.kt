package app.di.remote

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

/**
 * [CachedRepository] of cash history.
 */
class TorteNixRepository(
    remoteDataSource: TorteNixRemoteDataSource
) : CachedRepository<RepositoryItem, Unit>(
    TorteNixCacheKeyProvider(),
    remoteDataSource
) {
    /**
     * This prefix uses colons, while the cache file keys from TorteNixCacheKeyProvider use
     * slashes.
     */
    override fun getKeyPrefix(): String {
        return "menu:tortenix"
    }

}
