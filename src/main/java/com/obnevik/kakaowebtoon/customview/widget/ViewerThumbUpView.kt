/*
 * Shows a like button that adds one like per tap, up to five per user, and plays a layered
 * animation for each tap: a Lottie icon, a short effect burst and a background badge that grows
 * and fades. setData must run first. likeCount starts at -1, and taps are ignored while it is
 * negative. A tap goes through the click listener to onThumbUp, which bumps both counts, starts
 * the animation and schedules a delayed idle check. The result reaches callBack only after taps
 * have stopped for 300 ms.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.config.NumberFormatter

import com.airbnb.lottie.LottieAnimationView
import com.obnevik.kakaowebtoon.customview.R
import com.obnevik.kakaowebtoon.customview.databinding.ViewerThumbUpViewBinding

import kotlin.math.min

class ViewerThumbUpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewerAdBaseView(context, attrs, defStyleAttr) {

    companion object

    /**
     * Inflated and attached in init, and used directly for the effect and background views in the
     * animation code.
     */
    var binding: ViewerThumbUpViewBinding

    // the number of thumb ups given by the current user
    private var thumbUpCount = 0

    // current thumb up value;
    private var likeCount = -1L

    // is login flag
    private var loggedIn = false

    // current animation status, false: not in animation, true: in animation
    private var animating = false

    // last click time, used to delay the callback until clicking stops
    private var lastClickTime = 0L

    // animation for thumb up
    private var animator: ValueAnimator? = null

    /**
     * Past the fifth like, a tap plays nothing and reports 6 instead. A tap during a running
     * animation cancels it first so that the new one restarts from the beginning.
     */
    private fun onThumbUp() {
        if (thumbUpCount >= 5) {
            callBack?.invoke(6)
            animating = false
            return
        }
        if (animating) {
            animator?.removeAllUpdateListeners()
            cancelAnimator()
        }
        thumbUpCount++
        startThumbUpAnimation()
        // The shown total is raised locally right away, while the server-side result is left to
        // whoever handles the callback.
        likeCount += 1
        // update thumbUpCountTextView;
        countTextView.text = if (likeCount > 0) NumberFormatter.getTextNum(likeCount) else "0"
        lastClickTime = System.currentTimeMillis()
        // Debounces a burst of taps. Each tap stamps lastClickTime and queues a check 300 ms
        // later, and only the check that finds no newer tap fires. Example: taps at 0 and 200 ms;
        // the check near 300 ms sees 200+300 > 300 and skips; the check near 500 ms reports the
        // final count once.
        postDelayed({ notifyCallBackIfIdle() }, 300L)
    }

    private fun cancelAnimator() {
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
    }

    /**
     * Receives -1 when a logged-out user taps, 6 when the limit is already reached, and otherwise
     * the user's like count after a burst of taps.
     */
    var callBack: ((Int) -> Unit)? = null

    private lateinit var firstThumbUpView: LottieAnimationView
    private lateinit var secondThumbUpView: LottieAnimationView
    private lateinit var currentThumbUpView: LottieAnimationView
    private lateinit var countTextView: TextView
    private lateinit var clickView: View

    init {
        binding = ViewerThumbUpViewBinding.inflate(LayoutInflater.from(context), this, true)
        bindViews()
        // A negative count marks "no data yet", so taps do nothing until setData supplies a real
        // value.
        likeCount = -1
    }

    private fun bindViews() {
        firstThumbUpView = findViewById(R.id.firstThumbUpAnimationView)!!
        secondThumbUpView = findViewById(R.id.secondThumbUpAnimationView)!!
        /**
         * 这里没有使用
         */
        val thumbUpEffectView: LottieAnimationView = findViewById(R.id.thumbUpEffectView)!!
        val thumbUpBgImageView: ImageView = findViewById(R.id.thumbUpBgImageView)!!
        countTextView = findViewById(R.id.thumbUpCountTextView)!!
        clickView = findViewById(R.id.clickView)!!
        // The checks run in order: missing data silently drops the tap, and being logged out
        // reports -1 before any count or animation changes.
        clickView.setOnClickListener {
            if (likeCount < 0) {
                return@setOnClickListener
            }
            if (!loggedIn) {
                callBack?.invoke(-1)
                return@setOnClickListener
            }
            onThumbUp()
        }
    }

    /**
     * With zero likes the first icon is shown; otherwise the second icon is shown, and
     * currentThumbUpView points at it for the animation. The badge is reset to hidden and
     * unscaled, and its image follows the count: 2 to 5 each have their own image, while 0, 1 and
     * anything else use the "good" image.
     */
    private fun updateThumbUpViews() {
        firstThumbUpView.visibility = if (thumbUpCount > 0) View.INVISIBLE else View.VISIBLE
        secondThumbUpView.visibility = if (thumbUpCount > 0) View.VISIBLE else View.INVISIBLE
        currentThumbUpView = if (thumbUpCount > 0) secondThumbUpView else firstThumbUpView
        binding.thumbUpBgImageView.apply {
            alpha = 0f
            scaleX = 1f
            scaleY = 1f
            setImageResource(when(thumbUpCount) {
                2 -> R.drawable.ic_thumb_up_nice
                3 -> R.drawable.ic_thumb_up_great
                4 -> R.drawable.ic_thumb_up_best
                5 -> R.drawable.ic_thumb_up_perfect
                else -> R.drawable.ic_thumb_up_good
            })
        }
    }

    private fun notifyCallBackIfIdle() {
        val current = System.currentTimeMillis()
        if (lastClickTime + 300L <= current) {
            callBack?.invoke(thumbUpCount)
        }
    }

    private fun startThumbUpAnimation() {
        updateThumbUpViews()
        val thumbUpAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // The animation lasts 550 ms if animating is still true at this point, and 1100 ms
            // otherwise.
            duration = if (animating) 550 else 1100
            addUpdateListener { onAnimationUpdate(it as ValueAnimator) }
            addListener(object : AnimatorListenerAdapter() {
                // Leaves the icon fully played and hides the effect and the badge, so a finished
                // or cancelled run ends in the same still state.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    currentThumbUpView.progress = 1f
                    binding.thumbUpEffectView.alpha = 0f
                    binding.thumbUpBgImageView.alpha = 0f
                    animating = false
                    animator = null
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    animating = true
                    currentThumbUpView.progress = .0f
                    binding.thumbUpEffectView.alpha = 0f
                    binding.thumbUpBgImageView.alpha = 1f
                }
            })
        }
        animator = thumbUpAnimator
        thumbUpAnimator.start()
    }

    /**
     * Maps one 0..1 value onto three layers. The icon plays over 0 to 0.3 (0.15 gives progress
     * 0.5). The effect shows only from 0.2 to 0.4, with progress 5*(v-0.2) (0.3 gives 0.5). The
     * badge scales up to 1.25 by v = 0.1, then from 0.2 it fades while growing to 1.4. At v = 0.6,
     * realProgress is 0.5, so alpha is 0.5 and scale is 1.325.
     */
    private fun onAnimationUpdate(animation: ValueAnimator) {
        val current = animation.animatedValue as Float
        // thumb up icon progress
        if (current in 0.0f..0.3f) {
            currentThumbUpView.progress = (current * 10f) / 3f
        } else {
            currentThumbUpView.progress = 1f
        }
        // thumb up effect;
        if (current in 0.0f..0.2f) {
            binding.thumbUpEffectView.alpha = 0f
        } else if (current in 0.2f..0.4f) {
            binding.thumbUpEffectView.apply {
                alpha = 1f
                progress = 5 * (current - 0.2f)
            }
        } else if (current in 0.4f..1.0f) {
            binding.thumbUpEffectView.alpha = 0f
        }
        // bg
        if (current in 0.0f..0.2f) {
            val realProgress = min(5 * current * 2, 1f)
            binding.thumbUpBgImageView.alpha = 1f
            binding.thumbUpBgImageView.scaleX = (1.0f + realProgress * 0.25).toFloat()
            binding.thumbUpBgImageView.scaleY = (1.0f + realProgress * 0.25).toFloat()
        } else if (current in 0.2f..1.0f) {
            val realProgress = (current - 0.2f) * 5 / 4
            binding.thumbUpBgImageView.alpha = (1 - realProgress)
            binding.thumbUpBgImageView.scaleX = (1.25f + realProgress * 0.15).toFloat()
            binding.thumbUpBgImageView.scaleY = (1.25f + realProgress * 0.15).toFloat()
        }
    }

    /**
     * Drops the callback and the animator's listeners so that a recycled view stops reporting to
     * its old owner.
     */
    fun recycle() {
        callBack = null
        animator?.removeAllListeners()
        animator = null
    }

    /**
     * Goes through the same click listener, so the data and login checks still apply.
     */
    fun remoteClick() = clickView.performClick()

    /**
     * Restores the server state. The icon, the badge image and the text then reflect myLikedCount
     * without playing any animation.
     */
    fun setData(likeCount : Long, myLikedCount : Int, isLogin: Boolean) {
        this.likeCount = likeCount
        this.thumbUpCount = myLikedCount
        this.loggedIn = isLogin
        countTextView.text = if (likeCount > 0L) NumberFormatter.getTextNum(likeCount) else "0"
        updateThumbUpViews()
    }
}
