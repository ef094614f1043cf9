/*
 * Single-method callback that hands one string value to its implementer.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

interface OnClickListener{
    fun onClick(value:String)
}
