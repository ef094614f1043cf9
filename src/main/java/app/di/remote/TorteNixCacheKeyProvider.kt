package app.di.remote

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

/**
 * [FileCacheDataSource] for cash history.
 */
class TorteNixCacheKeyProvider : FileCacheDataSource<RepositoryItem, Unit>() {
    /**
     * The repo key is appended as a path segment: "a1" gives "menu/tortenix/a1".
     */
    override fun getCacheKey(repoKey: String): String {
        return "menu/tortenix/$repoKey"
    }

}
