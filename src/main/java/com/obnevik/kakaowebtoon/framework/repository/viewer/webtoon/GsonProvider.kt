/*
 * Supplies Gson as a function, and each invoke builds a new default instance.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import com.google.gson.Gson
internal object GsonProvider : () -> Gson {
    override fun invoke(): Gson = Gson()
}
