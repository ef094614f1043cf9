/*
 * Joins RefreshListener and LoadMoreListener, so one implementation receives both callbacks, each
 * with the RefreshEvent.
 */
package app.refresh2;

import androidx.annotation.NonNull;

import app.event2.RefreshEvent;
/**
 * 刷新和上拉加载监听
 */

public interface RefreshLoadMoreListener extends RefreshListener, LoadMoreListener {
    @Override
    void onRefresh(@NonNull RefreshEvent refreshEvent);

    @Override
    void onLoadMore(@NonNull RefreshEvent refreshEvent);
}
