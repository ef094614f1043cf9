/*
 * Supplies EventViewModel2 to Koin, pulling its repo from the scope; the ParametersHolder passed
 * at injection time is never read.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.event.viewmodel.EventViewModel2
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EventViewModel2Factory : Function2<Scope, ParametersHolder, EventViewModel2>{
    override fun invoke(scope: Scope, params: ParametersHolder): EventViewModel2 = EventViewModel2(
        repo = scope.get()
    )
}
