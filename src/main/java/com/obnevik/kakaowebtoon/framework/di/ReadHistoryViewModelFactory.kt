/*
 * Provides ReadHistoryViewModel through Koin: invoke asks the scope for the repository dependency
 * and hands it straight to the constructor, ignoring params.
 */
package com.obnevik.kakaowebtoon.framework.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import readhistory.ReadHistoryViewModel

object ReadHistoryViewModelFactory : Function2<Scope, ParametersHolder, ReadHistoryViewModel>{
    override fun invoke(scope: Scope, params: ParametersHolder): ReadHistoryViewModel = ReadHistoryViewModel(
        repository = scope.get()
    )
}
