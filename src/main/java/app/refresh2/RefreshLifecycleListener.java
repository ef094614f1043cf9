package app.refresh2;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.event2.RefreshEvent;
import app.refresh.RefreshFooter;
import app.refresh.RefreshHeader;
import app.refresh.constant.RefreshState;

/**
 * 刷新生命周期监听
 */

public interface RefreshLifecycleListener extends RefreshLoadMoreListener, StateChangeListener {

    /**
     * 头部开始动画拖动事件
     *
     * @param headerHeight 触发下拉的高度
     * @param extendHeight 下拉的最大高度
     */
    void onHeaderStartAnimator(RefreshFooter headerRefresh, int headerHeight, int extendHeight);

    /**
     * 尾部开始动画拖动事件
     *
     * @param footerHeight 触发上拉的高度
     * @param extendHeight 上拉的最大高度
     */
    void onFooterStartAnimator(RefreshHeader footerRefresh, int footerHeight, int extendHeight);

    /**
     * 头部完成事件
     *
     * @param isSuccess 是否成功
     */
    void onHeaderFinish(RefreshFooter headerRefresh, boolean isSuccess);

    /**
     * 尾部完成事件
     *
     * @param isSuccess 是否成功
     */
    void onFooterFinish(RefreshHeader footerRefresh, boolean isSuccess);

    /**
     * 头部抬起事件
     */
    void onHeaderReleased(RefreshFooter headerRefresh, int headerHeight, int extendHeight);

    /**
     * 尾部抬起事件
     */
    void onFooterReleased(RefreshHeader footerRefresh, int footerHeight, int extendHeight);

    /**
     * 头部拖动事件
     *
     * @param percent      上拉或下拉百分比
     * @param offset       下拉的高度
     * @param headerHeight 触发下拉的高度
     * @param extendHeight 下拉的最大高度
     */
    void onHeaderMoving(RefreshFooter headerRefresh, boolean isDragging, final float percent, int offset, int headerHeight, int extendHeight);

    /**
     * 尾部拖动事件
     *
     * @param percent      上拉或下拉百分比
     * @param offset       上拉的高度
     * @param footerHeight 触发上拉的高度
     * @param extendHeight 上拉的最大高度
     */
    void onFooterMoving(RefreshHeader footerRefresh, boolean isDragging, final float percent, int offset, int footerHeight, int extendHeight);

    /**
     * Redeclared so that one lifecycle listener gets the load-more, refresh and state callbacks as
     * well as the animation callbacks above.
     */
    @Override
    void onLoadMore(@NonNull RefreshEvent refreshEvent);

    /**
     * Same as RefreshListener; the event argument stays non-null.
     */
    @Override
    void onRefresh(@NonNull RefreshEvent refreshEvent);

    /**
     * Restricted to the library and subclasses, as in StateChangeListener. Both oldState and
     * newState are declared non-null.
     */
    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshEvent refreshEvent, @NonNull RefreshState oldState, @NonNull RefreshState newState);

}
