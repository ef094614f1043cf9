/*
 * Header side of the refresh layout's pluggable indicators: it narrows RefreshInternal to the
 * callbacks a header receives and marks most of them @RestrictTo for library and subclass use
 * only. The header gets its RefreshKernel with its height and maximum drag height in
 * onInitialized, drag progress through onMoving, transitions through onStateChanged and completion
 * through onFinish, whose int result is a delay. getView and getSpinnerStyle are @NonNull, so
 * every implementation must supply a view and a SpinnerStyle.
 */
package app.refresh;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;
import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;
import static androidx.annotation.RestrictTo.Scope.SUBCLASSES;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.refresh.state.RefreshState;
import app.refresh.state.SpinnerStyle;

public interface RefreshHeader extends RefreshInternal {

    @Override
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /**
     * Passes the drag ratio together with the raw offset, the header height and the maximum drag
     * height, so an implementation can scale its drawing either by ratio or by pixels.
     */
    @Override
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    @Override
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    @Override
    boolean isSupportHorizontalDrag();

    @Override
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onStateChanged(@NonNull RefreshEvent refreshEvent, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /**
     * 释放时
     *
     * @param height        高度
     * @param maxDragHeight 下拉的最大高度
     */
    @Override
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onReleased(@NonNull RefreshEvent refreshEvent, int height, int maxDragHeight);

    /**
     * 开启动画
     */
    @Override
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void onStartAnimator(@NonNull RefreshEvent refreshEvent, int maxDragHeight, int footerHeight);

    /**
     * 刷新结束
     *
     * @param success 数据是否成功刷新或加载
     * @return 延迟时间
     */
    @Override
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    int onFinish(@NonNull RefreshEvent refreshEvent, boolean success);

    /**
     * 将 【上拉加载】 状态改变为 【没有更多数据】 状态
     *
     * @param noMoreData true,将改变为【没有更多数据】状态;false，将回复为【上拉加载】状态;
     */
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);

    /**
     * 主题颜色
     *
     * @param colors 颜色
     */
    @Override
    @RestrictTo({LIBRARY, LIBRARY_GROUP, SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);


    /**
     * 获取真实视图（必须返回，不能为null）
     *
     * @return 真实的视图
     */
    @Override
    @NonNull
    View getView();

    /**
     * 获取变换方式（必须指定一个变换方式）
     *
     * @return 变换方式 {@link SpinnerStyle}
     */
    @Override
    @NonNull
    SpinnerStyle getSpinnerStyle();

}
