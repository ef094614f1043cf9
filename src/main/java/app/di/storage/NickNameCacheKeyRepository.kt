/*
 * Maps a repository key to a file-cache path; key abc becomes menu/nickname/abc.
 */
package app.di.storage

import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

class NickNameCacheKeyRepository :
    FileCacheDataSource<NickNameViewData, Unit>() {
    override fun getCacheKey(repoKey: String): String {
        return "menu/nickname" + "/" + repoKey
    }

}
