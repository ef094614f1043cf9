/*
 * Fun interface, so a lambda can implement its single no-argument onClick.
 */
package com.obnevik.kakaowebtoon.app.menu

fun interface MenuClickListener {
    fun onClick()
}
