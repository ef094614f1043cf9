/*
 * A custom View that plays a two-phase splash animation driven by one progress value that runs
 * from 0 to 1. init reads colors and sizes from XML attributes into paints and fields.
 * startAnimate animates the "progress" property, whose setter stores the value and schedules a
 * redraw, and onDraw maps that value to shapes. In the first half a tall block shrinks to a bar of
 * endHeight; in the second half that bar widens to the padded edges. When the animator ends,
 * animated is set and the callback fires.
 */
package com.obnevik.kakaowebtoon.customview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Keep;

import com.obnevik.kakaowebtoon.customview.R;

public class SplashView extends View {

    private Paint splashPaint, backgroundPaint;

    private float contentWidth, contentHeight, gapHeight, endHeight;
    private int[] gradientColors;
    private float gradientMaxWidth;
    private int leftRightPadding;
    private float progress;
    private boolean animated;

    private ObjectAnimator animator;

    private AnimationEndCallback callback;

    public SplashView(Context context) {
        super(context);
        init(context, null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SplashView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Without attrs both colors stay 0, which is fully transparent, every size stays 0 and
        // gradientColors stays null. The numeric fallbacks below are raw pixels, since
        // getDimension returns pixels.
        int splashColor = 0, bgColor = 0;
        if(attrs != null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SplashView);
            splashColor = a.getColor(R.styleable.SplashView_sv_splash_color, Color.BLACK);
            bgColor = a.getColor(R.styleable.SplashView_sv_bg_color, Color.WHITE);
            contentWidth = a.getDimension(R.styleable.SplashView_sv_content_width, 120);
            contentHeight = a.getDimension(R.styleable.SplashView_sv_content_height, 30);
            gapHeight = a.getDimension(R.styleable.SplashView_sv_gap_height, 15);
            endHeight = a.getDimension(R.styleable.SplashView_sv_end_height, 20);
            leftRightPadding = a.getDimensionPixelSize(R.styleable.SplashView_sv_left_right_padding, 0);
            int id = a.getResourceId(R.styleable.SplashView_sv_gradient_colors, 0);
            // An id of 0 means the attribute was not set, so no color array is loaded and onDraw
            // falls back to splashPaint.
            if(id > 0){
                gradientColors = getResources().getIntArray(id);
            }
            // The Float.MAX_VALUE default leaves the gradient width limited only by the view width
            // in onSizeChanged.
            gradientMaxWidth = a.getDimension(R.styleable.SplashView_sv_gradient_max_width, Float.MAX_VALUE);

            // Recycle only after every attribute has been read, because the TypedArray can't be
            // used afterwards.
            a.recycle();
        }

        splashPaint = new Paint();
        splashPaint.setColor(splashColor);
        splashPaint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(bgColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    public boolean isAnimated(){
        return animated;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();
        final int cx = w/2;
        final int cy = h/2;

        final float l = cx - contentWidth/2;
        // The block is three content heights plus two gaps, centred on cy. For example,
        // contentHeight 30 and gapHeight 15 give b - t = 120.
        final float t = cy - contentHeight/2 - contentHeight - gapHeight;
        final float r = cx + contentWidth/2;
        final float b = cy + contentHeight/2 + contentHeight + gapHeight;

        // First half: the block collapses vertically towards the end height.
        // Second half: the end bar stretches horizontally to the padded edges.
        if(progress < 0.5f){
            // Offset grows linearly until, at progress 0.5, the remaining height equals endHeight.
            // With the numbers above and endHeight 20, the offset goes from 0 to 50, and at
            // progress 0.25 it is 25, leaving a 70px block.
            float offset = progress * 2 * (((b-t)/2) - endHeight/2);
            canvas.drawRect(l, (t+offset), r, (b-offset), splashPaint);
            // Each background strip covers a gap and has height gapHeight - offset, so the strips
            // close as the block shrinks. Once offset passes gapHeight (25 > 15 above) they are no
            // longer drawn.
            if(offset <= gapHeight){
                canvas.drawRect(l, (cy - contentHeight/2) - gapHeight + offset, r, cy - contentHeight/2, backgroundPaint);
                canvas.drawRect(l, cy + contentHeight/2, r, cy + contentHeight/2 + gapHeight - offset, backgroundPaint);
            }
        }else if(progress >= 0.5f){
            // Rescales the second half to 0..1. The overshoot curve can push progress above 1, so
            // pr briefly exceeds 1 and the bar reaches past the padded edges.
            float pr = (progress - 0.5f) * 2;
            float top = cy - endHeight/2;
            float bottom = cy + endHeight/2;
            // Left moves from l at pr 0 to leftRightPadding at pr 1, and right moves from r to w -
            // leftRightPadding.
            float left = leftRightPadding + (l-leftRightPadding) * (1-pr);
            float right = r + pr * (w - leftRightPadding - r);
            if(gradientColors != null){
                GradientHelper.Companion.getInstance().drawGradient(canvas, left, top, right, bottom);
            }else{
                canvas.drawRect(left, top, right, cy+endHeight/2, splashPaint);
            }
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is cleared and rebuilt for each new size, so its width always matches the
        // current view, capped at gradientMaxWidth.
        if(gradientColors != null){
            GradientHelper.Companion.getInstance().clearTabBarGradient();
            float gWidth = Math.min(w, gradientMaxWidth);
            GradientHelper.Companion.getInstance().createTabBarGradient(getResources(), gWidth, w, h, gradientColors);
        }
    }

    public void setCallback(AnimationEndCallback callback){
        this.callback = callback;
    }

    /**
     * ObjectAnimator finds this setter by the name "progress" through reflection, so it must keep
     * its name when code is shrunk.
     */
    @Keep
    public void setProgress(float progress) {
        this.progress = progress;
        // This redraws on the next frame instead of right away, so frequent animator updates don't
        // force extra draws.
        postInvalidateOnAnimation();
    }

    public void startAnimate(int duration){
        // A call during a pending or running animation is ignored; once it has finished, a new animator
        // restarts from 0.
        if(animator != null && animator.isStarted()) return;
        animator = ObjectAnimator.ofFloat(this, "progress", 0f, 1f);

        animator.setInterpolator(new SplashInterpolator());

        animator.setDuration(duration);
        animator.setStartDelay(300);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // animated is set before the callback runs, so isAnimated() already returns true
                // inside it.
                animated = true;
                if(callback != null){
                    callback.onAnimationEnd();
                }
            }
        });

        animator.start();
    }

    public static class SplashInterpolator extends LinearInterpolator{

        private static final Interpolator accelerateInterpolator = new AccelerateInterpolator(1.0f);
        private static final Interpolator overshootInterpolator = new OvershootInterpolator(1.0f);

        @Override
        public float getInterpolation(float input) {
            // The input time is split in half. The first half maps through the accelerate curve
            // onto 0..0.5, and the second half maps through the overshoot curve onto 0.5..1 and
            // may go above 1. For example, input 0.25 gives accelerate(0.5) = 0.25, then 0.125.
            // Input 0.5 gives exactly 0.5, so the time halves line up with the drawing phases.
            if(input <= 0.5f){
                return accelerateInterpolator.getInterpolation(input*2) * 0.5f;
            }else{
                return 0.5f + overshootInterpolator.getInterpolation((input-0.5f)*2) * 0.5f;
            }
        }
    }

    public interface AnimationEndCallback{
        void onAnimationEnd();
    }
}
