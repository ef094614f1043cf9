/*
 * Builds the file-cache key for my-info data by nesting the repository key under menu/myinfo, so
 * key abc becomes menu/myinfo/abc.
 */
package app.di.network

import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

internal class MyInfoCacheKeyProvider : FileCacheDataSource<MyInfoViewData, Unit>() {
    override fun getCacheKey(repoKey: String): String {
        return "menu/myinfo/$repoKey"
    }
}
