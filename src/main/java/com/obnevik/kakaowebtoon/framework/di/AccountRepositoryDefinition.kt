package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.account.AccountRemoteDataSource

/**
 * Both arguments go unused; every invoke creates a new AccountRemoteDataSource.
 */
internal object AccountRepositoryDefinition : Function2<ql.a_2, ol.a_2, AccountRemoteDataSource> {
    override fun invoke(p1: ql.a_2, p2: ol.a_2): AccountRemoteDataSource {
        return AccountRemoteDataSource()
    }
}
