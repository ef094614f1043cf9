package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreRepository

/**
 * Neither argument is read; each invoke returns a new ExploreRepository.
 */
internal object ExploreRepositoryDefinition :
    Function2<ql.a_2, ol.a_2, ExploreRepository> {
    override fun invoke(p1: ql.a_2, p2: ol.a_2): ExploreRepository {
        return ExploreRepository()
    }
}
