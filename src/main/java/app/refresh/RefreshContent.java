/*
 * Interface for the content view wrapped by a refresh layout: it reports whether refresh or
 * load-more may start, follows spinner offsets, and exposes both its outer view and its scrollable
 * view, with setUpComponent linking it to a RefreshKernel and optional fixed header and footer
 * views.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import app.refresh2.ContentChecker;

/**
 * 内容视图
 */
public interface RefreshContent {


    /**
     * 是否可以刷新
     *
     * @return true，可以刷新
     */
    public boolean canRefresh();

    /**
     * 是否可以加载更多
     *
     * @return true，可以加载更多
     */
    public boolean canLoadMore();

    @NonNull
    public View getView();

    public void moveSpinner(int spinner, int headerFooterHeight, int extendHeight);

    public void setScrollBoundaryDecider(ContentChecker boundary);

    public void setEnableLoadMoreWhenContentNotFull(boolean enable);

    public void setUpComponent(RefreshKernel kernel, View fixedHeader, View fixedFooter);

    /**
     * Returns a listener for a ValueAnimator, so the content can scroll step by step as an
     * animation runs from the given spinner offset.
     */
    public ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);

    @NonNull
    public View getScrollableView();

    public void onActionDown(MotionEvent ev);

}
