package web.h5app

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import extras.Extras

class WebH5AppRepository(
    remoteDataSource: EmptyWebDataSource
) : CachedRepository<Any, Extras>(
    H5AppCacheConfig(),
    remoteDataSource
) {
    override fun getKeyPrefix(): String {

        // Repository key prefix; the cached data sits in one web/h5_app file.
        return "web:h5_app"
    }
}
