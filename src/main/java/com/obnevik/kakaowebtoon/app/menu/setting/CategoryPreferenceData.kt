/*
 * Holds one category's slider position and derives from it a three-level ratio and a matching
 * label.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class CategoryPreferenceData(
    @DrawableRes val imageCover: Int,
    val categoryName: String,
    val categoryEn: String,
    @ColorInt val background: Int,
    var progress: Int = 50
){
    /**
     * Buckets progress: 66 or more gives 3, 33 or less gives 1, otherwise 2; the default 50 gives
     * 2.
     */
    val ratio: Int
        get() {
            return if(progress >= 66){
                3
            }else if(progress <= 33){
                1
            }else{
                2
            }
        }

    val ratioDescription: String
        get() {
            return if(progress >= 66){
                "增加推荐"
            }else if(progress <= 33){
                "减少推荐"
            }else{
                "默认比例"
            }
        }
}
