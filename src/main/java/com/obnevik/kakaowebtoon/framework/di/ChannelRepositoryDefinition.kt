package com.obnevik.kakaowebtoon.framework.di

import app.mypage.recent.RecentDetailRepository
import app.mypage.recent.RecentEditRepository

internal object ChannelRepositoryDefinition :
        Function2<ql.a_2, ol.a_2, RecentDetailRepository> {
    override fun invoke(p1: ql.a_2, p2: ol.a_2): RecentDetailRepository {
        // RecentEditRepository must be resolvable from p1, because invoke passes it straight into
        // the RecentDetailRepository constructor.
        var repository = p1.get<RecentEditRepository>(RecentEditRepository::class, null, null)
        return RecentDetailRepository(repository)
    }
}
