package app.refresh2;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.event2.RefreshEvent;
import app.refresh.constant.RefreshState;

/**
 * 刷新状态改变监听器
 */
public interface StateChangeListener {
    /**
     * 状态切换监听
     *
     * @param newState 刷新的状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshEvent refreshEvent, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
