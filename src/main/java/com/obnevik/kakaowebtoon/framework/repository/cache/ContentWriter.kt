/*
 * Anything that can write its content into a given output stream.
 */
package com.obnevik.kakaowebtoon.framework.repository.cache

import java.io.IOException
import java.io.OutputStream

interface ContentWriter {
    @Throws(IOException::class)
    fun writeTo(os: OutputStream)
}
