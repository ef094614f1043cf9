/*
 * Implements the scrap view's listener so a chosen region of the episode viewer is cropped into a
 * bitmap, stored as a JPEG in the device's Pictures area and then handed to
 * ViewerScrapCreateActivity. A scrap click first checks storage write permission: when granted it
 * posts a start event and captures, otherwise it shows the view's permission layer and asks for
 * the permission through the fragment tagged ViewerManagerFragment. Capture removes the scrap
 * view, renders the viewer container through its drawing cache, crops the scrap rectangle and
 * passes the crop to the view's addWaterMark. onScraped writes the bitmap through MediaStore on
 * Android Q and later, or to a timestamped file followed by a media scan broadcast on older
 * versions. The activity is held weakly, and the methods that need it return quietly once it is
 * gone.
 */
package com.obnevik.kakaowebtoon.app.viewer.scrap

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.obnevik.kakaowebtoon.customview.widget.ViewerImageScrapView
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.login.provider.ShareProvider
import com.tencent.podoteng.R
import app.event2.RxBus
import app.event2.ViewerScrapEvent
import app.util.AppContextHolder
import app.util.FileUtils
import app.util.PermissionUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ViewerScrapSaver(
    activity: FragmentActivity?,
    provider: ShareProvider? = null
) : ViewerImageScrapView.ScrapViewListener {
    /**
     * Each use reads the reference again and stops on null, so the saver never holds a finished
     * activity alive.
     */
    private val activityRef: WeakReference<FragmentActivity?> = WeakReference(activity)

    /**
     * Forwarded unchanged to ViewerScrapCreateActivity on both save paths; set by whoever owns the
     * saver.
     */
    var isStopSelling = false

    override fun onClickCancel(view: ViewerImageScrapView) {
        // The close event is posted before the view is detached; the cast assumes the view still
        // has a ViewGroup parent.
        RxBus.post(ViewerScrapEvent("INTENT_ACTION_VIEWER_SCRAP_CLOSE"))
        (view.parent as ViewGroup).removeView(view)
    }

    override fun onClickScrap(view: ViewerImageScrapView) {
        // The click is tracked even when the activity is gone or the manager fragment is missing
        // and nothing else happens.
        ViewerBiTracker.trackShotButton(view.context)
        val activity = activityRef.get() ?: return
        // The permission request goes through this fragment, so the result is delivered to it;
        // without the fragment the click does nothing more.
        val fragment = activity.supportFragmentManager
            .findFragmentByTag("ViewerManagerFragment") ?: return
        if (PermissionUtils.hasPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            RxBus.post(ViewerScrapEvent("INTENT_ACTION_VIEWER_SCRAP_START"))
            captureAndSave(view)
        } else {
            // Collects only the permissions that are still denied; with the single storage
            // permission the list holds at most one entry.
            val permissionsRequired = ArrayList<String>()
            for (permission in arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is not granted
                    permissionsRequired.add(permission)
                }
            }
            view.showPermissionLayer()
            // Request code 1 identifies this request in the fragment's result; nothing is captured
            // on this path.
            fragment.requestPermissions(permissionsRequired.toTypedArray(), 1)
        }
    }

    override fun onScraped(scrapImage: Bitmap, index: Int) {
        val activity = activityRef.get() ?: return
        // 20 * 1024 * 1024L is 20,971,520 bytes, computed as Long; at or below that free space
        // only the toast appears and nothing is written.
        if (FileUtils.getAvailableExternalStorageSize() > 20 * 1024 * 1024L) {
            // From Q on, the image is inserted as a MediaStore row under a relative Pictures path
            // and written through its content URI instead of a file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = AppContextHolder.context.contentResolver
                val contentValues = ContentValues()
                // The name is a fixed prefix, a yyyyMMdd_HHmmss timestamp and .jpg, so two saves
                // in the same second get the same display name.
                contentValues.put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    "PODO_" + SimpleDateFormat(
                        "yyyyMMdd_HHmmss",
                        Locale.KOREAN
                    ).format(Date()) + ".jpg"
                )
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + "/PODO 漫画"
                )
                // A null insert means the provider refused the row; the method returns without any
                // message.
                val uri =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        ?: return
                val os: OutputStream? = resolver.openOutputStream(uri)
                try {
                    // The activity is opened with the content URI only after compress returns
                    // without throwing.
                    scrapImage.compress(Bitmap.CompressFormat.JPEG, 100, os!!)
                    ViewerScrapCreateActivity.startActivity(activity, uri, index, isStopSelling)
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // Runs on success and on IOException, so the stream is closed either way.
                    os?.close()
                }
            } else {
                // Null when the directory or file could not be created or written; saveBitmap has
                // already shown any message.
                val destFile: File = saveBitmap(scrapImage) ?: return
                notifyMediaScanner(destFile)
                val path: String
                try {
                    // If resolving the path fails, the file stays saved and scanned but no
                    // activity is opened.
                    path = destFile.canonicalPath
                } catch (e: IOException) {
                    return
                }
                ViewerScrapCreateActivity.startActivity(activity, path, index, isStopSelling)
            }
        } else {
            ToastHelper.showAtMiddle(activity, "存储空间不足.")
        }
    }

    /**
     * 保存截图完成, 需要刷新媒体库
     */
    private fun notifyMediaScanner(file: File) {
        // No broadcast is sent once the activity is gone, so the gallery may not list the file
        // until a later scan.
        val activity = activityRef.get() ?: return
        //刷新媒体库,这样就可以在相册里查看到新保存的截图了.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(file)
        intent.data = uri
        activity.sendBroadcast(intent)
    }

    /**
     * File.createTempFile inserts a random number between prefix and suffix, giving names like
     * prefix + timestamp + "_" + digits + ".jpg" that stay unique within one second.
     */
    @Throws(IOException::class)
    private fun createScrapFile(directory: File): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.KOREAN).format(Date())
        val imageFileName = "PODO 漫画" + timeStamp + "_"
        // 保存的路径
        return File.createTempFile(imageFileName, SCRAP_IMAGE_EXT, directory)
    }

    /**
     * Renders the viewer container, crops the scrap rectangle from it and passes the crop to the
     * view for watermarking.
     */
    private fun captureAndSave(view: ViewerImageScrapView) {
        view.hidePermissionLayer()
        val manager =
            view.rootView.findViewById<View>(R.id.viewerManagerContainerLayout)!!

        // hide ScrapView before capture
        val parent = view.parent as? ViewGroup
        // Removing the scrap view first keeps its own overlay out of the rendered container image.
        parent?.removeView(view)
        parent?.requestLayout()

        try {
            manager.isDrawingCacheEnabled = true
            manager.buildDrawingCache()
            // The cache can be null or recycled, in which case no crop is made and only the event
            // below is posted.
            val containerViewBitmap = manager.drawingCache
            if (containerViewBitmap != null && !containerViewBitmap.isRecycled) {
                val rect = view.getScrapRect()
                // Float rect values are truncated: a rect of (10.7, 20.2, 110.9, 220.5) gives x
                // 10, y 20, width 100, height 200. A rect outside the cache throws
                // IllegalArgumentException, caught below as RuntimeException.
                val scrapImage: Bitmap = Bitmap.createBitmap(
                    containerViewBitmap,
                    rect.left.toInt(),
                    rect.top.toInt(),
                    rect.width().toInt(),
                    rect.height().toInt()
                )
                manager.isDrawingCacheEnabled = false
                view.addWaterMark(scrapImage)

            } else {
                manager.isDrawingCacheEnabled = false
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } finally {
            // The save event is posted after every attempt, including failed or skipped captures.
            manager.isDrawingCacheEnabled = false
            RxBus.post(ViewerScrapEvent("INTENT_ACTION_VIEWER_SCRAP_SAVE"))
        }
    }

    /**
     * Returns the existing or newly created folder under public Pictures, or null when mkdirs
     * fails.
     */
    private fun getScrapDirectory(): File? {
        val scrapDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "PODO 漫画"
        )
        return if (scrapDir.exists() || scrapDir.mkdirs()) {
            scrapDir
        } else null
    }

    private fun saveBitmap(scrapImage: Bitmap): File? {
        var fos: FileOutputStream? = null
        return try {
            val scrapDir = getScrapDirectory()
            if (scrapDir == null) {
                // Only a directory failure shows a toast; an IOException later returns null
                // silently.
                activityRef.get()?.let { ToastHelper.showAtBottom(it, "截图失败") }
                return null
            }
            val destFile = createScrapFile(scrapDir)
            fos = FileOutputStream(destFile)
            scrapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            destFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            try {
                // A failure while closing is only logged and does not change the returned file.
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Used as the suffix for createTempFile, so legacy files end in .jpg.
         */
        const val SCRAP_IMAGE_EXT = ".jpg"
    }
}
