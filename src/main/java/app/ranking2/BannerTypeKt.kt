/*
 * Converts banner type strings to the enum and back to the toBiType string, with UNKNOWN as the
 * fallback.
 */
package app.ranking2

fun String?.toBannerType(): AdBannerViewData.BannerType {
    // Matching is exact and case-sensitive, so null, lowercase or unlisted values give UNKNOWN.
    return when (this) {
        "CONTENT" -> AdBannerViewData.BannerType.CONTENT
        "CAMPAIGN" -> AdBannerViewData.BannerType.CAMPAIGN
        "TOPIC" -> AdBannerViewData.BannerType.TOPIC
        "PICTURE" -> AdBannerViewData.BannerType.PICTURE
        "VIDEO" -> AdBannerViewData.BannerType.VIDEO
        else -> AdBannerViewData.BannerType.UNKNOWN
    }
}

fun AdBannerViewData.BannerType.toBiType(): String? {
    // UNKNOWN gives null; every other constant gives its enum name.
    return if (this == AdBannerViewData.BannerType.UNKNOWN) {
        null
    } else {
        name
    }
}
