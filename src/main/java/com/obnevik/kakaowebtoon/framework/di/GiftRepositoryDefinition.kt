package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftRepository

/** Single definition: wraps the scope's [MainGiftRemoteDataSource] in a [MainGiftRepository]. */
internal object GiftRepositoryDefinition : Function2<ql.a_2, ol.a_2, MainGiftRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): MainGiftRepository {
        // MainGiftRemoteDataSource must be resolvable in the scope for this to succeed; params is
        // not read.
        return MainGiftRepository(
            scope.get<MainGiftRemoteDataSource>()
        )
    }
}
