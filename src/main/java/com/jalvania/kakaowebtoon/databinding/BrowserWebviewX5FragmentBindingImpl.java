/*
 * Concrete binding for the X5 browser fragment layout, built from a static table that maps each
 * view id to a slot number. The public constructor has mapBindings fill an 11-slot array from the
 * root view. The private constructor casts each slot to its field type and passes the views to the
 * parent constructor. The layout binds no variables, so the dirty flag only records that a bind is
 * pending. executeBindings clears that flag without changing any view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tencent.podoteng.R;

public class BrowserWebviewX5FragmentBindingImpl extends BrowserWebviewX5FragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 index the array that mapBindings returns, and slot 0 holds the root. That
        // is why the constructor asks for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fm_webRoot, 1);
        sViewsWithIds.put(R.id.fm_x5_root, 2);
        sViewsWithIds.put(R.id.gradientView, 3);
        sViewsWithIds.put(R.id.progress_web, 4);
        sViewsWithIds.put(R.id.id_title_container, 5);
        sViewsWithIds.put(R.id.img_x5_back, 6);
        sViewsWithIds.put(R.id.tv_x5_title, 7);
        sViewsWithIds.put(R.id.img_x5_share, 8);
        sViewsWithIds.put(R.id.loading_layout, 9);
        sViewsWithIds.put(R.id.img_loading, 10);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public BrowserWebviewX5FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is ten id-mapped views plus the root in slot 0, which must match the highest index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BrowserWebviewX5FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order. For example,
        // imgLoading is slot 10 but the fifth view argument, and progressWeb is slot 4 but the
        // ninth.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[3]
            , (Group) bindings[5]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (LinearProgressIndicator) bindings[4]
            , (AppCompatTextView) bindings[7]
            );
        // The root comes from slot 0 and must be a FrameLayout. Its tag is cleared after mapping.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the pending bit and schedules a rebind, so the first executeBindings runs without
        // any explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set. Any non-zero value makes hasPendingBindings return
                // true.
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
        // Only clears the flags under the lock. There are no expressions, so no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
