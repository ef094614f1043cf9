/*
 * Holds a response with three boolean flags that default to false, a result string, and a nullable
 * code.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu

import com.google.gson.annotations.SerializedName

class CouponApiData(
    val additionalProp1: Boolean = false,
    val additionalProp2: Boolean = false,
    val additionalProp3: Boolean = false,
    @SerializedName(value = "result", alternate = ["message"])
    val result: String = "",
    val code: String? = null
)
