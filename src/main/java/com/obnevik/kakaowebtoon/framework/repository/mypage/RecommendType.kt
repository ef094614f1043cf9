/*
 * Names the recommendation kinds, each holding a lowercase string value.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage

enum class RecommendType(val value: String) {
    STEADY_SELLER("steady_seller"),
    GENRE("genre"),
    ILLUSTRATE_SIMILAR("illustrate_similar")
}
