/*
 * Each picker request first checks the context through ActivityCompatHelper and then hands the
 * load to the shared ImageLoader instance. The album-cover and grid loaders try realUrl first and
 * retry with url only if that attempt fails. The bitmap loader reports its result through the
 * picker's listener instead of filling a view. Pause and resume are forwarded without any check,
 * and the companion object hands out one lazily created engine.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * Adapts the app's ImageLoader to the picker's ImageEngine. Every load is skipped when
 * ActivityCompatHelper rejects the context.
 */
class GlideImageEngine : ImageEngine {

    /**
     * 加载相册目录封面
     */
    fun loadAlbumCover(context: Context, url: String, realUrl: String, imageView: ImageView) {
        // A rejected context means nothing is loaded and no fallback is tried.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Falls back to the original url when the real url fails to load
        ImageLoader.instance.loadImageIntoImageView(realUrl, imageView, ImageLoader.ImageFormat.NONE, callback = { isSuccess, _ ->
            if (!isSuccess) {
                // The retry uses the same 180x180 size and 0.5 density; when both urls are equal,
                // as in the picker override, the same address is requested a second time.
                ImageLoader.instance.loadImageIntoImageView(url, imageView, ImageLoader.ImageFormat.NONE, width = 180, height = 180, denstity = 0.5f)
            }
        }, width = 180, height = 180, denstity = 0.5f)
    }

    /**
     * 加载图片列表图片
     */
    fun loadGridImage(context: Context, url: String, realUrl: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        ImageLoader.instance.loadImageIntoImageView(realUrl, imageView, ImageLoader.ImageFormat.NONE, callback = { isSuccess, _ ->
            if (!isSuccess) {
                // Grid cells fall back at 200x200 and, unlike album covers, pass no density.
                ImageLoader.instance.loadImageIntoImageView(url, imageView, ImageLoader.ImageFormat.NONE, width = 200, height = 200)
            }
        }, width = 200, height = 200)
    }

    /**
     * 加载图片
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // No size is given, so ImageLoader applies its own defaults.
        ImageLoader.instance.loadImageIntoImageView(url, imageView, ImageLoader.ImageFormat.NONE)
    }

    /**
     * 加载图片
     */
    fun loadImageBitmap(context: Context, url: String, maxWidth: Int, maxHeight: Int, call: OnCallbackListener<Bitmap?>) {
        // On a rejected context the listener is never called, neither with a bitmap nor with null.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // A failed load reports null through the listener; the trailing lambda passes the decoded
        // bitmap on success.
        ImageLoader.instance.loadBitmap(url, ImageLoader.ImageFormat.NONE, width = maxWidth, height = maxHeight, bitmapFailed = {
            call.onCall(null)
        }){
            call.onCall(it)
        }
    }

    /** The picker's album cover and grid cell: the url serves as the real url too. */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = loadAlbumCover(context, url, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadGridImage(context, url, url, imageView)

    /** The picker's preview at a given size. */
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        ImageLoader.instance.loadImageIntoImageView(url, imageView, ImageLoader.ImageFormat.NONE, width = maxWidth, height = maxHeight)
    }

    /**
     * 暂停
     */
    override fun pauseRequests(context: Context) {
        // Unlike loads, pausing and resuming skip the context check.
        ImageLoader.instance.pauseRequests(context)
    }

    /**
     * 继续
     */
    override fun resumeRequests(context: Context) {
        ImageLoader.instance.resumeRequests(context)
    }

    companion object {
        /**
         * The engine is created on the first createGlideEngine call and then shared by every later
         * caller.
         */
        private var instance: GlideImageEngine? = null
        /**
         * 单例构造
         */
        fun createGlideEngine(): GlideImageEngine? {
            // The outer check avoids locking once the engine exists; the inner check stops two
            // threads that both passed the outer check from each creating one.
            if (instance == null) {
                synchronized(GlideImageEngine::class.java) {
                    if (instance == null) {
                        instance = GlideImageEngine()
                    }
                }
            }
            // It is never null here, although the return type allows null.
            return instance
        }
    }
}
