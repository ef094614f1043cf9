/*
 * Wraps a stream, a file, a string or a Gson JsonObject as a ContentWriter, so that one cache put
 * method can take any of them. Each private class only holds its source. When writeTo is called,
 * it hands that source and the target stream to the matching StreamCopier.copy overload.
 */
package com.obnevik.kakaowebtoon.framework.repository.cache

import com.google.gson.JsonObject
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object ContentSource {
    fun create(inputStream: InputStream): ContentWriter = InputStreamSource(inputStream)

    fun create(file: File): ContentWriter = FileSource(file)

    fun create(str: String): ContentWriter = StringSource(str)

    fun create(jsonObject: JsonObject): ContentWriter = JsonSource(jsonObject)

    private class InputStreamSource(private val inputStream: InputStream) : ContentWriter {
        @Throws(IOException::class)
        override fun writeTo(os: OutputStream) {
            StreamCopier.copy(inputStream, os)
        }
    }

    private class FileSource(private val file: File) : ContentWriter {
        @Throws(IOException::class)
        override fun writeTo(os: OutputStream) {
            StreamCopier.copy(file, os)
        }
    }

    private class StringSource(private val text: String) : ContentWriter {
        @Throws(IOException::class)
        override fun writeTo(os: OutputStream) {
            StreamCopier.copy(text, os)
        }
    }

    /**
     * The object is held by reference, so any changes made to it before writeTo show up in the
     * written content.
     */
    private class JsonSource(private val jsonObject: JsonObject) : ContentWriter {
        @Throws(IOException::class)
        override fun writeTo(os: OutputStream) {
            StreamCopier.copy(jsonObject, os)
        }
    }
}
