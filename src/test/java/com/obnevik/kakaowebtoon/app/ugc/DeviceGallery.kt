package com.obnevik.kakaowebtoon.app.ugc

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * The device's photo gallery as the media provider gives it to a picker: one photo that the user
 * took, a PNG in the app's cache folder. Any query of the provider answers that photo's row with
 * the columns that the query asks for (an aliased column, "COUNT(*) AS count", by its alias).
 */
class DeviceGallery : ContentProvider() {
    companion object {
        const val WIDTH = 300
        const val HEIGHT = 400
    }

    private val photo: File by lazy {
        File(context!!.cacheDir, "DCIM/photo_0001.png").apply {
            parentFile!!.mkdirs()
            val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(46, 107, 79)) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val columns = (projection ?: arrayOf("_id", "_data")).map { it.substringAfterLast(" AS ").substringAfterLast(" as ").trim() }
        val cursor = MatrixCursor(columns.toTypedArray())
        cursor.addRow(columns.map { value(it) })
        return cursor
    }

    private fun value(column: String): Any? = when (column) {
        "_id", "bucket_id", "count", "media_type" -> 1L
        "_data" -> photo.absolutePath
        "_display_name" -> photo.name
        "mime_type" -> "image/png"
        "width" -> WIDTH
        "height" -> HEIGHT
        "_size" -> photo.length()
        "duration", "orientation" -> 0L
        "bucket_display_name" -> "Camera"
        "date_added", "date_modified" -> photo.lastModified() / 1000
        else -> null
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
