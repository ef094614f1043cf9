/*
 * Concrete binding for graphic_bottom_item_view_holder that writes the formatted time of its
 * GraphicBottomData into createTime. Changes are tracked in mDirtyFlags: setData sets bit 0x1,
 * invalidateAll sets bit 0x2, and both then call requestRebind. executeBindings later reads and
 * clears these bits under the object lock and updates the text. No observable fields are watched,
 * so only setData or invalidateAll trigger a refresh.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem;

public class GraphicBottomItemViewHolderBindingImpl extends GraphicBottomItemViewHolderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 so every bit counts as dirty; the constructor then narrows it to 2 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public GraphicBottomItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Uses two binding slots, index 0 for the root ConstraintLayout and index 1 for
        // createTime; there are no included layouts and no views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GraphicBottomItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.createTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 maps to data, and any other id returns false. A value that is not
        // GraphicBottomData throws ClassCastException from the cast.
        if (10 == variableId) {
            setData((GraphicItem.GraphicBottomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GraphicItem.GraphicBottomData Data) {
        this.data = Data;
        synchronized(this) {
            // Done under the lock because executeBindings reads and resets the flags under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataGetFormatTimeCreateTimeAndroidContentContextCreateTime = null;
        GraphicItem.GraphicBottomData data = this.data;

        // Mask 0x3 covers both setData (0x1) and invalidateAll (0x2). Example: after construction
        // the flags are 2, and 2 & 3 = 2, so the text is written even before any data arrives;
        // with null data the text becomes null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.getFormatTime(getRoot().getContext())
                    dataGetFormatTimeCreateTimeAndroidContentContextCreateTime = data.getFormatTime(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.createTime, dataGetFormatTimeCreateTimeAndroidContentContextCreateTime);
        }
    }
}
