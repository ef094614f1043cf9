/*
 * Concrete binding for the event popup that has no data to bind and only applies one-time styling.
 * The constructor maps ten views, clears the tags of the three views it styles, and calls
 * invalidateAll, which sets mDirtyFlags to 0x1. executeBindings then takes and zeroes the flags
 * and, on seeing 0x1, sets corner radii on bgImageView and confirmButton and a drawable size on
 * confirmButton. No setter exists, so the styling runs again only if invalidateAll is called
 * again.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainPopupEventDialogFragmentBindingImpl extends MainPopupEventDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.thumbnailImageView, 3);
        sViewsWithIds.put(R.id.backGroundTopView, 4);
        sViewsWithIds.put(R.id.gradientBottomView, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.showAgain, 8);
        sViewsWithIds.put(R.id.cancelButton, 9);
    }

    public MainPopupEventDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainPopupEventDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.bgImageView.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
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
        // Returns true for every id without storing anything, since this binding declares no
        // variables.
        return true;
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

        // Example: the flags of 0x1 after construction pass this test once; the next
        // executeBindings sees 0 and leaves the views untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setRadius(this.bgImageView, this.bgImageView.getResources().getDimension(R.dimen.dimen_16));
            ViewUtils.setRadius(this.confirmButton, this.confirmButton.getResources().getDimension(R.dimen.dimen_24));
            // getDimension returns a float pixel value scaled for the current display, read from
            // the view's own Resources at bind time; the same dimension is used for both size
            // arguments.
            ViewUtils.setDrawableSize(this.confirmButton, null,
                    this.confirmButton.getResources().getDimension(R.dimen.dimen_18),
                    this.confirmButton.getResources().getDimension(R.dimen.dimen_18));
        }
    }
}
