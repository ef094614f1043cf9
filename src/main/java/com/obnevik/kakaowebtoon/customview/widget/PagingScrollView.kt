/*
 * Lays out full-size child lists as a vertical pager: the center child fills the padded content
 * area, the child before it shows only a strip of topViewHeight pixels at the top and is drawn
 * above the others, and the child after it is placed below and drawn beneath. Nested scrolls from
 * the center list drive paging: onNestedPreScroll moves the list itself once it cannot scroll
 * further, onStopNestedScroll picks a resting place and shifts selectedIndex, and settleView
 * animates the move through ViewDragHelper. While it runs, computeScroll steps the animation and
 * the drag callback moves the neighbours and notifies parallax listeners. When the animation ends,
 * requestLayout lets layoutChildren copy pendingCenterIndex into centerViewIndex, and the posted
 * onPagingSettled asks the PagingListener to rebind the child that now holds a new page. Children
 * rotate through the three roles by modulo on childCount, while selectedIndex wraps around
 * pageCount pages.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.ParallaxScrollListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView
import androidx.recyclerview.widget.StaticStaggeredGridLayoutManager

/**
 *
 * RecyclerView 3개를 이용하여 둘러싸는 ViewGroup
 * setCenterViewIndex() : 선택된 페이지 인덱스 설정을 위한 함수
 * setTopViewHeight() : TopView 의 높이 설정을 위한 함수
 * setPagingListener() : PagingListener 설정을 위한 함수
 * getCurrentView() : RecyclerView 3개 중 중심이되는 RecyclerView 반환을 위한 함수
 * pagingNext() : 다음 페이지로 이동시키는 내부 페이징 로직
 *
 */
class PagingScrollView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attr, defStyle), NestedScrollingParent3, NestedScrollingChild3 {

    companion object

    /**
     * Callbacks come from shiftPage and onPagingSettled: onSelected whenever selectedIndex changes
     * or all three children are refreshed, and updateData once for each child that needs
     * rebinding. In updateData, left is true only for the top child and center is true only for
     * the center child. onPagingDone is called once after each posted settle pass, with the final
     * selectedIndex.
     */
    interface PagingListener {
        fun onSelected(index: Int)
        fun onPagingDone(index: Int)
        fun updateData(view: RecyclerView?, index: Int, left: Boolean, center: Boolean)
    }

    /**
     * 스크롤 상태 (0: idle, 1: dragging, 2: settling)
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ScrollState

    private val logTag = "PagingScrollView"
    /**
     * Nothing in this class sets it to true, so every log branch stays off.
     */
    private var debugEnabled: Boolean = false

    // View Offset 을 판단하기 위한 터치위치
    private var touchY: Float = 0f

    // View Offset 을 판단하기 위한 터치 - Flag
    private var pointerLost: Boolean = false

    /**
     * RecyclerView 3개 중 중심으로 설정된 RecyclerView 의 인덱스
     */
    private var centerViewIndex: Int = 0
    /**
     * Index of the child that a running settle is heading to. settleView sets it, and only
     * layoutChildren copies it into centerViewIndex, so while the two differ a page change is
     * still under way.
     */
    private var pendingCenterIndex: Int = 0
    /**
     * Page number shown by the center child, kept in 0 until pageCount by modulo. shiftPage moves
     * it by one, independently of which child index holds the center role.
     */
    private var selectedIndex: Int = 0

    /**
     * TopView 의 높이
     */
    private var topViewHeight: Int = 0
    /**
     * Extra shift of the top child's visible strip. Its bottom edge sits at paddingTop +
     * topViewHeight + topViewOffset, so 0 shows the whole strip and -topViewHeight hides it.
     */
    private var topViewOffset: Int = 0

    /**
     * 1 while a nested drag moves the center child, 2 while ViewDragHelper settles it, and back to
     * 0 when the settle ends or is cancelled. onLayout does nothing in state 2.
     */
    @ScrollState
    private var scrollState: Int = 0

    private val nestedScrollingParentHelper: NestedScrollingParentHelper
    private val nestedScrollingChildHelper: NestedScrollingChildHelper

    /**
     * Set on ACTION_DOWN and cleared on UP or CANCEL, so a MOVE that arrives without a DOWN is
     * ignored.
     */
    private var activePointerId: Int = MotionEvent.INVALID_POINTER_ID

    private val dragHelperCallback: ViewDragHelperCallback
    /**
     * Moves children only through smoothSlideViewTo, because the callback's tryCaptureView always
     * refuses to capture a child.
     */
    private val viewDragHelper: ViewDragHelper

    /**
     * Scratch array reused for the outer parent's pre-scroll consumption. It is also passed as the
     * consumed array when the five-argument onNestedScroll is forwarded.
     */
    private val nestedConsumed = IntArray(2)
    /**
     * Receives the window offset reported by the outer parent in onNestedScroll; it is read only
     * for logging.
     */
    private val offsetInWindow = IntArray(2)

    /**
     *
     * 전체 페이지 카운트
     *
     */
    private var pageCount: Int = 7

    /**
     * True until the first onLayout completes, so the first layout always posts a full data
     * refresh.
     */
    private var pendingLayout: Boolean = true
    /**
     * Set by setCenterViewIndex so that the next layout posts a full refresh for the new
     * selectedIndex.
     */
    private var centerPending = false

    /**
     * Once restoreTopViewMoveUp sets it, onPagingSettled stops resetting topViewOffset to 0 on
     * full refreshes. Nothing in this class sets it back to false.
     */
    private var topViewMoveUp: Boolean = false

    /**
     * 초기화
     */
    init {
        // Required for getChildDrawingOrder to be consulted, which is how the top child gets drawn
        // last.
        setChildrenDrawingOrderEnabled(true)
        nestedScrollingParentHelper = NestedScrollingParentHelper(this)

        nestedScrollingChildHelper = NestedScrollingChildHelper(this)
        isNestedScrollingEnabled = true

        ViewConfiguration.get(context).scaledTouchSlop
        dragHelperCallback = ViewDragHelperCallback()
        // A sensitivity of 0.5 doubles the helper's touch slop; ViewDragHelperCallback receives
        // the helper's callbacks.
        viewDragHelper = ViewDragHelper.create(this, 0.5f, dragHelperCallback)
        // Turns off the ViewGroup default of skipping its own drawing.
        setWillNotDraw(false)
    }

    /**
     * 136dp converted to pixels for the current screen density, e.g. 408 px at density 3. It is
     * subtracted from each item's on-screen top before onParallaxScrollBy is called.
     */
    private val parallaxOffset = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        136f, resources.displayMetrics
    )

    /**
     * Only stores the value. It takes effect in the next layout or settle, so a layout pass is
     * needed after changing it.
     */
    fun setTopViewHeight(height: Int) {
        topViewHeight = height
    }

    /**
     * 페이지 변경 시 중심 뷰 인덱스의 변화량
     */
    var changedDiff = 0

    /**
     * Changes selectedIndex, not which child holds the center role: e.g. index 9 with 7 pages
     * selects page 2. Unless a page change is also pending, the next onLayout then rebinds all
     * three children and fires onSelected.
     */
    fun setCenterViewIndex(index: Int) {
        if (debugEnabled) {
            Log.d(logTag, "setCenterViewIndex: $index")
        }

        centerPending = true

        selectedIndex = index % pageCount

        requestLayout()
    }

    /**
     * settleTop 방향에 따라 선택된 페이지 인덱스 변경
     */
    private fun shiftPage(settleTop: Int) {
        // A positive target means the center slides down to show the previous page: the new top
        // child's strip starts hidden and selectedIndex steps back, e.g. 0 becomes 6 with 7 pages.
        // A negative target steps forward and shows the full strip; 0 keeps the current page.
        when {
            settleTop > 0 -> {
                topViewOffset = -topViewHeight
                selectedIndex = (selectedIndex + pageCount - 1) % pageCount
                pagingListener?.onSelected(selectedIndex)
            }
            settleTop < 0 -> {
                topViewOffset = 0
                selectedIndex = (selectedIndex + 1) % pageCount
                pagingListener?.onSelected(selectedIndex)
            }
            else -> Unit
        }
    }

    var pagingListener: PagingListener? = null

    /**
     * Runs posted after a layout pass that committed a page change or needs a refresh. With three
     * children, changedDiff 2 means the old bottom child is now on top, so only it is rebound to
     * the page before selectedIndex. changedDiff 1 means the old top child is now at the bottom
     * and gets the next page. Any other value rebinds all three children.
     */
    private fun onPagingSettled(topView: View, centerView: View, bottomView: View) {

        pagingListener?.let {

            val topNewIndex = (selectedIndex + pageCount - 1) % pageCount
            val bottomNewIndex = (selectedIndex + 1) % pageCount

            when (changedDiff) {
                2 -> {
                    it.updateData(topView as? RecyclerView, topNewIndex, true, false)
                }
                1 -> {
                    it.updateData(bottomView as? RecyclerView, bottomNewIndex, false, false)
                }
                else -> {

                    it.onSelected(selectedIndex)

                    it.updateData(centerView as? RecyclerView, selectedIndex, false, true)
                    it.updateData(topView as? RecyclerView, topNewIndex, true, false)
                    it.updateData(bottomView as? RecyclerView, bottomNewIndex, false, false)
                }
            }

            it.onPagingDone(selectedIndex)
        }

        // A full refresh reopens the top strip unless restoreTopViewMoveUp asked to keep it
        // hidden. Clearing changedDiff means later layouts see no pending rotation.
        if (changedDiff == 0 && !topViewMoveUp) {
            topViewOffset = 0
        }
        changedDiff = 0
    }

    /**
     * Returns null when the center child is not a RecyclerView.
     */
    fun getCurrentView(): RecyclerView? {
        return getChildAtIndex(centerViewIndex) as? RecyclerView
    }

    private fun getChildAtIndex(index: Int): View {
        val child = getChildAt(index)
        return child
    }

    override fun getNestedScrollAxes(): Int {
        return nestedScrollingParentHelper.nestedScrollAxes
    }

    /**
     * 중심 인덱스 변경을 반영하고 중심/상단/하단 뷰를 배치
     */
    private fun layoutChildren(fromOnLayout: Boolean) {

        // Commits a finished settle. childCount is added before the modulo so the difference stays
        // non-negative: with three children, center 2 moving to 0 gives (0 + 3 - 2) % 3 = 1, a
        // step to the bottom child, and center 0 moving to 2 gives 2, a step to the top child.
        // resetViewOffsets first clears the offsets and translations left by the animation.
        if (pendingCenterIndex != centerViewIndex) {
            resetViewOffsets()

            // 인덱스 오류 → childCount 더한후, 전체 아이템 수만큼 모듈러
            changedDiff = (pendingCenterIndex + childCount - centerViewIndex) % childCount
            centerViewIndex = pendingCenterIndex
        }

        val width = measuredWidth
        val height = measuredHeight

        val contentView = getChildAtIndex(centerViewIndex)

        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom

        val actualWidth = width - paddingLeft - paddingRight
        val actualHeight = height - paddingTop - paddingBottom

        val topView = getTargetTopView()
        val bottomView = getTargetBottomView()

        // Posted rather than called directly, so the listener runs after this layout pass. The
        // three views are read after the index commit, so they already hold their new roles.
        if (fromOnLayout && (pendingLayout || centerPending || changedDiff > 0)) {
            centerPending = false
            post { onPagingSettled(topView, contentView, bottomView) }
        }

        // 중심 뷰 배치
        contentView.layout(
            paddingLeft,
            paddingTop,
            paddingLeft + actualWidth,
            paddingTop + actualHeight
        )

        // 상단 뷰 배치 (topViewHeight 만큼 노출)
        val newTopBottom = paddingTop - (actualHeight - (topViewHeight + topViewOffset))
        // The top child is full height, but its bottom edge lands at paddingTop + topViewHeight +
        // topViewOffset. E.g. content height 2000, topViewHeight 200 and offset 0 give top -1800
        // and bottom 200, plus paddingTop, leaving a 200 px strip over the center child.
        topView.layout(
            paddingLeft,
            newTopBottom,
            paddingLeft + actualWidth,
            newTopBottom + actualHeight
        )

        // 하단 뷰 배치
        val newButtomTop = actualHeight - topViewHeight
        // The bottom child's top is placed topViewHeight above the content height, e.g. at 1800
        // for height 2000. It is drawn first, so the center child covers the overlap.
        bottomView.layout(
            paddingLeft,
            newButtomTop,
            paddingLeft + actualWidth,
            newButtomTop + actualHeight
        )

        if (debugEnabled) {
            Log.e(logTag, "onLayout: changedDiff : $changedDiff")
            Log.e(logTag, "onLayout: topViewOffset : $topViewOffset")
            Log.e(logTag, "onLayout: topView : $topView")
            Log.e(logTag, "onLayout: bottomView : $bottomView")
        }
    }

    /**
     * 중심 뷰 다음 인덱스
     */
    private fun getBottomViewIndex(): Int {
        // With three children this is the child after the center, wrapping 2 to 0.
        return (centerViewIndex + 1) % childCount
    }

    private fun getTargetBottomView(): View {
        return getChildAtIndex(getBottomViewIndex())
    }

    private fun getTargetTopView(): View {
        return getChildAtIndex(getTopViewIndex())
    }

    /**
     * 중심 뷰 이전 인덱스
     */
    private fun getTopViewIndex(): Int {
        // Adding 2 rather than subtracting 1 keeps the result non-negative. With three children
        // this is the child before the center, e.g. center 0 gives 2.
        return (centerViewIndex + 2) % childCount
    }

    /**
     * centerViewIndex 변경 시, 세 View 의 위치 초기화 로직
     */
    private fun resetViewOffsets() {
        // Clears translationY, which layout() leaves untouched, and moves each child's top back to
        // 0. With three children, the three roles cover every child.
        getTargetTopView().let {
            it.translationY = 0f
            ViewCompat.offsetTopAndBottom(it, -it.top)
        }

        getTargetBottomView().let {
            it.translationY = 0f
            ViewCompat.offsetTopAndBottom(it, -it.top)
        }

        getChildAtIndex(centerViewIndex).let {
            it.translationY = 0f
            ViewCompat.offsetTopAndBottom(it, -it.top)
        }
    }

    /**
     * 마지막 중첩 스크롤의 dy
     */
    private var lastScrollDy: Int = 0

    /**
     * Both callers in this class pass capture false, so smoothSlideViewTo animates the child to
     * finalTop. A started settle switches to state 2 and records where the center is heading: the
     * top child for a positive target, the bottom child for a negative one, the current center for
     * 0. If the child is already at finalTop, nothing starts and the state returns to 0.
     */
    private fun settleView(releasedChild: View, finalTop: Int, capture: Boolean) {
        val settling = if (capture) {
            viewDragHelper.settleCapturedViewAt(releasedChild.left, finalTop)
        } else {
            viewDragHelper.smoothSlideViewTo(releasedChild, releasedChild.left, finalTop)
        }

        if (settling) {
            scrollState = 2
            when {
                finalTop > 0 -> {
                    pendingCenterIndex = getTopViewIndex()
                }
                finalTop < 0 -> {
                    pendingCenterIndex = getBottomViewIndex()
                }
                else -> Unit
            }
            postInvalidateOnAnimation()
        } else {
            scrollState = 0
        }
    }

    /**
     * 스크롤 중 다음 상/하 뷰의 위치 변경을 위한 로직
     */
    private fun updateTargetViewTranslation(targetViewTop: Int, dragOffset: Float) {
        if (debugEnabled) {
            Log.w(
                logTag, "updateOtherTargetViewPosition " +
                        "targetViewTop : $targetViewTop, dragOffset : $dragOffset"
            )
        }

        // dragOffset is the center child's top divided by its height, so its sign gives the
        // direction. Dragged down, the top child is translated by that top so its strip follows
        // the center's edge. Dragged up, the bottom child is translated by the same negative top
        // and rises with it. At 0, both return to their laid-out places.
        val topView = getTargetTopView()
        val bottomView = getTargetBottomView()

        when {
            dragOffset > 0 -> {
                topView.translationY = targetViewTop.toFloat()
            }
            dragOffset < 0 -> {
                bottomView.translationY = targetViewTop.toFloat()
            }
            else -> {
                topView.translationY = 0f
                bottomView.translationY = 0f
            }
        }
    }

    /**
     * 드래그 방향의 RecyclerView 자식들에게 스크롤 값을 전달하는 로직
     */
    private fun notifyParallaxScroll(dy: Int, dragOffset: Float) {
        if (debugEnabled) {
            Log.w(logTag, "updateOtherTargetViewPosition dy : $dy, dragOffset : $dragOffset")
        }

        // Dragging down notifies the top child, dragging up notifies the center child itself, and
        // no movement notifies nothing.
        val nextView: View?
        if (dragOffset > 0) {
            nextView = getTargetTopView()
        } else if (dragOffset < 0) {
            nextView = getChildAtIndex(centerViewIndex)
        } else {
            nextView = null
        }

        // Only a ScrollHelperStaggeredRecyclerView is walked, and it must use
        // StaticStaggeredGridLayoutManager or a RuntimeException is thrown. Each attached child
        // gets visibility callbacks through the adapter, and scroll callbacks on its holder and on
        // its view. These calls pass the child's on-screen bounds and use dy >= 0 as the direction
        // flag.
        if (useScrollListener) {
            (nextView as? ScrollHelperStaggeredRecyclerView)?.let {
                val holderListener = it.adapter as? ScrollHelperStaggeredRecyclerView.ScrollHelperListener
                val layoutManager = it.layoutManager as? StaticStaggeredGridLayoutManager
                    ?: throw RuntimeException("ScrollHelperStaggeredRecyclerView need StaticStaggeredGridLayoutManager")

                val visibleItemCount = it.childCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPositions(IntArray(it.spanCount))
                val lastVisibleItem = layoutManager.findLastVisibleItemPositions(IntArray(it.spanCount))
                val rect = Rect()

                // Visits each attached child once, from index 0 to childCount - 1; the guard skips
                // an empty list.
                if (visibleItemCount > 0) {
                    var index = 0
                    while (true) {
                        val child = it.getChildAt(index)
                        val position = layoutManager.getPosition(child)
                        val childViewHolder = it.getChildViewHolder(child)

                        // With completelyVisible true, only children fully inside the list's
                        // padded bounds get onVisibleScrolled; partly clipped ones get
                        // onInVisibleScrolled.
                        if (layoutManager.isViewPartiallyVisible(child, true, false)) {
                            holderListener?.onVisibleScrolled(childViewHolder, position, 0, dy)
                        } else {
                            holderListener?.onInVisibleScrolled(childViewHolder, position, 0, dy)
                        }

                        // The single Rect is refilled for each child with its visible bounds in
                        // root-view coordinates.
                        child.getGlobalVisibleRect(rect)

                        if (childViewHolder is ScrollHelperStaggeredRecyclerView.HolderScrollListener) {
                            childViewHolder.onScrolled(dy, rect.top, rect.bottom, position, dy >= 0)
                        }

                        if (child is ScrollHelperStaggeredRecyclerView.ScrollListener) {
                            child.onScrolled(dy, rect.top, rect.bottom, dy >= 0)
                        }

                        // The parallax range runs from span 0's first visible position to the last
                        // span's last visible one. E.g. with first positions [3, 4] and last
                        // positions [9, 10], positions 3 through 10 get onParallaxScrollBy, which
                        // is passed the item's screen top minus parallaxOffset.
                        val firstPosition = firstVisibleItem[0]
                        val lastPosition = lastVisibleItem[it.spanCount - 1]
                        if (position <= lastPosition && firstPosition <= position) {
                            if (child is ParallaxScrollListener) {
                                child.onParallaxScrollBy(dy, rect.top - parallaxOffset)
                            }
                        }

                        // index 증가
                        index++

                        if (index >= visibleItemCount) {
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Each frame advances the settle; the helper moves the child and calls onViewPositionChanged,
     * which moves the neighbours. When the settle ends on a different child, the state goes back
     * to 0 before requestLayout, so onLayout is not skipped and layoutChildren commits
     * pendingCenterIndex. A settle that ends on the same child only returns to 0.
     */
    override fun computeScroll() {
        if (debugEnabled) {
            Log.d(logTag, "computeScroll")
        }

        if (scrollState == 2) {
            if (viewDragHelper.continueSettling(true)) {
                postInvalidateOnAnimation()
            } else {
                if (pendingCenterIndex != centerViewIndex) {
                    scrollState = 0

                    val pendingCenterView = getTargetTopView() as? RecyclerView
                    pendingCenterView?.suppressLayout(false)

                    requestLayout()
                } else {
                    scrollState = 0
                }
            }
        }
    }

    /**
     * This and the dispatch, start, stop and has methods below forward to the child helper, so
     * leftover scroll and flings reach this view's own nested-scrolling parent.
     */
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        val result = nestedScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed)
        if (debugEnabled) {
            Log.e(logTag, "dispatchNestedFling: consumed : $consumed / result : $result")
        }
        return result
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        val result = nestedScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY)
        if (debugEnabled) {
            Log.e(logTag, "dispatchNestedPreFling: result : $result")
        }
        return result
    }

    override fun dispatchNestedPreScroll(
        dx: Int, dy: Int, consumed: IntArray?,
        offsetInWindow: IntArray?, type: Int
    ): Boolean {
        return nestedScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?,
        type: Int, consumed: IntArray
    ) {
        nestedScrollingChildHelper.dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            offsetInWindow, type, consumed
        )
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return super.drawChild(canvas, child, drawingTime)
    }

    /**
     * Draws the bottom child first, then the center, then the top child, so the top child's strip
     * covers the center child.
     */
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        if (debugEnabled) {
            Log.d(logTag, "getChildDrawingOrder $drawingPosition")
        }
        return when (drawingPosition) {
            0 -> getBottomViewIndex()
            1 -> centerViewIndex
            else -> getTopViewIndex()
        }
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return nestedScrollingChildHelper.hasNestedScrollingParent(type)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingChildHelper.isNestedScrollingEnabled
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * A DOWN inside the top child's strip returns true and takes the gesture from the children.
     * Every other path returns false, even after the helper sets state 1, so children keep
     * receiving touches and paging runs through nested scrolling.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        if (debugEnabled) {
            Log.w(logTag, "onInterceptTouchEvent : $ev, ${scrollState == 2}")
        }

        val action = ev.actionMasked

        if (!isEnabled) {
            return false
        }

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(ev.actionIndex)
                val activePointerIndex = ev.findPointerIndex(activePointerId)
                if (activePointerIndex < 0) {
                    return false
                }

                ev.getX(activePointerIndex)
                touchY = ev.getY(activePointerIndex)

                // A touch inside the visible strip of the top view is intercepted. While a settle
                // toward that view runs, its layout is suppressed until computeScroll releases it
                // after the settle.
                if (touchY < getTargetTopView().bottom) {
                    if (scrollState == 2 && pendingCenterIndex == getTopViewIndex()) {
                        (getTargetTopView() as? RecyclerView)?.suppressLayout(true)
                    }

                    return true
                }

                pointerLost = activePointerId == MotionEvent.INVALID_POINTER_ID
            }

            MotionEvent.ACTION_MOVE -> {
                val pointerId = activePointerId
                if (pointerId == MotionEvent.INVALID_POINTER_ID) {
                    if (debugEnabled) {
                        Log.e(logTag, "Got ACTION_MOVE event but don't have an active pointer id.")
                    }
                    return false
                }

                val pointerIndex = ev.findPointerIndex(pointerId)
                if (pointerIndex < 0) {
                    return false
                }

                ev.getX(pointerIndex)
                ev.getY(pointerIndex)
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }
        }

        if (!pointerLost) {
            if (viewDragHelper.shouldInterceptTouchEvent(ev)) {
                scrollState = 1
                return false
            }
        }

        return false
    }

    /**
     * onLayout()
     * 각 리사이클러 뷰의 위치를 잡아주는 레이아웃 로직
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (debugEnabled) {
            Log.e(
                logTag, "onLayout: centerViewIndex : $centerViewIndex," +
                        " pendingCenterIndex : $pendingCenterIndex"
            )
        }

        // Without children there is nothing to place, and the role lookups take a modulo by
        // childCount that would throw at 0.
        if (childCount == 0) {
            return
        }

        // Skipped during a settle, so a layout pass cannot put the moving children back before
        // computeScroll finishes.
        if (scrollState == 2) {
            return
        }

        layoutChildren(true)

        pendingLayout = false
        centerPending = false
    }

    /**
     * Every child is measured to exactly the padded content size, so each page is full size. The
     * view's own size comes from the default View measuring.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight,
                        MeasureSpec.EXACTLY
                    ),
                    MeasureSpec.makeMeasureSpec(
                        measuredHeight - paddingTop - paddingBottom,
                        MeasureSpec.EXACTLY
                    )
                )
            }
        }
        measuredHeight
    }

    /**
     * Flings are only passed on to the outer parent and are never consumed here.
     */
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        if (debugEnabled) {
            Log.e(logTag, "ViewGroup onNestedFling $target, $velocityX, $velocityY, $consumed")
        }

        dispatchNestedFling(velocityX, velocityY, consumed)
        return false
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        if (debugEnabled) {
            Log.e(
                logTag, "ViewGroup onNestedPreFling $target, " +
                        "$velocityX, $velocityY, ${viewDragHelper.viewDragState}, $scrollState"
            )
        }
        // Consumes the fling while a drag or settle is active, so the center list does not fling
        // during paging; otherwise the outer parent decides.
        return scrollState != 0 ||
                dispatchNestedPreFling(velocityX, velocityY)
    }

    /**
     * This and the other callbacks without a type parameter forward to their TYPE_TOUCH versions.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        if (debugEnabled) {
            Log.e(logTag, "ViewGroup onNestedPreScroll $target, $dx, $dy, $consumed")
        }
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        if (debugEnabled) {
            Log.e(
                logTag, "ViewGroup onNestedScroll $target, $dxConsumed, $dyConsumed, " +
                        "$dxUnconsumed, $dyUnconsumed"
            )
        }
        // Treat this like a touch input
        onNestedScroll(
            target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            ViewCompat.TYPE_TOUCH
        )
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        if (debugEnabled) {
            Log.e(logTag, "ViewGroup onNestedScrollAccepted $child, $target, $axes")
        }
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        if (debugEnabled) {
            Log.e(logTag, "ViewGroup onStartNestedScroll $child, $target, $axes")
        }
        // Treat this like a touch input scroll source.
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH)
    }

    override fun onStopNestedScroll(target: View) {
        if (debugEnabled) {
            Log.e(logTag, "ViewGroup onStopNestedScroll $target")
        }
        // Treat this like a touch input scroll source.
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH)
    }

    /**
     * calculateSettleOffset(1f, -1, -1) always returns -(height - topViewHeight), e.g. -1800 for
     * height 2000 and topViewHeight 200, so this always pages forward. selectedIndex steps up, and
     * the center slides up until only a topViewHeight strip of it remains.
     */
    fun pagingNext() {
        val contentView = getChildAtIndex(centerViewIndex)

        val settleTop = calculateSettleOffset(1f, -1, -1)

        shiftPage(settleTop)

        settleView(contentView, settleTop, false)
    }

    /**
     * Picks where the center child comes to rest. A drag between -5% and 10% of the height snaps
     * back to 0. Beyond that, an upward drag settles at -(height - topViewHeight) only if
     * lastScrollDy is negative, and a downward one at height - topViewHeight only if lastScrollDy
     * is zero or more. onStopNestedScroll passes the negated last dy, so a final finger movement
     * against the drag cancels the turn. E.g. top -300 on height 2000 with a last dy of 20 settles
     * at -1800, but with -10 it returns to 0.
     */
    private fun calculateSettleOffset(dragOffset: Float, top: Int, lastScrollDy: Int): Int {
        var settleTop = 0
        val topViewOutBound = height - topViewHeight
        when {
            (-0.05f <= dragOffset && dragOffset <= 0.1f) -> {
                settleTop = 0
            }

            top < 0 -> {
                if (lastScrollDy < 0) {
                    settleTop = -topViewOutBound
                }
            }

            else -> {
                if (lastScrollDy >= 0) {
                    settleTop = topViewOutBound
                }
            }
        }
        return settleTop
    }

    /**
     * Hides the top strip for the next layout and stops onPagingSettled from resetting
     * topViewOffset to 0 afterwards.
     */
    fun restoreTopViewMoveUp() {
        topViewMoveUp = true
        topViewOffset = -topViewHeight
    }

    override fun scrollBy(x: Int, y: Int) {
        if (debugEnabled) {
            Log.d(logTag, "scrollBy $x, $y")
        }

        super.scrollBy(x, y)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingChildHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return nestedScrollingChildHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        nestedScrollingChildHelper.stopNestedScroll(type)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return nestedScrollingChildHelper.dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            offsetInWindow, type
        )
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollingChildHelper.hasNestedScrollingParent()
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollingChildHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        nestedScrollingChildHelper.stopNestedScroll()
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    /**
     * Handles only touch scrolls; TYPE_NON_TOUCH input is left to the list. While the list can
     * still scroll in the finger's direction, dy first returns a displaced child toward top 0,
     * stopping exactly at 0: top 100 with dy 30 gives 70, while top 20 with dy 30 consumes 20 and
     * the list scrolls the rest. At the list's end, all of dy is consumed and the child itself
     * moves, e.g. top 0 and dy 30 gives top -30.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {

        var consumedDy = 0

        if (debugEnabled) {
            Log.w(logTag, "onNestedPreScroll $target, $dx, $dy, $consumed, $type")
        }

        val top = target.top
        val newScrollY = top - dy
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            return
        }

        if (dy > 0) { // To top view -> Dragging

            if (target.canScrollVertically(1)) {
                when {
                    newScrollY < 0 && top != 0 -> {
                        consumedDy = top
                        consumed[1] = consumedDy

                        ViewCompat.offsetTopAndBottom(target, -consumed[1])
                    }
                    newScrollY >= 0 -> {

                        consumedDy = dy
                        consumed[1] = consumedDy

                        ViewCompat.offsetTopAndBottom(target, -dy)
                    }
                    else -> {
                    }
                }
            } else { // last

                consumedDy = dy
                consumed[1] = consumedDy

                ViewCompat.offsetTopAndBottom(target, -dy)
            }

        } else {  // To bottom view -> Dragging
            if (target.canScrollVertically(-1)) {
                when {
                    newScrollY <= 0 -> {
                        consumedDy = dy
                        consumed[1] = consumedDy

                        ViewCompat.offsetTopAndBottom(target, -dy)
                    }
                    newScrollY > 0 && top != 0 -> {
                        consumedDy = top
                        consumed[1] = consumedDy

                        ViewCompat.offsetTopAndBottom(target, -consumed[1])
                    }
                    else -> {
                    }
                }
            } else { // top

                consumedDy = dy
                consumed[1] = consumedDy

                ViewCompat.offsetTopAndBottom(target, -dy)
            }
        }


        // Any movement here counts as a drag: the neighbours follow through
        // updateTargetViewTranslation, and parallax listeners get the consumed distance.
        if (consumed[1] != 0) {
            if (debugEnabled) {
                Log.w(logTag, "onNestedPreScroll: topViewOffset : $topViewOffset")
            }

            // 드래그 상태로 변경
            scrollState = 1

            updateTargetViewTranslation(target.top, target.top.toFloat() / target.height)
            notifyParallaxScroll(consumed[1], target.top.toFloat() / target.height)
        }

        // Now let any nested scrolling parent use the remaining scrolling input if it needs to.
        if (dispatchNestedPreScroll(dx - consumed[0], dy - consumed[1], nestedConsumed, null)) {
            consumed[0] += nestedConsumed[0]
            consumed[1] += nestedConsumed[1]
        }

        // Remembered for onStopNestedScroll, which uses it to judge the release direction.
        lastScrollDy = dy
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        if (debugEnabled) {
            Log.e(logTag, "onNestedScrollAccepted $child, $target, $axes, $type")
        }
        // Starts a vertical nested scroll on this view's own parent, so unconsumed distance can be
        // passed up.
        nestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes)
        startNestedScroll(axes and ViewCompat.SCROLL_AXIS_VERTICAL)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {

        if (debugEnabled) {
            Log.e(logTag, "onStartNestedScroll $child, $target, $axes, $type")
        }

        // Only the center child may start a nested scroll. During a settle, a scroll from the
        // child the settle is heading to cancels the animation and commits it at once through
        // layoutChildren(false). That call does not post onPagingSettled itself; changedDiff stays
        // set, so a later onLayout posts it.
        if (target != getChildAtIndex(centerViewIndex)) {

            if (scrollState == 2) {
                if (target == getChildAtIndex(pendingCenterIndex)) {
                    // A settle animation is running. Cancel it.
                    if (debugEnabled) {
                        Log.w(
                            logTag, "onStartNestedScroll " + centerViewIndex +
                                    ", pendingCenterIndex : $pendingCenterIndex" +
                                    ", getTargetView() : ${getChildAtIndex(centerViewIndex)}"
                        )
                    }

                    viewDragHelper.cancel()
                    scrollState = 0
                    layoutChildren(false)
                } else {
                    return false
                }
            } else {
                return false
            }
        }
        // Clears the remembered direction for the new gesture.
        lastScrollDy = 0

        return isEnabled && (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    /**
     * On release, picks a target from the child's top and its last dy, shifts selectedIndex before
     * the animation starts, and then settles the child there.
     */
    override fun onStopNestedScroll(target: View, type: Int) {

        if (debugEnabled) {
            Log.e(logTag, "onStopNestedScroll $target, $type")
        }

        nestedScrollingParentHelper.onStopNestedScroll(target)
        stopNestedScroll()
        val top = target.top
        val dragOffset = top.toFloat() / target.measuredHeight

        val settleTop = calculateSettleOffset(dragOffset, top, -lastScrollDy)

        if (debugEnabled) {
            Log.e(logTag, "settleTop : $settleTop")
        }

        shiftPage(settleTop)

        settleView(target, settleTop, false)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        if (debugEnabled) {
            Log.e(logTag, "NestedScrollingParent2 onNestedScroll $target, $dxConsumed, $dyConsumed, $dxUnconsumed, $dyUnconsumed, $type")
        }
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, nestedConsumed)
    }

    /**
     * Makes the top strip follow the center list's first item. While the first attached item is
     * adapter position 0, the strip moves by the change in |firstChildTop|, e.g. offset -50 with
     * first top -80 moves the top child up 30. Once that item is gone, the strip is pushed up by
     * what remains and fully hidden, e.g. topViewHeight 200 with offset -80 moves it up 120.
     * Unconsumed distance then goes to the outer parent.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        if (debugEnabled) {
            Log.w(logTag, "NestedScrollingParent3 onNestedScroll $target, $dxConsumed, $dyConsumed, $dxUnconsumed, $dyUnconsumed, $type, $consumed")
        }

        if (target is RecyclerView) {
            val firstChild = target.getChildAt(0)
            val pos = target.getChildAdapterPosition(firstChild)
            val topView = getTargetTopView()

            if (pos == 0) {
                val firstChildTop = firstChild.top
                val topViewDy = (Math.abs(firstChildTop) - Math.abs(topViewOffset))

                ViewCompat.offsetTopAndBottom(topView, -topViewDy)

                if (debugEnabled) {
                    Log.e(logTag, "onNestedScroll: firstChildTop : $firstChildTop / topViewOffset : $topViewOffset / topViewDy : $topViewDy")
                }

                topViewOffset = firstChildTop
            } else {
                ViewCompat.offsetTopAndBottom(topView, -(topViewHeight - Math.abs(topViewOffset)))
                topViewOffset = -topViewHeight
            }


            if (debugEnabled) {
                Log.w(logTag, "onNestedScroll: topViewOffset : $topViewOffset")
            }

        }

        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
        if (debugEnabled) {
            Log.w(logTag, "NestedScrollingParent3 onNestedScroll parentOffsetInWindow[1] : ${offsetInWindow[1]}")
        }
    }

    /**
     * When false, notifyParallaxScroll makes no listener calls; the neighbour translations still
     * happen.
     */
    var useScrollListener = true

    /**
     * Its callbacks matter only during settles: tryCaptureView always refuses, so no child is
     * dragged directly, and all movement comes from smoothSlideViewTo.
     */
    inner class ViewDragHelperCallback : ViewDragHelper.Callback() {

        /**
         * The moving child's last top divided by its height, e.g. top -900 of 1800 gives -0.5.
         */
        var dragOffset: Float = 0.toFloat()

        /**
         * Keeps the top within ±(child height - topViewHeight), e.g. between -1800 and 1800 for
         * height 2000 and topViewHeight 200.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val topViewOutBound = child.height - topViewHeight
            return if (top < 0) {
                Math.max(-topViewOutBound, Math.min(top, 0))
            } else {
                Math.max(0, Math.min(top, topViewOutBound))
            }
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return child.height - topViewHeight
        }

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            if (debugEnabled) {
                Log.w(logTag, "onViewCaptured")
            }
            super.onViewCaptured(capturedChild, activePointerId)
        }

        override fun onViewDragStateChanged(state: Int) {
            if (debugEnabled) {
                Log.w(logTag, "onViewDragStateChanged $state")
            }
            super.onViewDragStateChanged(state)
        }

        /**
         * Called for every settle step from continueSettling. The neighbours and parallax
         * listeners follow the child's new top, and dy is the step just taken.
         */
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (debugEnabled) {
                Log.w(logTag, "onViewPositionChanged top: $top, dy: $dy, changedView : $changedView")
            }

            // 중심이되는 뷰의 위치에 따라 상/하 뷰 위치와 스크롤 리스너 갱신
            dragOffset = top / changedView.height.toFloat()

            updateTargetViewTranslation(top, dragOffset)
            notifyParallaxScroll(dy, dragOffset)

            invalidate()
        }

        /**
         * Does nothing; releases are handled in onStopNestedScroll.
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            if (debugEnabled) {
                Log.w(logTag, "onViewReleased yvel : $yvel")
            }
        }

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            if (debugEnabled) {
                Log.w(logTag, "tryCaptureView")
            }
            return false
        }
    }
}
