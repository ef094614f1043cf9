/*
 * Builds a MyTempDetailViewModel2 in the shape of a Koin definition function, taking its one
 * dependency from the scope it is invoked with.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.viewmodel.MyTempDetailViewModel2
import app.mypage2.TempDetailRepository
import org.koin.core.scope.Scope

private object ApiAdapterFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> MyTempDetailViewModel2 {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): MyTempDetailViewModel2 {
        // Resolution throws if TempDetailRepository has no definition reachable from this scope.
        return MyTempDetailViewModel2(scope.get(TempDetailRepository::class))
    }
}
