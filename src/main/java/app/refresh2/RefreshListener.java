/*
 * Callback for refresh requests, receiving the non-null RefreshEvent.
 */
package app.refresh2;

import androidx.annotation.NonNull;

import app.event2.RefreshEvent;
/**
 * 刷新事件监听
 */
public interface RefreshListener {
    void onRefresh(@NonNull RefreshEvent refreshEvent);
}
