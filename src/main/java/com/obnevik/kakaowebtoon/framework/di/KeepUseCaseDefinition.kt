package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository2
// The keep list's use case is the BaseViewModel2 that MyKeepViewModel injects.
import app.mypage.viewmodel.MyKeepViewModel2

internal object KeepUseCaseDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MyKeepViewModel2> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): MyKeepViewModel2 {
        // The use case receives whatever MyKeepRepository2 p1 supplies for that class, queried with
        // null extras.
        val repository = p1.get<MyKeepRepository2>(MyKeepRepository2::class, null, null)
        return MyKeepViewModel2(repository)
    }
}
