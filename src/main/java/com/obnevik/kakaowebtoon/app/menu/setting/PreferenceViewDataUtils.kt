/*
 * Converts between the settings screen state and MenuComicsPreferenceData, and supplies defaults
 * and gender presets. getDefaultPreferenceViewData returns the same lazily built instance on every
 * call, so the mutating functions below change that shared object when handed it. Categories are
 * matched on both sides by their categoryEn code.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.graphics.Color
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuComicsPreferenceData
import com.tencent.podoteng.R

/**
 * Built on first access; every caller gets this same mutable object.
 */
private val defaultViewData: PreferenceViewData by lazy {
    PreferenceViewData(
        Gender.FEMALE,
        AgeGroup.AGE_95,
        generateCategoryPreferenceData()
    )
}

fun getDefaultPreferenceViewData() : PreferenceViewData {
    return defaultViewData
}

/**
 * Each call creates new objects, all starting at progress 50.
 */
fun generateCategoryPreferenceData(): List<CategoryPreferenceData> = listOf(
    CategoryPreferenceData(R.drawable.img_oufeng, "欧风", "of", Color.parseColor("#C74C4B")),
    CategoryPreferenceData(R.drawable.img_dushi, "都市", "ds", Color.parseColor("#936283")),
    CategoryPreferenceData(R.drawable.img_qihuan, "奇幻", "qh", Color.parseColor("#5F94FA")),
    CategoryPreferenceData(R.drawable.img_shaonian, "少年", "sn", Color.parseColor("#DAA06A")),
    CategoryPreferenceData(R.drawable.img_xuanyi, "悬疑", "xy", Color.parseColor("#959779")),
    CategoryPreferenceData(R.drawable.img_kehuan, "科幻", "kh", Color.parseColor("#5B7CA4")),
    CategoryPreferenceData(R.drawable.img_qingchun, "青春", "qc", Color.parseColor("#E283B7")),
    CategoryPreferenceData(R.drawable.img_richang, "日常", "rc", Color.parseColor("#6B77DE")),
    CategoryPreferenceData(R.drawable.img_gufeng, "古风", "gf", Color.parseColor("#C66954"))
)

/**
 * Unknown strings fall back to AGE_95; toGender likewise falls back to FEMALE.
 */
fun String.toAge(): AgeGroup = AgeGroup.values().firstOrNull {
    it.value == this
} ?: AgeGroup.AGE_95

fun String.toGender(): Gender = Gender.values().firstOrNull {
    it.value == this
} ?: Gender.FEMALE

/**
 * Only the bucketed ratio is sent, so progress 40 and 60 both go out as 2.
 */
fun PreferenceViewData.toMenuComicsPreferenceData(): MenuComicsPreferenceData =
    MenuComicsPreferenceData(
        gender.value, age.value, categoryPreference.map {
            MenuComicsPreferenceData.UserComicType(it.categoryEn, it.ratio)
        }
    )

/**
 * Fills the given object in place; a null source changes nothing.
 */
fun toPreferenceViewData(
    menuComicsPreferenceData: MenuComicsPreferenceData?,
    preferenceViewData: PreferenceViewData
) {
    menuComicsPreferenceData?.let {
        preferenceViewData.age = it.age.toAge()
        preferenceViewData.gender = it.sex.toGender()
        preferenceViewData.categoryPreference.forEach { categoryPreferenceItem ->
            val userComicTypes = it.userComicTypes
            // A category absent from the source, or a null type list, resets to 50.
            categoryPreferenceItem.progress =
                (userComicTypes?.find { userComicType ->
                    userComicType.comicType == categoryPreferenceItem.categoryEn
                }?.toProgress() ?: 50)
        }
    }
}

/**
 * Presets: 100 buckets to ratio 3, 0 to ratio 1, and the rest stay at 50.
 */
fun PreferenceViewData.updateFemalePreferenceViewData() {
    this.categoryPreference.forEach {
        it.progress = when(it.categoryEn){
            "ds", "of", "qc", "sn" -> 100  //都市、欧风、青春、少年
            "gf", "kh" -> 0  //古风、科幻
            else -> 50  //其他
        }
    }
}

/**
 * Same scheme as the female preset, with different codes pushed up or down.
 */
fun PreferenceViewData.updateMalePreferenceViewData() {
    this.categoryPreference.forEach {
        it.progress = when(it.categoryEn){
            "ds", "sn", "xy" -> 100  //都市、少年、悬疑
            "gf", "kh", "of", "qc" -> 0  //古风、科幻、欧风、青春
            else -> 50  //其他
        }
    }
}
