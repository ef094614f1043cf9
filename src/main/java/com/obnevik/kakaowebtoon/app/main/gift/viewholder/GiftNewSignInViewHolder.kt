/*
 * Shows a sign-in card whose nested four-column grid lists attendance items. It also draws black
 * hint bubbles above the items that ask for one and bounces a pointer image over the first item
 * the user can act on. After every grid layout pass, showSignInHint is posted to place the
 * pointer. upAttendanceItem changes item data in place, redraws the affected holders and, when a
 * prize is accepted, raises the title's sign count and moves the next item forward, which can
 * chain. The animator field is the shared state: stopAnim clears it so the loop ends, and attach
 * and detach pause and resume it.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.ItemGiftNewSignInBinding
import com.obnevik.kakaowebtoon.app.base.AnimationControl
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.adapter.AttendanceRvAdapter
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.tencent.podoteng.R
import app.extensions.setGradient
import app.extensions.setVisibility
import provider.DataProvider
import app.util.AppContextHolder
import app.util.DensityUtils

class GiftNewSignInViewHolder(
    parent: ViewGroup,
    private val clickHolder: GiftRvAdapter.AttendanceClickListener? = null
) :
    BaseDataBindingViewHolder<ItemGiftNewSignInBinding, GiftViewData.GiftAttendanceViewData>(
        parent,
        R.layout.item_gift_new_sign_in
    ), AnimationControl, DataProvider {
    /**
     * One instance is kept so onBind can remove it and add it again without stacking a copy on
     * each bind.
     */
    private val itemDecoration = HintItemDecoration()
    /**
     * The running pointer loop; null means no loop should continue, and doOnEnd checks this before
     * it restarts.
     */
    private var animator: ValueAnimator? = null

    //设置提示框到 “签到” 文字上去
    private fun showSignInHint() {
        // stopAnim removes the listeners before it cancels, so the old loop's cancel callback
        // never hides the image; that is why the next line hides it directly.
        stopAnim()
        //首先要先将之前位置的提示动画数据清除
        binding.imgSignIn.setVisibility(false)

        //查找第一个可操作的item
        var targetViewHolder: RecyclerView.ViewHolder? = null
        // Adapter positions are checked up to the number of attached children; a position with no
        // laid-out holder returns null and is skipped.
        for (index in 0 until binding.rvGiftNewSignIn.childCount) {
            val holder = binding.rvGiftNewSignIn.findViewHolderForAdapterPosition(index)
            if (holder is GiftNewSignInHintView && holder.isCanOperator()) {
                targetViewHolder = holder
                break
            }
        }
        // When no item can be acted on, the pointer stays hidden.
        if (targetViewHolder == null) return

        //开始重新定位
        positionView(
            targetViewHolder.itemView,
            binding.imgSignIn,
            0
        )
        binding.imgSignIn.setVisibility(true)
        startAnim(binding.imgSignIn)
    }

    private fun startAnim(view: View) {
        // The translation that positionView just set becomes the base; the animated values are
        // offsets from it.
        val translationX = view.translationX
        val translationY = view.translationY
        // Values 0, -8dp, 0, -8dp, 0 over 1200 ms move the image up and left twice and back,
        // giving two bounces per cycle.
        val and = DensityUtils.dpToPx(8)
        val animator = ValueAnimator.ofInt(
            //总体的移动距离，在hint view基础上移动
            0, -and, 0, -and, 0
        ).apply {
            //动画更新之后更新位置
            addUpdateListener {
                // Updates are applied only while the animator runs.
                if (it.isRunning) {
                    val animatedValue = it.animatedValue as Int
                    view.translationX =
                        translationX + animatedValue
                    view.translationY =
                        translationY + animatedValue
                }
            }
            // On a normal end the same animator is restarted after a 1000 ms delay, which loops
            // it; once stopAnim has set the field to null, the image is hidden instead.
            doOnEnd {
                //如果开始到结束的整个过程并没有将其destroy掉，并且当前还是可视状态
                if (this@GiftNewSignInViewHolder.animator != null && view.isVisible) {
                    //开启延迟执行动画
                    this@GiftNewSignInViewHolder.animator?.startDelay = 1000L
                    this@GiftNewSignInViewHolder.animator?.start()
                } else {
                    view.setVisibility(false)
                }
            }
            doOnCancel {
                view.setVisibility(false)
            }
            doOnStart {
                view.setVisibility(true)
            }
            duration = 1200L
        }
        // The field is set before start so the end check above finds this animator.
        this.animator = animator
        animator.start()
    }

    private fun positionView(
        viewChild: View,
        view: View,
        initDx: Int
    ) {
        val left = viewChild.left
        val top = viewChild.top
        // Translation is set as an absolute offset, not added to the current one; for example, a
        // child with left 100 and width 80 gives translationX 140, and translationY is its top
        // plus dimen_24.
        val midX: Int = left + viewChild.width / 2 + initDx
        val heightPx: Int = top + viewChild.resources
            .getDimensionPixelSize(R.dimen.dimen_24)
        view.translationX = midX.toFloat()
        view.translationY = heightPx.toFloat()
    }

    private fun increaseSignTimes() {
        // This acts only when position 0 is bound to a title holder and the first list item is
        // title data. signTimes is changed in place so the list and the shown title stay the same
        // without a new submit, and any exception is ignored.
        try {
            val holder = binding.rvGiftNewSignIn.findViewHolderForAdapterPosition(0)
            if (holder is AttendanceTitleViewHolder) {
                val titleData = (binding.rvGiftNewSignIn.adapter as? AttendanceRvAdapter)
                    ?.currentList?.firstOrNull()
                if (titleData is AttendanceViewData.AttendanceTitleViewData) {
                    titleData.signTimes++
                    holder.upTitle(titleData)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * A rewardAmount of -1 means the stored amount is kept.
     */
    fun upAttendanceItem(position: Int, rewardAmount: Int = -1) {
        val adapter = binding.rvGiftNewSignIn.adapter
        if (adapter !is AttendanceRvAdapter) return
        // A position out of range gives null, so the call does nothing.
        val item = try {
            adapter.currentList[position]
        } catch (e: Exception) {
            null
        }
        if (item is AttendanceViewData.AttendanceSignInViewData) {
            if (rewardAmount != -1) {
                item.rewardAmount = rewardAmount
            }
            //先触发自身样式变化
            val holder = binding.rvGiftNewSignIn.findViewHolderForAdapterPosition(position)
            if (holder is AttendanceSignInViewHolder) {
                // Only a holder that is on screen is redrawn now; a holder that is off screen
                // shows the changed data the next time it is bound.
                holder.initView(item)
            }
            //已领取奖励时，签到次数加一，并推进下一个item的状态
            if (item.signStatus == AttendanceViewData.SignStatus.HAS_ACCEPT_PRIZE) {
                increaseSignTimes()
                //下一个item为NO_CREATE时，推进到下一个状态
                val nextItem = try {
                    adapter.currentList[position + 1]
                } catch (e: Exception) {
                    null
                }
                // For example, if item 2 becomes HAS_ACCEPT_PRIZE and item 3 is NO_CREATE, item 3
                // is moved on and refreshed. The recursion goes further only if item 3 itself ends
                // in HAS_ACCEPT_PRIZE.
                if (nextItem is AttendanceViewData.AttendanceSignInViewData && nextItem.signStatus == AttendanceViewData.SignStatus.NO_CREATE) {
                    nextItem.nextSignStatus()
                    upAttendanceItem(position + 1)
                }
            }

            // These statuses need the user to act, so the pointer moves. A recursive call above
            // may already have moved it, and this call moves it again from the latest layout.
            when (item.signStatus) {
                AttendanceViewData.SignStatus.TO_ACCEPT_PRIZE,
                AttendanceViewData.SignStatus.TO_ACCEPT_TASK,
                AttendanceViewData.SignStatus.TO_EXTRACT_BASIC -> {
                    showSignInHint()
                }

                else -> {

                }
            }
        }
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        resumeAnim()
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // Pausing keeps the cycle's progress, so attaching again resumes where it stopped.
        pauseAnim()
    }

    override fun onRecycled() {
        super.onRecycled()
        // A recycled holder may be bound to other data, so the loop is ended completely.
        stopAnim()
    }

    override fun pauseAnim() {
        animator?.pause()
    }

    override fun resumeAnim() {
        animator?.apply {
            // Only a paused animator is resumed; a running animator or a null field is left as it
            // is.
            if (isPaused) {
                resume()
            }
        }
    }

    override fun stopAnim() {
        // The field is cleared and the listeners removed before cancel, so neither doOnEnd nor
        // doOnCancel runs for this animator.
        val animator = this.animator
        this.animator = null
        animator?.apply {
            removeAllListeners()
            cancel()
        }
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: GiftViewData.GiftAttendanceViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        binding.data = data
        // A new layout manager is made on each bind, with spans taken from this bind's data.
        // showSignInHint is posted so it runs after the children have their final positions.
        binding.rvGiftNewSignIn.layoutManager =
            object : GridLayoutManager(binding.rvGiftNewSignIn.context, 4) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    binding.rvGiftNewSignIn.post {
                        showSignInHint()
                    }
                }
            }.apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val size = when {
                            // The title fills the row's 4 columns, the last day takes 2 and other
                            // days take 1; positions outside the list fall back to 1.
                            position < 0 || position >= data.items.size -> 1

                            else -> {
                                when (val item = data.items[position]) {
                                    is AttendanceViewData.AttendanceTitleViewData -> {
                                        4
                                    }

                                    is AttendanceViewData.AttendanceSignInViewData -> {
                                        2.takeIf { item.isLastDay } ?: 1
                                    }
                                }
                            }
                        }
                        return size
                    }
                }
            }
        // The outer adapter position and the click listener are given to a new adapter on each
        // bind.
        binding.rvGiftNewSignIn.adapter = AttendanceRvAdapter(position, clickHolder).apply {
            submitList(data.items)
        }
        binding.rvGiftNewSignIn.removeItemDecoration(itemDecoration)
        binding.rvGiftNewSignIn.addItemDecoration(itemDecoration)

        // The background gets a four-color gradient from bottom-left to top-right, with corners
        // rounded by dimen_16.
        binding.viewGradient.setGradient(
            GradientDrawable.Orientation.BL_TR,
            intArrayOf(
                Color.parseColor("#E3CCF2"),
                Color.parseColor("#FFE3C9"),
                Color.parseColor("#E7EFE1"),
                Color.parseColor("#E5F6D8"),
            ),
            AppContextHolder.context.resources.getDimension(R.dimen.dimen_16)
        )
    }

    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * hintText is the bubble text; isCanOperator chooses where the pointer goes, and isTarget
     * chooses which items get a bubble.
     */
    interface GiftNewSignInHintView {
        val hintText: String

        fun isCanOperator(): Boolean

        fun isTarget(): Boolean
    }

    /**
     * Draws a bubble over every attached child whose holder reports isTarget, and gives each item
     * 2 dp of space on every side.
     */
    private class HintItemDecoration : RecyclerView.ItemDecoration() {

        private val textPaint: Paint by lazy {
            Paint().apply {
                textSize = DensityUtils.spToPxFloat(12)
                color = Color.WHITE
                isFakeBoldText = true
            }
        }

        private val blackPaint: Paint by lazy {
            Paint().apply {
                color = Color.BLACK
            }
        }

        /**
         * The path and the bounds are reset and reused on every draw.
         */
        private val path = Path()
        private val bounds = Rect()

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(canvas, parent, state)
            val childCount = parent.childCount
            // Bubbles are kept between 8 dp from each edge of the list.
            val startX = DensityUtils.dpToPx(8)
            val endX = parent.width - DensityUtils.dpToPx(8)
            //为所有目标item绘制提示框
            for (index in 0 until childCount) {
                val itemView = parent.getChildAt(index)
                val holder = parent.getChildViewHolder(itemView)
                if (holder is GiftNewSignInHintView && holder.isTarget()) {
                    drawHint(
                        view = itemView,
                        content = holder.hintText,
                        canvas = canvas,
                        leftAvoidX = startX.toFloat(),
                        rightAvoidX = endX.toFloat()
                    )
                }
            }
        }

        private fun drawHint(
            view: View,
            content: String,
            canvas: Canvas,
            leftAvoidX: Float,
            rightAvoidX: Float
        ) {
            // Blank text draws nothing, not even the arrow.
            if (content.isBlank()) return
            val padding = DensityUtils.dpToPxFloat(8)
            val paddingV = DensityUtils.dpToPxFloat(5)
            val cornerRadius = DensityUtils.dpToPxFloat(6)
            val rectStartX: Float
            val contentStartX: Float
            val contentStartY: Float
            //计算文字区域
            textPaint.getTextBounds(content, 0, content.length, bounds)
            val userHintWidth = bounds.width().toFloat()
            val hintWidth = userHintWidth + padding * 2
            // The bubble starts centered on the item; for example, left 200, right 300 and a width
            // of 92 give 204 to 296.
            var leftConsumeX = (view.left + view.right) / 2.0f - hintWidth / 2f
            var rightConsumeX = leftConsumeX + hintWidth
            // If the left edge falls outside the allowed range, the bubble is moved to the left
            // limit.
            if (leftConsumeX !in leftAvoidX..rightAvoidX) {
                //左边界超出可用区域，贴左边放置
                leftConsumeX = leftAvoidX
                rightConsumeX = leftAvoidX + hintWidth
            }
            // If the right edge still falls outside, the bubble is aligned to the right limit; for
            // example, a limit of 700, left 650 and width 92 give a start of 608.
            rectStartX = if (rightConsumeX !in leftAvoidX..rightAvoidX) {
                //右边界超出可用区域，贴右边放置
                (rightAvoidX - hintWidth)
            } else {
                leftConsumeX
            }
            contentStartX = rectStartX + padding

            // The text baseline is placed so the font's descent meets the item's top;
            // fontMetrics.top is negative, so the text rises above the item.
            val baseLineY: Float = view.top.toFloat()
            val fontMetrics = textPaint.fontMetrics
            val fontBaseLine =
                baseLineY - fontMetrics.descent

            contentStartY = fontBaseLine + fontMetrics.top
            val contentBottomY = fontBaseLine + fontMetrics.bottom

            val hintRectBottom = contentBottomY + paddingV
            // The rectangle adds 5 dp above the font's top and below its bottom; since bottom is
            // at least descent, the bubble can reach a little past the item's top.
            canvas.drawRoundRect(
                contentStartX - padding,
                contentStartY - paddingV,
                contentStartX + userHintWidth + padding,
                hintRectBottom,
                cornerRadius,
                cornerRadius,
                blackPaint
            )

            canvas.drawText(content, contentStartX, fontBaseLine, textPaint)

            // The arrow is centered on the item, not on the bubble, so it still points at the item
            // when the bubble is moved against a limit. Its tip is 6 dp below the bubble and its
            // base is 12 dp wide.
            val triggerMidX = (view.left + view.right) / 2.0f
            val triggerY = hintRectBottom + DensityUtils.dpToPx(6)
            val triggerWidth = DensityUtils.dpToPxFloat(6)
            path.reset()
            path.moveTo(triggerMidX, triggerY)
            path.lineTo(triggerMidX + triggerWidth, hintRectBottom)
            path.lineTo(triggerMidX - triggerWidth, hintRectBottom)
            path.close()

            canvas.drawPath(path, blackPaint)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val space = DensityUtils.dpToPx(2)
            outRect.set(space, space, space, space)
        }
    }
}
