package com.obnevik.kakaowebtoon.customview.widget.action;

/**
 * A shape of {@link ActionDrawable}: three line segments, each as x1, y1, x2, y2 in fractions of
 * the drawable's size ({@code b} holds the twelve values), and a type that tells shapes apart.
 */
public abstract class Action {
    protected int type;
    protected float[] b;

    public int getType() {
        return type;
    }

    public float[] getLineData() {
        return b;
    }

    /** Whether the drawable turns the other way while it changes into this shape. */
    public boolean useVertical() {
        return false;
    }
}
