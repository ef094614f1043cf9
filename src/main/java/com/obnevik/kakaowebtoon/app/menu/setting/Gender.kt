/*
 * Two genders, each carrying the string value stored for it.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

enum class Gender(val value: String){
    MALE("male"),
    FEMALE("female")
}
