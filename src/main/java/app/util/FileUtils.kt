/*
 * Offers file and storage helpers: copying a file in 1 KB chunks, deleting a file or a whole
 * directory tree, moving one file between directories, formatting byte counts, checking and sizing
 * mounted external storage, and probing marker files in an alive/<episodeId> folder under the
 * app's files directory. move is built on fileCopy and deleteDir. The marker checks all read
 * AppContextHolder.context, so that holder must be set before they run. fileCopy reports I/O
 * failures as false, and the storage size call reports an unmounted volume as ERROR.
 */
package app.util

import android.os.Environment
import android.os.StatFs

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat

object FileUtils {

    /**
     * Returned by getAvailableExternalStorageSize when external storage is not mounted.
     */
    const val ERROR = -1
    const val DEBUG = false

    /**
     * Streams inFileName into outFileName, creating or truncating the target. use closes both
     * streams even when a read or write throws, and any IOException, FileNotFoundException
     * included, prints its trace and yields false.
     */
    fun fileCopy(inFileName: String?, outFileName: String?): Boolean {
        try {
            val fis = FileInputStream(inFileName)

            fis.use { inputStream ->
                val fos = FileOutputStream(outFileName)
                fos.use { outputStream ->
                    val buf = ByteArray(1024)
                    do {
                        val i = inputStream.read(buf)
                        // read returns -1 at end of stream, and only the first i bytes of buf are
                        // filled, so write is given that count.
                        if (i <= 0) break
                        outputStream.write(buf, 0, i)
                    } while (true)
                }
            }

            return true

        } catch (e: FileNotFoundException) {
            e.printStackTrace()

        } catch (e: IOException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Returns false both when nothing exists at path and when the delete fails.
     */
    fun delete(path: String?): Boolean {
        val dest = File(path)

        return if (dest.exists()) {
            dest.delete()
        } else {
            false
        }
    }

    /**
     * Deletes depth first, because File.delete removes only empty directories. Returns true when
     * nothing exists at path; otherwise only the top-level delete decides the result, and failed
     * child deletes are not reported.
     */
    fun deleteDir(path: String?): Boolean {
        var result = true

        val file = File(path)
        if (file.exists()) {
            // listFiles gives null for a plain file or an unreadable directory; the method then
            // returns true without deleting anything.
            val childFileList = file.listFiles() ?: return true
            for (childFile in childFileList) {
                if (childFile.isFile) {
                    childFile.delete()
                } else {
                    deleteDir(childFile.path)
                }
                childFile.delete()
            }

            result = file.delete()
        }

        return result
    }

    /**
     * Copies sourceDirPath/fileName to targetPath/fileName and creates targetPath if needed. After
     * a successful copy the whole source directory is deleted, not only the copied file. A missing
     * source directory or a failed copy gives false and leaves the source in place.
     */
    @Suppress("unused")
    fun move(sourceDirPath: String, targetPath: String, fileName: String): Boolean {
        var result = true

        val targetDir = File(targetPath)
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }

        val sourceDir = File(sourceDirPath)
        if (sourceDir.exists() && sourceDir.isDirectory) {
            if (fileCopy("$sourceDirPath/$fileName", "$targetPath/$fileName")) {
                deleteDir(sourceDirPath)
            } else {
                result = false
            }
        } else {
            println("$sourceDir  Folder does not exists")
            result = false
        }

        return result
    }

    /**
     * Scales by 1024 and keeps one decimal, with the separator taken from the default locale: 512
     * gives 0.5KB, 1536 gives 1.5KB and 5242880 gives 5.0MB. Anything under 1 MB is shown in KB,
     * and 1024 GB or more gives an empty string.
     */
    fun getStringFileSize(amount: Long): String {
        val decimalFormat = DecimalFormat("0.0")

        val e = 1024F
        val size = amount.toFloat()
        return when {
            size < e * e -> "${decimalFormat.format(size / e)}KB"
            size < e * e * e -> "${decimalFormat.format(size / (e * e))}MB"
            size < e * e * e * e -> "${decimalFormat.format(size / (e * e * e))}GB"
            else -> ""
        }
    }

    fun isExternalStorageAvailable(): Boolean {
        var result = false

        val externalStorageState = Environment.getExternalStorageState()

        // A read-only mount (MEDIA_MOUNTED_READ_ONLY) does not count as available.
        if (externalStorageState == Environment.MEDIA_MOUNTED) {
            result = true
        }

        return result
    }

    /**
     * Free bytes are available blocks times block size, so 1000 blocks of 4096 bytes give 4096000.
     * Returns ERROR (-1) when storage is not mounted, so callers have to check for a negative
     * result.
     */
    fun getAvailableExternalStorageSize(): Long {
        var result: Long = 0

        if (isExternalStorageAvailable()) {

            val path = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            result = availableBlocks * blockSize

        } else {
            result = ERROR.toLong()
        }

        return result
    }

    /**
     * True only when both complete.daum and <viewerType>.daum exist in filesDir/alive/<episodeId>.
     * For example, episode 7 with viewerType 2 needs alive/7/complete.daum and alive/7/2.daum.
     */
    fun isExistDownloadCompleteAndVersionFile(episodeId: Long, viewerType: Long): Boolean {
        val filename =
            AppContextHolder.context.filesDir.toString() + "/alive/" + episodeId + "/complete.daum"
        val completefile = File(filename)

        val filenameVersion =
            AppContextHolder.context.filesDir.toString() + "/alive/" + episodeId + "/" + viewerType + ".daum"
        val versionFile = File(filenameVersion)

        return completefile.exists() && versionFile.exists()
    }

    fun isExistDownloadCompleteFile(episodeId: Long): Boolean {
        val filename =
            AppContextHolder.context.filesDir.toString() + "/alive/" + episodeId + "/complete.daum"
        val completefile = File(filename)

        return completefile.exists()
    }

    /**
     * Checks the same complete.daum marker as isExistDownloadCompleteFile.
     */
    fun isExistDownloadVersionFile(episodeId: Long, version: Long?): Boolean {
        val filename =
            AppContextHolder.context.filesDir.toString() + "/alive/" + episodeId + "/complete.daum"
        val completefile = File(filename)

        return completefile.exists()
    }

    /**
     * True whenever the alive directory exists, whatever it contains.
     */
    fun isExistAliveDownloadFolder(): Boolean {
        val dirpath =
            AppContextHolder.context.filesDir.toString() + "/alive"
        val completeDir = File(dirpath)

        return completeDir.exists()
    }
}
