/*
 * Caches content on disk as one file per key in the given directory. Every put overload ends in
 * the ContentWriter put, which writes the content, renames it onto the key's file, then trims the
 * directory. get, remove and clear lock on the same instance as that write.
 */
package com.obnevik.kakaowebtoon.framework.repository.cache

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

/**
 * [CacheStore] keeping one file per key in [dir]. [size] is the most megabytes the directory
 * holds: after each write the least recently written files go until it fits.
 */
class FileCache(private val dir: File, private val size: Int) : CacheStore {

    /**
     * The name is the 32 lowercase hex digits of the key's MD5, so any key maps to a fixed-length
     * name with no path characters.
     */
    private fun fileOf(key: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(key.toByteArray(Charsets.UTF_8))
        return File(dir, digest.joinToString("") { "%02x".format(it) })
    }

    @Throws(IOException::class)
    override fun put(key: String, inputStream: InputStream) {
        put(key, ContentSource.create(inputStream))
    }

    @Throws(IOException::class)
    override fun put(key: String, file: File, overwrite: Boolean) {
        if (!overwrite && fileOf(key).exists()) return
        put(key, ContentSource.create(file))
    }

    @Synchronized
    @Throws(IOException::class)
    override fun put(key: String, writer: ContentWriter) {
        if (!dir.exists() && !dir.mkdirs()) throw IOException("can't create $dir")
        val target = fileOf(key)
        // A failed writeTo leaves the key's previous file untouched, because only the rename below
        // replaces it.
        val temp = File(dir, target.name + ".tmp")
        FileOutputStream(temp).use { writer.writeTo(it) }
        if (!temp.renameTo(target)) {
            temp.delete()
            throw IOException("can't write $target")
        }
        trim()
    }

    @Synchronized
    override fun get(key: String): FileEntry? {
        val file = fileOf(key)
        return if (file.isFile) FileEntry(key, file) else null
    }

    @Synchronized
    override fun remove(key: String) {
        fileOf(key).delete()
    }

    @Synchronized
    override fun clear() {
        dir.listFiles()?.forEach { it.delete() }
    }

    private fun trim() {
        val files = dir.listFiles()?.sortedBy { it.lastModified() } ?: return
        var total = files.sumOf { it.length() }
        // The limit in bytes: size 50 gives 52,428,800, and the oldest-modified files go first
        // until the total is at or under it.
        val max = size * 1024L * 1024L
        for (file in files) {
            if (total <= max) break
            total -= file.length()
            file.delete()
        }
    }
}
