package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import com.google.gson.f_2

internal object GsonProvider : () -> f_2 {
    /**
     * Each invoke builds a new instance; nothing is cached or shared.
     */
    override fun invoke(): f_2 = f_2()
}
