package com.obnevik.kakaowebtoon.framework.di

import app.mypage.viewmodel.MyKeepViewModel2
import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository2
import org.koin.core.scope.Scope

/**
 * Koin's get throws if MyKeepRepository2 has no definition reachable from this scope.
 */
private object KeepRepositoryWrapperFactory : (Scope, ol.a_2) -> MyKeepViewModel2 {
    override fun invoke(scope: Scope, params: ol.a_2): MyKeepViewModel2 {
        return MyKeepViewModel2(scope.get(MyKeepRepository2::class))
    }
}
