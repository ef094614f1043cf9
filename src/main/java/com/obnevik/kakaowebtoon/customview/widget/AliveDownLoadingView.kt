/*
 * Draws a circular download indicator whose look depends on the `state` field. In the downloadable
 * state it shows an arrow icon. While downloading it shows a faint ring, a progress arc and a
 * small centred square. During file processing it shows a full ring, and when finished it shows a
 * finish icon. All geometry comes once from the diameter and line width in `init`, inside a
 * diameter-sized box that `onDraw` centres in the view. Callers move the state forward with
 * `setDownloadProgress`/`awaitingDownload`, then `fileProcessing`, then `downloadFinish`, and
 * `reset`/`setDisable` return it to idle or disabled. Progress fractions become degrees that a
 * `ValueAnimator` writes into `progress` frame by frame.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import androidx.core.graphics.ColorUtils
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.obnevik.kakaowebtoon.customview.R

class AliveDownLoadingView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
	
	/**
	 * Set in onSizeChanged and used only to centre the drawing box, so they stay 0 until the first
	 * layout.
	 */
	private var viewWidth = .0f
	private var viewHeight = .0f
	/**
	 * Sweep angle in degrees (0..360) currently drawn, while targetProgress holds the end value of
	 * the running animation so redundant restarts can be skipped.
	 */
	private var progress = .0f
	private var targetProgress = .0f
	
	private var animator: ValueAnimator? = null
	
	private var progressPaint = Paint()
	private var processingPaint = Paint()
	private var ringPaint = Paint()
	private var fillPaint = Paint()
	
	private var baseColor = Color.parseColor("#FF000000")
	private var backgroundColor = Color.parseColor("#99000000")
	private var dimmedColor = Color.parseColor("#0D000000")
	private var disabledColor = Color.parseColor("#99000000")
	private var lineColor = Color.parseColor("#FFFFFFFF")
	private var progressLineColor = Color.parseColor("#4DFFFFFF")
	private var finishColor = Color.parseColor("#FFFFFFFF")
	/**
	 * Box size in pixels; when the attribute is absent, getDimension returns the default 39.5
	 * as-is, in pixels.
	 */
	private var diameter = 0f
	
	private var radius = 0f
	/**
	 * Top-left and bottom-right coordinate of the square drawn while downloading, relative to the
	 * translated box.
	 */
	private var checkEnd = 0f
	private var checkStart = 0f
	/**
	 * Right/bottom edge of the arc's oval, which is inset by lineWidth on every side.
	 */
	private var arcEnd = 0f
	private var lineWidth = 10f
	
	
	private val circlePath = Path()
	private val matrix = Matrix()
	
	private val downloadIcon: Drawable?
	private val finishIcon: Drawable?
	
	
	private var state = DownloadState.DOWNLOADABLE
		
	enum class DownloadState {
		NONE,
		DOWNLOADABLE,
		DOWNLOADING,
		FILE_PROCESSING,
		DOWNLOAD_FINISHED
	}
	
	init {
		progressPaint.isAntiAlias = true
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AliveDownLoadingViewAttr)
		val isRedColor =
			typedArray.getBoolean(R.styleable.AliveDownLoadingViewAttr_adlv_red_color, false)
		baseColor = typedArray.getColor(
			R.styleable.AliveDownLoadingViewAttr_adlv_background_base_color,
			baseColor
		)
		diameter = typedArray.getDimension(
			R.styleable.AliveDownLoadingViewAttr_adlv_diameter,
			39.5f
		)
		
		lineColor =
			typedArray.getColor(R.styleable.AliveDownLoadingViewAttr_adlv_line_color, lineColor)
		finishColor = if (isRedColor) 0xffff0342.toInt() else 0xffffffff.toInt()
		progressLineColor = typedArray.getColor(
			R.styleable.AliveDownLoadingViewAttr_adlv_progress_line_color,
			0xffffffff.toInt()
		)
		
		typedArray.getColor(R.styleable.AliveDownLoadingViewAttr_adlv_check_color, 0xff000000.toInt())
		lineWidth = typedArray.getDimension(
			R.styleable.AliveDownLoadingViewAttr_adlv_line_width,
			2f
		)
		
		typedArray.getFloat(R.styleable.AliveDownLoadingViewAttr_adlv_animate_offset, .0f)
		
		typedArray.recycle()
		
		// These replace the parsed defaults above with baseColor at alpha 178/255 (about 70%) for
		// the normal background and 12/255 (about 5%) for the disabled one.
		dimmedColor = ColorUtils.setAlphaComponent(baseColor, 178)
		disabledColor = ColorUtils.setAlphaComponent(baseColor, 12)
		
		
		progressPaint.isAntiAlias = true
		progressPaint.style = Paint.Style.STROKE
		progressPaint.color = lineColor
		progressPaint.strokeWidth = lineWidth
		progressPaint.strokeJoin = Paint.Join.MITER
		progressPaint.strokeCap = Paint.Cap.SQUARE
		
		
		processingPaint.isAntiAlias = true
		processingPaint.style = Paint.Style.STROKE
		processingPaint.color = finishColor
		processingPaint.strokeWidth = lineWidth
		processingPaint.strokeJoin = Paint.Join.MITER
		processingPaint.strokeCap = Paint.Cap.SQUARE
		
		
		ringPaint.isAntiAlias = true
		ringPaint.style = Paint.Style.STROKE
		ringPaint.color = progressLineColor
		ringPaint.strokeWidth = lineWidth
		ringPaint.strokeJoin = Paint.Join.MITER
		ringPaint.strokeCap = Paint.Cap.SQUARE
		
		
		fillPaint.isAntiAlias = true
		fillPaint.style = Paint.Style.FILL
		fillPaint.color = lineColor
		
		backgroundColor = dimmedColor
		
		radius = diameter * .5f
		// Oval spans lineWidth..diameter-lineWidth so it matches circlePath; e.g. diameter 40 and
		// lineWidth 2 give an oval 2..38 and a circle of radius 18 around 20, covering the same
		// 2..38.
		arcEnd = diameter - lineWidth
		// stop square is 8/35 of the diameter, centered
		checkEnd = diameter * 0.22857143f
		// E.g. diameter 35: side 8, start (35-8)/2 = 13.5, end 13.5+8 = 21.5.
		checkStart = (diameter - checkEnd) / 2
		checkEnd += checkStart
		circlePath.reset()
		circlePath.addCircle(radius, radius, radius - lineWidth, Path.Direction.CW)
		
		matrix.reset()
		matrix.postScale(diameter / 33, diameter / 33)
		
		// Below API 24 the icons come from plain getDrawable; from API 24 on they are loaded
		// through VectorDrawableCompat.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			downloadIcon = resources.getDrawable(R.drawable.icon_download_download)
			finishIcon = resources.getDrawable(R.drawable.icon_download_complete)
		} else {
			downloadIcon = VectorDrawableCompat.create(context.resources, R.drawable.ic_icon_download_arrow, null)
			finishIcon = VectorDrawableCompat.create(
				context.resources,
				if (isRedColor) R.drawable.ic_icon_download_finish_red else R.drawable.ic_icon_download_finish,
				null
			)
		}
		// Icons fill the same diameter box as the ring, since they are drawn after the same canvas
		// translation.
		downloadIcon?.setBounds(0, 0, diameter.toInt(), diameter.toInt())
		finishIcon?.setBounds(0, 0, diameter.toInt(), diameter.toInt())
	}
	
	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		
		viewWidth = w.toFloat()
		viewHeight = h.toFloat()
	}
	
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		canvas.save()
		
		// Background covers the whole view before translating; in NONE it is the only thing drawn.
		canvas.drawColor(backgroundColor)
		canvas.translate((viewWidth - diameter) / 2, (viewHeight - diameter) / 2)
		
		when (state) {
			DownloadState.DOWNLOADING -> {
				canvas.drawPath(circlePath, ringPaint)
				// Start angle 270 is 12 o'clock and the sweep runs clockwise, so progress 180
				// draws the right half down to 6 o'clock.
				canvas.drawArc(
					lineWidth,
					lineWidth,
					arcEnd,
					arcEnd,
					270f,
					progress,
					false,
					progressPaint
				)
				canvas.drawRect(
					checkStart,
					checkStart,
					checkEnd,
					checkEnd,
					fillPaint
				)
			}
			DownloadState.FILE_PROCESSING -> {
				canvas.drawPath(circlePath, processingPaint)
			}
			DownloadState.DOWNLOADABLE -> {
				downloadIcon?.draw(canvas)
			}
			DownloadState.DOWNLOAD_FINISHED -> {
				finishIcon?.draw(canvas)
			}
			else -> {
			}
		}
		canvas.restore()
	}
	
	/**
	 * A request no larger than the target of a running animation is dropped; otherwise the old
	 * animator loses its listeners before cancel so it cannot overwrite progress, and a new 180 ms
	 * linear run starts from the current drawn angle. E.g. running toward 180: a request for 90
	 * returns at once, while 270 restarts from the current angle.
	 */
	private fun animateProgress(progress: Float) {
		if ((targetProgress >= progress && animator?.isRunning == true)) {
			return
		}
		
		if (animator != null) {
			animator?.removeAllUpdateListeners()
			animator?.cancel()
		}
		
		targetProgress = progress
		
		animator = ValueAnimator.ofFloat(this.progress, progress).apply {
			duration = 180
			interpolator = LinearInterpolator()
			addUpdateListener {
				this@AliveDownLoadingView.progress = it.animatedValue as Float
				postInvalidateOnAnimation()
			}
		}
		
		animator?.start()
	}
	
	/**
	 * Enters DOWNLOADING without touching the drawn angle or invalidating; zeroing targetProgress
	 * keeps the next setDownloadProgress call from being skipped.
	 */
	fun awaitingDownload() {
		state = DownloadState.DOWNLOADING
		
		fillPaint.color = lineColor
		progressPaint.color = finishColor
		progressPaint.style = Paint.Style.STROKE
		
		targetProgress = .0f
	}
	
	/**
	 * Acts only after fileProcessing unless forceChange is set, so an early call during
	 * DOWNLOADING is ignored.
	 */
	fun downloadFinish(forceChange: Boolean = false) {
		if (forceChange || state == DownloadState.FILE_PROCESSING) {
			state = DownloadState.DOWNLOAD_FINISHED
			
			progressPaint.color = lineColor
			progressPaint.style = Paint.Style.FILL
			
			fillPaint.color = finishColor
			postInvalidateOnAnimation()
		}
	}
	
	/**
	 * Only moves forward from DOWNLOADING; from any other state it does nothing.
	 */
	fun fileProcessing() {
		if (state == DownloadState.DOWNLOADING) {
			state = DownloadState.FILE_PROCESSING
			
			progressPaint.color = lineColor
			progressPaint.style = Paint.Style.STROKE
			
			fillPaint.color = finishColor
			postInvalidate()
		}
	}
	
	fun isDownloadDone(): Boolean {
		return state == DownloadState.DOWNLOAD_FINISHED
	}
	
	fun isDownloadable(): Boolean {
		return state == DownloadState.DOWNLOADABLE
	}
	
	fun isDownloading(): Boolean {
		return state == DownloadState.DOWNLOADING
	}
	
	/**
	 * Cancels any running animation and zeroes both angles before redrawing, and also restores the
	 * dimmed background that setDisable replaces.
	 */
	fun reset() {
		state = DownloadState.DOWNLOADABLE
		
		animator?.cancel()
		progress = .0f
		targetProgress = .0f
		
		progressPaint.color = lineColor
		progressPaint.style = Paint.Style.STROKE
		
		processingPaint.alpha = 255
		
		backgroundColor = dimmedColor
		
		setProgress(.0f)
		postInvalidate()
	}
	
	/**
	 * State NONE makes onDraw paint only the disabled background; setProgress supplies the redraw.
	 */
	fun setDisable() {
		progressPaint.style = Paint.Style.STROKE
		state = DownloadState.NONE
		
		backgroundColor = disabledColor
		setProgress(.0f)
	}
	
	/**
	 * Takes a fraction, e.g. 0.25 becomes a 90° sweep; late progress events after processing or
	 * finishing are ignored so they cannot pull the view back to DOWNLOADING.
	 */
	fun setDownloadProgress(progress: Float) {
		if (state == DownloadState.FILE_PROCESSING || state == DownloadState.DOWNLOAD_FINISHED) {
			return
		}
		
		state = DownloadState.DOWNLOADING
		
		fillPaint.color = lineColor
		
		progressPaint.color = finishColor
		progressPaint.style = Paint.Style.STROKE
		
		animateProgress(360 * progress)
	}
	
	@Keep
	fun setProgress(offset: Float) {
		progress = offset
		postInvalidateOnAnimation()
	}
}
