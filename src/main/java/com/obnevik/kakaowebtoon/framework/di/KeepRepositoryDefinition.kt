package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository

internal object KeepRepositoryDefinition :
    Function2<ql.a_2, ol.a_2, MyKeepRepository> {
    /**
     * Neither argument is read; each call returns a new MyKeepRepository.
     */
    override fun invoke(p1: ql.a_2, p2: ol.a_2): MyKeepRepository {
        return MyKeepRepository()
    }
}
