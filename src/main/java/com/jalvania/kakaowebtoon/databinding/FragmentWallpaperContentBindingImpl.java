/*
 * Concrete binding for the wallpaper content layout: it resolves five views into a slot array and
 * passes them to the parent fields. No expressions are bound, so executeBindings only clears the
 * dirty flag that invalidateAll sets; the flag still makes hasPendingBindings report work until
 * that empty pass runs.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class FragmentWallpaperContentBindingImpl extends FragmentWallpaperContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from view ids; slot 0, the CoordinatorLayout root, is found by its
        // binding tag.
        sViewsWithIds.put(R.id.refreshWallpaper, 1);
        sViewsWithIds.put(R.id.rvWallpaper, 2);
        sViewsWithIds.put(R.id.backgroundLoadingView, 3);
        sViewsWithIds.put(R.id.fmWallpaper, 4);
    }
    private long mDirtyFlags = -1L;

    public FragmentWallpaperContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, covering indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.MainLoadingView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.ScrollHelperRecyclerView) bindings[2]
            );
        // Clears the binding tag that located the root in slot 0.
        this.rootView.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // Nothing to apply; clearing the flags under the lock just ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
