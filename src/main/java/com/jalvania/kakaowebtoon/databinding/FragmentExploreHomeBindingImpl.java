package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public class FragmentExploreHomeBindingImpl extends FragmentExploreHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so these five ids occupy slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_mainExploreHome, 1);
        sViewsWithIds.put(R.id.rv_mainExploreHome, 2);
        sViewsWithIds.put(R.id.fm_explorePre, 3);
        sViewsWithIds.put(R.id.recommendTickerLayout, 4);
        sViewsWithIds.put(R.id.recommendTickerButton, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentExploreHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 equals the root plus five views with ids. It must track the map, or a slot falls
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExploreHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds. Reordering either side binds a field
        // to the wrong view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (SmartRefreshLayout) bindings[1]
            , (ScrollHelperRecyclerView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Drops the layout tag used to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirty bit 0x1 makes the first pending rebind execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables, so every id counts as set and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound from expressions, running bindings only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
