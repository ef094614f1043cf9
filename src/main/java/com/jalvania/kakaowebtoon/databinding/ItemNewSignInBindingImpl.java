/*
 * Concrete binding for item_new_sign_in: it maps six views, clears the tags of the root and the
 * multiple text view, and schedules a first bind. setData only stores the
 * AttendanceSignInViewData: it sets no dirty bit and requests no rebind, and executeBindings reads
 * nothing from it. The only view work is passing two corner radii to ViewUtils.setRadius when
 * invalidateAll has set bit 0x2.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemNewSignInBindingImpl extends ItemNewSignInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id into slots 2–5; slots 0 and 1 come from layout tags.
        sViewsWithIds.put(R.id.img_itemNewSignIn, 2);
        sViewsWithIds.put(R.id.img_itemNewSignInOK, 3);
        sViewsWithIds.put(R.id.tv_itemNewSignInCash, 4);
        sViewsWithIds.put(R.id.tv_itemNewSignInDay, 5);
    }

    public ItemNewSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root ConstraintLayout, 1 is the multiple text view, and 2–5
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is passed last, matching the base constructor's tvItemNewSignInMultiple
        // parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the lookup tags of the two tag-found views; the id-found ones have none.
        this.constraintItemSignRoot.setTag(null);
        this.tvItemNewSignInMultiple.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass applies both radii.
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
        // Only variable id 10 is accepted; other ids return false, and a value of another type
        // fails at the cast.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceViewData.AttendanceSignInViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceViewData.AttendanceSignInViewData Data) {
        // Stores the value only: there is no flag, no notifyPropertyChanged and no rebind, so this
        // call alone never makes hasPendingBindings return true.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, matching the lock used by invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No method here sets 0x1, so bit 0x2 is the only one tested.
        if ((dirtyFlags & 0x2L) != 0) {

            // The root gets dimen_8 and the multiple text view gets dimen_4, both converted to
            // pixels by getDimension.
            ViewUtils.setRadius(this.constraintItemSignRoot, this.constraintItemSignRoot.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.tvItemNewSignInMultiple, this.tvItemNewSignInMultiple.getResources().getDimension(R.dimen.dimen_4));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
