/*
 * Creates MyKeepViewModel2 on demand, injecting the MyKeepRepository2 that the given scope
 * resolves.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mypage.viewmodel.MyKeepViewModel2
import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository2
import org.koin.core.scope.Scope

private object KeepRepositoryWrapperFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> MyKeepViewModel2 {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): MyKeepViewModel2 {
        // The view model is new on every invocation, while whether the repository is shared
        // follows its own definition.
        return MyKeepViewModel2(scope.get(MyKeepRepository2::class))
    }
}
