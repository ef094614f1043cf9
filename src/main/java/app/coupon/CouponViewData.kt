/*
 * Holds a coupon redemption reply as a cacheable repository item: three flags plus a result text,
 * all defaulted.
 */
package app.coupon

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

// 쿠폰 관련 ViewData

data class CouponViewData(
    val additionalProp1: Boolean = false,
    val additionalProp2: Boolean = false,
    val additionalProp3: Boolean = false,
    val result: String = ""
) : RepositoryItem() {

    /**
     * Every instance reports this same fixed key, whatever its field values.
     */
    override val dataSourceKey: String get() = "menu.coupon.id"
}
