package com.obnevik.kakaowebtoon.customview.layout

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.datetime.FontLoader
import com.obnevik.kakaowebtoon.customview.R

/**
 * Lays out a list of texts as rectangular labels that wrap onto new lines.
 */
class RectTextListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Callback interface
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, item: TextView?)
    }

    // Width of each line
    private val lineWidths = SparseIntArray()
    // Text Size
    private var textSize = 0
    // Text typeface
    private var typeface: Typeface? = null
    // Text Color
    private var textColor = 0
    // Horizontal spacing between items
    private var innerPaddingHorizontal = 0
    // Vertical spacing between items
    private var innerPaddingVertical = 0
    // Text padding horizontal
    private var textPaddingLeftRight = 0
    // Text padding vertical
    private var textPaddingTopBottom = 0
    // Text background color
    private var textBackgroundColor = 0

    // Alignment type
    private var alignment = 0
    // Collapse a single line
    private var singleLineMode = false
    // Radius of corner of item
    private var itemRadius = 0
    private var onItemClickListener: ItemClickListener? = null
    // List of contents
    private var textList: MutableList<String>? = null

    /**
     * Labels shown as-is when isTag is true; otherwise they get a leading "#". setTextList(list)
     * and addText pass false, so their labels carry the "#".
     */
    private fun createTextView(id: Int, text: String, isTag: Boolean): AppCompatTextView {
        val view = AppCompatTextView(context).apply {
            if (isTag) {
                setText(text)
            } else {
                setText(String.format("#%s", text))
            }
            this@RectTextListView.typeface?.let {
                setTypeface(it)
            }
            // Pixel unit, because textSize comes from getDimensionPixelSize and is already in
            // pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@RectTextListView.textSize.toFloat())
            setTextColor(textColor)
            gravity = Gravity.CENTER
            setBackgroundColor(textBackgroundColor)
            // Without font padding, the label height is the text plus textPaddingTopBottom only.
            includeFontPadding = false
            setPadding(
                textPaddingLeftRight,
                textPaddingTopBottom,
                textPaddingLeftRight,
                textPaddingTopBottom
            )
            // Long labels stay on one line and are cut with an ellipsis instead of wrapping inside
            // the label.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setOnClickListener {
                // The position passed is the list index the view was created with.
                onItemClickListener?.onItemClick(id, it as TextView)
            }
            // Rounded corners
            if (itemRadius > 0) {
                // The outline is read from the view's current size, so the rounded shape follows
                // later size changes.
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(v: View?, o: Outline?) {
                        v?.let {
                            o?.setRoundRect(0, 0, v.width, v.height, itemRadius.toFloat())
                        }
                    }
                }
                // Clipping is set only for a positive radius; with 0 the labels keep square
                // corners.
                clipToOutline = true
            }
        }
        return view
    }

    /**
     * Alignment 1 starts each line at the left padding. Any other value centres the line using the
     * width onMeasure recorded for it, e.g. 300 px wide with a 200 px line gives 50.
     */
    private fun lineOffset(lineNum: Int): Int {
        val measuredWidth = measuredWidth
        return when (alignment) {
            1 -> paddingLeft
            0 -> (measuredWidth - lineWidths[lineNum]) / 2
            else -> (measuredWidth - lineWidths[lineNum]) / 2
        }
    }

    /**
     * The text is always added to textList. In single-line mode a fourth or later entry gets no
     * view.
     */
    fun addText(text: String) {
        if (textList == null) {
            textList = ArrayList()
        }
        textList?.add(text)
        var size = 0
        textList?.let {
            size = it.size
        }
        if (singleLineMode && size > 3) {
            // Only one line is displayed, not more than three labels
            return
        }
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textList?.let {
            val item = it[size - 1]
            item?.let { str ->
                val view = createTextView(size - 1, str, false)
                addView(view, layoutParams)
            }
        }
    }

    fun getTextList(): List<String>? {
        return textList
    }

    /**
     * Layout-preview-only sample labels.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            val list = ArrayList<String>()
            list.add("超能力")
            list.add("少年")
            list.add("虐恋情深")
            list.add("超能力")
            list.add("少年")
            list.add("虐恋情深")
            setTextList(list)
        }
    }

    /**
     * Relies on onMeasure having filled lineWidths with the same line numbering, since lineOffset
     * reads it per line.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        val parentWidthSize = measuredWidth
        var lineCount = 0
        // The X offset of the first line
        var offsetX = lineOffset(lineCount)
        // The Y offset of the label
        var offsetY = 0
        if (count > 0) {
            for (i in 0 until count) {
                val child: View = getChildAt(i)
                val childLayoutParams = child.layoutParams as LayoutParams
                // Initializes variables that record positions
                var left: Int
                var top: Int
                var right: Int
                var bottom: Int
                val width = child.measuredWidth
                val height = child.measuredHeight
                // First set the abscissa value [x padding]
                left = offsetX
                // Spacing goes only between items, never before the first.
                if (i > 0) {
                    left += innerPaddingHorizontal
                }
                right = left + width
                // Then set the ordinate value [y initial value]
                top = offsetY
                bottom = top + height

                // When the item overflows the line
                if (measuredWidth - paddingRight < right) {

                    // When only one line is displayed, it returns directly
                    if (singleLineMode) {
                        // Children after the first overflowing one are not laid out at all.
                        return
                    }

                    // Increments the number of lines
                    lineCount++
                    // Returns the position of the start point for the next line
                    offsetX = lineOffset(lineCount)

                    // Move down by the item height plus the vertical spacing
                    offsetY += height + innerPaddingVertical
                    // Every line advances by the height of the item that wrapped, plus the
                    // vertical spacing.
                    top = offsetY
                    bottom = top + height

                    // The abscissa value is the starting point + width
                    left = offsetX
                    right = left + width
                }

                // Layout child layout
                child.layout(left, top, right, bottom)
                // Assign the offsetX drawn by the next View
                offsetX = right
            }
        }
    }

    /**
     * The width always takes the full available size. The height is the sum of line heights, e.g.
     * three 40 px lines with 8 px spacing give 40 + 48 + 48 = 136.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Available width
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        // Available height
        val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        val count = childCount
        // Record the number of sub-view lines
        var lineCount = 0
        // Record the X width value of each line width
        var offsetX = 0
        // Record the total height of all lines
        var offsetY = 0
        if (count > 0) {
            for (i in 0 until count) {
                val child: View = getChildAt(i)
                // Measure the child
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)

                // Measured width
                val width = child.measuredWidth
                offsetX += width
                if (i > 0) {
                    offsetX += innerPaddingHorizontal
                }
                val layoutParams = child.layoutParams
                // The measured size is written back into the params, so later passes use a fixed
                // size instead of WRAP_CONTENT.
                layoutParams.width = width
                layoutParams.height = child.measuredHeight
                // Start with the height of the first line
                if (offsetY == 0) {
                    offsetY = layoutParams.height
                }

                lineWidths.put(lineCount, offsetX)
                if (offsetX > widthSize - paddingLeft - paddingRight) {
                    // The item width and innerPadding are subtracted
                    lineWidths.put(lineCount, offsetX - width - innerPaddingHorizontal)
                    if (singleLineMode) {
                        // When only one line is displayed, it returns directly
                        break
                    }

                    // Vertical direction increases height + innerPadding
                    offsetY += (layoutParams.height + innerPaddingVertical)
                    // The overflowing item starts the new line.
                    offsetX = layoutParams.width
                    lineCount++

                    lineWidths.put(lineCount, offsetX - innerPaddingHorizontal)
                }
            }
        }
        setMeasuredDimension(
            resolveSize(widthSize, widthMeasureSpec),
            resolveSize(offsetY, heightMeasureSpec)
        )
    }

    fun setOnItemClickListener(onItemClickListener: ItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setTextBackgroundColor(textBackground: Int) {
        this.textBackgroundColor = textBackground
        val count = childCount
        if (count > 0) {
            for (i in 0 until count) {
                if (getChildAt(i) != null) {
                    val item = getChildAt(i) as? TextView
                    item?.setBackgroundColor(this.textBackgroundColor)
                }
            }
        }
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        val count = childCount
        if (count > 0) {
            for (i in 0 until count) {
                if (getChildAt(i) != null) {
                    val item = getChildAt(i) as TextView
                    item.setTextColor(this.textColor)
                }
            }
        }
    }

    fun setTextList(textList: MutableList<String>?) {
        setTextList(textList, false)
    }

    fun setTextList(textList: MutableList<String>?, excludeSharp: Boolean) {
        this.textList = textList
        // Clear all View
        removeAllViews()
        var size = 0
        textList?.let {
            size = it.size
        }
        if (singleLineMode && size > 3) {
            // Only one line is displayed, not more than three labels
            size = 3
        }
        if (size > 0) {
            for (i in 0 until size) {
                val layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textList?.let {
                    val item = it[i]
                    item?.let { str ->
                        val view = createTextView(i, str, excludeSharp)
                        addView(view, layoutParams)
                    }
                }
            }
        }
        return
    }

    companion object {
        /**
         * The index in this array is the index read back from the TypedArray: textSize is 0 and
         * textColor is 1.
         */
        private val ATTRS = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.textColor
        )
    }

    init {
        var a = context.obtainStyledAttributes(attrs, ATTRS)
        // Text size
        textSize = a.getDimensionPixelSize(0, 15)
        // Text color
        textColor = a.getColor(ATTRS.indexOf(android.R.attr.textColor), Color.BLACK)
        // Recycled before the second obtainStyledAttributes reuses the variable.
        a.recycle()

        // Initializes its custom properties
        a = context.obtainStyledAttributes(attrs, R.styleable.RectTextListView)
        // Text font
        val textFileId: Int = a.getResourceId(R.styleable.RectTextListView_rtl_text_font, 0)
        // Font loading is skipped in the layout preview.
        if (textFileId > 0 && !isInEditMode) {
            this.typeface = FontLoader.getTypeface(context, textFileId)
        }

        // Horizontal spacing between Item
        innerPaddingHorizontal = a.getDimensionPixelSize(R.styleable.RectTextListView_rtl_inner_padding_horizontal, 0)
        // Vertical spacing between item
        innerPaddingVertical = a.getDimensionPixelSize(R.styleable.RectTextListView_rtl_inner_padding_vertical, 0)
        // Text padding horizontal
        textPaddingLeftRight = a.getDimensionPixelSize(R.styleable.RectTextListView_rtl_text_padding_left_right, 0)
        // Text padding vertical
        textPaddingTopBottom = a.getDimensionPixelSize(R.styleable.RectTextListView_rtl_text_padding_top_bottom, 0)

        // Text background color
        textBackgroundColor = a.getColor(R.styleable.RectTextListView_rtl_text_background_color, Color.CYAN)

        // Only one line is displayed
        singleLineMode = a.getBoolean(R.styleable.RectTextListView_rtl_single_line_mode, false)
        // Alignment type
        alignment = a.getInt(R.styleable.RectTextListView_rtl_alignment, 0)

        // Corner radius of item
        itemRadius = a.getDimensionPixelSize(R.styleable.RectTextListView_rlt_item_radius, 0)

        a.recycle()
    }
}
