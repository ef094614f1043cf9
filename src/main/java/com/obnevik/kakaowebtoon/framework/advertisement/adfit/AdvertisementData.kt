/*
 * Holds one advertisement entry's text, image, link, styling and identifiers; only adKey must be
 * given, and every other property falls back to a default.
 */
package com.obnevik.kakaowebtoon.framework.advertisement.adfit

/**
 * Default colors are eight-digit hex strings starting with FF, and operationType defaults to
 * OPERATION but is nullable, so a caller may still pass null.
 */
data class AdvertisementData(
        val operationType: AdOperationType? = AdOperationType.OPERATION,
        val textField1: String? = null,
        val textField2: String? = null,
        val imageUrl: String? = null,
        val linkUrl: String? = null,
        val nickname: String? = null,
        val adKey: String,
        val adBackgroundColor: String? = "#FFF3F3F3",
        val adTitleColor: String? = "#FF000000",
        val isSingleLineType: Boolean = false,
        val bannerId: String? = null,
        val cardGroupId: String? = null,
        val adIndex: Int = 0,
        val module: String? = null,
        val adminId: String? = null,
        val isAd: Boolean = false
)
