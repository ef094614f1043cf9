/*
 * A FrameLayout painted with the app's background colour that claims every touch reaching it, so
 * touches don't fall through to views behind.
 */
package com.obnevik.kakaowebtoon.framework.webview.webkit;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.obnevik.kakaowebtoon.framework.R;

public class FullscreenHolder extends FrameLayout {
    public FullscreenHolder(Context ctx) {
        super(ctx);
        // Resources.getColor(int) resolves the colour without applying any theme.
        setBackgroundColor(getResources().getColor(R.color.background));
    }

    // Consumes every touch so it doesn't reach the views underneath.
    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        return true;
    }
}
