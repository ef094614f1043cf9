/*
 * Holds a single page-load status code that callers set directly and query one status at a time.
 */
package com.obnevik.kakaowebtoon.framework.webview.webkit;

public class PageLoadState {
    /**
     * 0 is the initial state, before any update.
     */
    private int state = 0;

    /**
     * Each flag is a single bit, but updateState replaces the whole value and each query compares
     * for equality. A combined value such as STARTED|LOADED (3) therefore makes every query return
     * false.
     */
    public static final int STARTED = 0b00000001;
    public static final int LOADED = 0b00000010;
    public static final int STOP = 0b00010000;
    public static final int ERROR = 0b00100000;

    public void updateState(int state) {
        this.state = state;
    }

    public boolean isStarted() {
        return state == STARTED;
    }

    public boolean isLoaded() {
        return state == LOADED;
    }

    public boolean isStop() {
        return state == STOP;
    }

    public boolean isInitial() {
        return state == 0;
    }

    public boolean isError() {
        return state == ERROR;
    }
}
