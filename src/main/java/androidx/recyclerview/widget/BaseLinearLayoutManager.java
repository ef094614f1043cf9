/*
 * Lays out one child per call for a linear list, then hands the placed child and its chunk result
 * to the overridable postLayoutChunk hook. layoutChunk takes the next view from the layout state
 * and attaches it in screen order. It then measures the view, works out its bounds from the offset
 * and the fill direction, lays it out, and fills in the result's consumed, ignore-consumed and
 * focusable values before calling the hook.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "BaseLLM";

    /**
     * Called last in layoutChunk, once the result is complete; it does nothing here, so a subclass
     * can override it to inspect or change the laid-out view or the result.
     */
    protected void postLayoutChunk(View view, LinearLayoutManager.LayoutChunkResult result) {
    }

    public BaseLinearLayoutManager(Context context) {
        super(context);
    }

    public BaseLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public BaseLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    void layoutChunk(RecyclerView.Recycler recycler, RecyclerView.State state, LinearLayoutManager.LayoutState layoutState, LinearLayoutManager.LayoutChunkResult result) {
        int left;
        int top;
        int right;
        int bottom;
        // A null view means the layout state has no more items to place, so the chunk reports
        // finished and no view is added.
        View currentView = layoutState.next(recycler);
        if (currentView == null) {
            result.mFinished = true;
            return;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) currentView.getLayoutParams();
        if (layoutState.mScrapList == null) {
            // Keeps the child list in screen order: normal layout appends when filling toward the
            // end and inserts at index 0 when filling toward the start (direction -1), and reverse
            // layout swaps the two cases.
            if (this.mShouldReverseLayout == (layoutState.mLayoutDirection == -1)) {
                addView(currentView);
            } else {
                addView(currentView, 0);
            }
        } else {
            // When the layout state supplies a scrap list, views are added as disappearing views,
            // using the same append-or-front rule.
            boolean isMovingAway = this.mShouldReverseLayout;
            if (isMovingAway == (layoutState.mLayoutDirection == -1)) {
                addDisappearingView(currentView);
            } else {
                addDisappearingView(currentView, 0);
            }
        }
        measureChildWithMargins(currentView, 0, 0);
        // The view's decorated size along the scrolling axis, which the fill loop counts against
        // the space it has left.
        result.mConsumed = this.mOrientationHelper.getDecoratedMeasurement(currentView);
        if (this.mOrientation == 1) {
            if (isLayoutRTL()) {
                right = getWidth() - getPaddingRight();
                left = right - this.mOrientationHelper.getDecoratedMeasurementInOther(currentView);
            } else {
                left = getPaddingLeft();
                right = this.mOrientationHelper.getDecoratedMeasurementInOther(currentView) + left;
            }
            // Direction -1 builds toward the start, so the item ends at the offset: offset 500 and
            // consumed 120 give top 380 and bottom 500.
            if (layoutState.mLayoutDirection == -1) {
                top = layoutState.mOffset - result.mConsumed;
                bottom = layoutState.mOffset;
            } else {
                top = layoutState.mOffset;
                bottom = layoutState.mOffset + result.mConsumed;
            }
        } else {
            top = getPaddingTop();
            bottom = this.mOrientationHelper.getDecoratedMeasurementInOther(currentView) + top;
            if (layoutState.mLayoutDirection == -1) {
                left = layoutState.mOffset - result.mConsumed;
                right = layoutState.mOffset;
            } else {
                left = layoutState.mOffset;
                right = layoutState.mOffset + result.mConsumed;
            }
        }
        layoutDecoratedWithMargins(currentView, left, top, right, bottom);
        // Removed or changed items are still placed, but their space is marked to be ignored, so
        // they do not use up the fill space.
        if (params.isItemRemoved() || params.isItemChanged()) {
            result.mIgnoreConsumed = true;
        }
        result.mFocusable = currentView.hasFocusable();
        postLayoutChunk(currentView, result);
    }
}
