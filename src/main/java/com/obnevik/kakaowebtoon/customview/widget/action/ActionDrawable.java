/*
 * Draws the current Action's three lines, each end placed between the previous action's end and
 * the new one by progress, and while progress is below 1 rotates the canvas about the centre by
 * the part of the half turn still left. setAction and prepareAction stop any animator and make the
 * current action the shape to change from; start runs a ValueAnimator from the present progress to
 * 1, feeding setAnimationProgress, which redraws. The back flag is only stored here and travels
 * through SavedState.
 */
package com.obnevik.kakaowebtoon.customview.widget.action;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws an {@link Action}'s three lines and changes from one action into another by moving each
 * line's ends, turning half a round on the way. The change is animated ({@link #setAction}), set at
 * once ({@link #setMenualAction}) or driven by the caller ({@link #prepareAction} and
 * {@link #setAnimationProgress}). The drawable also keeps whether its owner is in the back state.
 */
public class ActionDrawable extends Drawable implements Animatable {
    private static final long DURATION = 300L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel ends for drawLines, rewritten on every draw so drawing allocates nothing; its length
     * of 12 means every Action's line data needs at least 12 values.
     */
    private final float[] drawn = new float[12];
    private Action fromAction;
    private Action currentAction;
    /**
     * Starts at 1, so a first action, with no shape to change from, is drawn whole and unturned.
     */
    private float progress = 1f;
    private boolean back;
    private int width;
    private int height;
    @Nullable
    private ValueAnimator animator;

    public ActionDrawable(Context context, @Nullable AttributeSet attrs) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setActionStrokeSize(float size) {
        paint.setStrokeWidth(size);
        invalidateSelf();
    }

    public void changeIcoColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void sizeChange(int w, int h) {
        width = w;
        height = h;
        setBounds(0, 0, w, h);
        invalidateSelf();
    }

    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
    }

    public Action getCurrentAction() {
        return currentAction;
    }

    public void setAction(Action action) {
        setAction(action, true);
    }

    /** Changes into [action], animated when [animate] and there is a shape to change from. */
    public void setAction(Action action, boolean animate) {
        // Stopping first means a change interrupted midway does not continue: the shape jumps to
        // the old target and animates from progress 0 towards the new one.
        stop();
        fromAction = currentAction;
        currentAction = action;
        // With no earlier action there is nothing to move from, so the new shape is shown whole
        // even when animation is asked for.
        if (!animate || fromAction == null) {
            setAnimationProgress(1f);
            return;
        }
        setAnimationProgress(0f);
        start();
    }

    /** Changes into [action] at once. */
    public void setMenualAction(Action action) {
        setAction(action, false);
    }

    /** Makes [action] the target of a change that the caller drives with setAnimationProgress. */
    public void prepareAction(Action action) {
        stop();
        fromAction = currentAction;
        currentAction = action;
        // The caller must then push progress towards 1 itself; nothing here starts the animator.
        setAnimationProgress(0f);
    }

    public void setAnimationProgress(float animationProgress) {
        // Clamped to 0..1, so a caller driving the change may pass overshooting values; for
        // example 1.3 draws as 1.
        progress = Math.max(0f, Math.min(1f, animationProgress));
        invalidateSelf();
    }

    public float getAnimationProgress() {
        return progress;
    }

    @Override
    public void start() {
        // A running animation keeps going; an ended one leaves animator set but not running, so a
        // new one is made.
        if (isRunning()) {
            return;
        }
        ValueAnimator va = ValueAnimator.ofFloat(progress, 1f);
        va.setDuration(DURATION);
        va.setInterpolator(new DecelerateInterpolator());
        va.addUpdateListener(a -> setAnimationProgress((Float) a.getAnimatedValue()));
        animator = va;
        va.start();
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Nothing is drawn until an action with line data is set.
        if (currentAction == null || currentAction.b == null) {
            return;
        }
        float[] to = currentAction.b;
        // Without a previous shape every point moves from itself to itself, which is the target.
        float[] from = fromAction != null && fromAction.b != null ? fromAction.b : to;
        int w = width > 0 ? width : getBounds().width();
        int h = height > 0 ? height : getBounds().height();
        // Even indices are x and scale by width, odd ones are y and scale by height; for example
        // 0.2 to 0.8 at progress 0.5 gives 0.5, which is 24 px on a 48 px wide drawable.
        for (int i = 0; i < drawn.length; i++) {
            float value = from[i] + (to[i] - from[i]) * progress;
            drawn[i] = value * (i % 2 == 0 ? w : h);
        }
        canvas.save();
        // Turns only during a change between two distinct actions: at progress 0.25 the canvas is
        // rotated 135 degrees, clockwise, or anticlockwise when the target's useVertical is true,
        // and the turn reaches 0 at progress 1.
        if (fromAction != null && fromAction != currentAction && progress < 1f) {
            float turn = (1f - progress) * 180f;
            canvas.rotate(currentAction.useVertical() ? -turn : turn, w / 2f, h / 2f);
        }
        canvas.drawLines(drawn, paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 tells the framework the drawable has no intrinsic size until sizeChange gives one.
        return width > 0 ? width : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return height > 0 ? height : -1;
    }

    /** Puts back the back flag kept in [state]. */
    public void restoreState(SavedState state) {
        // Only the flag comes back; the action and progress are not part of the saved state.
        back = state.back;
    }

    /** The owner view's saved state with the drawable's back flag. */
    public static class SavedState extends View.BaseSavedState {
        boolean back;

        public SavedState(Parcelable superState, ActionDrawable drawable) {
            super(superState);
            back = drawable.isBack();
        }

        protected SavedState(Parcel in) {
            super(in);
            // Read after the base state, in the same order writeToParcel writes it; 1 means true.
            back = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(back ? 1 : 0);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
