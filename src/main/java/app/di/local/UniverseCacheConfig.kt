/*
 * File cache for UniverseInfo entries with expiry ignored, placing each repo key under the
 * home/universe/ path.
 */
package app.di.local

import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData.UniverseInfo

class UniverseCacheConfig : FileCacheDataSource<UniverseInfo, Unit>() {

    override fun getCacheKey(repoKey: String): String {
        return "home/universe/$repoKey"
    }

    init {
        isIgnoreExpiry = true
    }
}
