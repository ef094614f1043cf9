/*
 * Creates CashUsedHistoryViewModel instances for Koin; as a Function2 of Scope and
 * ParametersHolder it matches the shape of Koin's definition lambda, so it can be registered
 * directly.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.tortenix.CashUsedHistoryViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashUsedHistoryViewModelFactory: Function2<Scope, ParametersHolder, CashUsedHistoryViewModel>{
    /**
     * torteNixUsedRepository is taken from scope by type; params is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CashUsedHistoryViewModel = CashUsedHistoryViewModel(
        repo = scope.get()
    )
}
