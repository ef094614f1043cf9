/*
 * Stores SpecialViewData in the file cache under one fixed key, main/special, whatever repoKey is
 * asked for.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.special

import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

open class SpecialCacheRepository : FileCacheDataSource<SpecialViewData, Unit>() {
    override fun getCacheKey(repoKey: String): String {
        return "main/special"
    }
}
