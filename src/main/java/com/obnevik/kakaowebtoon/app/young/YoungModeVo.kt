/*
 * Bus event carrying a mode code, MODE_VERIFY when built without arguments.
 */
package com.obnevik.kakaowebtoon.app.young

data class YoungModeVo(
    val model: Int = MODE_VERIFY
) {
    companion object {
        const val MODE_VERIFY = 0
        const val MODE_EXIT = 1
    }
}
