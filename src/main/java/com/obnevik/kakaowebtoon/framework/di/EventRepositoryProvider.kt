/*
 * Builds a LotteryRewardRepository for Koin over a LotteryRewardRemoteDataSource created inline,
 * so resolving it needs no other definition in the scope; each invocation creates new instances of
 * both.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRewardRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRewardRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventRepositoryProvider: Function2<Scope, ParametersHolder, LotteryRewardRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): LotteryRewardRepository {
        return LotteryRewardRepository(LotteryRewardRemoteDataSource())
    }
}
