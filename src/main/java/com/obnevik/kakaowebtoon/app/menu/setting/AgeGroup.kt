/*
 * Fixed set of age-group codes, each carrying a two-character string value.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

enum class AgeGroup(val value: String) {
    AGE_80("80"),
    AGE_90("90"),
    AGE_95("95"),
    AGE_00("00"),
    AGE_05("05"),
    AGE_10("10")
}
