package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreRepository
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreViewRepository

internal object ExploreViewRepositoryDefinition :
    Function2<ql.a_2, ol.a_2, ExploreViewRepository> {
    override fun invoke(p1: ql.a_2, p2: ol.a_2): ExploreViewRepository {
        // Resolves ExploreRepository from p1 by class, with both remaining arguments null, and
        // wraps it.
        return ExploreViewRepository(p1.get<ExploreRepository>(ExploreRepository::class, null, null))
    }
}
