/*
 * Concrete binding for the wait-for-free item layout that maps the layout's views into a five-slot
 * array and exposes them through the parent's fields. On each binding pass it rounds the corners
 * of the inner container and of the flag label. The work is driven by mDirtyFlags: invalidateAll
 * sets the flags, and executeBindings reads and clears them, both under the object's lock. With no
 * variables and no observed fields, invalidateAll is the only thing that marks a pass as needed.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MypageItemWaitFreeViewBindingImpl extends MypageItemWaitFreeViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.waitForFreeText, 3);
        sViewsWithIds.put(R.id.enter, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MypageItemWaitFreeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must equal the highest slot index plus one, and mapBindings fills the array
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MypageItemWaitFreeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 1 has no public field and is kept here only so executeBindings can set its corner
        // radius.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clearing the tags removes the binding markers, so later tag lookups on these views
        // return null.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.waitForFreeFlag.setTag(null);
        setRootTag(root);
        // Sets the radius bit, so the first scheduled pass applies both corner radii.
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
        // Returns true for any id without storing anything.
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
            // The flags are copied and reset inside the lock, so an invalidateAll that runs during
            // the radius calls sets them again for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns pixels, so dimen_8 and dimen_4 are already scaled to the screen
            // density when passed to setRadius.
            ViewUtils.setRadius(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.waitForFreeFlag, this.waitForFreeFlag.getResources().getDimension(R.dimen.dimen_4));
        }
    }
    // all bits set so the first pass binds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
