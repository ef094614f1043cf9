/*
 * Shows a captured viewer image and lets the user close it, post it to a topic, or share it to
 * WeChat, WeChat Moments, QQ or Weibo through ShareSDK. Callers start it through the companion
 * with either a file path or a content URI. onCreate picks one of the two by SDK level, builds
 * imageUri, and decodes the image once to show it and record its width, height and byte size.
 * Those fields feed the topic post, which goes out as an RxBus event. Platform shares instead turn
 * imageUri back into a file path with resolveImagePath. The screenOrientation state is set in
 * onCreate and onSensorChanged, and updateOrientation applies it according to the portrait-only
 * preference and the system auto-rotate setting.
 */
package com.obnevik.kakaowebtoon.app.viewer.scrap

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings

import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.jalvania.kakaowebtoon.databinding.ViewerScrapCreateActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ShareChannel
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.ViewerPref
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

import app.event2.RxBus
import app.event2.UgcViewerShare
import app.util.ActivityTransitionHelper
import app.util.AppContextHolder
import app.util.ClickGuard

import files.UriPathResolver

import top.zibin.luban.Luban

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ViewerScrapCreateActivity : BaseViewActivity<ViewerScrapCreateActivityBinding>(), SensorEventListener {

    /**
     * Injected lazily; the prefs getter below reads its value on each access.
     */
    private val prefsLazy = ServiceLocator.inject(ViewerPref::class.java)

    /**
     * Only set below Android Q, from the path extra.
     */
    private var scrapImagePath: String? = null

    private var imageWidth: Int = 0

    private var imageHeight: Int = 0

    /**
     * Byte count taken from the stream's available(), or from the decoded bitmap's allocation when
     * that read gives nothing.
     */
    private var imageSize: Long = 0L

    /**
     * Single source for display, sharing and posting; stays null when the expected extra is
     * absent, and then nothing is decoded.
     */
    private var imageUri: Uri? = null

    /**
     * Last orientation computed; onSensorChanged compares against it so an unchanged value is not
     * reapplied.
     */
    private var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    private val prefs: ViewerPref
        get() = prefsLazy.value

    companion object {

        const val EXTRA_SCRAP_IMAGE_PATH = "EXTRA_SCRAP_IMAGE_PATH"

        const val EXTRA_SCRAP_IMAGE_URI = "EXTRA_SCRAP_IMAGE_URI"

        const val EXTRA_ORIENTATION = "EXTRA_ORIENTATION"

        const val EXTRA_STOP_SELLING = "EXTRA_STOP_SELLING"

        /**
         * Path variant: onCreate reads this extra only below Android Q.
         */
        fun startActivity(activity: FragmentActivity, scrapImagePath: String, orientation: Int, isStopSelling: Boolean) {
            val intent = Intent(activity, ViewerScrapCreateActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(EXTRA_SCRAP_IMAGE_PATH, scrapImagePath)
            intent.putExtra(EXTRA_ORIENTATION, orientation)
            intent.putExtra(EXTRA_STOP_SELLING, isStopSelling)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }

        /**
         * URI variant, passed as a string: onCreate reads it only on Android Q and later.
         */
        fun startActivity(activity: FragmentActivity, imageUri: Uri, orientation: Int, isStopSelling: Boolean) {
            val intent = Intent(activity, ViewerScrapCreateActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(EXTRA_SCRAP_IMAGE_URI, imageUri.toString())
            intent.putExtra(EXTRA_ORIENTATION, orientation)
            intent.putExtra(EXTRA_STOP_SELLING, isStopSelling)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }
    }

    override fun inflateBinding(): ViewerScrapCreateActivityBinding {
        return ViewerScrapCreateActivityBinding.inflate(layoutInflater)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A landscape or undefined configuration locks to landscape. Portrait passes
        // Configuration.ORIENTATION_PORTRAIT (1) straight through, which has the same value as
        // ActivityInfo.SCREEN_ORIENTATION_PORTRAIT (1).
        val orientation = resources.configuration.orientation
        setOrientation(if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            orientation
        })

        val isStopSelling = intent.getBooleanExtra(EXTRA_STOP_SELLING, false)

        // Q and later use the URI extra as is. Older versions rebuild a URI from the path: a file
        // URI below N, and a FileProvider content URI from N on, whose authority has to match a
        // declared provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.getStringExtra(EXTRA_SCRAP_IMAGE_URI)?.let {
                imageUri = it.toUri()
            }
        } else {
            intent.getStringExtra(EXTRA_SCRAP_IMAGE_PATH)?.let {
                scrapImagePath = it
                val imageFile = File(it)
                val sdkVersion = Build.VERSION.SDK_INT
                imageUri = if (sdkVersion < Build.VERSION_CODES.N) {
                    Uri.fromFile(imageFile)
                } else {
                    FileProvider.getUriForFile(AppContextHolder.context, "com.tencent.podoteng.fileprovider", imageFile)
                }
            }
        }
       // Without a binding, returning here skips decoding, the orientation update and all click
       // listeners.
       val binding = this.binding ?: return

        imageUri?.let { uri ->
            try {
                // Fully decoded into a Bitmap, both to display it and to read its pixel
                // dimensions.
                val stream = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                imageWidth = stream.width
                imageHeight = stream.height
                // If opening the stream throws or gives null, the size falls back to
                // allocationByteCount. For example, a 1080×1920 ARGB_8888 bitmap gives 8,294,400.
                imageSize = try {
                    contentResolver.openInputStream(uri)?.use { it.available().toLong() }
                } catch (e: Exception) {
                    null
                } ?: stream.allocationByteCount.toLong()
                binding.scrapImageView.setImageBitmap(stream)
            } catch (e: FileNotFoundException) {
                ToastHelper.showAtMiddle(this, "找不到保存图像文件")
            } catch (e: IOException) {
                ToastHelper.showAtMiddle(this, "读取保存图像文件时发生错误")
            }
        }
        // When the extra is missing, SCREEN_ORIENTATION_SENSOR is passed to
        // ClickGuard.getScreenOrientation; the result is stored and applied at once.
        screenOrientation = ClickGuard.getScreenOrientation(this, intent.getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_SENSOR))
        updateOrientation()

        bindClickListeners()
    }

    private fun setOrientation(params: Int) {
        requestedOrientation = params
    }

    @SuppressLint("InlinedApi")
    private fun bindClickListeners() {
        val binding = this.binding ?: return

        // Every button ignores taps that follow too quickly on a previous one
        binding.okButton.setOnClickListener {
            // Closes through nonCheckFinish rather than finish.
            if (!ClickGuard.checkDoubleClick2()) {
                ViewerBiTracker.trackShotShare(ButtonType.CLOSE_BUTTON)
                finishWithoutCheck()
            }
        }
        binding.clickShareTopic.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                ViewerBiTracker.trackShotShare(channel = ShareChannel.TYPE_TOPIC)
                // The path is resolved at tap time, which may copy the content into the image
                // cache first.
                postScrapAndFinish(resolveImagePath(imageUri, this))
            }
        }

        binding.clickShareWx.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                ViewerBiTracker.trackShotShare(channel = ShareChannel.TYPE_WECHAT)
                shareTo(
                    Wechat.NAME,
                    "请安装微信后进行分享"
                )
            }
        }

        binding.clickShareFriend.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                ViewerBiTracker.trackShotShare(channel = ShareChannel.TYPE_CIRCLE)
                shareTo(
                    WechatMoments.NAME,
                    "请安装微信后进行分享"
                )
            }
        }

        binding.clickShareQq.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                ViewerBiTracker.trackShotShare(channel = ShareChannel.TYPE_QQ)
                shareTo(
                    QQ.NAME,
                    "请安装QQ后进行分享"
                )
            }
        }

        binding.clickShareWb.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                ViewerBiTracker.trackShotShare(channel = ShareChannel.TYPE_SINA)
                shareTo(
                    SinaWeibo.NAME,
                    "请安装微博后进行分享"
                )
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Recomputed from the current stored value; updateOrientation runs only when the result
        // differs.
        val screenOrientation = ClickGuard.getScreenOrientation(this, screenOrientation)
        if (this.screenOrientation != screenOrientation) {
            this.screenOrientation = screenOrientation
            updateOrientation()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun updateOrientation() {
        // The portrait-only preference takes precedence and also overwrites the stored
        // orientation. Otherwise, when auto-rotate is off (0, also the default if the setting is
        // missing), the stored orientation is locked. Otherwise clearOrientationLock runs.
        if (prefs.isOnlyPortrait) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setOrientation(screenOrientation)
            return
        } else if (Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 0) {
            setOrientation(screenOrientation)
        } else {
            clearOrientationLock()
        }
    }

    private fun clearOrientationLock() {
    }

    /**
     * The image path is resolved before the client check, so a cache copy can be made even when
     * the app is not installed. A missing client shows the message and keeps the screen open. A
     * valid one shares and then finishes.
     */
    private fun shareTo(platformName: String, noInstallMsg: String) {
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_IMAGE
        sp.imagePath = resolveImagePath(imageUri, this)
        val platform = ShareSDK.getPlatform(platformName)
        platform.isClientValid {
            if (!it) {
                ToastHelper.showAtBottom(this, noInstallMsg)
            } else {
                platform.share(sp)
                finish()
            }
        }
    }

    private fun postScrapAndFinish(imagePath: String?) {
        // A logged-out user gets the login popup and the screen stays open. A logged-in user gets
        // the event posted with the dimensions recorded in onCreate, always typed "jpg", and the
        // screen finishes.
        if (!LoginManager.instance.isLogin()) {
            LoginPopupDialogFragment.show(supportFragmentManager)
        } else {
            RxBus.post(
                UgcViewerShare(
                    urlPath = imagePath,
                    width = imageWidth,
                    height = imageHeight,
                    size = imageSize,
                    imageType = "jpg"
                )
            )
            finish()
        }
    }

    private fun finishWithoutCheck() {
        nonCheckFinish()
    }

    /**
     * Order of resolution: a null context or URI returns at once. Otherwise UriPathResolver's path
     * is used. If that path is blank, the content is copied into Luban's image cache directory.
     * When the stream is null or the copy throws, the blank or null resolved value is returned.
     */
    private fun resolveImagePath(uri: Uri?, context: Context?): String? {
        if (context == null || uri == null) return ""
        val pathResolved = UriPathResolver.getPath(context, uri)
        if (pathResolved.isNullOrBlank()) {
            // No file path behind the uri: copy its content into the image cache
            try {
                val stream = context.contentResolver?.openInputStream(uri)
                if (stream != null) {
                    val dir = Luban.with(context).build().getImageCacheDir(context)
                    // A millisecond timestamp keeps each copy's name distinct, as
                    // temp_<millis>.jpg.
                    val outputFile = File(dir,"temp_${System.currentTimeMillis()}.jpg")
                    // Nested use closes both the input and output streams, even if copyTo throws.
                    stream.use { input -> FileOutputStream(outputFile).use { input.copyTo(it) } }
                    return outputFile.absolutePath
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return pathResolved
    }
    override fun onUserInteraction() {
        // The monitor is notified before the default handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
