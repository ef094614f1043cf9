/*
 * Contract for a key-based file cache: content goes in from a stream, a ContentWriter or an
 * existing file, and comes out as a nullable FileEntry.
 */
package com.obnevik.kakaowebtoon.framework.repository.cache

import java.io.File
import java.io.IOException
import java.io.InputStream

interface CacheStore {
    @Throws(IOException::class)
    fun put(key: String, inputStream: InputStream)

    @Throws(IOException::class)
    fun put(key: String, writer: ContentWriter)

    @Throws(IOException::class)
    fun put(key: String, file: File, overwrite: Boolean)

    fun get(key: String): FileEntry?
    fun remove(key: String)
    fun clear()
}
