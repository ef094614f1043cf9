// Stand-in for the X5 (TBS) core's client extension interface
// (com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension): scroll and touch hooks.
package com.tencent.smtt.export.external.extension.interfaces;

import android.view.MotionEvent;
import android.view.View;

public interface IX5WebViewClientExtension {
    void computeScroll(View v);

    boolean dispatchTouchEvent(MotionEvent event, View v);

    boolean onInterceptTouchEvent(MotionEvent event, View v);

    void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View v);

    void onScrollChanged(int l, int t, int oldl, int oldt, View v);

    boolean onTouchEvent(MotionEvent event, View v);

    boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                         int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View v);
}
