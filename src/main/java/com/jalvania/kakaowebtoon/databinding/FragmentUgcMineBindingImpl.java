/*
 * Builds the binding for fragment_ugc_mine. mapBindings fills a 9-slot array from the inflated
 * tree, and the views are handed to FragmentUgcMineBinding. The root and linearUgcMinePush, found
 * by layout tags, then have those tags cleared. invalidateAll in the constructor sets dirty bit
 * 0x1 and schedules executeBindings, which sets linearUgcMinePush's drawable size from dimen_20
 * whenever that bit is set. With no variables or observed fields, later passes come only through
 * invalidateAll.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class FragmentUgcMineBindingImpl extends FragmentUgcMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id entries fill slots 2 to 8, and slots 0 and 1 are the tagged root and
        // linearUgcMinePush, which gives the 9 passed to mapBindings.
        sViewsWithIds.put(R.id.refresh_ugcMine, 2);
        sViewsWithIds.put(R.id.rv_ugcMine, 3);
        sViewsWithIds.put(R.id.group_ugcMine, 4);
        sViewsWithIds.put(R.id.fm_ugcMine, 5);
        sViewsWithIds.put(R.id.statusBarLayer, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.closeImageButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUgcMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUgcMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor: close button from slot 8, FrameLayout
        // 5, Group 4, push text 1, refresh layout 2, list 3, status bar 6, title 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.linearUgcMinePush.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so binding the same view again returns this object.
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
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock lets a concurrent invalidateAll mark
            // the binding again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Width and height both come from dimen_20 converted to pixels, and the second
            // argument is passed as null.
            ViewUtils.setDrawableSize(this.linearUgcMinePush, null,  this.linearUgcMinePush.getResources().getDimension(R.dimen.dimen_20),  this.linearUgcMinePush.getResources().getDimension(R.dimen.dimen_20));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
