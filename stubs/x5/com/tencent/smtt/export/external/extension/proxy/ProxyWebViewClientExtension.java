// Stand-in for the X5 (TBS) client extension base (com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension):
// every hook is a no-op until a subclass overrides it.
package com.tencent.smtt.export.external.extension.proxy;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;

public class ProxyWebViewClientExtension implements IX5WebViewClientExtension {
    @Override public void computeScroll(View v) { }
    @Override public boolean dispatchTouchEvent(MotionEvent event, View v) { return false; }
    @Override public boolean onInterceptTouchEvent(MotionEvent event, View v) { return false; }
    @Override public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View v) { }
    @Override public void onScrollChanged(int l, int t, int oldl, int oldt, View v) { }
    @Override public boolean onTouchEvent(MotionEvent event, View v) { return false; }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View v) {
        return false;
    }
}
