/*
 * Concrete comics item binding that finds twelve views plus the root, stores them through the
 * parent constructor, and applies fixed corner radii on its first binding pass. setVariable
 * accepts only id 10 and hands it to setData, which stores the value in the parent field.
 * executeBindings reads no data, so the only view update comes from the 0x2 constant flag that
 * invalidateAll sets.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

import app.di.auth.BooklistComicsViewData;

public class ItemBooklistComicsBindingImpl extends ItemBooklistComicsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.contentTitle, 5);
        sViewsWithIds.put(R.id.contentStatus, 6);
        sViewsWithIds.put(R.id.contentSubscribe, 7);
        sViewsWithIds.put(R.id.bottomCommentLayout, 8);
        sViewsWithIds.put(com.beizi.ad.R.id.divider, 9);
        sViewsWithIds.put(R.id.commentUserGroup, 10);
        sViewsWithIds.put(R.id.commentNickname, 11);
        // Ten id-mapped views take slots 3 to 12; slots 0 to 2 (root, content image, avatar) come
        // from binding tags, hence 13 in mapBindings.
        sViewsWithIds.put(R.id.commentContent, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBooklistComicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBooklistComicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, which leaves onFieldChange with no cases to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Tags are cleared only on the slots found by binding tag: the avatar, the content image
        // and the root.
        this.commentAvatar.setTag(null);
        this.contentImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2, the flag that drives the radius
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (10 == variableId) {
            setData((BooklistComicsViewData) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BooklistComicsViewData Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a flag raised mid-pass is left for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so these radii are applied after construction or an
        // explicit invalidate, not on setData.
        if ((dirtyFlags & 0x2L) != 0) {

            // The avatar and content image get the dimen_8 radius while the root gets dimen_16;
            // getDimension returns pixels scaled for the device's density.
            ViewUtils.setRadius(this.commentAvatar, this.commentAvatar.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.contentImage, this.contentImage.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
