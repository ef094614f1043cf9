/*
 * Combines the account-deletion cache key and the remote data source into a cached repository,
 * using the same menu/account/delete prefix as the cache key.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.account

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class AccountDeleteRepository(
    remoteDataSource: AccountRemoteDataSource
) : CachedRepository<AccountDeleteViewData, Unit>(
    AccountDeleteCacheKey(),
    remoteDataSource
) {
    override fun getKeyPrefix(): String =
        "menu/account/delete"
}
