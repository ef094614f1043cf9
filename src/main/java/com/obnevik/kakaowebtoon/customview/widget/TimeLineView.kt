/*
 * Draws one cell of a vertical timeline: a line segment through the horizontal centre and a
 * circular marker placed topPadding below the top. Colors and sizes come from TimeLineViewAttr
 * attributes in init. The caller picks the line segment and the marker look through one of the
 * setStatus overloads, which store position, status and flags and then invalidate. onDraw repaints
 * from those fields.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.obnevik.kakaowebtoon.customview.R

class TimeLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var status: ActiveStatus = ActiveStatus.ACTIVE
    private var position: MarkerPosition = MarkerPosition.START
    /**
     * Replaced in init by the attribute value, which defaults to 0.
     */
    private var topPadding = 10f

    /**
     * Set only by the second setStatus; it chooses the edge color of a viewed active marker.
     */
    private var using: Boolean = false
    /**
     * Set only by the second setStatus; an active marker that is not viewed is drawn as a solid
     * circle with no edge.
     */
    private var viewed: Boolean = false

    //중심부분 x 좌표.
    private var markerCenterX = 0f
    private var lineCenterX = 0f

    private var lineColor = Color.parseColor("#FFD9D9D9")
    private var lineWidth = 10f

    private var markerEdgeLineWidth = 10f
    private var unSeenMarkerColor = Color.parseColor("#FFFF3042")


    private var activeMarkerColor = Color.WHITE
    private var disableMarkerColor = Color.WHITE

    private var activeMarkerEdgeLineColor = Color.BLACK
    private var disableMarkerEdgeLineColor = Color.parseColor("#FFD9D9D9")
    private var activeUsingMarkerEdgeLineColor = Color.parseColor("#FFFF3042")


    /**
     * Shared by every draw in onDraw, so each draw sets its own style, color and stroke width
     * first.
     */
    private val paint = Paint()
    /**
     * Recomputed on every onDraw from the view width.
     */
    private var markerRadius = 10f

    init {
        paint.isAntiAlias = true

        context.obtainStyledAttributes(attrs, R.styleable.TimeLineViewAttr).apply {
            topPadding = getDimension(R.styleable.TimeLineViewAttr_tlv_top_padding, 0f)

            lineColor = getColor(R.styleable.TimeLineViewAttr_tlv_line_color, Color.parseColor("#FFD9D9D9"))
            lineWidth = getDimension(R.styleable.TimeLineViewAttr_tlv_line_width, 3f)
            markerEdgeLineWidth = getDimension(R.styleable.TimeLineViewAttr_tlv_marker_edge_line_width, 6f)

            unSeenMarkerColor = getColor(R.styleable.TimeLineViewAttr_tlv_un_seen_marker_color, Color.parseColor("#FFFF3042"))
            activeMarkerColor = getColor(R.styleable.TimeLineViewAttr_tlv_active_marker_color, Color.WHITE)

            disableMarkerColor = getColor(R.styleable.TimeLineViewAttr_tlv_disable_marker_color, Color.WHITE)


            activeMarkerEdgeLineColor = getColor(R.styleable.TimeLineViewAttr_tlv_active_marker_edge_line_color, Color.BLACK)
            disableMarkerEdgeLineColor = getColor(R.styleable.TimeLineViewAttr_tlv_disable_marker_edge_line_color, Color.parseColor("#FFD9D9D9"))

            activeUsingMarkerEdgeLineColor = getColor(R.styleable.TimeLineViewAttr_tlv_active_using_marker_edge_line_color, Color.parseColor("#FFFF3042"))
        }.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width: Float= measuredWidth.toFloat()
        val height:Float = measuredHeight.toFloat()

        //line
        markerCenterX = width / 2
        lineCenterX = markerCenterX

        //paint line
        paint.style = Paint.Style.STROKE
        paint.color = lineColor
        paint.strokeWidth = lineWidth
        // ONE draws a zero-length line at the origin, START the part below topPadding, LAST the
        // part above it, and MIDDLE the full height.
        when (position) {
            MarkerPosition.ONE -> {
                canvas.drawLine(0f,0f, 0f, 0f, paint)
            }
            MarkerPosition.START -> {
                canvas.drawLine(lineCenterX, topPadding, lineCenterX, height, paint)
            }
            MarkerPosition.LAST -> {
                canvas.drawLine(lineCenterX, 0f, lineCenterX, topPadding, paint)
            }
            else -> {
                canvas.drawLine(lineCenterX, 0f, lineCenterX, height, paint)
            }
        }


        when (status) {
            ActiveStatus.ACTIVE -> {
                if (!viewed) {
                    markerRadius = width / 2
                    paint.style = Paint.Style.FILL
                    paint.color = unSeenMarkerColor
                    // The marker's centre sits width/2 below topPadding, so a circle as wide as
                    // the view has its top at topPadding.
                    canvas.drawCircle(markerCenterX, topPadding + markerCenterX, markerRadius, paint)
                } else {
                    // The radius is reduced by half the stroke because a stroke is centred on the
                    // circle. For example, width 40 and edge 6 give radius 17, and the ring spans
                    // 14 to 20, reaching the view edge.
                    markerRadius = width / 2 - markerEdgeLineWidth / 2f
                    paint.style = Paint.Style.FILL
                    paint.color = activeMarkerColor
                    canvas.drawCircle(markerCenterX, topPadding + markerCenterX, markerRadius, paint)

                    paint.style = Paint.Style.STROKE
                    paint.color = if (using) activeUsingMarkerEdgeLineColor else activeMarkerEdgeLineColor
                    paint.strokeWidth = markerEdgeLineWidth
                    canvas.drawCircle(markerCenterX, topPadding + markerCenterX, markerRadius, paint)
                }
            }
            // Disabled markers always get the ring, whatever viewed and using are.
            ActiveStatus.DISABLE -> {
                paint.style = Paint.Style.FILL
                paint.color = disableMarkerColor
                markerRadius = width / 2 - markerEdgeLineWidth / 2f
                canvas.drawCircle(markerCenterX, topPadding + markerCenterX, markerRadius, paint)

                paint.style = Paint.Style.STROKE
                paint.color = disableMarkerEdgeLineColor

                paint.strokeWidth = markerEdgeLineWidth
                canvas.drawCircle(markerCenterX, topPadding + markerCenterX, markerRadius, paint)
            }
        }
    }


    /**
     * Leaves viewed and using at their previous values.
     */
    fun setStatus(activeStatus: ActiveStatus, position: MarkerPosition) {
        this.status = activeStatus
        this.position = position
        invalidate()
    }

    fun setStatus(totalCount: Int, position: Int, startPosition: Int, activeStatus: ActiveStatus, isViewed: Boolean = false, isUsing: Boolean = false) {
        // A position below startPosition leaves the view unchanged and does not redraw it.
        if (position < startPosition) {
            return
        }

        this.viewed = isViewed
        this.using = isUsing

        // Example with startPosition 0 and totalCount 5: position 0 is START, 5 is LAST (5 == 5 +
        // 0), and 1 to 4 are MIDDLE. ONE needs position == startPosition and totalCount -
        // startPosition == position, as with startPosition 1, totalCount 2 and position 1.
        this.position = if (position == startPosition && (totalCount - startPosition) == position) {
            MarkerPosition.ONE
        } else if (position == startPosition) {
            MarkerPosition.START
        } else if (totalCount == (position + startPosition)) {
            MarkerPosition.LAST
        } else {
            MarkerPosition.MIDDLE
        }

        this.status = activeStatus
        invalidate()
    }


    /**
     * ACTIVE markers vary with viewed and using; DISABLE markers are always a filled circle with a
     * ring in the disable colors.
     */
    enum class ActiveStatus {
        ACTIVE, DISABLE
    }

    /**
     * Chooses which stretch of the centre line onDraw draws.
     */
    enum class MarkerPosition {
        START, MIDDLE, LAST, ONE
    }


}
