/*
 * Glide passes the source bitmap to transform. It is drawn scaled down into a pooled bitmap, which
 * blur then smooths in place through two int buffers. The returned bitmap has the reduced size;
 * outWidth and outHeight are not used. The id string feeds both the disk cache key and hashCode,
 * and equals compares the same two values, so equal settings count as one transformation.
 */
package com.obnevik.kakaowebtoon.framework.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * A blur for Glide: the image is scaled down by [sampling], blurred with [radius] (a box blur run
 * three times, close to a Gaussian one) and shown stretched back to its size.
 */
class BlurTransformation(context: Context?, private val radius: Int, private val sampling: Int = 1) : BitmapTransformation() {

    private val id = "com.obnevik.kakaowebtoon.framework.image.ImageConfig.$radius.$sampling"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A sampling below 1 is treated as 1, so the divisions never see zero.
        val sample = sampling.coerceAtLeast(1)
        // A width of 1080 with sampling 4 gives 270; the result never drops below one pixel.
        val width = (toTransform.width / sample).coerceAtLeast(1)
        val height = (toTransform.height / sample).coerceAtLeast(1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scaling the canvas by 1/sample makes the full-size draw land in the smaller bitmap; the
        // filter flag smooths the reduction.
        canvas.scale(1f / sample, 1f / sample)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        // The radius is given for the full-size image.
        val r = (radius / sample).coerceIn(0, 25 * 8)
        // A radius of 3 with sampling 4 becomes 0, so the image is only downscaled and not
        // blurred.
        if (r > 0) blur(bitmap, r)
        return bitmap
    }

    private fun blur(bitmap: Bitmap, r: Int) {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        // Each horizontal pass writes into tmp, and the vertical pass writes back into pixels, so
        // the result sits in pixels after every round.
        val tmp = IntArray(w * h)
        repeat(3) {
            boxBlur(pixels, tmp, w, h, r, true)
            boxBlur(tmp, pixels, w, h, r, false)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
    }

    /** One pass of a moving-average blur along rows (horizontal) or columns. */
    private fun boxBlur(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        // For rows there are h lines of w pixels each; for columns the counts swap.
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        // A radius of 2 averages a window of 5 pixels.
        val div = 2 * r + 1
        for (line in 0 until lines) {
            var a = 0; var red = 0; var g = 0; var b = 0
            fun at(i: Int): Int {
                // Indices past either edge repeat the border pixel, so every window holds div
                // samples.
                val k = i.coerceIn(0, len - 1)
                return if (horizontal) src[line * w + k] else src[k * w + line]
            }
            // This fills the window for output pixel 0, covering positions -r through r.
            for (i in -r..r) {
                val c = at(i)
                // ushr keeps the alpha channel unsigned; a plain shr would sign-extend it.
                a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
            }
            for (i in 0 until len) {
                // Each channel sum is at most 255 × div, so the truncated average stays between 0
                // and 255.
                val out = ((a / div) shl 24) or ((red / div) shl 16) or ((g / div) shl 8) or (b / div)
                if (horizontal) dst[line * w + i] = out else dst[i * w + line] = out
                // The window slides by adding the entering pixel i+r+1 and dropping i-r, so each
                // step costs the same whatever r is.
                val add = at(i + r + 1)
                val sub = at(i - r)
                a += (add ushr 24) - (sub ushr 24)
                red += ((add shr 16) and 0xff) - ((sub shr 16) and 0xff)
                g += ((add shr 8) and 0xff) - ((sub shr 8) and 0xff)
                b += (add and 0xff) - (sub and 0xff)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Key.CHARSET is UTF-8, so equal ids give equal cache keys.
        messageDigest.update(id.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius && other.sampling == sampling

    /**
     * Since id is built from radius and sampling alone, hashCode agrees with equals.
     */
    override fun hashCode(): Int = id.hashCode()
}
