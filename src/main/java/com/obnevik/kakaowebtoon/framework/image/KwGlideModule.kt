/*
 * Configures Glide for the whole app through its generated-module mechanism. It sizes the memory
 * caches, picks default request options by device class and API level, and adds an OkHttp-backed
 * loader for GlideUrl. It also adds a loader that reads ViewerWebtoonViewData.EpisodeImage models
 * as streams through a content resolver.
 */
package com.obnevik.kakaowebtoon.framework.image

import android.content.Context
import android.os.Build
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestOptions
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.qmethod.pandoraex.monitor.OkHttpMonitor
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import java.util.concurrent.TimeUnit
import viewer.glide.ContentUriModelLoader
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import com.bumptech.glide.signature.ObjectKey
import app.util.ClickGuard

@GlideModule
class KwGlideModule : AppGlideModule() {
    // Changes every 30 days, so cached images get a new signature
    private val signatureKey = (System.currentTimeMillis()/(1000L * 60 * 60 * 24 * 30)).toString()
    override fun applyOptions(context: Context, builder: GlideBuilder) {

        builder.setLogLevel(Log.ERROR)
        // The bitmap pool and the memory cache are each sized to one screen's worth of pixels.
        builder.setMemorySizeCalculator(
            MemorySizeCalculator.Builder(context)
                .setBitmapPoolScreens(1f)
                .setMemoryCacheScreens(1f)
        )
        // Low-memory devices decode to RGB_565, which uses 2 bytes per pixel against 4 for
        // ARGB_8888. They have no size override, so images are scaled to their target.
        if (ClickGuard.lowMemDevice) {
            builder.setDefaultRequestOptions(
                RequestOptions()
                    .signature(ObjectKey(signatureKey))
                    .format(DecodeFormat.PREFER_RGB_565)
                    .disallowHardwareConfig()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
            )
        } else {
            // Below Android O, the default is still RGB_565 but decoded at full size.
            // DiskCacheStrategy.DATA stores only the fetched source data, not decoded results.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                builder.setDefaultRequestOptions(
                    RequestOptions()
                        .signature(ObjectKey(signatureKey))
                        .format(DecodeFormat.PREFER_RGB_565)
                        .disallowHardwareConfig()
                        // original size
                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(false)
                )
            } else {
                // On O and above, the default is full ARGB_8888 at original size.
                // disallowHardwareConfig keeps bitmaps in ordinary memory instead of hardware
                // bitmaps.
                builder.setDefaultRequestOptions(
                    RequestOptions()
                        .signature(ObjectKey(signatureKey))
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .disallowHardwareConfig()
                        // original size
                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(false)
                )
            }
        }
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

        val builder = OkHttpClient.Builder()
        // The pool keeps at most 10 idle connections, and each is evicted after 3 idle seconds.
        builder.connectionPool(ConnectionPool(10, 3L, TimeUnit.SECONDS)) // 设置连接池
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)
        builder.writeTimeout(15, TimeUnit.SECONDS)
        // The finished client comes from OkHttpMonitor.inspectOkHttp, which takes the configured
        // builder, and is then handed to the GlideUrl loader factory.
        val okHttpClient = OkHttpMonitor.inspectOkHttp(builder)
        registry.append(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))


        val packageName = context.packageName
        val contentResolver = context.contentResolver
        // EpisodeImage models get their own stream loader, built from the app's package name and
        // content resolver.
        registry.append(
            ViewerWebtoonViewData.EpisodeImage::class.java,
            InputStream::class.java,
            ContentUriModelLoader.Factory(
                packageName,
                contentResolver
            )
        )

    }

    /**
     * Disables parsing AndroidManifest.xml for GlideModules
     * that aren't annotated with com.bumptech.glide.annotation.GlideModule
     *
     * Note: This method has no impact on the following components:
     * - the module itself
     * - the glide library module generated from AppGlideModules
     * - LibraryGlideModules
     *
     * @return true to parse the manifest, otherwise false
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
