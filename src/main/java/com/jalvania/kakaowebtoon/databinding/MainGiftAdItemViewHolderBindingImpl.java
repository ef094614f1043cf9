/*
 * Builds the gift ad list item binding by mapping seven layout views into slots and handing them
 * to the superclass. The root ConstraintLayout is slot 0, and the other six are found by id.
 * setData and setVariable store the MainGiftAdViewData, while executeBindings only clears the
 * dirty flags and writes nothing to the views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class MainGiftAdItemViewHolderBindingImpl extends MainGiftAdItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry is id to slot; slots 1 to 6 are filled from this table.
        sViewsWithIds.put(R.id.id_bg_color, 1);
        sViewsWithIds.put(R.id.id_ad_content, 2);
        sViewsWithIds.put(R.id.id_ad_default, 3);
        sViewsWithIds.put(R.id.id_title_text, 4);
        sViewsWithIds.put(R.id.id_description_text, 5);
        sViewsWithIds.put(R.id.id_default_ad_image, 6);
    }

    public MainGiftAdItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 7 slots: slot 0 is the root and slots 1 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainGiftAdItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // idAdView is slot 0, the root, so this clears the root's layout tag before setRootTag
        // reassigns it.
        this.idAdView.setTag(null);
        setRootTag(root);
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
        // Only variable id 10 is accepted; other ids return false.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftAdViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftAdViewData Data) {
        // Stores the value without setting a dirty bit, so no view is refreshed by this call.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads the flags, so clearing them is the whole pass; hasPendingBindings
        // turns false after this.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
