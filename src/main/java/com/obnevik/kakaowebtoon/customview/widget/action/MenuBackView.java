/*
 * Image view with a notice dot whose image is an ActionDrawable showing a menu shape or a back
 * shape. A click switches the drawable to the back shape when it is not in back mode, flips the
 * back flag, and then forwards to the listener kept by setOnClickListener. While the back flag is
 * set the dot stays hidden, and the requested visibility is parked in pendingNoticePointShow until
 * setShapeX(false) shows it again. Only the drawable's state is saved and restored, and each size
 * change is passed on to the drawable.
 */
package com.obnevik.kakaowebtoon.customview.widget.action;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.obnevik.kakaowebtoon.customview.widget.NoticePointImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MenuBackView extends NoticePointImageView {

    private ActionDrawable actionDrawable;

    View.OnClickListener userClickListener;

    /**
     * Dot visibility to apply once the view leaves the X shape; set while in X shape or through
     * setPreNoticePointShow.
     */
    private boolean pendingNoticePointShow;

    private View.OnClickListener internalClickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Only the switch to back is animated here; from back mode the flag is cleared and the
            // current action stays as it is.
            if(!actionDrawable.isBack()){
                actionDrawable.setAction(new BackAction());
            }
            actionDrawable.setBack(!actionDrawable.isBack());

            if (userClickListener != null){
                userClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public MenuBackView(Context context) {
        super(context);
        init(context,null);
    }

    public MenuBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MenuBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        actionDrawable = new ActionDrawable(context,attrs);

        actionDrawable.setAction(new MenuAction(),false);
        setImageDrawable(actionDrawable);

        // Goes to super so the internal listener is the one the view calls; the override below
        // only stores the user listener.
        super.setOnClickListener(internalClickListener);
    }

    public void changeIcoColor(int color){
        actionDrawable.changeIcoColor(color);
    }

    public boolean isShapeX(){
        return actionDrawable.isBack();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the state built by onSaveInstanceState below.
        ActionDrawable.SavedState ss = (ActionDrawable.SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        actionDrawable.restoreState(ss);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new ActionDrawable.SavedState(superState, actionDrawable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        actionDrawable.sizeChange(w,h);
    }

    /**
     * Hands a new back or menu action to the drawable's prepareAction without touching the back
     * flag.
     */
    public void prepareAction(boolean back){
        Action action;
        if(back){
            action = new BackAction();
        }else{
            action = new MenuAction();
        }
        actionDrawable.prepareAction(action);
    }

    public void setAnimationProgress(float animationProgress){
        actionDrawable.setAnimationProgress(animationProgress);
    }

    /**
     * The flag is set first; the action is replaced without a transition only when it is not
     * already a BackAction.
     */
    public void setBackAction(){
        actionDrawable.setBack(true);
        if(actionDrawable.getCurrentAction() instanceof BackAction){
            return;
        }
        actionDrawable.setMenualAction(new BackAction());
    }

    public void setMenuAction() {
        actionDrawable.setBack(false);
        if(actionDrawable.getCurrentAction() instanceof MenuAction){
            return;
        }
        actionDrawable.setMenualAction(new MenuAction());
    }

    /**
     * Animated switch to the menu shape that leaves the back flag unchanged.
     */
    public void setMenuActionAnimate() {
        actionDrawable.setAction(new MenuAction());
    }

    /**
     * 오버라이딩하여 백버튼상태에서 노티피케이션 처리도 할 수 잇게 한다.
     * @param show
     */
    @Override
    public void setNoticePointShow(boolean show) {
        // In X shape the request is parked and the dot kept hidden, so show(true) during X stays
        // hidden until setShapeX(false).
        if (isShapeX()) {
            pendingNoticePointShow = show;
            super.setNoticePointShow(false);
        }else{
            super.setNoticePointShow(show);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        userClickListener = l;
    }

    public void setPreNoticePointShow(boolean show){
        pendingNoticePointShow = show;
    }

    /**
     * Flips only the flag, not the drawable's action. Entering X saves the dot's current
     * visibility before hiding it, so leaving X restores what was showing.
     */
    public void setShapeX(boolean shapeX){
        actionDrawable.setBack(shapeX);
        if(shapeX){
            pendingNoticePointShow = getNoticePointShow();
            super.setNoticePointShow(false);
        }else{
            super.setNoticePointShow(pendingNoticePointShow);
        }
    }

    /**
     * Type 0 action whose twelve fractions in b differ from ActionMenuView's MenuAction;
     * useVertical returns true.
     */
    public static class MenuAction extends Action {
        public MenuAction() {
            type = 0;
            b = new float[12];
            b[0] = 0.7916667f;
            b[1] = 0.25f;

            b[2] = 0.7916667f;
            b[3] = 0.75f;

            b[4] = 0.5f;
            b[5] = 0.375f;

            b[6] = 0.5f;
            b[7] = 0.875f;

            b[8] = 0.20833333f;
            b[9] = 0.16666667f;

            b[10] = 0.20833333f;
            b[11] = 0.75f;
        }

        @Override
        public boolean useVertical() {
            return true;
        }
    }

    /**
     * Type 1 action whose twelve values in b match ActionMenuView's BackAction.
     */
    public static class BackAction extends Action {
        public BackAction(){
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
}
