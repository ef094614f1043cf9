package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.min

// 压缩图片
fun Bitmap.compressBitmap(quality: Int): Bitmap{
    val output = ByteArrayOutputStream()
    // Quality runs from 0 to 100. Decoding the JPEG bytes drops any transparency.
    this.compress(Bitmap.CompressFormat.JPEG, quality, output)
    val compressedData = output.toByteArray()

    val compressedBitmap = BitmapFactory.decodeByteArray(compressedData, 0, compressedData.size)
    return compressedBitmap
}

// 裁剪图片
fun Bitmap.crop(rect: Rect): Bitmap {
    // Negative left or top is clamped to 0, and width and height are capped so the region stays
    // inside the bitmap.
    return Bitmap.createBitmap(
        this,
        max(0, rect.left),
        max(0, rect.top),
        min(this.width - max(0, rect.left), rect.width()),
        min(this.height - max(0, rect.top), rect.height())
    )
}
