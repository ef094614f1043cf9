package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import com.obnevik.kakaowebtoon.customview.databinding.ViewerAutoScrollViewBinding

/**
 * Viewer activity 자동 스크롤 UI을 위한 컨테이너 View
 */
class ViewerAutoScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 화면 밀도
     */
    val density: Float = Resources.getSystem().displayMetrics.density

    /**
     * Binding
     */
    private val binding: ViewerAutoScrollViewBinding

    /**
     * Button 1
     */
    var btn1: ImageButton

    /**
     * Button 2
     */
    var btn2: ImageButton

    /**
     * Button 3
     */
    var btn3: ImageButton

    /**
     * Button 4
     */
    var btn4: ImageButton

    /**
     * Button 위치 값 저장 여부
     */
    private var positionsSaved = false

    /**
     * 시작 X 좌표 값
     */
    private var startX = 0f

    /**
     * Button 1 X 좌표 값
     */
    private var btn1X = 0f

    /**
     * Button 2 X 좌표 값
     */
    private var btn2X = 0f

    /**
     * Button 3 X 좌표 값
     */
    private var btn3X = 0f

    /**
     * Button 4 X 좌표 값
     */
    private var btn4X = 0f

    /**
     * Inflate 이 후 Button 생성 및 초기설정
     */
    init {
        binding = ViewerAutoScrollViewBinding.inflate(LayoutInflater.from(context), this, true)
        btn1 = binding.actionDown1
        btn2 = binding.actionDown2
        btn3 = binding.actionDown3
        btn4 = binding.actionDown4

        // ViewGroups skip onDraw by default; clearing this flag lets the container draw itself.
        setWillNotDraw(false)
    }

    /**
     * dp 값을 pixel 값(Int)으로 변환
     *
     * @param dpValue dp 값
     */
    fun dpToPx(dpValue: Int): Int {
        return dpToPixels(dpValue).toInt()
    }

    /**
     * dp 값을 pixel 값으로 변환
     *
     * @param dpValue dp 값
     */
    private fun dpToPixels(dpValue: Int): Float {
        return dpValue * density
    }

    /**
     * 컨테이너 View 크기가 변경 되었을 경우 Button들의 시작 위치 변경
     *
     * @param w 컨테이너 view의 변경된 w 값
     * @param h 컨테이너 view의 변경된 h 값
     * @param oldw 컨테이너 view의 이전 w 값
     * @param oldh 컨테이너 view의 이전 h 값
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The x every button collapses to during the animations: half the width less 24dp.
        // Example: width 1080 at density 3 gives 540 - 72 = 468. onSizeChanged runs before
        // onLayout, so this is set before onLayout reads it.
        startX = w / 2 - dpToPixels(24)
    }

    /**
     * Layout 재조정 시 Button들의 좌표를 적용
     *
     * @param changed layout size 변경 여부
     * @param left left 좌표 값
     * @param top top 좌표 값
     * @param right right 좌표값
     * @param bottom bottom 좌표 값
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs only on the first layout. The laid-out x of each button is kept as its open
        // position, then all four are stacked at startX so the UI starts closed.
        if (!positionsSaved) {
            btn1X = btn1.x
            btn2X = btn2.x
            btn3X = btn3.x
            btn4X = btn4.x

            btn1.x = startX
            btn2.x = startX
            btn3.x = startX
            btn4.x = startX

            positionsSaved = true
        }
    }

    /**
     * 자동스크롤 UI Hide animation
     */
    fun hideAutoScroll() {
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
        val decelerateInterpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            applyHideFrame(this, decelerateInterpolator, animation)
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Hidden only after the frames have run, so the collapse stays visible.
                visibility = GONE
            }

            override fun onAnimationStart(animation: Animator) {
                visibility = VISIBLE
            }
        })
        animator.duration = 150
        // Linear timing makes animatedValue equal the elapsed fraction. Button movement and button
        // alpha follow it directly, and only the layout alpha gets the decelerate curve.
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * @param view ViewerAutoScrollView
     * @param decelerateInterpolator DecelerateInterpolator
     * @param animation animator
     */
    private fun applyHideFrame(
        view: ViewerAutoScrollView,
        decelerateInterpolator: DecelerateInterpolator,
        animation: ValueAnimator
    ) {
        val v = animation.animatedValue as Float
        val interpolateV = decelerateInterpolator.getInterpolation(v)
        binding.autoScrollLayout.alpha = interpolateV

        // v = 1 puts a button at its saved x and v = 0 at startX. Example: startX 468, btn1X 168,
        // v 0.5 gives 318.
        view.btn1.x = view.startX + (view.btn1X - view.startX) * v
        view.btn2.x = view.startX + (view.btn2X - view.startX) * v
        view.btn3.x = view.startX + (view.btn3X - view.startX) * v
        view.btn4.x = view.startX + (view.btn4X - view.startX) * v
        // Buttons end at alpha 0 here; showAutoScroll resets them to 1.
        view.btn1.alpha = v
        view.btn2.alpha = v
        view.btn3.alpha = v
        view.btn4.alpha = v
    }

    /**
     * 자동스크롤 UI Show animation
     */
    fun showAutoScroll(startDelay: Long = 0) {
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        val decelerateInterpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            applyShowFrame(this, decelerateInterpolator, animation)
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                visibility = VISIBLE
                // Hide left the buttons at alpha 0, and applyShowFrame never changes button alpha,
                // so they are made opaque once here.
                btn1.alpha = 1f
                btn2.alpha = 1f
                btn3.alpha = 1f
                btn4.alpha = 1f
            }

            override fun onAnimationEnd(animation: Animator) {
            }
        })

        animator.duration = 150
        animator.startDelay = startDelay
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * @param view ViewerAutoScrollView
     * @param decelerateInterpolator DecelerateInterpolator
     * @param animation animator
     */
    private fun applyShowFrame(
        view: ViewerAutoScrollView,
        decelerateInterpolator: DecelerateInterpolator,
        animation: ValueAnimator
    ) {
        val v = animation.animatedValue as Float
        val interpolateV = decelerateInterpolator.getInterpolation(v)
        binding.autoScrollLayout.alpha = interpolateV

        view.btn1.x = view.startX + (view.btn1X - view.startX) * v
        view.btn2.x = view.startX + (view.btn2X - view.startX) * v
        view.btn3.x = view.startX + (view.btn3X - view.startX) * v
        view.btn4.x = view.startX + (view.btn4X - view.startX) * v
    }
}
