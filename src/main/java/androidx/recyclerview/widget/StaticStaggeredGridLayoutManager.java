/*
 * Staggered grid layout manager that can pin items to spans using a repeating list of span
 * indices, instead of always choosing the span with the most room. When that list is set,
 * getNextSpan looks it up by the current position; when it is null, the parent picks the span. The
 * gap strategy is held at 0.
 */
package androidx.recyclerview.widget;

import androidx.annotation.Nullable;

import java.util.List;

public class StaticStaggeredGridLayoutManager extends StaggeredGridLayoutManagerCopy {
    static final boolean DEBUG = false;
    private static final String TAG = "StaticStaggeredGrid";
    int spanCount;
    /**
     * Cyclic table of span indices looked up by position; null turns off the pinning and leaves
     * the choice to the parent class.
     */
    private List<Integer> spanIndexList = null;

    @Override
    StaggeredGridLayoutManagerCopy.Span getNextSpan(LayoutState layoutState) {
        int indexInSpan;
        List<Integer> list = this.spanIndexList;
        if (list == null) {
            return super.getNextSpan(layoutState);
        }
        StaggeredGridLayoutManagerCopy.Span result = null;
        if (layoutState.mLayoutDirection == 1) {
            // When filling toward the end, the fallback is the span with the lowest end line;
            // strict comparison means the first such span wins a tie.
            int minLine = Integer.MAX_VALUE;
            int defaultLine = mPrimaryOrientation.getStartAfterPadding();
            int end = this.spanCount;
            for (int i = 0; i != end; i++) {
                StaggeredGridLayoutManagerCopy.Span next = mSpans[i];
                int nextLine = next.getEndLine(defaultLine);
                if (nextLine < minLine) {
                    minLine = nextLine;
                    result = next;
                }
            }
            // The current position has already been advanced past the item being laid out.
            int nextIndex = (layoutState.mCurrentPosition - 1) % list.size();
            // For example, a four-entry list and current position 6 read entry (6-1)%4 = 1.
            indexInSpan = this.spanIndexList.get(nextIndex).intValue();
            // Entries 0 to 3 pick that span directly; any other value uses the span found by the
            // scan above.
            switch (indexInSpan) {
                case 0:
                    return mSpans[0];
                case 1:
                    return mSpans[1];
                case 2:
                    return mSpans[2];
                case 3:
                    return mSpans[3];
                default:
                    return result;
            }
        }
        // For any direction other than 1, the fallback is the span with the highest start line,
        // scanning from the last span so that a tie goes to the highest index.
        int maxLine = Integer.MIN_VALUE;
        int defaultLine2 = mPrimaryOrientation.getEndAfterPadding();
        int i2 = this.spanCount;
        for (int i3 = i2 - 1; i3 != -1; i3--) {
            StaggeredGridLayoutManagerCopy.Span next2 = mSpans[i3];
            int nextLine2 = next2.getStartLine(defaultLine2);
            if (nextLine2 > maxLine) {
                maxLine = nextLine2;
                result = next2;
            }
        }
        // Here the lookup uses the position one ahead: position 6 with four entries reads entry
        // 7%4 = 3.
        int nextIndex2 = (layoutState.mCurrentPosition + 1) % this.spanIndexList.size();
        indexInSpan = this.spanIndexList.get(nextIndex2).intValue();
        switch (indexInSpan) {
            case 0:
                return mSpans[0];
            case 1:
                return mSpans[1];
            case 2:
                return mSpans[2];
            case 3:
                return mSpans[3];
            default:
                return result;
        }
    }

    public StaticStaggeredGridLayoutManager(int spanCount, List<Integer> indexList, int orientation) {
        super(spanCount, orientation);
        this.spanCount = spanCount;
        this.spanIndexList = indexList;
        // Goes through the override below, so the parent always receives gap strategy 0.
        setGapStrategy(0);
    }

    public StaticStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        this.spanCount = spanCount;
        setGapStrategy(0);
    }

    /**
     * Reports only the first span's first completely visible item, and returns -1 when spanCount
     * is 0 or less.
     */
    public int findFirstCompletelyVisibleItemPosition() {
        int i = this.spanCount;
        if (i > 0) {
            return mSpans[0].findFirstCompletelyVisibleItemPosition();
        }
        return -1;
    }

    @Override
    public void setGapStrategy(int gapStrategy) {
        super.setGapStrategy(0);
    }

    /**
     * Takes effect on the next getNextSpan call; passing null restores the parent's span choice.
     */
    public void setSpanIndexList(@Nullable List<Integer> spanIndexList) {
        this.spanIndexList = spanIndexList;
    }
}
