/*
 * Concrete binding for the login popup layout: it finds the views once, then on each binding pass
 * sets the drawable size of the agreement CheckBox. mapBindings fills a 14-slot array in which
 * slot 0 is the root ConstraintLayout, slot 1 is the CheckBox and slots 2 to 13 follow the id
 * table; the private constructor casts those slots into the base fields. One dirty bit, read and
 * written under the instance lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class LoginPopupDialogFragmentBindingImpl extends LoginPopupDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed because mapBindings finds the root and radioAgreement as
        // tagged binding views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.iv_loading, 3);
        // This id comes from a different R class; the table compares integer ids only, so it
        // matches whichever view in the layout carries that value.
        sViewsWithIds.put(com.beizi.ad.R.id.content_layout, 4);
        sViewsWithIds.put(R.id.guideLineLeft, 5);
        sViewsWithIds.put(R.id.guideLineRight, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.closeTextView, 8);
        sViewsWithIds.put(R.id.containerLayout, 9);
        sViewsWithIds.put(R.id.signinOtherTextView, 10);
        sViewsWithIds.put(R.id.view_check_click, 11);
        sViewsWithIds.put(R.id.tv_hint0, 12);
        sViewsWithIds.put(R.id.tv_hint, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoginPopupDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginPopupDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: swapping bindings[12] and bindings[13] would silently swap
        // tvHint0 and tvHint, since both are AppCompatTextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (com.obnevik.kakaowebtoon.customview.widget.SettingUnderlineTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag mapBindings used to find the CheckBox.
        this.radioAgreement.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the pass that sizes the drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with just bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from the -1 initializer until a pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; returning false means no field change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together under the lock. A concurrent invalidateAll
        // either lands before and is consumed by this pass, or lands after and schedules another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // Width and height both use dimen_20, read in pixels through getDimension; the
                    // second argument is passed as null.
                    ViewUtils.setDrawableSize(this.radioAgreement, null, this.radioAgreement.getResources().getDimension(R.dimen.dimen_20), this.radioAgreement.getResources().getDimension(R.dimen.dimen_20));
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
