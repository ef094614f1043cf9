package com.obnevik.kakaowebtoon.framework.bi

/**
 * @description 广告公共参数，广告上报特有的
 *
 */
data class AdParams(
    val adSupplier: String? = null,
    val adModCode: String? = null,
    val adModName: String? = null,
    val adDetailId: String? = null,
    val adDetailType: String? = null
)
