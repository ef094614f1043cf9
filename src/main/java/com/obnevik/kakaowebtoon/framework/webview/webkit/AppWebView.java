/*
 * Extends WebView with three pieces of shared state. A lifecycle state is set by onResume, onPause
 * and destroyInternal. A PageLoadState is updated by each load call. A TouchState lets the view
 * act as a nested scrolling child. onTouchEvent locks a gesture to one direction once it passes
 * the touch slop, offers vertical drags to the nested parent through NestedScrollingChildHelper
 * before the WebView handles them, and hands a fling to the parent on release. Destruction waits
 * while the view has a parent and finishes in onDetachedFromWindow; if a load is in progress, it
 * waits further until onPageFinished.
 */
package com.obnevik.kakaowebtoon.framework.webview.webkit;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import java.util.Map;

public class AppWebView extends WebView implements NestedScrollingChild {

    /** 스크롤 변경 콜백 */
    protected WebCustomClient webCustomClient;

    /** WebView 상태  */
    private enum ViewState {
        /**
         * The state stays INITIAL until the first onResume or onPause. destroyInternal sets
         * DESTROYED, which makes isDestroyed return true.
         */
        INITIAL, RESUMED, PAUSED, DESTROYED
    }

    // ViewState
    private ViewState state = ViewState.INITIAL;

    // 부모에서 분리될 때 소멸 처리할지 여부
    private boolean destroyPending;

    /** WebView 고유 ID */
    private String webViewId;

    // PageLoadState
    private PageLoadState loadingStatus = new PageLoadState();

    /**  NestedScroll 을 위한 변수 구조 */
    private static class TouchState {
        /**
         * Point where the gesture started. downY moves during the gesture whenever the parent
         * consumes scroll or the active pointer changes, and diffY is then measured from the new
         * point.
         */
        float downX;
        float downY;
        /**
         * Sum of the window offsets the parent reported during this gesture. It is added back to
         * the ACTION_UP event so that its position matches the moves the velocity tracker saw.
         */
        float accumulatedScrollY;

        /**
         * Created in initTouchState. Every NestedScrollingChild method in this class delegates to
         * it.
         */
        NestedScrollingChildHelper nestedHelper;

        final int[] scrollOffset = new int[2];
        final int[] scrollConsumed = new int[2];

        int touchSlop;
        int minFlingVelocity;
        int maxFlingVelocity;

        /**
         * Obtained lazily on each touch event. It is recycled at the end of a gesture or when a
         * parent disallows intercept.
         */
        VelocityTracker velocityTracker;
        /**
         * Direction lock for the current gesture. Once one flag is set, the other is not tested
         * again until resetTouchState runs.
         */
        boolean isHorizontalScroll = false;
        boolean isVerticalScroll = false;
        /**
         * Set after the parent consumes part of a vertical move. On ACTION_UP it triggers
         * flingAfterTouch.
         */
        boolean isFlinging = false;
        /**
         * True only while the latest vertical move was consumed by the parent. It decides whether
         * ACTION_UP is corrected by accumulatedScrollY.
         */
        boolean isMoving = false;
        int activePointerId = -1;

        /**
         * Master switch that is combined with AND into every setNestedScrollingEnabled call.
         */
        boolean nestedScrollSetting = true; //upper class에서 ns를 off할 경우
        /**
         * When true, a touch that starts with scrollY above topScrollThreshold disables nested
         * scrolling. Example: a slop of 16 gives a threshold of 16, so at scrollY 40 the gesture
         * stays within the WebView.
         */
        boolean acceptOnTopOnly = false;
        int topScrollThreshold = 0;
    }

    // touchState
    private TouchState touchState = new TouchState();

    /**
     *  WebView 터치 상태 초기화
     */
    private void resetTouchState()
    {
        // Called for ACTION_UP and ACTION_CANCEL. It clears the direction and fling flags,
        // releases the tracker and ends nested scrolling.
        touchState.isFlinging = false;
        touchState.isMoving = false;
        touchState.isVerticalScroll = false;
        touchState.isHorizontalScroll = false;

        recycleVelocityTracker();
        stopNestedScroll();
    }

    /**
     * 상황에 따른 fling state 처리
     * @param velocityY
     */
    private void flingAfterTouch(int velocityY) {
        // velocityY is positive when scrolling toward the bottom, because the caller negates the
        // tracker speed. shouldFlingScroller is false only when flinging up at the top or down at
        // the bottom; for example, scrollY 0 with velocityY -500 gives false. The parent gets the
        // pre-fling first and only receives the fling if it declines, with that flag passed as the
        // consumed value.
        int scrollY = getScrollY();
        // finish the fling if it's going to scroll past the range
        // (unless it is going to happen anyway), or hand
        // off to the page if the viewer cannot scroll
        boolean shouldFlingScroller =
                (scrollY > 0 || velocityY > 0)
                        && (scrollY < getVerticalScrollRange() || velocityY < 0);

        // NestedScroll Cycle for Fling feature
        if (!dispatchNestedPreFling(0, velocityY)) {
            dispatchNestedFling(0, velocityY, shouldFlingScroller);
        }
    }

    /**
     * TouchState 초기화
     */
    private void initTouchState()
    {
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchState.touchSlop = configuration.getScaledPagingTouchSlop();
        touchState.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchState.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        touchState.topScrollThreshold = touchState.touchSlop;
        touchState.nestedHelper = new NestedScrollingChildHelper(this);

        // Runs after the helper exists, because the overridden setter delegates to it.
        // nestedScrollSetting is still true at this point.
        setNestedScrollingEnabled(true);
    }

    /**
     * VelocityTracker 생성
     */
    private void ensureVelocityTracker() {
        if (touchState.velocityTracker == null) {
            touchState.velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * 보조 포인터 업 처리
     * @param ev
     */
    private void onPointerUp(MotionEvent ev) {
        final int actionIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(actionIndex);
        // Only the active pointer lifting matters, and its replacement is the other of the first
        // two pointers. Example: if the pointer at index 0 lifts, index 1 becomes active. downY is
        // reset to its y and the tracked velocity is cleared, so the switch does not read as a
        // jump.
        if (pointerId == touchState.activePointerId) {
            // this was our active pointer going up. choose a new
            // active pointer and adjust accordingly
            final int newPointerIndex = actionIndex == 0 ? 1 : 0;
            touchState.downY = ev.getY(newPointerIndex);
            touchState.activePointerId = ev.getPointerId(newPointerIndex);
            if (touchState.velocityTracker != null) touchState.velocityTracker.clear();
        }
    }

    /**
     * 즉시 WebVie 소멸 처리
     */
    private void destroyNow() {
        // The clients and the scroll callback are detached first so that no callback reaches them
        // during teardown. destroy() itself is queued with post rather than called inline.
        setWebViewClient(null);
        setWebChromeClient(null);
        webCustomClient = null;

        post(new Runnable() {
            @Override
            public void run() {
                destroy();
            }
        });
    }

    /**
     * velocitytracker recycle 처리
     */
    private void recycleVelocityTracker() {
        if (touchState.velocityTracker != null) {
            touchState.velocityTracker.recycle();
            touchState.velocityTracker = null;
        }
    }

    /**
     * 생성자
     * @param context
     *        Context 전달
     */
    public AppWebView(Context context) {
        super(context);
        // Each constructor sets up the touch state after super returns.
        initTouchState();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AppWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        initTouchState();
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchState();
    }


    public AppWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTouchState();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AppWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initTouchState();
    }

    /**
     * WebView 삭제 처리
     */
    protected void destroyInternal() {

        // Cleared first so that a later onDetachedFromWindow does not run the teardown again.
        destroyPending = false;

        this.removeAllViews();
        this.setOnCreateContextMenuListener(null);

        // While a load is started, a plain WebViewClient replaces the current one and destroys the
        // view in onPageFinished. The overridden stopLoading then also records code 16 in
        // loadingStatus.
        if (loadingStatus.isStarted()) {
            setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    destroyNow();
                }
            });
            stopLoading();
        } else {
            destroyNow();
        }

        // Set immediately even when destroy() runs later, so isDestroyed returns true from here
        // and callers such as loadRequest stop loading.
        state = ViewState.DESTROYED;
    }

    /**
     * @return Vertical Scroll이 가능한 상태면 true, 아니면 false
     */
    public boolean canVerticalScrollAvailable() {
        // True if the page can scroll further down, or if it sits exactly at the bottom with
        // scrollY above 0. Example: content no taller than the view gives a range of 0 and scrollY
        // 0, so the result is false and ACTION_DOWN turns nested scrolling off.
        final int scrollY = getScrollY();
        boolean canScroll = canScrollVertically(1);
        if (!canScroll && !(scrollY > 0 && scrollY == getVerticalScrollRange())) {
            // WebView를 hit 하고 있지만 scroll이 아예 불가능한 상태일 수 있다.
        } else {
            return true;
        }
        return false;
    }

    /**
     * 시크릿 모드 변경 처리
     * @param enable
     *        시크릿 모드 여부
     */
    public void changePrivateBrowsing(boolean enable) {
        WebViewSettings.changePrivateBrowsing(getContext(), this, enable);
    }

    /**
     * webvew 삭제 처리
     */
    public final void destroyWebView() {

        // If the view has a parent, the teardown waits for onDetachedFromWindow. A view with no
        // parent is torn down now.
        if (getParent() != null) {
            destroyPending = true;
        } else {
            destroyInternal();
        }

    }

    /**
     * 중첩뷰를 위한 함수 구현부
     *
     * @return dispatch 결과 반환
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return touchState.nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return touchState.nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return touchState.nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return touchState.nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /**
     * WebView 설정 확장
     */
    public void expandWebViewSetting() {
        WebViewSettings.expandWebViewSettings(getContext(), this, 100);
    }

    /**
     * WebView 설정
     * @param info
     *        WebView 전달 정보
     */
    protected void configureWebView(AppWebViewInfo info) {
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        setScrollbarFadingEnabled(true);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setMapTrackballToArrowKeys(false);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setVerticalScrollbarOverlay(true);
            setHorizontalScrollbarOverlay(true);
        }

        // This is the only place the id is set, so it stays null until configureWebView runs.
        webViewId = info.getWebViewId();
    }

    /**
     * WebView 상태 얻기
     * @return loadingStatus
     *          loading status 반환
     */
    public PageLoadState getLoadingStatus() {
        return loadingStatus;
    }

    /**
     * Page 높이 얻기
     */
    public int getPageHeight() {
        return computeVerticalScrollRange();
    }

    /**
     * 스크롤 가능 영역 계산 처리
     */
    public int getVerticalScrollRange() {
        // Largest valid scrollY. Example: a range of 3000 and an extent of 1000 give 2000.
        return computeVerticalScrollRange() - computeVerticalScrollExtent();
    }

    /**
     * 뷰 ID 얻기
     * @return
     *          뷰 ID 반환
     */
    public String getWebViewId() {
        return webViewId;
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return touchState.nestedHelper.hasNestedScrollingParent();
    }

    /**
     * WebView 소멸 상태 확인
     * @return
     *          소멸 여부 반환
     */
    public boolean isDestroyed() {
        return state == ViewState.DESTROYED;
    }

    /**
     * WebView 진행 상태 확인
     * @return
     *          WebView resume 여부
     */
    public boolean isForeground() {
        return state == ViewState.RESUMED;
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return touchState.nestedHelper.isNestedScrollingEnabled();
    }

    // WebView 상태값 적용

    /**
     * webview loadata 처리 + 상태 갱신
     * @param data
     * @param mimeType
     * @param encoding
     */
    @Override
    public void loadData(String data, String mimeType, String encoding) {
        super.loadData(data, mimeType, encoding);
        // Records a new load with code 1, the same code used by the other load methods and by
        // restoreState.
        loadingStatus.updateState(1);
    }

    /**
     * webview load process + update status
     * @param baseUrl
     * @param data
     * @param mimeType
     * @param encoding
     * @param historyUrl
     */
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        loadingStatus.updateState(1);
    }

    /**
     * webview url load + update status
     * @param url
     */
    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);

        // Urls starting with javascript are evaluated in the current page, so they leave the load
        // state unchanged. A null url gets past super and then throws NullPointerException here.
        if (!url.startsWith("javascript")) {
            loadingStatus.updateState(1);
        }


    }

    /**
     * BackPress 처리
     */
    public boolean onBackPressed() {
        // A destroyed view returns false so that the caller handles the press itself.
        if (isDestroyed()) return false;

        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    /**
     * Device 설정 변경 처리
     * @param newConfig
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // On API 10 and below, configuration changes are not passed on to WebView.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            super.onConfigurationChanged(newConfig);
        }
    }

    /**
     * WebView 제거 처리
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Finishes a teardown that destroyWebView requested while the view still had a parent.
        if (destroyPending) {
            destroyInternal();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        state = ViewState.PAUSED;
    }

    @Override
    public void onResume() {
        super.onResume();
        state = ViewState.RESUMED;
    }

    /** scroll 처리 별도 수행 */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // A NullPointerException from the WebView or from the callback is caught and printed, so
        // scrolling continues.
        try {
            super.onScrollChanged(l, t, oldl, oldt);

            if (webCustomClient != null) {
                webCustomClient.onScrollChanged(this, l, t, oldl, oldt);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /** NestedScroll 처리 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Becomes true only for ACTION_UP. That event has already been added to the tracker and
        // must not be added again below.
        boolean returnValue = false;

        ensureVelocityTracker();

        switch(event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {

                if (touchState.velocityTracker != null) {
                    touchState.velocityTracker.clear();
                }
                touchState.accumulatedScrollY = 0;
                touchState.downX = event.getX();
                touchState.downY = event.getY();
                touchState.activePointerId = event.getPointerId(0);

                // With acceptOnTopOnly set, the gesture stays out of nested scrolling once the
                // page is scrolled past the threshold. Otherwise, enabling depends on
                // canVerticalScrollAvailable and the master switch, and a vertical nested scroll
                // is started.
                if (touchState.acceptOnTopOnly && getScrollY() > touchState.topScrollThreshold) {
                    setNestedScrollingEnabled(false);
                } else {
                    setNestedScrollingEnabled(canVerticalScrollAvailable());
                    startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                }

                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                // The new pointer takes over, and downY is re-based to it so that its first move
                // starts from zero.
                final int actionIndex = event.getActionIndex();
                final float y = event.getY(actionIndex);
                touchState.downY = y;
                touchState.activePointerId = event.getPointerId(actionIndex);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = event.findPointerIndex(touchState.activePointerId);
                // A lost pointer ends handling here, and the event reaches neither the tracker nor
                // the WebView.
                if (activePointerIndex == -1) {
                    Log.e("AppWebView", "Invalid pointerId=" + touchState.activePointerId + " in onTouchEvent");
                    return false;
                }

                final float x = event.getX(activePointerIndex);
                final float y = event.getY(activePointerIndex);
                // Start minus current, so a finger moving up gives a positive value, which means
                // scrolling toward the bottom. Example: downY 500 and y 450 give diffY 50.
                final float diffX = touchState.downX - x;
                final float diffY = touchState.downY - y;
                final float diffXToAbs = Math.abs(diffX);
                final float diffYToAbs = Math.abs(diffY);

                int diffY_i = Math.round(diffY);

                /* lookup valid scroll direction */
                if (!touchState.isHorizontalScroll && !touchState.isVerticalScroll) {
                    // Horizontal wins when x passes the slop and is at least about as large as y.
                    // Otherwise the gesture is vertical when y passes the slop, and the slop is
                    // subtracted so that scrolling starts at zero. Example: with a slop of 16,
                    // diffY 50 becomes 34 and diffY -30 becomes -14.
                    final int touchSlop = touchState.touchSlop;
                    if (diffXToAbs > touchSlop && (diffXToAbs + 0.5f) > diffYToAbs) {
                        touchState.isHorizontalScroll = true;
                    } else if (diffYToAbs > touchSlop) {
                        touchState.isVerticalScroll = true;
                        if (diffY_i > 0) {
                            diffY_i -= touchSlop;
                        } else {
                            diffY_i += touchSlop;
                        }
                    }
                }

                // Only vertical drags are offered to the parent; horizontal ones go straight to
                // the WebView.
                if (touchState.isVerticalScroll) {
                    // 부모에게 먼저 스크롤을 넘긴다
                    if (dispatchNestedPreScroll(0, diffY_i, touchState.scrollConsumed, touchState.scrollOffset)) {
                        // The amount the parent took is removed. The rest goes to
                        // dispatchNestedScroll as unconsumed, with nothing reported as consumed by
                        // this view.
                        diffY_i -= touchState.scrollConsumed[1];
                        // downY moves to the current y, adjusted by how far the view shifted in
                        // the window, and the shift is added to the total used at ACTION_UP.
                        touchState.downY = y - touchState.scrollOffset[1];
                        touchState.accumulatedScrollY += touchState.scrollOffset[1];
                        // Shifts the event's y by the amount the parent consumed before
                        // super.onTouchEvent receives it.
                        event.offsetLocation(0, touchState.scrollConsumed[1]);

                        // Dispatch unconsumed diff to the ancestor
                        if (dispatchNestedScroll(0, 0, 0, diffY_i, touchState.scrollOffset)) {
                            touchState.downY -= touchState.scrollOffset[1];
                            touchState.accumulatedScrollY += touchState.scrollOffset[1];
                        }

                        // Both flags are set only when the parent took part of the move, and
                        // isFlinging then stays true for the rest of the gesture.
                        touchState.isFlinging = true;
                        touchState.isMoving = true;
                    } else {
                        // isFlinging keeps its current value.
                        touchState.isMoving = false;
                    }
                }

                break;
            }

            case MotionEvent.ACTION_UP:
                // Shifts the release point by the total window offset so that it lines up with the
                // re-based moves.
                if (touchState.isMoving) {
                    // move event normalization
                    event.offsetLocation(0, touchState.accumulatedScrollY);
                }
                // Added to the tracker here explicitly, and returnValue then skips the second add
                // below.
                touchState.velocityTracker.addMovement(event);

                // Fling start if it was moving
                if (touchState.isFlinging) {
                    // Velocity in pixels per second, capped at the maximum fling speed and negated
                    // to match the sign of diffY.
                    touchState.velocityTracker.computeCurrentVelocity(1000, touchState.maxFlingVelocity);
                    flingAfterTouch((int) -touchState.velocityTracker.getYVelocity(touchState.activePointerId));
                }

                // There is no break, so ACTION_UP falls through into the ACTION_CANCEL reset.
                returnValue = true;
            case MotionEvent.ACTION_CANCEL:
                touchState.activePointerId = -1;
                resetTouchState();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(event);
                // onPointerUp may have changed the active pointer, so downY is read again from
                // that pointer's index.
                final int activePointerIndex = event.findPointerIndex(touchState.activePointerId);
                touchState.downY = event.getY(activePointerIndex);
                break;
        }

        if (touchState.velocityTracker != null && !returnValue) {
            touchState.velocityTracker.addMovement(event);
        }

        // The WebView always receives the event, so its own scrolling and clicks still run. The
        // method returns the WebView's result, not returnValue.
        return super.onTouchEvent(event);
    }

    /**
     * 요청 기반으로 touch event 처리
     * @param disallowIntercept
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            // When a parent stops intercepting, velocity tracking for this gesture ends, and the
            // next event obtains a new tracker.
            recycleVelocityTracker();
        }

        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /**
     * Bundle에서 webView 상태 복원 + 상태 갱신
     * @param inState
     * @return
     */
    @Override
    public WebBackForwardList restoreState(Bundle inState) {
        WebBackForwardList webBackForwardList = super.restoreState(inState);

        // Only a restored history counts as a load.
        if (webBackForwardList != null) {
            loadingStatus.updateState(1);
        }

        return webBackForwardList;
    }

    /** WebView setter 처리 */
    public void setAcceptOnTopOnly(boolean acceptOnTop) {
        touchState.acceptOnTopOnly = acceptOnTop;
    }

    /** WebView setter 처리 */
    public void setNSModelEnabled(boolean enabled)
    {
        this.touchState.nestedScrollSetting = enabled;
    }

    /** WebView setter 처리 */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Stays disabled after setNSModelEnabled(false), whatever the caller asks for.
        touchState.nestedHelper.setNestedScrollingEnabled(touchState.nestedScrollSetting && enabled);
    }

    /** WebView setter 처리 */
    public void setWebCustomClient(WebCustomClient webCustomClient) {
        this.webCustomClient = webCustomClient;
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return touchState.nestedHelper.startNestedScroll(axes);
    }

    /**
     * WebView 로딩 정지
     */
    @Override
    public void stopLoading() {
        super.stopLoading();
        // Records code 16 in loadingStatus after stopping.
        loadingStatus.updateState(16);
    }

    /**
     * WebView nested scroll 정지
     */
    @Override
    public void stopNestedScroll() {
        touchState.nestedHelper.stopNestedScroll();
    }

    /**
     * URL extra header setting
     * @param url
     * @param additionalHttpHeaders
     */
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);

        // Applies the same javascript exclusion as the single-argument loadUrl.
        if (!url.startsWith("javascript")) {
            loadingStatus.updateState(1);
        }
    }
}
