package com.obnevik.kakaowebtoon.app.ugc.push

import com.google.gson.Gson

/**
 * Creates a new instance for lazy initialization.
 */
internal object GsonProvider {
    /**
     * Each call builds a new Gson instance, so callers never share one.
     */
    operator fun invoke(): Gson = Gson()
}
