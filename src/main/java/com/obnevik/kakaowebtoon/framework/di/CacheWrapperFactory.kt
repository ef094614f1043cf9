/*
 * Creates a new MyCollectionDetailViewModel2 on each invocation, pulling
 * MyCollectionDetailRepository from the given Koin scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.collection.MyCollectionDetailRepository
import app.mypage.viewmodel.MyCollectionDetailViewModel2
import org.koin.core.scope.Scope

private object CacheWrapperFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> MyCollectionDetailViewModel2 {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): MyCollectionDetailViewModel2 {
        // The repository comes from the scope, so whether view models share one instance depends
        // on that repository's own definition.
        return MyCollectionDetailViewModel2(scope.get(MyCollectionDetailRepository::class))
    }
}
