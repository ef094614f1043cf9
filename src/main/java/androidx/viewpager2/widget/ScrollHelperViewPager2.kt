/*
 * Wraps a ViewPager2 in a ConstraintLayout and adds a vertical column of ring dots at its end
 * edge. A separate filled dot slides and stretches between the rings as pages scroll. Sizes and
 * margins come from XML attributes read once in init. setIndicator must be called to build the
 * column and the moving dot; until then pagesNum is 0 and scroll callbacks leave the indicator
 * alone. The same page callback passes idle and dragging states to the current page's ViewHolder
 * when that holder implements PageScrollStateChangedListener.
 */
package androidx.viewpager2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.customview.R

class ScrollHelperViewPager2  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Built with this view's own attrs and added at full size in init.
     */
    val viewPager2 : ViewPager2 = ViewPager2(context, attrs, defStyleAttr)
    private val linearLayout: LinearLayout = LinearLayout(context, attrs, defStyleAttr)
    /**
     * Null until setIndicator runs; each call replaces it.
     */
    private var indicatorView: ImageView? = null
    /**
     * Zero stops onPageScrolled from moving the indicator.
     */
    private var pagesNum  = 0
    private var layoutIsEnd : Boolean = true
    private var dotsSize = 0
    private var layoutLeftMargin = 0
    private var layoutRightMargin = 0
    private var indicatorSpace = 0
    /**
     * Reads ViewPager2's inner RecyclerView field directly, which this file can reach because it
     * is declared in ViewPager2's package.
     */
    fun getRecyclerView(): RecyclerView = viewPager2.mRecyclerView as RecyclerView


    /**
     * Implemented by page ViewHolders; called when scrolling becomes idle or dragging starts.
     */
    interface PageScrollStateChangedListener {
        fun onStateIdle()
        fun onStateDragging()
    }

    interface PageSelectedListener {
        fun onPageSelected()
    }
    init {
        // Without attrs every size and margin stays 0, so the dots are built with zero size.
        if (attrs != null){
            context.obtainStyledAttributes(attrs,R.styleable.ScrollHelperViewPager2).apply {
                dotsSize = getDimensionPixelSize(R.styleable.ScrollHelperViewPager2_scv_indicator_size,0)
                layoutLeftMargin = getDimensionPixelSize(R.styleable.ScrollHelperViewPager2_scv_indicator_layout_margin_left,0)
                layoutRightMargin = getDimensionPixelSize(R.styleable.ScrollHelperViewPager2_scv_indicator_layout_margin_right,0)
                indicatorSpace = getDimensionPixelSize(R.styleable.ScrollHelperViewPager2_scv_indicator_size,0)
                layoutIsEnd = getBoolean(R.styleable.ScrollHelperViewPager2_scv_indicator_layout_is_end,true)
            }.recycle()
        }
        addView(viewPager2, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
       val recyclerView = viewPager2.mRecyclerView as RecyclerView
        viewPager2.mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER)
        //track drag
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            private var currentPos = -1
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // position is the page on screen, and positionOffset runs from 0 to 1 toward
                // position + 1.
                if (pagesNum != 0) indicatorOnPageScrolled(position, positionOffset,pagesNum)
            }

            override fun onPageSelected(position: Int) {
                currentPos = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // A page that is not laid out has no holder, so nothing is notified.
                val holder = recyclerView.findViewHolderForAdapterPosition(currentPos) ?: return

                // SCROLL_STATE_SETTLING is not handled.
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE ->{
                        if(currentPos < 0) return
                        if(holder is PageScrollStateChangedListener)
                            holder.onStateIdle()
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        if(currentPos < 0) return
                        if(holder is PageScrollStateChangedListener)
                            holder.onStateDragging()
                    }
                }
            }
        })
    }


    private fun buildDot(){
        // The same size as a ring, pinned to the parent's end and to the column's top, so
        // translationY measured from ring tops lines it up with a ring.
        val lp = LayoutParams(dotsSize,dotsSize)
        lp.apply {
            endToEnd = LayoutParams.PARENT_ID
            topToTop = linearLayout.id
            rightMargin = layoutRightMargin
            leftMargin = layoutLeftMargin
        }
        indicatorView = ImageView(context).apply {
            layoutParams = lp
            setBackgroundResource(R.drawable.worm_dot_background)
        }
        addView(indicatorView)
    }

    /**
     * Moves the dot to a top linearly interpolated between the two rings. scaleY grows with the
     * gap until offset 0.5 and then shrinks back. Example: dotsSize 10, tops 0 and 20: offset 0.25
     * gives scale 1.5 and translation 5; offset 0.5 gives scale 2 and translation 10.
     */
    private fun changeIndicator(firstPosition: Int, secondPosition: Int, offset: Float) {


        firstPosition.let {
            val firstView = linearLayout.getChildAt(firstPosition) as IndicatorViewForViewPager2
            val secondView = linearLayout.getChildAt(secondPosition) as IndicatorViewForViewPager2
            val firstYValue = firstView.top.toFloat()
            val lastYValue = secondView.top.toFloat()
            //scale
            val scaleY = if (offset <= 0.5) {
                (dotsSize + (lastYValue - firstYValue) * offset) / dotsSize
            }else{
                (dotsSize+ (lastYValue - firstYValue) * (1-offset)) / dotsSize
            }
            //move
            val transitionY = firstYValue + (lastYValue - firstYValue) * offset

            // Ring tops are relative to the column, and the dot's resting top is the column's top,
            // so the tops can be used directly as translation.
            indicatorView?.let {
                it.scaleY = scaleY
                it.translationY = transitionY
            }
        }
    }

    private fun setLinearLayout() {
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.gravity = Gravity.CENTER
        // A generated id lets the moving dot constrain its top to this column.
        linearLayout.id = View.generateViewId()
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)
        lp.apply {
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            rightMargin = layoutRightMargin
            leftMargin = layoutLeftMargin
        }
        (linearLayout.parent as? ViewGroup)?.removeView(linearLayout)
        addView(linearLayout,lp)
    }


   /**
    * The names are swapped, but changeIndicator gets (position, position + 1). Example: pagesNum 3
    * and position 2 give 3 > 2, so the dot stays on the last ring.
    */
   fun indicatorOnPageScrolled(
        position: Int,
        positionOffset: Float,
        pagesNum: Int
    ) {
        val firstPosition: Int = position + 1
        val secondPosition: Int = position
        if (firstPosition <= pagesNum - 1 && secondPosition != -1)
            changeIndicator(secondPosition, firstPosition, positionOffset)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        viewPager2.setAdapter(adapter)
    }

    /**
     * Rebuilds the indicator. The column is cleared and re-added, one ring is added per page, and
     * the moving dot is added last so it is drawn over the rings.
     */
    fun setIndicator(num: Int){
        pagesNum  = num
        linearLayout.removeAllViews()
        indicatorView?.let { removeView(it) }
        setLinearLayout()
        // When num is 0 or less the column stays empty, yet buildDot still adds the moving dot.
        if(num > 0){
            for (i in 0 until num){
                linearLayout.addView(IndicatorViewForViewPager2(context).apply {
                   // Ring tops step by dotsSize plus indicatorSpace, which is the gap
                   // changeIndicator interpolates across.
                   layoutParams = ViewGroup.MarginLayoutParams(dotsSize,dotsSize).apply {
                       bottomMargin = indicatorSpace
                   }
                })
            }
        }
        buildDot()
    }
}
