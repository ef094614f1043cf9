/*
 * Holds a recommendation banner's image URL, size, landing URL and button styling; every field is
 * nullable and defaults to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class Recommend(
    val buttonColor: String? = null,
    val buttonText: String? = null,
    val customButton: Int? = null,
    val height: Int? = null,
    val imgUrl: String? = null,
    val landingUrl: String? = null,
    val width: Int? = null,
    val textColor: String? = null
)
