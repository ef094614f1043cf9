/*
 * Holds billing intro data as immutable nested value types. IntroApiData is the root: it carries
 * the user's payment flags, remaining limits, totals, and lists of PayItem and Banner. Each
 * PayItem carries its PayBys options and an optional PayEvent. Almost every property defaults to
 * null, false, 0 or 0f, so an instance can be built from any subset of its fields. Being data
 * classes, all of them get value equality and copy().
 */
package com.obnevik.kakaowebtoon.serverapi.data.billing

/**
 * payItems, payItemsPodo and payItemsIndex, along with specificPayItem and specialPayItem, all
 * share the PayItem type. Nothing here links them or checks them against each other.
 */
data class IntroApiData(
    val userId: String? = null,
    val ageVerified: Boolean = false,
    val autoPayDesc: String? = null,
    val autoPayInUse: Boolean = false,
    val firstPay: Boolean = false,
    val specificPayItem: PayItem? = null,
    val specialPayItem: PayItem? = null,
    val topBannerInfo: TopBannerInfo? = null,
    val payItems: List<PayItem>? = null,
    val banners: List<Banner>? = null,
    val paymentPolicy: Policy? = null,
    val remainMonthlyPayLimit: Long = 0,
    val remainPossessionLimit: Long = 0,
    val siteCode: String? = null,
    val totalAmount: Long = 0,
    val buyIntro: BuyIntro? = null,
    val payItemsPodo: List<PayItem>? = null,
    val payItemsIndex: List<PayItem>? = null,
) {
    data class TopBannerInfo(
        val discountEventOngoing: Boolean = false,
        val discountEventEndDt: String? = null,
    )

    /**
     * firstPayView is a nullable Boolean, so null stays distinct from false. The other flags
     * collapse a missing value to false.
     */
    data class PayItem(
        val payItemId: Long = 0,
        val ageType: String? = null,
        val currency: String? = null,
        val default: Boolean = false,
        val displayOrder: Int = 0,
        val giveAmount: Long = 0,
        val totalGiveAmount: Long = 0,
        val iapProductId: String? = null,
        val itemName: String? = null,
        val markType: String? = null,
        val payBys: List<PayBys>? = null,
        val payEvent: PayEvent? = null,
        val price: Float = 0f,
        val eventDiscount: String? = null,
        val isBiggestDiscount: Boolean = false,
        val firstPayView: Boolean? = null,
        val img: String? = null,
        val discountRatio: Boolean = false,
        val customDiscountRatio: Boolean = false,
        val customDiscountRatioText: String? = null,
        val customPreferential: Boolean = false,
        val customPreferentialText: String? = null,
    )

    data class Banner(
        val displayDesc: String? = null,
        val displaySubDesc: String? = null,
        val displayOrder: String? = null,
        val position: String? = null,
        val bannerType: String? = null,
        val imageUrl: String? = null,
        val thumbnailUrl: String? = null,
        val linkUrl: String? = null,
    )

    data class PayBys(
        val pgCodeId: Long = 0,
        val pgProvider: String? = null,
        val payBy: String? = null,
        val payByNick: String? = null,
        val pgMethodCode: String? = null,
    )

    /**
     * eventEndDt is kept as a raw string, and nothing here parses it or enforces a format.
     */
    data class PayEvent(
        val eventName: String? = null,
        val eventDesc: String? = null,
        val eventType: String? = null,
        val amountType: String? = null,
        val ratio: Float = 0f,
        val amount: Long = 0,
        val originalPrice: Long = 0,
        val eventEndDt: String? = null,
    )

    data class Policy(
        val policyDesc: String? = null,
        val policyTitle: String? = null,
        val policyType: String? = null,
    )

    /**
     * Unlike every other class here, neither property has a default. Callers must pass introType
     * and discount explicitly, though either may be null.
     */
    data class BuyIntro(
        val introType: Int?,
        val discount: String?,
    )
}
