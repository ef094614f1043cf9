/*
 * Models one ranking component as Gson deserializes it, with every field optional. Some JSON keys
 * differ from property names: thumbnailImage also accepts "imgUrl", landUrl reads "landingUrl" or
 * "url", and bannerType reads "bannerLiveType".
 */
package com.obnevik.kakaowebtoon.serverapi.data.ranking

import com.google.gson.annotations.SerializedName
import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * Keys missing from the JSON then keep these defaults, such as labelFlag staying false, while an
 * explicit JSON null still overrides them.
 */
data class Component(
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val title1: String? = null,
    @SerializedName(value = "thumbnailImage", alternate = ["imgUrl"])
    val thumbnailImage: String? = null,

    @SerializedName(value = "landingUrl", alternate = ["url"])
    val landUrl: String? = null,
    @SerializedName("bannerLiveType")
    val bannerType: String? = null,
    val barrage: List<String>? = null,
    val icon: String? = null,
    val labelFlag: Boolean? = false,
    val featuredCharacterImageA: String? = null,
    val titleImageA: String? = null,
    val backgroundImage: String? = null,
    val decorationImage: String? = null,
    val videoUrl: String? = null,
    val catchphraseThreeLines: String? = null,
    val featuredCharacterAnimation: String? = null,
    val featuredCharacterAnimationFirstFrame: String? = null,
    val featuredCharacterAnimationLastFrame: String? = null,
    val brand: List<ContentBrand>? = null,
    val recommend: List<String>? = null,
    val superWaitForFree: Boolean? = null,
    val contentId: String? = null,
)
