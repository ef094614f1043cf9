/*
 * Holds the user's sex, age and comic-type preferences, with a default for every field; @Keep
 * keeps the names for reflection.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu

import androidx.annotation.Keep

@Keep
data class MenuComicsPreferenceData(
    val sex: String = "",
    val age: String = "",
    val userComicTypes: List<UserComicType>? = null
) {
    @Keep
    data class UserComicType(
        val comicType: String = "",
        val ratios: Int = 2
    ) {
        /**
         * Maps ratios 1 to 0 and 3 to 100; the default of 2, or any other value, gives 50.
         */
        fun toProgress(): Int {
            return when (ratios) {
                1 -> 0
                3 -> 100
                else -> 50
            }
        }
    }
}
