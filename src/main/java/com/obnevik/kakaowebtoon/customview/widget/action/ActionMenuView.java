/*
 * Image view that draws a filled center circle, an optional circular progress ring around it, and
 * an ActionDrawable on top that switches between a menu shape and a back shape. Clicks reach
 * internalClickListener, which flips the drawable's action and back flag unless progress is shown,
 * then forwards to the listener stored by setOnClickListener. showProgress grows the ring out from
 * the center and then animates progressOffset up to its earlier value. hideProgress shrinks the
 * ring back and sets the drawable again. The ring geometry uses centerX, centerY and progressRect,
 * which onSizeChanged sets, and the progress flag and fraction survive through SavedState.
 */
package com.obnevik.kakaowebtoon.customview.widget.action;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obnevik.kakaowebtoon.customview.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActionMenuView extends AppCompatImageView {

    private ActionDrawable actionDrawable;
    /**
     * Width of both ring arcs in pixels; half of it is inset from progressRect so the stroke stays
     * inside progressRadius.
     */
    private float progressStrokeWidth;
    private int progressColor;
    private int progressBgColor;
    /**
     * Outer radius of the ring in pixels, 150 when the attribute is absent.
     */
    private float progressRadius;
    private float centerCircleRadius;
    private int centerCircleColor;
    /**
     * Bounds for the ring arcs; recomputed in onSizeChanged and on every frame of the show and
     * hide animations.
     */
    private RectF progressRect;
    /**
     * Fraction of a full turn swept by the foreground arc, so 0.25 gives 90 degrees; also the
     * target that showProgress animates back to.
     */
    private float progressOffset;

    private Paint centerPaint;
    private Paint progressPaint;

    /**
     * Listener passed to setOnClickListener; called after the internal handling, and may be null.
     */
    View.OnClickListener userClickListener;

    /**
     * View center in whole pixels, from integer halves of width and height in onSizeChanged.
     */
    private int centerX, centerY;

    /**
     * True from the start of showProgress until hideProgress finishes; gates both the ring drawing
     * and the shape toggle on click.
     */
    private boolean progressShowing;

    private OnClickListener internalClickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Clicks while the drawable animates or the view is partly transparent get only the
            // tracking call, so the user listener does not run.
            if(actionDrawable.isRunning() || getAlpha() < 1){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // While progress is shown the shape stays fixed, but the user listener below still
            // runs.
            if (!isShowProgress()) {
                if(actionDrawable.isBack()){
                    actionDrawable.setAction(new MenuAction());
                }else{
                    actionDrawable.setAction(new BackAction());
                }
                // Flipped after setAction so isBack reports the new target shape.
                actionDrawable.setBack(!actionDrawable.isBack());
            }

            if (userClickListener != null){
                userClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public ActionMenuView(Context context) {
        super(context);
        init(context,null);
    }

    public ActionMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public ActionMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * Gap between the view edge and the center circle; the width is halved as an int first, so
     * width 201 with radius 80 gives 100 - 80 = 20.
     */
    public float getCenterCirclePadding(){
        return getWidth() / 2 - centerCircleRadius;
    }

    /**
     * Does nothing unless progress is showing. Over time ms the ring's inset grows from half the
     * stroke to centerX plus half the stroke, collapsing it toward the center; the anticipate
     * curve first dips below 0, so the ring briefly widens before it shrinks.
     */
    public void hideProgress(final int time, final AnimatorListenerAdapter listener){
        if(!isShowProgress()){
            return;
        }
                ValueAnimator va = ValueAnimator.ofFloat(0, 1);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    AnticipateInterpolator interpolator = new AnticipateInterpolator();
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        Float value = (Float) animation.getAnimatedValue();
                        Float interpolation = interpolator.getInterpolation(value);
                        float stroke = progressStrokeWidth / 2;
                        // Example: centerX 150, stroke 3 and interpolation 0.5 give an inset of
                        // 76.5, so a 0..300 ring rect becomes 76.5..223.5.
                        stroke = (centerX * interpolation) + stroke;
                        float dprg = progressRadius * 2;
                        progressRect.set(0, 0, dprg, dprg);
                        progressRect.offset(centerX - progressRadius, centerY - progressRadius);
                        progressRect.inset(stroke,stroke);
                        postInvalidateOnAnimation();
                    }
                });
                va.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Only when the shrink ends is the ring turned off and the drawable set
                        // again, and only then is the caller's listener told.
                        progressShowing = false;
                        setImageDrawable(actionDrawable);
                        listener.onAnimationEnd(animation);
                    }
                });
                va.setDuration(time);
                // Linear, so the anticipate curve applied inside the update listener is the only
                // easing.
                va.setInterpolator(new LinearInterpolator());
                va.start();
    }

    /**
     * Shared by all constructors: reads styled attributes with pixel defaults, builds the paints
     * and the drawable, then installs the internal click listener.
     */
    public void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ActionMenuView);
        if (ta != null) {
            progressStrokeWidth = ta.getDimension(R.styleable.ActionMenuView_amv_progress_stroke_width, 3.0f);
            progressColor = ta.getColor(R.styleable.ActionMenuView_amv_progress_color, 0);
            progressBgColor = ta.getColor(R.styleable.ActionMenuView_amv_progress_bg_color, Color.BLUE);
            progressRadius = ta.getDimension(R.styleable.ActionMenuView_amv_progress_radius, 150);
            centerCircleRadius = ta.getDimension(R.styleable.ActionMenuView_amv_center_circle_radius, 100);
            centerCircleColor = ta.getColor(R.styleable.ActionMenuView_amv_center_circle_color, 0);
            // Starting progress fraction, 0.5 by default, which is half a ring.
            progressOffset = ta.getFloat(R.styleable.ActionMenuView_amv_progress_offset_for_debug,0.5f);
            ta.recycle();
        }

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(centerCircleColor);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressStrokeWidth);

        progressRect = new RectF();

        Path progressPath = new Path();

        actionDrawable = new ActionDrawable(context,attrs);
        // 2 dp converted to pixels for the current display density.
        actionDrawable.setActionStrokeSize( TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        actionDrawable.setAction(new MenuAction(),false);

        setImageDrawable(actionDrawable);

        // Goes to super because the override below only stores a user listener; this makes the
        // internal listener the one the view actually calls.
        super.setOnClickListener(internalClickListener);
    }

    public boolean isShapeX(){
        return actionDrawable.isBack();
    }

    public boolean isShowProgress() {
        return progressShowing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Layering: the full background ring, then the progress arc, then the center circle, and
        // super last so the drawable sits above them all.
        canvas.save();
        if (isShowProgress()) {
            progressPaint.setColor(progressBgColor);
            // On a Canvas, 270 degrees is twelve o'clock and positive sweeps run clockwise, so
            // both arcs start at the top.
            canvas.drawArc(progressRect, 270, 360, false, progressPaint);
            progressPaint.setColor(progressColor);
            canvas.drawArc(progressRect, 270, 360 * progressOffset, false, progressPaint);
        }
        canvas.drawCircle(centerX, centerY, centerCircleRadius, centerPaint);
        canvas.restore();

        super.onDraw(canvas);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast requires a state produced by onSaveInstanceState of this class.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        actionDrawable.restoreState(ss);
        // A restored back flag is paired with a BackAction, set with the false flag, so the shown
        // shape matches isBack.
        if(actionDrawable.isBack()){
            actionDrawable.setAction(new BackAction(),false);
        }
        progressShowing = ss.progressShowing;
        progressOffset = ss.progressOffset;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Drawable state goes in through the SavedState constructor; the progress fields are
        // copied after it.
        SavedState ss = new SavedState(superState, actionDrawable);
        ss.progressShowing = progressShowing;
        ss.progressOffset = progressOffset;
        return ss;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer halves: a width of 301 gives centerX 150.
        centerX = w / 2;
        centerY = h / 2;

        // The ring rect is a 2*progressRadius square centered on the view and inset by half the
        // stroke; with w = h = 300, radius 150 and stroke 3 it spans 1.5..298.5.
        float stroke = progressStrokeWidth / 2;
        float dprg = progressRadius * 2;
        progressRect.set(0, 0, dprg, dprg);
        progressRect.offset(centerX - progressRadius, centerY - progressRadius);
        progressRect.inset(stroke,stroke);

        // The outline is an oval of centerCircleRadius around the center, so shadows and outline
        // clipping follow the circle rather than the view bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int r = (int) centerCircleRadius;
                    outline.setOval(centerX - r, centerY - r, centerX + r, centerY + r);
                }
            });
        }
        actionDrawable.sizeChange(w,h);
    }

    public void setMenuAction(boolean animate) {
        // The flag is cleared even when the action is already a MenuAction and nothing else
        // changes.
        actionDrawable.setBack(false);
        if(actionDrawable.getCurrentAction() instanceof MenuAction){
            return;
        }
        if(animate){
            actionDrawable.setAction(new MenuAction());
        }else{
            actionDrawable.setMenualAction(new MenuAction());
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        userClickListener = l;
    }

    /**
     * Kept from code shrinking because showProgress animates the property named progressOffset
     * through ObjectAnimator, which finds this setter by reflection.
     */
    @Keep
    public void setProgressOffset(float progressOffset) {
        this.progressOffset = progressOffset;
        postInvalidateOnAnimation();
    }

    /**
     * Does nothing if progress is already showing. It sets the flag, saves the current fraction
     * and zeroes it, then grows the ring from the center over time ms with an overshooting curve.
     * After that it sweeps the arc from 0 back to the saved fraction in 300 ms.
     */
    public void showProgress(final int time) {
        if (isShowProgress()) {
            return;
        }

        final float goalAngle = progressOffset;
        progressOffset = 0;
        progressShowing = true;
        // Runs from 1 to 0, so the inset starts at centerX plus half the stroke and ends at half
        // the stroke; the overshoot takes the value briefly below 0, drawing the ring slightly
        // larger than its resting size.
        final ValueAnimator va = ValueAnimator.ofFloat(1, 0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                float stroke = progressStrokeWidth / 2;
                stroke = (centerX * value) + stroke;
                float dprg = progressRadius * 2;
                progressRect.set(0, 0, dprg, dprg);
                progressRect.offset(centerX - progressRadius, centerY - progressRadius);
                progressRect.inset(stroke,stroke);
                postInvalidateOnAnimation();
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Drives setProgressOffset by property name; goalAngle is the fraction held before
                // the call, so 0.5 ends at half a ring.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ActionMenuView.this, "progressOffset", 0,goalAngle);
                objectAnimator.setDuration(300);
                objectAnimator.setInterpolator(new DecelerateInterpolator());
                objectAnimator.start();
            }
        });
        va.setDuration(time);
        va.setInterpolator(new OvershootInterpolator());
        va.start();
    }


    /**
     * Type 0 action that fills b with twelve fixed fractions and reports useVertical true; the
     * drawable starts with it, and a click toggles back to it.
     */
    private static class MenuAction extends Action {
        MenuAction() {
            type = 0;
            b = new float[12];
            b[0] = 0.25641027f;
            b[1] = 0.2948718f;

            b[2] = 0.74358976f;
            b[3] = 0.2948718f;

            b[4] = 0.25641027f;
            b[5] = 0.5f;

            b[6] = 0.74358976f;
            b[7] = 0.5f;

            b[8] = 0.25641027f;
            b[9] = 0.7051282f;

            b[10] = 0.74358976f;
            b[11] = 0.7051282f;
        }

        @Override
        public boolean useVertical() {
            return true;
        }
    }

    /**
     * Type 1 action with its own twelve fractions in b; useVertical keeps the base class
     * behaviour.
     */
    private static class BackAction extends Action {
        BackAction(){
            type = 1;
            b = new float[12];
            b[0] = 0.25641027f;
            b[1] = 0.74358976f;

            b[2] = 0.74358976f;
            b[3] = 0.25641027f;

            b[4] = 0.25641027f;
            b[5] = 0.74358976f;

            b[6] = 0.74358976f;
            b[7] = 0.25641027f;

            b[8] = 0.25641027f;
            b[9] = 0.25641027f;

            b[10] = 0.74358976f;
            b[11] = 0.74358976f;
        }
    }

    /**
     * Adds progressShowing and progressOffset to the drawable's saved state. writeToParcel and the
     * Parcel constructor both handle the parent's fields first and then these two in the same
     * order, and changing one order without the other misreads the parcel.
     */
    private static class SavedState extends ActionDrawable.SavedState{

        boolean progressShowing;
        float progressOffset;

        SavedState(Parcelable superState, ActionDrawable actionDrawable) {
            super(superState, actionDrawable);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The boolean is written as the int 1 or 0 and read back as true only for 1.
            out.writeInt(progressShowing ? 1 : 0);
            out.writeFloat(progressOffset);
        }

        //required field that makes Parcelables from a Parcel
        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        private SavedState(Parcel in) {
            super(in);
            progressShowing = in.readInt() == 1;
            progressOffset = in.readFloat();
        }
    }
}
