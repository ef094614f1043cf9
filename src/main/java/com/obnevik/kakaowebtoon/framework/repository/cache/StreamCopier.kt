/*
 * Writes a stream, file, string or Gson JsonObject into an output stream. The JsonObject form goes
 * through the String overload, so it is written as UTF-8 text.
 */
package com.obnevik.kakaowebtoon.framework.repository.cache

import com.google.gson.JsonObject
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Copies the content of each kind of [ContentSource] into an output stream (UTF-8 for text).
 */
object StreamCopier {
    @Throws(IOException::class)
    fun copy(inputStream: InputStream, os: OutputStream) {
        inputStream.copyTo(os)
    }

    @Throws(IOException::class)
    fun copy(file: File, os: OutputStream) {
        // use closes the file's input stream, but the output stream stays open for the caller.
        FileInputStream(file).use { it.copyTo(os) }
    }

    @Throws(IOException::class)
    fun copy(text: String, os: OutputStream) {
        os.write(text.toByteArray(Charsets.UTF_8))
    }

    @Throws(IOException::class)
    fun copy(jsonObject: JsonObject, os: OutputStream) {
        copy(jsonObject.toString(), os)
    }
}
