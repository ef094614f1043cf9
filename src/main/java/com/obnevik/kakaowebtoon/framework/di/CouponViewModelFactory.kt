package com.obnevik.kakaowebtoon.framework.di

import app.di.usecase.CouponViewModel2

internal object CouponViewModelFactory : (ql.a_2, ol.a_2) -> CouponViewModel2 {
    /**
     * Builds CouponViewModel2 with one value from scope; params is left unused.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = CouponViewModel2(scope.get())
}
