/*
 * Declares a single callback that receives a list of decoded bitmaps, or null.
 */
package com.obnevik.kakaowebtoon.framework.image

import android.graphics.Bitmap
import java.util.ArrayList

interface ImageResourceCallback {
    fun onResourceReady(resource: ArrayList<Bitmap>?)
}
