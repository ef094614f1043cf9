/*
 * Cached repository of RepositoryItem that pairs the H5AppCacheConfig file cache with an empty
 * remote source, under the key prefix web:h5_app.
 */
package web.h5app

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class WebH5AppRepository(
    remoteDataSource: EmptyWebDataSource
) : CachedRepository<RepositoryItem, Unit>(
    H5AppCacheConfig(),
    remoteDataSource
) {
    override fun getKeyPrefix(): String {

        return "web:h5_app"
    }
}
