/*
 * Produces MyCollectionViewModel2 instances wired to MyPageCollectionRepository from the supplied
 * Koin scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.collection.MyPageCollectionRepository
import app.mypage.viewmodel.MyCollectionViewModel2
import org.koin.core.scope.Scope

private object ResourceWrapperFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> MyCollectionViewModel2 {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): MyCollectionViewModel2 {
        // The repository is fetched by class at call time, so it must be defined before this runs.
        return MyCollectionViewModel2(scope.get(MyPageCollectionRepository::class))
    }
}
