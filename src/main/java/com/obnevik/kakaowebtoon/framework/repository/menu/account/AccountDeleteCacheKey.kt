/*
 * Builds the file-cache key for account-deletion data by prefixing each repository key with a
 * fixed menu path.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.account

import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

class AccountDeleteCacheKey : FileCacheDataSource<AccountDeleteViewData, Unit>() {

    override fun getCacheKey(repoKey: String): String {
        return "menu/account/delete/$repoKey"
    }
}
