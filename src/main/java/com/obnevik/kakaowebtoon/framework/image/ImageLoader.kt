package com.obnevik.kakaowebtoon.framework.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import app.util.AppContextHolder

/**
 * Loads the app's images through Glide. The server names images without an extension; the
 * [ImageFormat] asked for is appended to such a url, and a url that already ends with an image
 * extension is loaded as it is.
 */
class ImageLoader private constructor() {

    companion object {
        @get:JvmName("instance")
        val instance: ImageLoader by lazy { ImageLoader() }

        @JvmStatic
        fun getInstance(): ImageLoader = instance
    }

    enum class ImageFormat(val ext: String) {
        NONE(""),
        WEBP(".webp"),
        JPG(".jpg"),
        PNG(".png"),
        GIF(".gif")
    }

    /**
     * The url to request for [url] in [imageFormat]: the format's extension is appended unless
     * the url already names one.
     */
    fun getImageUrl(url: String?, imageFormat: ImageFormat? = ImageFormat.WEBP): String? {
        if (url.isNullOrEmpty()) return url
        val format = imageFormat ?: ImageFormat.NONE
        if (format == ImageFormat.NONE || ImageUrlUtil.checkImageUrl(url)) return url
        if (url.startsWith("file:") || url.startsWith("content:") || url.startsWith("/")) return url
        return url + format.ext
    }

    /**
     * A url that can be handed to others (share cards): a bare server url gets the WEBP extension.
     */
    fun ensureImageUrl(url: String?): String = getImageUrl(url, ImageFormat.WEBP) ?: ""

    private fun model(url: String?, imageFormat: ImageFormat?): Any? {
        val target = getImageUrl(url, imageFormat) ?: return null
        return if (target.startsWith("/")) java.io.File(target) else target
    }

    private fun manager(view: ImageView): RequestManager? {
        val context = view.context ?: return null
        if (context is android.app.Activity && (context.isFinishing || context.isDestroyed)) return null
        return Glide.with(view)
    }

    /**
     * Loads [url] into [imageView]. [callback] hears whether the load succeeded, with the
     * drawable shown.
     */
    fun loadImageIntoImageView(
        url: String?,
        imageView: ImageView?,
        imageFormat: ImageFormat? = ImageFormat.WEBP,
        transformation: Transformation<Bitmap>? = null,
        placeholder: Drawable? = null,
        placeholderResourceId: Int = 0,
        errorResourceId: Int = 0,
        isGif: Boolean = false,
        thumbnailUrl: String? = null,
        width: Int = 0,
        requestListener: RequestListener<Drawable>? = null,
        height: Int = 0,
        crossFade: Boolean = true,
        useOriginalSize: Boolean = false,
        denstity: Float = 0f,
        errorDrawable: Drawable? = null,
        scaleType: ImageView.ScaleType? = null,
        isCache: Boolean = false,
        roundingRadius: Int = 0,
        centerCrop: Boolean = false,
        callback: ((Boolean, Drawable?) -> Unit)? = null,
        circleCrop: Boolean = false,
        isAnimation: Boolean = false,
    ) {
        if (imageView == null) return
        val manager = manager(imageView) ?: return
        val source = model(url, imageFormat)
        scaleType?.let { imageView.scaleType = it }
        var request: RequestBuilder<Drawable> = manager.load(source)
        if (isGif || isAnimation || imageFormat == ImageFormat.GIF) {
            request = request.dontTransform()
        }
        thumbnailUrl?.let { request = request.thumbnail(manager.load(model(it, ImageFormat.NONE))) }
        if (denstity > 0f) request = request.sizeMultiplier(denstity)
        when {
            useOriginalSize -> request = request.override(Target.SIZE_ORIGINAL)
            width > 0 && height > 0 -> request = request.override(width, height)
        }
        if (placeholder != null) request = request.placeholder(ownPlaceholder(imageView, placeholder))
        else if (placeholderResourceId != 0) request = request.placeholder(placeholderResourceId)
        if (errorDrawable != null) request = request.error(errorDrawable)
        else if (errorResourceId != 0) request = request.error(errorResourceId)
        if (isCache) request = request.diskCacheStrategy(DiskCacheStrategy.ALL)

        val transforms = ArrayList<Transformation<Bitmap>>()
        if (centerCrop) transforms.add(CenterCrop())
        transformation?.let { transforms.add(it) }
        if (circleCrop) transforms.add(CircleCrop())
        if (roundingRadius > 0) transforms.add(RoundedCorners(roundingRadius))
        when (transforms.size) {
            0 -> {}
            1 -> request = request.transform(transforms[0])
            else -> request = request.transform(MultiTransformation(transforms))
        }
        if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())

        // The callback is posted: callers start their fallback load from it, which Glide refuses
        // inside its own listener.
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                callback?.let { mainHandler.post { it(false, null) } }
                return requestListener?.onLoadFailed(e, model, target, isFirstResource) ?: false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                callback?.let { mainHandler.post { it(true, resource) } }
                return requestListener?.onResourceReady(resource, model, target, dataSource, isFirstResource) ?: false
            }
        }).into(imageView)
    }

    /**
     * The placeholder as Glide may keep it: the view's own image (a full picture loading over its
     * preview) is the earlier load's, which Glide releases as this load clears it, and may recycle,
     * so the placeholder is a copy of that image.
     */
    private fun ownPlaceholder(imageView: ImageView, placeholder: Drawable): Drawable {
        if (placeholder !== imageView.drawable) return placeholder
        var image: Drawable = placeholder
        while (image is LayerDrawable && image.numberOfLayers > 0) image = image.getDrawable(image.numberOfLayers - 1)
        val bitmap = (image as? BitmapDrawable)?.bitmap?.takeUnless { it.isRecycled } ?: return placeholder
        return BitmapDrawable(imageView.resources, bitmap.copy(Bitmap.Config.ARGB_8888, false))
    }

    /**
     * Loads [url] as a bitmap (no animation) into [imageView], round when [isCircle].
     */
    fun loadBitmapIntoImageView(
        url: String?,
        imageView: ImageView,
        imageFormat: ImageFormat? = ImageFormat.WEBP,
        isCircle: Boolean = false,
    ) {
        val manager = manager(imageView) ?: return
        var request = manager.asBitmap().load(model(url, imageFormat))
        if (isCircle) request = request.circleCrop()
        request.into(imageView)
    }

    /**
     * Loads an animated WebP (or any drawable) resource into [imageView].
     */
    fun loadAnimateWebpIntoImageView(resId: Int, imageView: ImageView) {
        val manager = manager(imageView) ?: return
        manager.load(resId).into(imageView)
    }

    /**
     * Fetches [url] into Glide's caches so a later load shows at once.
     */
    fun preLoadImage(url: String?, imageFormat: ImageFormat? = ImageFormat.WEBP, context: Context? = null) {
        if (url.isNullOrEmpty()) return
        val appContext = context ?: appContext ?: return
        Glide.with(appContext).load(model(url, imageFormat)).preload()
    }

    /**
     * Loads [url] as a drawable and hands it (null on failure) to [callback].
     */
    fun loadImageIntoDrawable(url: String?, imageFormat: ImageFormat? = ImageFormat.WEBP, context: Context? = null, callback: (Drawable?) -> Unit) {
        val appContext = context ?: appContext ?: return callback(null)
        Glide.with(appContext).load(model(url, imageFormat)).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Loads [url] as a bitmap, at most [width] x [height] when given.
     */
    fun loadBitmap(
        url: String?,
        imageFormat: ImageFormat? = ImageFormat.WEBP,
        width: Int = 0,
        height: Int = 0,
        context: Context? = null,
        bitmapFailed: (() -> Unit)? = null,
        bitmapSuccess: (Bitmap) -> Unit,
    ) {
        val appContext = context ?: appContext
        if (appContext == null || url.isNullOrEmpty()) {
            bitmapFailed?.invoke()
            return
        }
        var request = Glide.with(appContext).asBitmap().load(model(url, imageFormat))
        if (width > 0 && height > 0) request = request.override(width, height)
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bitmapSuccess(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                bitmapFailed?.invoke()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Loads the picture at [uri] scaled down to fit [maxWidth] x [maxHeight] (for cropping).
     */
    fun loadCropBitmap(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int, callback: (Bitmap?) -> Unit) {
        var request = Glide.with(context).asBitmap().load(uri)
        if (maxWidth > 0 && maxHeight > 0) request = request.override(maxWidth, maxHeight).fitCenter()
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Loads a strip image and cuts it into square frames from top to bottom (the frames of a
     * flip animation). The callback gets null when the image fails.
     */
    fun loadBitmapCutting(url: String?, imageFormat: ImageFormat?, context: Context, callback: ImageResourceCallback) {
        loadBitmap(url, imageFormat, context = context, bitmapFailed = { callback.onResourceReady(null) }) { bitmap ->
            val frames = ArrayList<Bitmap>()
            val side = bitmap.width
            if (side > 0) {
                var top = 0
                while (top + side <= bitmap.height) {
                    frames.add(Bitmap.createBitmap(bitmap, 0, top, side, side))
                    top += side
                }
            }
            if (frames.isEmpty()) frames.add(bitmap)
            callback.onResourceReady(frames)
        }
    }

    /**
     * Loads one image of an episode in the viewer: [data] is the episode's image model
     * (ViewerWebtoonViewData.EpisodeImage), read through the model loader that KwGlideModule
     * registers for it (a downloaded file or the server);
     * [callback] gets the failure when the image can't be loaded (the viewer's holders then
     * download it again or offer a reload); a successful load does not call it.
     */
    fun loadViewerImage(
        context: Context,
        data: Any,
        imageView: ImageView,
        callback: ((Exception?) -> Unit)? = null,
    ) {
        Glide.with(context).load(data)
            .override(Target.SIZE_ORIGINAL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    callback?.invoke(e ?: Exception("image load failed"))
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    return false
                }
            }).into(imageView)
    }

    fun clear(imageView: ImageView?) {
        imageView ?: return
        manager(imageView)?.clear(imageView)
    }

    fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    fun onTrimMemory(level: Int) {
        appContext?.let { Glide.get(it).trimMemory(level) }
    }

    fun onLowMemory() {
        appContext?.let { Glide.get(it).clearMemory() }
    }

    /**
     * The application's context, for loads that have no view.
     */
    private val appContext: Context? get() = AppContextHolder.context

    private val mainHandler get() = android.os.Handler(android.os.Looper.getMainLooper())
}
