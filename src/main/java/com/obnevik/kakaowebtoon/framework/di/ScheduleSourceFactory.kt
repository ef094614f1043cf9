package com.obnevik.kakaowebtoon.framework.di

import app.mypage.collection.MyPageCollectionRepository
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope

/**
 * MyPageCollectionRepository gets its dependency from the scope, and a missing definition makes
 * get() throw.
 */
private object ScheduleSourceFactory : Function2<Scope, a_2, MyPageCollectionRepository> {
    override fun invoke(packedParams: Scope, parameters: a_2): MyPageCollectionRepository {
        return MyPageCollectionRepository(packedParams.get())
    }
}
