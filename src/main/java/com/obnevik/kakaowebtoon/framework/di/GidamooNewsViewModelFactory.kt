/*
 * Builds GidamooNewsViewModel2 for useCaseModule, where single keeps one instance; its one
 * constructor argument is looked up in the Koin scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.mynews.comment.GidamooNewsViewModel2

internal object GidamooNewsViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> GidamooNewsViewModel2 {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = GidamooNewsViewModel2(scope.get())
}
