/*
 * Mutable holder for gender, age group and per-category slider settings.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

data class PreferenceViewData(
    var gender: Gender,
    var age: AgeGroup,
    var categoryPreference: List<CategoryPreferenceData>
)
