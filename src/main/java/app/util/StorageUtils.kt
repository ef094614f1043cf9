/*
 * Resolves app storage directories, measures and clears cache subfolders, reports free space above
 * a fixed reserve, and creates, moves or deletes files. Sizes come from walking a directory tree
 * and summing file lengths, while free and total space come from StatFs on the data partition. The
 * cache helpers build paths from getCachePath plus the PATH_ constants, so renaming a constant
 * changes which folder is measured and deleted.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import java.io.File
import kotlin.math.max

object StorageUtils {
    const val PATH_DOWNLOAD_TEMP = "temp"
    const val PATH_VIEW_CACHE = "media_cache"
    const val PATH_CONTENT_SAVE = "content"
    const val PATH_ALIVE_SAVE = "alive"
    const val PATH_LAUNCH_CACHE = "launch_cache"
    const val PATH_FILE_CACHE = "viewdata_cache_dir"

    // Space that always stays free on the data partition
    private const val RETAINED_BYTES = 300 * 1024 * 1024L

    fun getFilePath(context: Context = AppContextHolder.context): String {
        return context.filesDir.absolutePath
    }

    fun getCachePath(context: Context = AppContextHolder.context): String {
        return context.cacheDir.absolutePath
    }

    /**
     * A new StatFs is built on each call and reports on the filesystem that holds this path.
     */
    fun File.getAvailableBytes(): Long {
        return StatFs(absolutePath).availableBytes
    }

    fun File.getTotalBytes(): Long {
        return StatFs(absolutePath).totalBytes
    }

    fun getTotalStorageSize(): Long {
        return Environment.getDataDirectory().getTotalBytes()
    }

    /**
     * Returns the usable bytes above the reserve, or -1 when a positive [sizeBytes] does not fit.
     */
    fun checkAvailableStorage(sizeBytes: Long = 0L): Long {
        val storageZero = sizeBytes <= 0L
        // Example: 1000 MB free gives 700 MB; a request of 800 MB then returns -1, while 0 returns
        // 700 MB. With under 300 MB free the result is negative.
        val availableStorage = Environment.getDataDirectory().getAvailableBytes() - RETAINED_BYTES
        return if (storageZero || sizeBytes < availableStorage) availableStorage else -1L
    }

    fun isMounted(file: File?): Boolean {
        return file != null && "mounted" == Environment.getExternalStorageState(file)
    }

    fun mkdirs(file: String) {
        mkdirs(File(file))
    }

    /**
     * Walks up to the first existing ancestor by recursion, then creates each level on the way
     * back.
     */
    fun mkdirs(file: File) {
        val parentFile = file.parentFile
        if (parentFile.exists()) {
            if (!file.exists()) {
                file.mkdirs()
            }
        } else {
            mkdirs(parentFile)
            file.mkdirs()
        }
    }

    fun createNewFile(file: File) {
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
    }

    fun dirMoveTo(sourcePath: String, targetPath: String): Boolean {
        return moveEntry(File(sourcePath), File(targetPath), true)
    }

    fun fileMoveTo(sourceFile: File, targetFile: File, overwrite: Boolean = true): Boolean {
        return if (sourceFile.exists()) {
            if (overwrite && targetFile.exists()) {
                targetFile.delete()
            }
            sourceFile.renameTo(targetFile)
        } else {
            false
        }
    }

    private fun moveEntry(src: File, dest: File, overwrite: Boolean): Boolean {
        return if (src.exists()) {
            // The destination is emptied and recreated as a directory before anything moves into
            // it.
            if (overwrite && dest.exists()) {
                deleteRecursively(dest)
            }
            dest.mkdirs()
            // Above Android 10 a directory is moved entry by entry
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && src.isDirectory) {
                val destPath = dest.path
                // Children are renamed one by one, and the result is src.delete(), which stays
                // false if any child was left behind.
                src.listFiles()?.forEach { file ->
                    file.renameTo(File(destPath, file.name))
                }
                src.delete()
            } else {
                src.renameTo(dest)
            }
        } else {
            false
        }
    }

    fun getCacheDownloadSeize(): Long {
        return getPathStorageSize("${getCachePath()}/$PATH_DOWNLOAD_TEMP")
    }

    fun getCacheStorageSize(context: Context): Long {
        return getPathStorageSize(getCachePath(context))
    }

    fun getCacheStorageSize(): Long {
        // Sums only the temp, media_cache and content subfolders, unlike the overload that
        // measures the whole cache directory.
        return getCacheDownloadSeize() + getPathStorageSize("${getCachePath()}/$PATH_VIEW_CACHE") + getPathStorageSize("${getCachePath()}/$PATH_CONTENT_SAVE")
    }

    fun getInternalCachePath(context: Context): String? {
        return context.cacheDir?.path
    }

    fun getPathStorageSize(vararg path: String): Long {
        return path.map(::getPathStorageSize).sum()
    }

    fun getStorageUsageProgress(used: Long, total: Long): Int {
        return if (total == 0L || used == 0L) {
            0
        } else {
            // Example: 5 of 1000 bytes is 0.5 percent, which truncates to 0 and is raised to 1, so
            // any nonzero use shows at least 1.
            max(1, (used / total.toFloat() * 100).toInt())
        }
    }

    fun getDownloadEpisodeStorageSize(): Long {
        return getPathStorageSize("${getFilePath()}/$PATH_CONTENT_SAVE")
    }

    fun getPathStorageSize(path: String): Long {
        // The walk includes the root, and the exists filter drops a missing path, so that path
        // sizes as 0.
        return File(path).walkTopDown().filter { it.exists() && !it.isDirectory }.map { it.length() }.sum()
    }

    fun deleteCacheStorage(): Boolean {
        var result = false
        // The non-short-circuit or runs all three deletions, and the result is true if any one of
        // them removed something.
        result = result or deleteAll("${getCachePath()}/$PATH_DOWNLOAD_TEMP")
        result = result or deleteAll("${getCachePath()}/$PATH_VIEW_CACHE")
        return result or deleteAll("${getCachePath()}/$PATH_CONTENT_SAVE")
    }

    fun deleteAll(path: String): Boolean {
        return if (path.isEmpty()) false else deleteRecursively(File(path))
    }

    private fun deleteRecursively(file: File?): Boolean {
        // A missing file yields false, so deleting an already absent folder reports false.
        return if (file == null || !file.exists()) {
            false
        } else {
            file.deleteRecursively()
        }
    }
}
