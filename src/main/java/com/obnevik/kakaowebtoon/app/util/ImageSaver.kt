/*
 * Downloads an image by URL and stores it as a JPEG in a "PODO 漫画" folder under the public
 * Pictures directory. saveImageToPhotoAlbum loads the bitmap and names it with a timestamp. On
 * Android 10 (API 29) and above it writes through MediaStore; on older versions it writes a file
 * directly and hands it to the media scanner. Results are reported through the optional success
 * and failure callbacks.
 */
package com.obnevik.kakaowebtoon.app.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import app.util.AppContextHolder
import app.util.MediaScanner
import java.io.File
import java.io.FileOutputStream

object ImageSaver {

    private fun scanFile(context: Context?, file: File) {
        context?.run {
            MediaScanner(this, file.path)
        }
    }

    /**
     * Returns the folder if it exists or can be created, otherwise null so the caller reports
     * failure without writing.
     */
    private fun getPicturesDirectory(): File? {
        val pictureFolder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "PODO 漫画"
        )
        if (pictureFolder.exists() || pictureFolder.mkdirs()) {
            return pictureFolder
        }
        return null
    }

    @Suppress("DEPRECATION")
    internal fun saveToLegacyStorage(
        context: Context?,
        fileName: String,
        bitmap: Bitmap,
        onSaveSuccess: (() -> Unit)?,
        onSaveFailed: (() -> Unit)?,
    ) {
        var fos: FileOutputStream? = null
        try {
            val PODOFolder = getPicturesDirectory()

            if (PODOFolder == null) {
                onSaveFailed?.invoke()
                return
            }

            val path = File(PODOFolder, fileName)
            fos = FileOutputStream(path)
            // Quality 100 is the highest JPEG setting; compress returning false is treated as a
            // failed save.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                onSaveFailed?.invoke()
                return
            }

            //注册扫描
            scanFile(context, path)
            onSaveSuccess?.invoke()
        } catch (e: java.lang.Exception) {
            // Any exception, such as the stream failing to open, ends in the failure callback.
            e.printStackTrace()
            onSaveFailed?.invoke()
        } finally {
            // Close errors are only printed, after the outcome callback has already run.
            try {
                fos?.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun saveToMediaStore(
        fileName: String,
        bitmap: Bitmap,
        onSaveSuccess: (() -> Unit)?,
        onSaveFailed: (() -> Unit)?,
    ) {
        // Describes the new entry: display name, MIME type, and a path relative to the shared
        // storage root that places it in the app folder under Pictures.
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
        values.put(
            MediaStore.Images.Media.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES + "/PODO 漫画"
        )

        val resolver = AppContextHolder.context.contentResolver
        // Insert creates the entry and returns its URI; if it returns null, failure is reported
        // and nothing is written.
        val uri = resolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        if (uri == null) {
            onSaveFailed?.invoke()
            return
        }

        var outputStream: java.io.OutputStream? = null
        try {
            outputStream = resolver.openOutputStream(uri)
            // If openOutputStream returns null, the !! throws and the catch deletes the entry.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream!!)) {
                onSaveSuccess?.invoke()
            } else {
                // Removes the inserted entry so a failed write leaves no empty image behind.
                resolver.delete(uri, null, null)
                onSaveFailed?.invoke()
            }
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            onSaveFailed?.invoke()
            e.printStackTrace()
        } finally {
            outputStream?.close()
        }
    }

    fun saveImageToPhotoAlbum(
        context: Context?,
        imageUrl: String,
        onSaveSuccess: (() -> Unit)? = null,
        onSaveFailed: (() -> Unit)? = null,
    ) {
        // Saving happens inside the load callback, so the file is written only once a bitmap has
        // been delivered.
        ImageLoader.instance.loadBitmap(
            imageUrl,
            ImageLoader.ImageFormat.NONE
        ) { bitmap ->
            val timeStamp = java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.getDefault())
                .format(java.util.Date())
            // Names have one-second resolution, as in PODO_yyyyMMdd_HHmmss.jpg, so two saves
            // within the same second get the same name.
            val fileName = "PODO_$timeStamp.jpg"

            // RELATIVE_PATH exists only from API 29, so older versions take the direct file path
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToMediaStore(fileName, bitmap, onSaveSuccess, onSaveFailed)
            } else {
                saveToLegacyStorage(context, fileName, bitmap, onSaveSuccess, onSaveFailed)
            }
        }
    }
}
