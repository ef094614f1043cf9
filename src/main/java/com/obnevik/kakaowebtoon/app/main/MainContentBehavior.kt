/*
 * Drives the main screen's header and a bottom "ticker" sibling from the nested scrolls and flings
 * of a descendant scrolling view. Scrolling down past the touch slop animates the header group
 * upward and fades a row of buttons. Unconsumed scroll near the top, or a fast upward fling,
 * animates them back. Each touch-driven nested scroll start looks up the sibling whose behavior is
 * MainTickerBehavior and keeps it weakly, so the ticker moves in step with the header. The flags
 * menuAnimating, menuExpanded, offsetAnimating, pendingReset and tickerHidden are shared by the
 * animation listeners and decide which animation may start next.
 */
package com.obnevik.kakaowebtoon.app.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.animation.AnimationUtils
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation
import com.tencent.podoteng.R
import app.util.DensityUtils
import java.lang.ref.WeakReference

/**
 * Attached as the CoordinatorLayout behavior of the main content ViewGroup, which must contain the
 * mainContainerLayout, mainHeaderGroup and button ids looked up below.
 */
class MainContentBehavior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    CoordinatorLayout.Behavior<ViewGroup>(context, attrs) {

    private val logTag = "MainContentBehavior"
    private var debugLogging = false
    /**
     * Sum of dyConsumed since the last touch-type nested scroll start, where it is reset to 0;
     * scrolling back up subtracts, so it can go negative and stay within the slop.
     */
    private var scrollY: Int = 0
    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * How far the header is translated upward at the end of menuCollapse; also passed to
     * onMenuClose.
     */
    private val mainHeaderHeight: Float = context.resources.getDimension(R.dimen.main_top_content_height)
    /**
     * Both references are weak, so get() can return null; every method that reads them treats null
     * as "nothing to move" and returns early or skips the ticker.
     */
    private var mainHeaderRef: WeakReference<GroupAnimation>? = null
    private var tickerViewRef: WeakReference<View?>? = null

    /**
     * Ticker translation reached at the end of a collapse or offset reset; findTickerChild sets it
     * to the ticker's full height or to peekHeight, and both end callbacks put it back to
     * peekHeight afterwards.
     */
    private var peekTranslation: Float = 0f
    private var peekHeight: Float = 0f
    /**
     * Full ticker translation used by menuHideOrShow once its offset reaches 0.5.
     */
    private val collapsedOffset = DensityUtils.dpToPxFloat(123)
    /**
     * Recomputed in onMeasureChild as the tab height plus the status bar height, plus 36dp when
     * the sub tab row is visible.
     */
    private var topBarHeight: Float = 0f

    /**
     * menuAnimating blocks menuCollapse and menuExpand while either runs; menuExpanded turns true
     * when a collapse starts and false when an expand starts, so menuExpand only runs after a
     * collapse.
     */
    private var menuAnimating: Boolean = false
    private var offsetAnimating: Boolean = false
    private var menuExpanded: Boolean = false
    private var pendingReset: Boolean = false
    private var tickerHidden: Boolean = false

    /**
     * Invoked once per finished collapse with mainHeaderHeight.
     */
    var onMenuClose: ((headerHeight: Float) -> Unit)? = null
    /**
     * Factor 3 makes getInterpolation(x) equal 1 - (1 - x)^6, used only for the button fade.
     */
    private val decelerateInterpolator = DecelerateInterpolator(3f)

    /**
     * Header translation uses the eased fraction times -mainHeaderHeight, and the ticker uses it
     * times peekTranslation. Alpha is 1 minus the decelerated value of 4·fraction/3, so it reaches
     * 0 at fraction 0.75 and stays there. For example, fraction 0.375 gives input 0.5 and alpha
     * (0.5)^6 ≈ 0.016, so the buttons are almost gone early.
     */
    private fun applyCollapseFrame(
        behavior: MainContentBehavior,
        mainHeader: GroupAnimation,
        layout: ConstraintLayout,
        view: View?,
        child: ViewGroup,
        animator: ValueAnimator
    ) {
        val fraction = animator.animatedValue as Float
        val clamped = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR.getInterpolation(fraction)
        val alpha = if (fraction < 0.75f) {
            var accelerate: Float = 1 - behavior.decelerateInterpolator.getInterpolation(4 * fraction / 3)
            if (accelerate < 0) {
                accelerate = 0f
            }
            accelerate
        } else {
            0f
        }
        mainHeader.setTranslationY(layout, -behavior.mainHeaderHeight * clamped)
        view?.setTranslationY(behavior.peekTranslation*clamped)
        child.findViewById<View>(R.id.searchButton)?.setAlpha(alpha)
        child.findViewById<View>(R.id.newsButton)?.setAlpha(alpha)
        child.findViewById<View>(R.id.sideMenuButton)?.setAlpha(alpha)
        child.findViewById<View>(R.id.iconCampaign)?.setAlpha(alpha)
        child.findViewById<View>(R.id.linearGiftRoot)?.setAlpha(alpha)
    }

    /**
     * Same math as applyCollapseFrame, but menuExpand feeds it 1 down to 0. The header and ticker
     * therefore return to 0, and the buttons stay at alpha 0 until the fraction drops below 0.75,
     * then fade back to 1.
     */
    private fun applyExpandFrame(
        behavior: MainContentBehavior,
        mainHeader: GroupAnimation,
        layout: ConstraintLayout,
        view: View?,
        child: ViewGroup,
        animator: ValueAnimator
    ) {
        val fraction: Float = animator.animatedValue as Float
        val translation: Float = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR.getInterpolation(fraction)
        val alpha: Float = if (fraction < 0.75f) {
            var accelerate: Float = 1 - behavior.decelerateInterpolator.getInterpolation(
                4 * fraction / 3
            )
            if (accelerate < 0) {
                accelerate = 0f
            }
            accelerate
        } else {
            0f
        }
        mainHeader.setTranslationY(layout, -behavior.mainHeaderHeight * translation)
        view?.setTranslationY(behavior.peekTranslation*translation)
        child.findViewById<View>(R.id.searchButton)?.setAlpha(alpha)
        child.findViewById<View>(R.id.newsButton)?.setAlpha(alpha)
        child.findViewById<View>(R.id.sideMenuButton)?.setAlpha(alpha)
        child.findViewById<View>(R.id.iconCampaign)?.setAlpha(alpha)
        child.findViewById<View>(R.id.linearGiftRoot)?.setAlpha(alpha)

    }

    /**
     * Called on every onNestedScroll past the slop; the guards make the repeated calls no-ops
     * while animating or once the header is already off zero.
     */
    fun menuCollapse(child: ViewGroup) {
        if(this.menuAnimating)
            return

        val mainHeader = this.mainHeaderRef?.get() ?: return
        val layout = child.findViewById<ConstraintLayout>(R.id.mainContainerLayout) ?: return
        // After a collapse has started, a header that is not at 0 means it is already collapsed or
        // moved by menuHideOrShow, so no second animation is started.
        if (this.menuExpanded && mainHeader.getTranslationY(layout)!= 0f) {
            return
        }
        // Set before start() so the next scroll callbacks cannot launch a second collapse.
        this.menuAnimating = true
        val view: View? = tickerViewRef?.get()
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.addUpdateListener {
            applyCollapseFrame(this, mainHeader, layout, view, child, animator = it)
        }
        animator.addListener(object : AnimatorListenerAdapter() {

            // Snaps the header and ticker to 0 so each frame starts from a known state.
            override fun onAnimationStart(animation: Animator) {
                this@MainContentBehavior.menuExpanded = true
                mainHeader.setTranslationY(layout, 0f)
                view?.setTranslationY(0f)
            }

            // The end values are set explicitly rather than relying on the last frame landing
            // exactly on 1.
            override fun onAnimationEnd(animation: Animator) {
                this@MainContentBehavior.menuAnimating = false
                mainHeader.setTranslationY(layout, -mainHeaderHeight)
                view?.setTranslationY(peekTranslation)
                // The ticker has already been placed with the old value; later frames and
                // menuExpand use peekHeight instead.
                peekTranslation = peekHeight
                onMenuClose?.invoke(mainHeaderHeight)
            }
        })
        animator.interpolator = AnimationUtils.LINEAR_INTERPOLATOR
        animator.duration = 300
        animator.start()
    }

    /**
     * Runs from 1 to 0 through applyExpandFrame, with start and end snapping the views to the
     * collapsed and resting positions.
     */
    fun menuExpand(child: ViewGroup) {
        if (this.menuAnimating || !this.menuExpanded)
            return
        val mainHeader = this.mainHeaderRef?.get() ?: return
        val layout = child.findViewById<ConstraintLayout>(R.id.mainContainerLayout) ?: return
        val view: View? = this.tickerViewRef?.get()
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
        animator.addUpdateListener {
            // Change value expand
            applyExpandFrame(behavior = this, mainHeader = mainHeader, layout = layout, view = view, child = child, animator = it)
        }
        animator.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator) {
                this@MainContentBehavior.menuAnimating = true
                this@MainContentBehavior.menuExpanded = false
                mainHeader.setTranslationY(layout, -mainHeaderHeight)
                view?.setTranslationY(peekTranslation)
            }

            override fun onAnimationEnd(animation: Animator) {
                this@MainContentBehavior.menuAnimating = false
                mainHeader.setTranslationY(layout, 0f)
                view?.setTranslationY(0f)
            }
        })
        animator.interpolator = AnimationUtils.LINEAR_INTERPOLATOR
        animator.duration = 300
        animator.start()
    }

    /**
     * Positions the header and ticker directly from an offset in 0..1. Below 0.5 the offset is
     * doubled and mapped linearly; from 0.5 up, both are pinned to their end values. For example,
     * topBarHeight 200, mainHeaderHeight 80 with menuExpanded, and offset 0.25 give scaled 0.5 and
     * header translation -(200-80)·0.5 - 80 = -140.
     */
    fun menuHideOrShow(mainContainerLayout: ConstraintLayout?, offset: Float) {
        if (mainContainerLayout == null) {
            return
        }
        val mainHeader: GroupAnimation = this.mainHeaderRef?.get() ?: return
        val tickerView: View? = this.tickerViewRef?.get()
        // When already collapsed, the header starts from -mainHeaderHeight rather than 0, so the
        // mapping continues from where the collapse left it.
        val baseline: Float = if (this.menuExpanded) mainHeaderHeight else 0f
        if (offset < 0.5) {
            val scaled: Float = offset * 2f
            mainHeader.setTranslationY(mainContainerLayout, -(this.topBarHeight - baseline)* scaled - baseline)
            tickerView?.setTranslationY(this.collapsedOffset*scaled)
        } else {
            mainHeader.setTranslationY(mainContainerLayout, -this.topBarHeight)
            tickerView?.setTranslationY(this.collapsedOffset)
        }
        // Ticker alpha falls from 1 to about 0 over offsets 0..0.3, e.g. 0.15 gives 0.5. Above 0.3
        // it is left at whatever was last set.
        if (offset < 0.3f) {
            tickerView?.setAlpha(1f-offset*3.33333f)
        }
        // Keeps the buttons hidden in the collapsed state, since this path may move the header
        // without running the fade frames.
        if (this.menuExpanded) {
            mainContainerLayout.findViewById<View>(R.id.searchButton)?.setAlpha(0f)
            mainContainerLayout.findViewById<View>(R.id.newsButton)?.setAlpha(0f)
            mainContainerLayout.findViewById<View>(R.id.sideMenuButton)?.setAlpha(0f)
            mainContainerLayout.findViewById<View>(R.id.iconCampaign)?.setAlpha(0f)
            mainContainerLayout.findViewById<View>(R.id.linearGiftRoot)?.setAlpha(0f)
        }
    }

    /**
     * Outside the layout editor, insets are stored on the StatusBarManager singleton, which
     * onMeasureChild later reads for the status bar height.
     */
    override fun onApplyWindowInsets(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        if(!coordinatorLayout.isInEditMode) {
            StatusBarManager.instance.setInsets(insets)
        }
        return super.onApplyWindowInsets(coordinatorLayout, child, insets)
    }


    /**
     * Refreshed on every layout, so menu methods called before the first layout find no header and
     * return.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: ViewGroup, layoutDirection: Int): Boolean {
        mainHeaderRef = WeakReference(child.findViewById<GroupAnimation>(R.id.mainHeaderGroup))
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    /**
     * Sizes the gradient view to topBarHeight and pushes underStatusBar below the status bar by
     * editing layout params. It then returns false so CoordinatorLayout performs the default
     * measurement with those params. Edit mode skips this and defers to super.
     */
    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: ViewGroup,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        if (!parent.isInEditMode) {
            val statusBarHeight = StatusBarManager.instance.statusBarHeight

            val mainGradientView = child.findViewById<View>(R.id.mainGradientView)
            this.topBarHeight = parent.resources.getDimension(R.dimen.main_tab_height) + statusBarHeight
            val subTabLayout = child.findViewById<View>(R.id.mainSubTabLayout)
            if (subTabLayout?.visibility == View.VISIBLE) {
                this.topBarHeight += DensityUtils.dpToPx(36f).toFloat()
            }
            mainGradientView?.layoutParams?.height = this.topBarHeight.toInt()

            // margin under status bar
            val underStatusBar = child.findViewById<View>(R.id.underStatusBar)
            val params = underStatusBar?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.topMargin = statusBarHeight

            return false
        }

        return super.onMeasureChild(
            parent,
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        )
    }

    /**
     * A negative velocityY below -4000 px/s is a strong fling toward the top of the content, which
     * expands the menu. The fling is still passed on unconsumed.
     */
    override fun onNestedFling(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        if(this.debugLogging)
            Log.e(logTag, "onNestedFling velocityY : $velocityY, consumed : $consumed")
        if (velocityY < -4000f) {
            menuExpand(child)
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        if(this.debugLogging)
            Log.e(logTag, "onNestedPreFling")
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        if(this.debugLogging)
            Log.e(logTag,"onNestedPreScroll")
    }

    /**
     * Collapse is triggered from accumulated consumed scroll, and expand from unconsumed scroll
     * while within the slop. An example of the latter is pulling further up when the list is
     * already at its top.
     */
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
        if (this.debugLogging)
            Log.e(
                logTag,
                "onNestedScroll - $target, dyConsumed : $dyConsumed, dyUnconsumed : $dyUnconsumed, type : $type, consumed : $consumed, scrollY : $scrollY"
            )
        scrollY += dyConsumed

        if (this.scrollY > this.touchSlop) {
            menuCollapse(child)
            // pendingReset is only true when the ticker sat flush with the parent bottom and the
            // menu was not collapsed at scroll start.
            if(this.pendingReset)
                this.animateOffsetReset()
        } else if (dyUnconsumed != 0) {
            menuExpand(child)
        }
    }

    override fun onNestedScrollAccepted(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ) {
        super.onNestedScrollAccepted(
            coordinatorLayout,
            child,
            directTargetChild,
            target,
            axes,
            type
        )
        if(this.debugLogging)
            Log.e(logTag,"onNestedScrollAccepted")
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        target: View,
        type: Int
    ) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        if(this.debugLogging)
            Log.e(logTag, "onStopNestedScroll - scrollY : $scrollY")
    }

    /**
     * Accepts every nested scroll on any axis; this overload does no ticker lookup or scrollY
     * reset.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        directTargetChild: View,
        target: View,
        axes: Int
    ): Boolean {
        if(this.debugLogging)
            Log.e(logTag, "onStartNestedScroll - child : $child, directTargetChild : $directTargetChild")
        return true
    }

    /**
     * Accepts every nested scroll. Only touch scrolls reset scrollY and refresh the ticker, so a
     * fling continues the sum from the touch scroll that started it.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        if(this.debugLogging)
            Log.e(logTag, "onStartNestedScroll - child:$child, target:$target, axes:$axes, type:$type, directTargetChild:$directTargetChild")
        if (type == ViewCompat.TYPE_TOUCH) {
            this.scrollY = 0

            // collect ticker view
            val tickerView = this.findTickerChild(target, coordinatorLayout)
            this.tickerViewRef = WeakReference(tickerView)
        }
        return true
    }

    /**
     * Walks up the parent chain to the nearest CoordinatorLayout ancestor, returning null if the
     * chain ends first.
     */
    private fun findCoordinatorParent(view: View): CoordinatorLayout? {
        var current = view
        while (true) {
            val parent: ViewParent = current.parent ?: return null
            if (parent is CoordinatorLayout) return parent
            current = parent as View
        }
    }

    /**
     * Scans the coordinator's children in order, and the first one whose behavior is
     * MainTickerBehavior wins. A ticker whose bottom equals the parent's bottom is treated as
     * fully shown: it gets an offset reset pending (unless collapsed) and peekTranslation equal to
     * its height. Otherwise no reset is pending and peekTranslation is the ticker's peekHeight.
     * The peekHeight field is set either way.
     */
    private fun findTickerChild(target: View, coordinator: CoordinatorLayout): View? {
        val parent = this.findCoordinatorParent(target) ?: return null
        val count = parent.childCount
        if (count > 0) {
            var i = 0
            do {
                val index = i++
                val child = parent.getChildAt(index)
                val layoutParams = child.layoutParams as CoordinatorLayout.LayoutParams
                val tickerBehavior = layoutParams.behavior
                if (tickerBehavior is MainTickerBehavior<*>) {
                    this.peekHeight = tickerBehavior.peekHeight.toFloat()
                    if (parent.bottom == child.bottom) {
                        this.tickerHidden = false
                        this.pendingReset = this.menuExpanded.not()
                        this.peekTranslation = child.height.toFloat()
                    } else {
                        this.pendingReset = false
                        this.peekTranslation = tickerBehavior.peekHeight.toFloat()
                    }
                    return child
                }
            } while (i < count)
        }
        return null
    }

    /**
     * Slides the ticker from 0 to peekTranslation with fast-out-slow-in easing. tickerHidden
     * becomes true at start and only findTickerChild clears it, so this runs at most once per
     * touch scroll that finds the ticker flush.
     */
    private fun animateOffsetReset() {
        if(!this.offsetAnimating && !this.tickerHidden) {
            val tickerView = this.tickerViewRef?.get()
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.addUpdateListener {
                updateTickerTranslation(tickerView,this,it)
            }
            animator.addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    tickerHidden = true
                    offsetAnimating = true
                    tickerView?.setTranslationY(0f)
                }

                // Clears pendingReset so onNestedScroll stops calling this, and hands later
                // animations peekHeight.
                override fun onAnimationEnd(animation: Animator) {
                    offsetAnimating = false
                    pendingReset = false
                    tickerView?.setTranslationY(peekTranslation)
                    peekTranslation = peekHeight
                }
            })
            animator.interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR
            animator.duration = 300
            animator.start()
        }
    }
    /**
     * peekTranslation is read on each frame. For example, a ticker 150px tall at fraction 0.4 is
     * moved 60px down.
     */
    private fun updateTickerTranslation(tickerView: View?, behavior: MainContentBehavior, animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float // 0 ~ 1
        tickerView?.translationY = behavior.peekTranslation * fraction
    }

}
