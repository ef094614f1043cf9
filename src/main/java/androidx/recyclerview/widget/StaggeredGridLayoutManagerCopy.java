package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

/**
 * The library's staggered grid, with the choice of the span for each new item opened to
 * subclasses: while the grid lays items out, every item that has no span yet and is not full span
 * is offered to {@link #getNextSpan(LayoutState)}. Its item views carry this class's {@link LayoutParams}.
 */
public class StaggeredGridLayoutManagerCopy extends StaggeredGridLayoutManager {

    /**
     * An adapter that repeats its data; the actual count is the number of distinct items.
     */
    public interface LoopAdapterListener {
        int getActualCount();
    }

    /**
     * The state of the layout pass in progress: the library keeps it private, and only the span
     * lookup below reads it, while items are being laid out.
     */
    @Nullable
    private final LayoutState layoutPassState;

    /**
     * The params that the recycler checked last: those of the item whose span the library looks up
     * next, as it checks an item's params just before handing the item out.
     */
    @Nullable
    private RecyclerView.LayoutParams checkedParams;

    public StaggeredGridLayoutManagerCopy(int spanCount, int orientation) {
        super(spanCount, orientation);
        layoutPassState = readLayoutPassState();
        mLazySpanLookup = new ChoosingSpanLookup();
    }

    public StaggeredGridLayoutManagerCopy(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        layoutPassState = readLayoutPassState();
        mLazySpanLookup = new ChoosingSpanLookup();
    }

    @Nullable
    private LayoutState readLayoutPassState() {
        try {
            Field field = StaggeredGridLayoutManager.class.getDeclaredField("mLayoutState");
            field.setAccessible(true);
            return (LayoutState) field.get(this);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * The span for the next item of the layout pass, or null to keep the library's rule (the
     * shortest span toward the end, the longest toward the start).
     */
    @Nullable
    Span getNextSpan(LayoutState layoutState) {
        return null;
    }

    /**
     * The library looks a position's span up here before it chooses one itself; a span that
     * getNextSpan gives is stored and used instead. A full-span item is left to the library, which
     * puts it on all spans and records it as full span only when it chooses itself.
     */
    private class ChoosingSpanLookup extends LazySpanLookup {
        @Override
        int getSpan(int position) {
            int span = super.getSpan(position);
            if (span != LayoutParams.INVALID_SPAN_ID || layoutPassState == null
                    || (checkedParams instanceof LayoutParams && ((LayoutParams) checkedParams).isFullSpan()
                    && checkedParams.getViewLayoutPosition() == position)) {
                return span;
            }
            Span chosen = getNextSpan(layoutPassState);
            if (chosen == null) {
                return span;
            }
            setSpan(position, chosen);
            return chosen.mIndex;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        if (getOrientation() == HORIZONTAL) {
            return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        checkedParams = lp;
        return lp instanceof LayoutParams;
    }

    public static class LayoutParams extends StaggeredGridLayoutManager.LayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
