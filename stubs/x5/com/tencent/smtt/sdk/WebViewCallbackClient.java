// Stand-in for the X5 (TBS) web SDK's view callback client (com.tencent.smtt.sdk.WebViewCallbackClient): when set
// on a WebView, its scroll and touch events go here first, and the client hands them on to the view's super_ methods.
package com.tencent.smtt.sdk;

import android.view.MotionEvent;
import android.view.View;

public interface WebViewCallbackClient {
    void invalidate();

    void computeScroll(View v);

    boolean dispatchTouchEvent(MotionEvent event, View v);

    boolean onInterceptTouchEvent(MotionEvent event, View v);

    void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View v);

    void onScrollChanged(int l, int t, int oldl, int oldt, View v);

    boolean onTouchEvent(MotionEvent event, View v);

    boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                         int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View v);
}
