package com.obnevik.kakaowebtoon.framework.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope
import readhistory.ReadHistoryViewModel

object ReadHistoryViewModelFactory : Function2<Scope, a_2, ReadHistoryViewModel>{
    /**
     * Only homeMoreRepository is injected from scope; params goes unused here.
     */
    override fun invoke(scope: Scope, params: a_2): ReadHistoryViewModel = ReadHistoryViewModel(
        repository = scope.get()
    )
}
