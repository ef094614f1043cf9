/*
 * Constructs a MyTempListViewModel backed by the OfflineMyPageRepository that the supplied scope
 * resolves.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.viewmodel.MyTempListViewModel
import app.mypage2.OfflineMyPageRepository
import org.koin.core.scope.Scope

private object ClientWrapperFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> MyTempListViewModel {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): MyTempListViewModel {
        // scope.get throws rather than returning null when no OfflineMyPageRepository definition
        // is reachable.
        return MyTempListViewModel(scope.get(OfflineMyPageRepository::class))
    }
}
