/*
 * Builds a new CashAddViewModel2 on each invoke, resolving its repo argument from the calling Koin
 * scope by the parameter's declared type.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.tortenix.CashAddViewModel2
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashAddViewModel2Factory : Function2<Scope, ParametersHolder, CashAddViewModel2>{
    override fun invoke(scope: Scope, params: ParametersHolder): CashAddViewModel2 = CashAddViewModel2(
        repo = scope.get()
    )
}
