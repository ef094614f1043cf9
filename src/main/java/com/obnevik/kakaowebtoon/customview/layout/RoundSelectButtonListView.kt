/*
 * Lays out a list of rounded text buttons in wrapped rows and marks one of them as selected with a
 * check icon, a white background and the selected color and typeface. setTextList hands the list
 * to populateButtons, which clears the children and adds one AppCompatTextView for each non-null
 * entry. onMeasure then wraps the children into rows and records each row's width in rowWidths.
 * onLayout places the children row by row, using those widths to center or left-align each row. A
 * tap reports the position and value to the listener, then restyles the old and new selection 200
 * ms later, while setGenrePosition does the same restyling at once; selectedPosition holds a list
 * position that childIndex turns into a child index.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.obnevik.kakaowebtoon.customview.R
import app.datetime.FontLoader

/**
 * A FrameLayout whose own onMeasure and onLayout replace frame stacking with row wrapping, styled
 * from the rsbl_* attributes read in init.
 */
class RoundSelectButtonListView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Receives taps; position is the index in the button list, not the child index, so null
    // entries still count toward it.
    interface OnItemClickListener {
        fun onItemClick(position: Int, view: TextView?, value: String?)
        fun onAppendClick()
    }

    // Width of each laid-out row, used to compute the row's start x for alignment
    private val rowWidths: SparseIntArray = SparseIntArray()

    companion object {
        // title is the text shown on the button, with null shown as an empty string, and value is
        // what onItemClick receives for that entry.
        data class ButtonInfo(
            val title: String? = null,
            val value: String? = null
        )
        // Reports the tap first and restyles afterwards, so the listener still sees the previous
        // selectedPosition; the value is null when the entry or its value is null.
        @SuppressLint("ResourceType")
        @JvmStatic
        private fun onButtonClick(
            listView: RoundSelectButtonListView,
            position: Int,
            appendButton: AppCompatTextView,
            view: View?
        ) {
            if (listView.onItemClickListener != null) {
                listView.onItemClickListener?.onItemClick(
                    position,
                    view as TextView,
                    listView.buttonInfoList?.get(position)?.value
                )
            }
            /**
             * appendButton is the tapped button itself (createButton passes it), so the restyle is
             * posted on that view's handler and runs 200 ms after the listener returns.
             */
            appendButton.handler.postDelayed({
                updateSelectedButton(
                    view!!,
                    listView,
                    position,
                    appendButton
                )
            }, 200)
        }

        // Returns the previous selection to the normal style, stores the new position, then gives
        // the tapped view the selected style.
        @JvmStatic
        private fun updateSelectedButton(
            view: View,
            listView: RoundSelectButtonListView,
            position: Int,
            appendButton: AppCompatTextView
        ) {
            // The previous selection is looked up by child index, skipping the null entries that
            // populateButtons gave no button.
            val selectedButton =
                ((view.parent as? FrameLayout?)?.getChildAt(listView.childIndex(listView.selectedPosition)) as? AppCompatTextView?)
            selectedButton?.let {
                // onMeasure overwrote this width with a fixed pixel value, so it is reset to let
                // the next measure fit the text without the check icon.
                it.layoutParams.width = WRAP_CONTENT
                it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                it.setBackgroundResource(R.drawable.bg_round_gray_shape)
                it.setTextColor(listView.textColor)
                listView.typeface?.let { typeface ->
                    it.typeface = typeface
                }
            }
            // Stored as a list position, which matches how childIndex and createButton interpret
            // it.
            listView.selectedPosition = position
            val selectButton =
                ResourcesCompat.getDrawable(
                    appendButton.resources,
                    R.drawable.icon_filter_check,
                    null
                )
            // Only the tapped view is restyled here, and the check icon goes on its start side.
            appendButton.let {
                   val btnView =   view as? AppCompatTextView?
                    btnView?.let {
                        btnView.layoutParams.width = WRAP_CONTENT
                        it.setCompoundDrawablesWithIntrinsicBounds(selectButton, null, null, null)
                        it.setBackgroundResource(R.drawable.bg_round_white_shape)
                        it.setTextColor(listView.selectedTextColor)
                        listView.selectedTypeface?.let { typeface ->
                            it.typeface = typeface
                        }
                    }
            }
        }
    }

    // Starts at 0, so the first list entry shows as selected when buttons are first built; if that
    // entry is null, no button shows as selected.
    private var selectedPosition = 0

    // The list last given to populateButtons; null entries keep their positions but get no child
    // view.
    private var buttonInfoList: List<ButtonInfo?>? = null

    // populateButtons gives null entries no button, so a list position's child index is the
    // position less the null entries before it.
    private fun childIndex(position: Int) =
        position - (buttonInfoList?.take(position)?.count { it == null } ?: 0)

    // Normal text color, also applied to every child by setTextColor.
    private var textColor = 0
    private var selectedTextColor = 0
    private var selectedTypeface: Typeface? = null
    // In pixels, applied with COMPLEX_UNIT_PX in createButton.
    private var textSize = 0
    private var typeface: Typeface? = null
    // Horizontal gap between neighbouring buttons in a row, counted in both onMeasure and
    // onLayout.
    private var innerPaddingHorizontal = 0
    // Vertical gap between rows.
    private var innerPaddingVertical = 0
    // Extra height added below the last row in onMeasure.
    private var layoutPaddingBottom = 0
    private var textPaddingLeftRight = 0
    private var textPaddingTop = 0
    private var textPaddingBottom = 0
    // When true, at most three entries get buttons and nothing wraps past the first row.
    private var singleLineMode = false
    // 1 places rows at paddingLeft; any other value centers them.
    private var alignment = 0

    private var onItemClickListener: OnItemClickListener? = null

    // Recolors every child, including the selected one, which then shows the normal color until it
    // is selected again; buttons created later also use this color.
    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        val len = childCount

        if (len <= 0) {
            return
        }

        for (i in 0 until len) {

            if (getChildAt(i) != null) {

                val button = getChildAt(i) as TextView
                button.setTextColor(this.textColor)
            }
        }
    }

    // Taken from the system resources rather than the view's context; dpToPx truncates, so 30 dp
    // at density 2.75 gives 82.5 and then 82 px.
    val density: Float = Resources.getSystem().displayMetrics.density

    // Reads the styling attributes once; both colors default to Color.CYAN, and the text size
    // defaults to 14 px, since getDimensionPixelSize takes its default in pixels.
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundSelectButtonListView)
        textColor = a.getColor(
            R.styleable.RoundSelectButtonListView_rsbl_text_color,
            Color.CYAN
        )
        selectedTextColor = a.getColor(
            R.styleable.RoundSelectButtonListView_rsbl_selected_text_color,
            Color.CYAN
        )
        val stFontResId = a.getResourceId(
            R.styleable.RoundSelectButtonListView_rsbl_selected_text_font,
            0
        )
        // Fonts load only when a resource id is set and the view is not in the layout editor, so
        // the preview uses the default typeface.
        if (stFontResId > 0 && !isInEditMode) {
            selectedTypeface = FontLoader.getTypeface(context, stFontResId)
        }

        textSize = a.getDimensionPixelSize(R.styleable.RoundSelectButtonListView_rsbl_text_size, 14)
        val fontResId = a.getResourceId(R.styleable.RoundSelectButtonListView_rsbl_text_font, 0)
        if (fontResId > 0 && !isInEditMode) {
            typeface = FontLoader.getTypeface(context, fontResId)
        }
        innerPaddingHorizontal =
            a.getDimensionPixelSize(R.styleable.RoundSelectButtonListView_rsbl_inner_padding_horizontal, 0)
        innerPaddingVertical =
            a.getDimensionPixelSize(R.styleable.RoundSelectButtonListView_rsbl_inner_padding_vertical, 0)
        layoutPaddingBottom =
            a.getDimensionPixelSize(R.styleable.RoundSelectButtonListView_rsbl_layout_padding_bottom, 0)
        textPaddingLeftRight =
            a.getDimensionPixelSize(R.styleable.RoundSelectButtonListView_rsbl_text_padding_left_right, 0)
        textPaddingTop = a.getDimensionPixelSize(R.styleable.RoundSelectButtonListView_rsbl_text_padding_top, 0)
        textPaddingBottom =
            a.getDimensionPixelSize(R.styleable.RoundSelectButtonListView_rsbl_text_padding_bottom, 0)
        a.getColor(
            R.styleable.RoundSelectButtonListView_rsbl_text_background_color,
            Color.CYAN
        )
        singleLineMode = a.getBoolean(R.styleable.RoundSelectButtonListView_rsbl_single_line_mode, false)
        alignment = a.getInt(R.styleable.RoundSelectButtonListView_rsbl_alignment, 0)
        a.recycle()
    }


    // Builds one button for the list position; the one matching selectedPosition gets the selected
    // style, and the click listener captures the list position.
    @SuppressLint("ResourceType")
    private fun createButton(position: Int, textItem: String, isRaw: Boolean): TextView {
        val button = AppCompatTextView(context)
        if (isRaw) {
            button.text = textItem
        } else {
            // Without isRaw a title "Drama" would show as "#Drama"; setTextList always passes
            // true.
            button.text = String.format("#%s", textItem)
        }

        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        button.textAlignment = TEXT_ALIGNMENT_CENTER
        button.includeFontPadding = false
        button.gravity = Gravity.CENTER
        button.setPadding(
            textPaddingLeftRight,
            textPaddingTop,
            textPaddingLeftRight,
            textPaddingBottom
        )
        // One dp gap between the check icon and the text.
        button.compoundDrawablePadding =
            dpToPx(1)
        if (position == selectedPosition) {

            val selectButton =
                ResourcesCompat.getDrawable(
                    button.resources,
                    R.drawable.icon_filter_check,
                    null
                )
            button.setCompoundDrawablesWithIntrinsicBounds(
                selectButton,
                null,
                null,
                null
            )
            button.setBackgroundResource(R.drawable.bg_round_white_shape)
            button.setTextColor(selectedTextColor)
            selectedTypeface?.let {
                button.typeface = it
            }
        } else {
            button.setBackgroundResource(R.drawable.bg_round_gray_shape)
            button.setTextColor(textColor)
            typeface?.let {
                button.typeface = typeface
            }
        }
        // Passes the button as appendButton, so the delayed restyle is posted on this button's
        // handler.
        button.setOnClickListener { view ->
            onButtonClick(
                this,
                position,
                button,
                view
            )
        }
        return button

    }


    private fun dpToPxFloat(dp: Int): Float {
        return (dp * density)
    }

    fun dpToPx(dp: Int): Int {
        return dpToPxFloat(dp).toInt()
    }

    // For a centered row of width 600 in a 1000 px view this gives (1000 - 600) / 2 = 200; a row
    // with no recorded width reads 0, which puts it at half the view width.
    private fun getRowStartX(row: Int): Int {
        val width = this.measuredWidth
        var startX = 0
        when (alignment) {
            0 -> startX = (width - rowWidths[row]) / 2
            1 -> startX = paddingLeft
            else -> startX = (width - rowWidths[row]) / 2
        }
        return startX;
    }

    // Removes all old children first; in single-line mode the cap of three counts list positions,
    // so null entries among the first three leave fewer than three buttons.
    private fun populateButtons(list: ArrayList<ButtonInfo?>, isRaw: Boolean) {
        buttonInfoList = list
        this.removeAllViews()
        var size: Int = buttonInfoList?.size ?: 0
        if (singleLineMode && size > 3) {
            size = 3
        }
        if (size > 0) {
            for (i in 0 until size) {
                val info = buttonInfoList?.get(i)
                if (info != null) {
                    // Each button wraps its width and is 30 dp high, which onMeasure relies on
                    // when it uses the first child's height for every row.
                    this.addView(
                        createButton(i, info.title ?: "", isRaw),
                        LayoutParams(
                            WRAP_CONTENT,
                            dpToPx(
                                30
                            )
                        )
                    )
                }
            }
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    // Places children in order, left to right from each row's start x, and wraps when a right edge
    // passes measuredWidth minus paddingRight; the first row starts at top 0.
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentWidth = this.measuredWidth
        var nextTop = 0
        var nextLeft = getRowStartX(0)
        val childCount = this.childCount

        if (childCount <= 0) {
            return
        }

        var currentRow = 0
        var newLine = false

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // The gap is added before the overflow check; on a wrap, nextLeft is reset to the row
            // start, which drops the gap.
            if (i > 0) {
                nextLeft += innerPaddingHorizontal
            }

            val nextRight = nextLeft + childWidth
            val nextBottom = nextTop + childHeight

            if (parentWidth - paddingRight < nextRight) {
                newLine = true
            }


            if (newLine) {
                // In single-line mode the first overflowing child and all later ones are left
                // unplaced.
                if (singleLineMode) {
                    break;
                }
                currentRow += 1
                nextLeft = getRowStartX(currentRow)
                // The next row starts one child height plus innerPaddingVertical below the current
                // top.
                nextTop = nextBottom + innerPaddingVertical
            }
            val finalTop = nextTop
            val finalBottom = finalTop + childHeight
            val finalLeft = nextLeft
            val finalRight = finalLeft + childWidth
            child.layout(finalLeft, finalTop, finalRight, finalBottom)
            nextLeft = finalRight
            newLine = false
        }
    }

    // Sums child widths and gaps for each row and closes the row when the sum exceeds the width
    // minus both paddings; with 1000 px available, a 20 px gap and four 300 px children, the
    // totals run 300, 620, 940, 1260, so row 0 is 1260 - 300 - 20 = 940 and row 1 starts at 300.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = 0
        val childCount = childCount
        if (childCount > 0) {
            var totalWidth = 0
            var totalHeight = 0
            var currentRow = 0
            var newLine = false
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                measureChildWithMargins(
                    child,
                    widthMeasureSpec,
                    0,
                    heightMeasureSpec,
                    0
                )
                val childWidth = child.measuredWidth
                totalWidth += childWidth
                if (i > 0) {
                    totalWidth += innerPaddingHorizontal
                }
                val lp = child.layoutParams
                // Pins the child's layout width to its measured pixels; the selection restyling
                // resets it to WRAP_CONTENT.
                lp.width = childWidth
                lp.height = child.measuredHeight
                // Only the first child's height is taken; each wrap then adds one child height
                // plus the vertical gap.
                totalHeight = if (totalHeight != 0) totalHeight else lp.height

                if (totalWidth > parentWidth - this.paddingLeft - this.paddingRight) {
                    val beforeSize = totalWidth - childWidth - innerPaddingHorizontal
                    newLine = true
                    rowWidths.put(currentRow, beforeSize)
                    if (singleLineMode) {
                        break;
                    }
                    currentRow += 1
                    // Later children on this row replace this width
                    val currentSize = childWidth
                    rowWidths.put(currentRow, currentSize)
                    totalHeight += lp.height + innerPaddingVertical
                }
                if (newLine) {
                    totalWidth = lp.width
                    newLine = false
                } else {
                    if (i == (childCount - 1)) {
                        // The last row's width is written here only when its last child did not
                        // itself cause a wrap; otherwise it was set above.
                        rowWidths.put(currentRow, totalWidth)
                    }
                }
            }
            heightSize = totalHeight
        }
        // The width is always the size from the width spec, whatever the rows need.
        val widthResolved = FrameLayout.resolveSize(parentWidth, widthMeasureSpec)
        // The height is one child height plus, for each extra row, one child height and a vertical
        // gap, then layoutPaddingBottom.
        val heightResolved = FrameLayout.resolveSize(heightSize + layoutPaddingBottom, heightMeasureSpec)
        setMeasuredDimension(widthResolved, heightResolved)
    }

    // Passing null stops tap reports; the selection restyling still runs.
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    // Moves the selection at once without calling the listener; if no child is found for the new
    // position, nothing shows as selected, but the position is still stored.
    @SuppressLint("ResourceType")
    fun setGenrePosition(selectedGenrePosition: Int) {
        val selectedButton =
            getChildAt(childIndex(this.selectedPosition)) as? AppCompatTextView
        selectedButton?.let {
            it.layoutParams.width = WRAP_CONTENT
            it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            it.setBackgroundResource(R.drawable.bg_round_gray_shape)
            it.setTextColor(textColor)
            typeface?.let { typeface ->
                it.typeface = typeface
            }
        }
        selectedPosition = selectedGenrePosition
        val selectButton =
            ResourcesCompat.getDrawable(
                getResources(),
                R.drawable.icon_filter_check,
                null
            )
        (getChildAt(childIndex(selectedPosition)) as? AppCompatTextView)?.let {
            it.layoutParams.width = WRAP_CONTENT
            it.setCompoundDrawablesWithIntrinsicBounds(selectButton, null, null, null)
            it.setBackgroundResource(R.drawable.bg_round_white_shape)
            it.setTextColor(selectedTextColor)
            selectedTypeface?.let { typeface ->
                it.typeface = typeface
            }
        }
    }

    // Shows titles as given, with no '#' prefix; selectedPosition carries over, so the entry at
    // the same position in the new list starts selected.
    fun setTextList(buttonInfoList: ArrayList<ButtonInfo?>) {
        populateButtons(buttonInfoList, true)
    }

}
