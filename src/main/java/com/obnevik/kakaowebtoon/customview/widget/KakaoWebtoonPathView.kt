/*
 * Draws a vector logo that morphs in two phases driven by one offset. setAnimateOffset splits that
 * offset into expandFraction and collapseFraction. onDraw then takes one of two paths. While
 * collapseFraction is zero, it interpolates the four quads of icoNodes toward icoStartNodes.
 * Otherwise it reveals the full iconPath through a clip band that grows from the centre, and moves
 * lineEndNodes toward lineStartNodes. onSizeChanged fills the two matrices that map design units
 * to pixels; until it runs, both are identity. workPath and the single PathDataEvaluator are
 * rewritten on every frame.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.PathParser
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.abs

/**
 * PathParser and its PathDataNode API are restricted to the androidx library group; this silences
 * the lint check for using them here.
 */
@SuppressLint("RestrictedApi")
class KakaoWebtoonPathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * SVG path strings in design units. Each morph pair has four closed quads with matching
     * commands and argument counts, which PathParser.canMorph requires: icoPathData with
     * icoStartPathData, and lineEndPathData with lineStartPathData. The repeated quads let four
     * shapes merge into, or split from, two positions.
     */
    companion object {
        private const val icoPathData = """M1,14.731 L7.553,14.731 7.553,1.269 1,1.269z
M7.553,14.731 L14.106,14.731 19.007,1.269 12.454,1.269z
M23.908,14.731 L30.461,14.731 25.56,1.269 19.007,1.269z
M30.461,14.731 L37.014,14.731 37.014,1.269 30.461,1.269z"""

        private const val icoStartPathData = """M12.454,14.731 L19.007,14.731 19.007,1.269 12.454,1.269z
M12.454,14.731 L19.007,14.731 19.007,1.269 12.454,1.269z
M19.007,14.731 L25.56,14.731 25.56,1.269 19.007,1.269z
M19.007,14.731 L25.56,14.731 25.56,1.269 19.007,1.269z"""

        private const val lineStartPathData = """M0.491,15.212 L4.49,15.212 4.49,0.788 0.491,0.788z
M182.981,15.211 L187.001,15.211 187.001,0.788 183.128,0.788z
M0.491,15.212 L4.49,15.212 4.49,0.788 0.491,0.788z
M182.981,15.211 L187.001,15.211 187.001,0.788 183.128,0.788z"""

        private const val lineEndPathData = """M86.947,14.731 L93.5,14.731 93.5,1.269 86.947,1.269z
M93.5,14.731 L100.053,14.731 100.053,1.269 93.5,1.269z
M86.947,14.731 L93.5,14.731 93.5,1.269 86.947,1.269z
M93.5,14.731 L100.053,14.731 100.053,1.269 93.5,1.269z"""

        private const val arrowPathData =
            """M0.491,15.212L4.49,15.212 4.49,0.788 0.491,0.788z
M13.707,0.788 L9.444,0.788 4.875,8 9.069,8z
M9.069,8 L4.875,8 9.678,15.212 14.132,15.212z"""

        private const val glyphOnePathData = """M20.524,9.7l1.671,-4.44 1.672,4.44h-3.343z
M20.228,0.789l-5.713,14.424h3.934l0.923,-2.452h5.647l0.923,2.452h3.934L24.163,0.788h-3.935z"""

        private const val glyphTwoPathData =
            """M30.988,15.212L34.987,15.212 34.987,0.788 30.988,0.788z
M44.205,0.788L39.941,0.788 35.372,8.002 40.175,15.212 44.629,15.212 39.566,8.002z"""

        private const val glyphThreePathData = """M50.884,9.7l1.671,-4.44 1.672,4.44h-3.343z
M50.588,0.789l-5.713,14.424h3.934l0.923,-2.452h5.647l0.923,2.452h3.934L54.523,0.788h-3.935z"""

        private const val dotsPathData =
            """M 7.864, 7.864
m 52.42,0
a 5.35,5.15 0 1,0 15.57,0
a 5.35,5.05 0 1,0 -15.57,0
M 5.964, 7.864
m 58.27,0
a 3.05,2.90 0 1,0 7.8,0
a 3.05,2.90 0 1,0 -7.8,0z"""

        private const val dotsPathDataSecond =
            """M 7.864, 7.864
m 131.25,0
a 5.35,5.15 0 1,0 15.57,0
a 5.35,5.05 0 1,0 -15.57,0
M 5.964, 7.864
m 137.00,0
a 3.05,2.90 0 1,0 7.8,0
a 3.05,2.90 0 1,0 -7.8,0z"""

        private const val dotsPathDataThird =
            """M 7.864, 7.864
m 148.12,0
a 5.35,5.15 0 1,0 15.57,0
a 5.35,5.05 0 1,0 -15.57,0
M 5.964, 7.864
m 153.90,0
a 3.05,2.90 0 1,0 7.8,0
a 3.05,2.90 0 1,0 -7.8,0z"""

        private const val letterWPathData =
            """M95.198,8.893L93.155,0.788 91.483,0.788 89.811,0.788 87.768,8.893 85.694,0.788 81.546,0.788 85.718,15.211 89.385,15.211 91.483,7.13 93.581,15.211 97.248,15.211 101.42,0.788 97.273,0.788z"""

        private const val letterEPathData =
            """M106.882,9.649L112.531,9.649 112.531,6.269 106.882,6.269 106.882,4.057 113.039,4.057 113.039,0.788 102.904,0.788 102.904,15.212 113.081,15.212 113.081,11.931 106.882,11.931z"""

        private const val letterRPathData =
            """M122.221,11.79c-0.333,0.24 -0.771,0.361 -1.315,0.361h-2.234L118.672,9.205h2.234c0.544,0 0.982,0.121 1.315,0.363 0.334,0.242 0.501,0.612 0.501,1.11 0,0.5 -0.167,0.87 -0.5,1.111z
M118.709,3.823h1.745c0.42,0 0.773,0.106 1.06,0.318 0.287,0.211 0.43,0.536 0.43,0.974 0,0.438 -0.143,0.764 -0.43,0.975 -0.287,0.212 -0.64,0.317 -1.06,0.317h-1.745L118.709,3.823z
M123.977,7.485c0.493,-0.275 0.895,-0.65 1.206,-1.123 0.31,-0.474 0.465,-1.02 0.465,-1.638 0,-0.619 -0.12,-1.171 -0.36,-1.659 -0.24,-0.487 -0.57,-0.9 -0.994,-1.236 -0.423,-0.337 -0.924,-0.594 -1.502,-0.773 -0.579,-0.178 -1.207,-0.268 -1.884,-0.268h-5.903v14.424h6.136c0.847,0 1.605,-0.1 2.275,-0.3 0.67,-0.198 1.238,-0.483 1.703,-0.854 0.466,-0.371 0.822,-0.821 1.069,-1.35 0.246,-0.528 0.37,-1.123 0.37,-1.782 0,-0.824 -0.219,-1.532 -0.656,-2.122 -0.437,-0.591 -1.079,-1.03 -1.925,-1.32z"""

        private const val letterTPathData =
            """M127.11,4.415L130.771,4.415 130.771,15.212 134.749,15.212 134.749,4.415 138.409,4.415 138.409,0.788 127.11,0.788z"""

        private const val letterNPathData =
            """M183.128,0.788 L183.128,9.051 177.437,0.788 173.374,0.788 173.374,15.211 177.246,15.211 177.246,7.031 182.981,15.211 187.001,15.211 187.001,0.788z"""
    }

    /**
     * Design box of the bar icon; icoPathData spans roughly x 1..37 and y 1..15 inside it.
     */
    private val designWidth = 38f
    private val designHeight = 16f

    private var scale: Float = 1f

    private val defaultColor: Int = Color.WHITE
    /**
     * Index 0 matches the selected state and index 1 the unselected state; setSelected looks up
     * tintColors with them.
     */
    private val colorStates = arrayOf(
        intArrayOf(android.R.attr.state_selected),
        intArrayOf(-android.R.attr.state_selected)
    )

    /**
     * Full wordmark in design units, built once in init and never transformed itself; onDraw
     * copies it into workPath before applying collapseMatrix.
     */
    private val iconPath = Path()
    /**
     * Scratch path reused by every onDraw call so no Path is allocated per frame.
     */
    private val workPath = Path()
    private val pathEvaluator : PathDataEvaluator
    private val expandPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val collapsePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val expandMatrix = Matrix()
    private val collapseMatrix = Matrix()
    /**
     * Both come from getDimension in pixels: originalWidth defaults to 0 and barWidth to a raw 16
     * px.
     */
    private val originalWidth: Float
    private val barWidth : Float
    private val tintColors : ColorStateList

    private var animateOffset : Float = 0.0f
    /**
     * onDraw picks the collapse branch whenever collapseFraction is above zero, regardless of
     * expandFraction.
     */
    private var expandFraction: Float = 0.0f
    private var collapseFraction: Float = 0.0f

    /**
     * Parsed once and only read by evaluate, which writes its results into its own cached copy.
     */
    private val lineStartNodes: Array<PathParser.PathDataNode> = PathParser.createNodesFromPathData(lineStartPathData)
    private val lineEndNodes: Array<PathParser.PathDataNode> = PathParser.createNodesFromPathData(lineEndPathData)

    private val icoStartNodes: Array<PathParser.PathDataNode> = PathParser.createNodesFromPathData(icoStartPathData)
    private val icoNodes: Array<PathParser.PathDataNode> = PathParser.createNodesFromPathData(icoPathData)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.KakaoWebtoonPathView).apply {
            originalWidth = getDimension(R.styleable.KakaoWebtoonPathView_kwpv_org_width, 0f)
            barWidth = getDimension(R.styleable.KakaoWebtoonPathView_kwpv_k_width, 16f)
            tintColors = getColorStateList(R.styleable.KakaoWebtoonPathView_kwpv_k_color)
                ?: ColorStateList.valueOf(Color.WHITE)
            // Lets a layout preview show any morph state; setAnimateOffset only writes the
            // fractions and posts a redraw, so it works before pathEvaluator is assigned below.
            val debugProgress = getFloat(R.styleable.KakaoWebtoonPathView_kwpv_progress_offset_for_debug, 0.0f)
            recycle()

            setAnimateOffset(debugProgress)
        }

        // collapsePaint stays white; only expandPaint is recoloured by setSelected.
        collapsePaint.let {
            it.style = Paint.Style.FILL
            it.color = Color.WHITE
        }

        expandPaint.let {
            it.style = Paint.Style.FILL
            it.color = Color.WHITE
        }

        pathEvaluator = PathDataEvaluator()

        val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)

        // set starts iconPath from the arrow; each addPath appends another part in the same design
        // coordinates.
        iconPath.set(PathParser.createPathFromPathData(arrowPathData).apply { fillType = Path.FillType.EVEN_ODD })
        iconPath.addPath(
            PathParser.createPathFromPathData(glyphOnePathData).apply { fillType = Path.FillType.EVEN_ODD }
        )
        iconPath.addPath(
            PathParser.createPathFromPathData(glyphTwoPathData).apply { fillType = Path.FillType.EVEN_ODD }
        )
        iconPath.addPath(
            PathParser.createPathFromPathData(glyphThreePathData).apply { fillType = Path.FillType.EVEN_ODD }
        )
        iconPath.addPath(
            PathParser.createPathFromPathData(dotsPathData).apply { fillType = Path.FillType.EVEN_ODD }
        )
        iconPath.addPath(
            PathParser.createPathFromPathData(letterWPathData).apply { fillType = Path.FillType.EVEN_ODD }
        )
        iconPath.addPath(
            PathParser.createPathFromPathData(letterEPathData).apply { fillType = Path.FillType.EVEN_ODD }
        )
        iconPath.addPath(
            PathParser.createPathFromPathData(letterRPathData).apply { fillType = Path.FillType.EVEN_ODD }
        )
        iconPath.addPath(
            PathParser.createPathFromPathData(letterTPathData).apply { fillType = Path.FillType.EVEN_ODD }
        )
        iconPath.addPath(
            PathParser.createPathFromPathData(dotsPathDataSecond).apply { fillType = Path.FillType.EVEN_ODD }
        )
        iconPath.addPath(
            PathParser.createPathFromPathData(dotsPathDataThird).apply { fillType = Path.FillType.EVEN_ODD }
        )
        iconPath.addPath(
            PathParser.createPathFromPathData(letterNPathData).apply { fillType = Path.FillType.EVEN_ODD }
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (collapseFraction > 0) {
            val midWidth = measuredWidth / 2f
            val correctWidth = (barWidth - originalWidth) / 2f
            // Half-width of the visible band, growing linearly with collapseFraction. Example:
            // width 200, paddingStart 0, barWidth 16, originalWidth 0 gives correctWidth 8; at
            // fraction 0.5, bandWidth = (8 + 100 - 0) * 0.5 = 54.
            val bandWidth = (abs(correctWidth) + midWidth - paddingStart) * collapseFraction
            canvas.save()
            // With the example numbers, the wordmark is visible only between x 46 and 154; save
            // and restore keep this clip off the bar quads drawn next.
            canvas.clipRect(
                midWidth - bandWidth,
                0f,
                midWidth + bandWidth,
                measuredHeight.toFloat()
            )
            workPath.apply {
                reset()
                set(iconPath)
                transform(collapseMatrix)
            }
            canvas.drawPath(workPath, collapsePaint)
            canvas.restore()
            workPath.apply {
                reset()
                // Fraction 0 gives the quads near x 87..100 of lineEndPathData. Fraction 1 moves
                // them onto the first quad of arrowPathData and the right edge of letterNPathData.
                PathParser.PathDataNode.nodesToPath(pathEvaluator.evaluate(collapseFraction, lineEndNodes, lineStartNodes), this)
                transform(collapseMatrix)
                // reset keeps the fill type copied from iconPath, so it is set explicitly. The
                // duplicated quads overlap exactly and would cancel each other under even-odd
                // filling.
                fillType = Path.FillType.WINDING
            }
            canvas.drawPath(workPath, collapsePaint)
        } else {
            workPath.apply {
                reset()
                // Fraction 0 draws the four spread bars; at 1 they stack pairwise at x
                // 12.454..19.007 and 19.007..25.56.
                PathParser.PathDataNode.nodesToPath(pathEvaluator.evaluate(expandFraction, icoNodes, icoStartNodes), this)
                transform(expandMatrix)
            }
            canvas.drawPath(workPath, expandPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Fits the design box into barWidth by height, taking the smaller factor. Example:
        // barWidth 76, height 40 gives min(76/38, 40/16) = 2.
        scale = (barWidth / designWidth).coerceAtMost(measuredHeight.toFloat() / designHeight)
        // Shifts the wordmark by half the difference between barWidth and originalWidth; barWidth
        // 76 and originalWidth 40 move it 18 px right.
        val correctWidth = (barWidth - originalWidth) / 2f
        collapseMatrix.apply {
            reset()
            postScale(scale, scale)
            postTranslate(paddingStart + correctWidth, paddingTop.toFloat())
        }
        expandMatrix.apply {
            reset()
            postScale(scale, scale)
            postTranslate(paddingStart.toFloat(), paddingTop.toFloat())
        }
    }

    // The first half of the offset drives the expand morph, the second half the collapse.
    fun setAnimateOffset(offset: Float) {
        animateOffset = offset
        // Example: offset 0.75 gives collapseFraction 0.5 with expandFraction 1; offset 0.3 gives
        // expandFraction 0.6 with collapseFraction 0. Values outside 0..1 are not clamped.
        if (offset > 0.5f) {
            collapseFraction = (offset - 0.5f) * 2f
            expandFraction = 1f
        } else {
            collapseFraction = 0f
            expandFraction = offset * 2f
        }
        postInvalidateOnAnimation()
    }

    /**
     * Drives the second phase directly with the bars held fully expanded; animateOffset is left
     * unchanged.
     */
    fun setCollapseOffset(offset: Float) {
        collapseFraction = offset
        expandFraction = 1f
        postInvalidateOnAnimation()
    }

    /**
     * Drives the first phase directly and clears any collapse, so onDraw takes the expand branch.
     */
    fun setExpandOffset(offset: Float) {
        collapseFraction = 0f
        expandFraction = offset
        postInvalidateOnAnimation()
    }

    /**
     * Only expandPaint follows the tint, so the selection colour shows in the bar phase, not in
     * the wordmark.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        expandPaint.color = if (selected) {
            tintColors.getColorForState(colorStates[0], defaultColor)
        } else {
            tintColors.getColorForState(colorStates[1], defaultColor)
        }
    }

    /**
     * Runs the offset from 1 down to 0 over 400 ms, undoing the collapse and then the expand. With
     * deceleration the value reaches 0.5 at about 29% of the time. That means roughly 117 ms
     * unwinds the collapse and the remaining 283 ms the expand.
     */
    fun startCollapseAnimation() {
        ValueAnimator.ofFloat(1.0f, 0f).apply {
            addUpdateListener {
                updateAnimateOffset(it)
            }
            duration = 400
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    /**
     * Forwards each animated value to setAnimateOffset, so the animation follows the same phase
     * split as manual calls.
     */
    private fun updateAnimateOffset(animator: ValueAnimator){
        setAnimateOffset(animator.animatedValue as Float)
        postInvalidateOnAnimation()
    }

    /**
     * Interpolates between two node arrays without allocating per frame, by writing into one
     * cached node array.
     */
    private class PathDataEvaluator {
        private var cachedNodes: Array<PathParser.PathDataNode>? = null

        fun evaluate(
            fraction: Float,
            startPathData: Array<PathParser.PathDataNode>,
            endPathData: Array<PathParser.PathDataNode>
        ): Array<PathParser.PathDataNode>? {
            // Both arrays must have the same node count, commands and parameter counts; otherwise
            // it logs and throws.
            if (!PathParser.canMorph(startPathData, endPathData)) {
                Log.e("PathDataEvaluator", "startPathData : $startPathData, endPathData : $endPathData")
                throw IllegalArgumentException("Can't interpolate between two incompatible pathData")
            }

            val cached = cachedNodes
            // The cache is copied from startPathData only when it is missing or has a different
            // structure; ico and line pairs share one layout, so one copy serves both branches of
            // onDraw.
            if (cached == null || !PathParser.canMorph(cached, startPathData)) {
                cachedNodes = PathParser.deepCopyNodes(startPathData)
            }

            cachedNodes?.run {
                return apply {
                    // Each node is written as start + (end - start) * fraction, in place. The
                    // returned array is the cache itself and is overwritten by the next evaluate
                    // call, so onDraw turns it into a path at once.
                    startPathData.indices.forEach {
                        this[it].interpolatePathDataNode(startPathData[it], endPathData[it], fraction)
                    }
                }
            }

            return null
        }
    }
}
