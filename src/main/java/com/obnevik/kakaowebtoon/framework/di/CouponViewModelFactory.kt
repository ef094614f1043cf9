/*
 * Creates the single CouponViewModel2 that useCaseModule registers, handing it one dependency the
 * scope resolves by type.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.usecase.CouponViewModel2

internal object CouponViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> CouponViewModel2 {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = CouponViewModel2(scope.get())
}
