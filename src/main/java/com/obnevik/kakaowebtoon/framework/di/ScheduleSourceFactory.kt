/*
 * Builds a MyPageCollectionRepository around one dependency resolved from the scope, and get()
 * throws if no definition for that type can be reached from the scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.collection.MyPageCollectionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ScheduleSourceFactory : Function2<Scope, ParametersHolder, MyPageCollectionRepository> {
    override fun invoke(packedParams: Scope, parameters: ParametersHolder): MyPageCollectionRepository {
        return MyPageCollectionRepository(packedParams.get())
    }
}
