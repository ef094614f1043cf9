package com.obnevik.kakaowebtoon.app.ugc.push

import com.google.gson.f_2

/**
 * Creates a new instance for lazy initialization.
 */
internal object GsonProvider {
    /**
     * Each call builds a new f_2 instance, so callers never share one.
     */
    operator fun invoke(): f_2 = f_2()
}
