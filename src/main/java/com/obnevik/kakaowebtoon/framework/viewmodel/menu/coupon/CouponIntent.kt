package com.obnevik.kakaowebtoon.framework.viewmodel.menu.coupon

import livedata.UiAction

/**
 * What the coupon screen asks of [CouponViewModel].
 */
sealed class CouponIntent : UiAction {
    /** Redeems the coupon code [couponNum]. */
    data class PostCoupon(val couponNum: String) : CouponIntent()
}
