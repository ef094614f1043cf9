package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository
import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepUseCase

internal object KeepUseCaseDefinition :
    Function2<ql.a_2, ol.a_2, MyKeepUseCase> {
    override fun invoke(p1: ql.a_2, p2: ol.a_2): MyKeepUseCase {
        // The use case receives whatever MyKeepRepository p1 supplies for that class, queried with
        // null extras.
        val repository = p1.get<MyKeepRepository>(MyKeepRepository::class, null, null)
        return MyKeepUseCase(repository)
    }
}
