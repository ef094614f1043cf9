/*
 * Callback for load-more requests, receiving the non-null RefreshEvent.
 */
package app.refresh2;

import androidx.annotation.NonNull;

import app.event2.RefreshEvent;
/**
 * 上拉加载事件监听
 */
public interface LoadMoreListener {
    void onLoadMore(@NonNull RefreshEvent refreshEvent);
}
