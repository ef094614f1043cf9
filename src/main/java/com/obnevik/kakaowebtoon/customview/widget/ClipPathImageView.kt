/*
 * Draws the image clipped to a quadrilateral that grows from caller-supplied nodes to the full
 * view as animateOffset goes from 0 to 1, while a black overlay covers the rest of the view.
 * setImageShowNodes sets the starting shape and setImageMatrix records the resting image matrix.
 * setAnimateOffset moves the clip shape and, if asked, an image zoom built from that matrix.
 * animateFrame alone sets the overlay opacity, and onDraw rebuilds the geometry from these stored
 * fields.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 지정된 path 를 뷰 전체 Rect 로 변형하면서 Clip 하여 보여줌
 */
class ClipPathImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var useImageFadeOut = false
    private var animateOffset = 0f
    var targetViewWidth = 0
    var targetViewTop = 0f
    var targetViewLeft = 0f
    private val clipPath = Path()
    /**
     * Four x,y pairs in the same corner order as viewCorners: top-left, bottom-left, bottom-right,
     * top-right.
     */
    private val showNodes = FloatArray(8)
    private val viewCorners = FloatArray(8)
    private val interpolatedNodes = FloatArray(8)
    private val animMatrix = Matrix()
    private val overlayPath = Path()
    private val viewRect = RectF()
    private val showRect = RectF()
    private val showRectCopy = RectF()
    private val overlayPaint = Paint()
    private val backgroundPaint = Paint()
    private var backgroundColor = 0

    // 이미지 애니메이션 확대 기준점의 Y 축에 더해지는 값
    var additionalTransY = 0f

    var targetDrawableWidth = 0f

    /**
     * Resting image matrix that every animateImage call starts from.
     */
    private var baseMatrix = Matrix()

    init {
        overlayPaint.style = Paint.Style.FILL
        overlayPaint.color = Color.BLACK

        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = backgroundColor

        overlayPath.fillType = Path.FillType.EVEN_ODD

        super.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * showNodes 에서 뷰 모서리(viewCorners)까지 offset 비율로 점진적으로 보간한다.
     */
    private fun interpolateNodes(offset: Float) {
        // For example, a node x of 100 blending toward a corner x of 0 gives 75 at offset 0.25.
        showNodes.forEachIndexed { index, value ->
            interpolatedNodes[index] = value * (1f - offset) + viewCorners[index] * offset
        }
    }

    fun animateFrame(offset: Float) {
        // Alpha goes from 0 at offset 0 to 255 at offset 1, and offset 0.5 gives 127.
        overlayPaint.alpha = (255 * offset).toInt()
        postInvalidateOnAnimation()
    }

    fun animateImage(offset: Float) {
        // The scale rises linearly from 1 at offset 0 to measuredWidth / targetDrawableWidth at
        // offset 1. With 1080 / 540 it is 1.5 at offset 0.5.
        val addScale = (measuredWidth / targetDrawableWidth - 1f) * offset + 1f
        animMatrix.reset()
        animMatrix.set(baseMatrix)

        val cx = targetViewLeft + targetViewWidth * 0.5f
        val cy = targetViewTop + additionalTransY
        animMatrix.postScale(addScale, addScale, cx, cy)
        // Moves the pivot toward the horizontal centre of the view and up to y = 0, and it reaches
        // both at offset 1.
        animMatrix.postTranslate((measuredWidth * 0.5f - cx) * offset, -cy * offset)
    }

    override fun onDraw(canvas: Canvas) {
        interpolateNodes(animateOffset)
        clipPath.reset()
        clipPath.moveTo(interpolatedNodes[0], interpolatedNodes[1])
        clipPath.lineTo(interpolatedNodes[2], interpolatedNodes[3])
        clipPath.lineTo(interpolatedNodes[4], interpolatedNodes[5])
        clipPath.lineTo(interpolatedNodes[6], interpolatedNodes[7])
        clipPath.close()
        // Writes into the current image matrix instead of calling setImageMatrix. Calling the
        // override would copy this animated matrix into baseMatrix.
        imageMatrix?.set(animMatrix)

        // clip 영역 바깥을 overlayPaint 로 덮는다. 불투명도는 animateFrame 에서 조절된다.
        overlayPath.reset()
        overlayPath.addRect(viewRect, Path.Direction.CW)
        // With EVEN_ODD filling, the view rect plus the clip path fills only the area outside the
        // clip shape.
        overlayPath.addPath(clipPath)
        canvas.drawPath(clipPath, backgroundPaint)
        canvas.drawPath(overlayPath, overlayPaint)

        val save = canvas.save()
        canvas.clipPath(clipPath)

        if (useImageFadeOut) {
            // The layer alpha falls from 255 to 0 as the offset grows. restoreToCount below pops
            // this layer together with the clip.
            canvas.saveLayerAlpha(viewRect, (255 * (1f - animateOffset)).toInt())
        }

        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val dw = measuredWidth.toFloat()
        val dh = measuredHeight.toFloat()
        // The corners use the same order as the nodes passed to setImageShowNodes, so each node
        // blends toward its own corner.
        floatArrayOf(
            0f, 0f, 0f, dh, dw, dh, dw, 0f
        ).copyInto(viewCorners)

        viewRect.set(0f, 0f, dw, dh)
    }

    fun setAnimateOffset(offset: Float, withImage: Boolean = true) {
        animateOffset = offset

        // When withImage is false, the zoom stays where it last was and only the clip shape and
        // overlay change.
        if (withImage) {
            animateImage(animateOffset)
        }

        postInvalidateOnAnimation()
    }

    /**
     * Stores the colour for the clip-shape fill instead of giving it to the view. This keeps the
     * transparent background set in init, and the colour only shows inside the clip path.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        backgroundPaint.color = backgroundColor
    }

    override fun setImageMatrix(matrix: Matrix?) {
        super.setImageMatrix(matrix)
        baseMatrix.set(matrix)
    }

    fun setImageShowNodes(nodes: FloatArray) {
        nodes.copyInto(showNodes)
        // Takes left and top from the first node, right from the fourth node's x and bottom from
        // the third node's y.
        showRect.set(
            showNodes[0], showNodes[1], showNodes[6], showNodes[5]
        )
        showRectCopy.set(showRect)
    }
}
