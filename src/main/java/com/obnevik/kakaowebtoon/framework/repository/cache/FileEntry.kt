/*
 * Pairs a cache key with its file; each getInputStream call opens a new buffered stream, which the
 * caller must close.
 */
package com.obnevik.kakaowebtoon.framework.repository.cache

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

data class FileEntry(val key: String, val file: File) {
    @Throws(IOException::class)
    fun getInputStream(): InputStream = BufferedInputStream(FileInputStream(file))
}
