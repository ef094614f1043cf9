/*
 * Builds LotteryViewModel2 from a LotteryRepository obtained through the Koin scope handed to
 * invoke.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.event.viewmodel.LotteryViewModel2
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRepository
import org.koin.core.scope.Scope

private object EventRepositoryWrapperFactory : (Scope, org.koin.core.parameter.ParametersHolder) -> LotteryViewModel2 {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): LotteryViewModel2 {
        // If LotteryRepository cannot be resolved, the exception propagates and no view model is
        // created.
        return LotteryViewModel2(scope.get(LotteryRepository::class))
    }
}
