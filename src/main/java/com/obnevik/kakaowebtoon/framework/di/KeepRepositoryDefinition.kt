/*
 * Hands Koin a new MyKeepRepository from its no-argument constructor; the scope and parameters
 * holder are not consulted.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository

internal object KeepRepositoryDefinition :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MyKeepRepository> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): MyKeepRepository {
        return MyKeepRepository()
    }
}
