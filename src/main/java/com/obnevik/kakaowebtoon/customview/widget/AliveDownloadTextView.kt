/*
 * Animates a downloaded-size label. It counts a percentage up from the last shown value to a new
 * one and, on each frame, shows fileSize × percent / 100 formatted as KB, MB or GB. Only one count
 * runs at a time, and calls made while it runs are dropped.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import java.text.DecimalFormat

class AliveDownloadTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
	
	private var fileSize = 0L
	private var displayedOffset = 0
	
	private var animating = false
	
	/**
	 * Integer arithmetic: fileSize 2,097,152 with offset 50 gives 1,048,576 bytes, shown as
	 * "1.0MB".
	 */
	@Keep
	private fun setAnimateOffset(offset: Int) {
		displayedOffset = offset
		
		setText(formatFileSize(fileSize * offset / 100))
	}
	
	/**
	 * Calls during a running count are ignored entirely, including their file size. A target of 0
	 * shows fixed text without resetting displayedOffset, and a lower target never animates down.
	 */
	fun startDownloadSizeTextAnim(progressTo: Int, finalFileSize: Long) {
		if (animating) {
			return
		}
		this.fileSize = finalFileSize
		if (progressTo == 0) {
			text = "0.0MB"
			return
		}
		if (displayedOffset < progressTo) {
			animating = true
			ValueAnimator.ofInt(displayedOffset, progressTo).apply {
				duration = 500
				addUpdateListener { setAnimateOffset(it.animatedValue as Int) }
				addListener(object: AnimatorListenerAdapter() {
					override fun onAnimationEnd(animation: Animator) {
						super.onAnimationEnd(animation)
						animating = false
					}
				})
			}.start()
		}
	}
	
	private fun formatFileSize(fileSize: Long): String {
		val format = DecimalFormat("0.0")
		val fileSizeString: String
		// Thresholds are 1024², 1024³ and 1024⁴ bytes, e.g. 1536 gives "1.5KB"; sizes of 1024⁴ or
		// more return an empty string.
		fileSizeString = if (fileSize < 1024f * 1024) {
			"${format.format(fileSize.toDouble() / 1024f)}KB"
		} else if (fileSize < 1024f * 1024 * 1024) {
			"${format.format(fileSize.toDouble() / (1024f * 1024))}MB"
		} else if (fileSize < 1024f * 1024 * 1024 * 1024) {
			"${format.format(fileSize.toDouble() / (1024f * 1024 * 1024))}GB"
		} else {
			""
		}
		return fileSizeString
	}
}
