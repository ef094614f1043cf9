/*
 * setViewPager builds one child tab per adapter page and attaches a page-change listener. From
 * then on, select keeps exactly the current page's tab selected. The pager field and the single
 * listener object are shared state, so switching pagers detaches the old one first. The tabs are
 * built from the adapter count at the time of that call.
 */
package com.obnevik.kakaowebtoon.customview.widget.smarttab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.obnevik.kakaowebtoon.customview.R

/**
 * A row of tabs, one per page of a [ViewPager], the current page's tab selected; a tab is the
 * layout given by stl_customTabTextLayoutId or, without it, an [IndicatorView] dot. Tapping a tab
 * turns to its page unless stl_clickable is false.
 */
class SmartTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tabLayoutId: Int
    private val clickable: Boolean
    private var viewPager: ViewPager? = null

    /**
     * This is kept as one field so that the same object can later be removed from a pager it was
     * added to.
     */
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.stl_SmartTabLayout, defStyleAttr, 0)
        // A value of 0 means no layout was given, and each tab then becomes an IndicatorView.
        tabLayoutId = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_customTabTextLayoutId, 0)
        clickable = a.getBoolean(R.styleable.stl_SmartTabLayout_stl_clickable, true)
        a.recycle()
    }

    fun setViewPager(viewPager: ViewPager?) {
        // The old pager is detached first so that its page changes no longer move this row's
        // selection.
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        removeAllViews()
        // A null pager, or one without an adapter, leaves the row empty with no listener attached.
        val adapter = viewPager?.adapter ?: return
        viewPager.addOnPageChangeListener(pageListener)
        val inflater = LayoutInflater.from(context)
        for (i in 0 until adapter.count) {
            // Inflating against this parent with attachToRoot false resolves the root's layout
            // params for a LinearLayout; addView then attaches the tab.
            val tab = if (tabLayoutId != 0) inflater.inflate(tabLayoutId, this, false) else IndicatorView(context)
            if (clickable) {
                // Each click lambda captures its own i, so each tab turns to its own page.
                tab.setOnClickListener { viewPager.currentItem = i }
            }
            addView(tab)
        }
        // This marks the starting page, since onPageSelected fires only on later changes.
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            // With 3 tabs and position 1 the states become false, true, false; a position outside
            // the range deselects all.
            getChildAt(i).isSelected = i == position
        }
    }
}
