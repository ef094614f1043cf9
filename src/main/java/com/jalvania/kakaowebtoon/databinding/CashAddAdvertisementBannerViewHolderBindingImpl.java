/*
 * Concrete binding for the advertisement banner view holder. It has no id table: mapBindings fills
 * a 2-slot array with the root in slot 0 and the image in slot 1. setVariable routes binding id 10
 * to setData, which only stores the value. All view work happens in executeBindings. When the bit
 * set by invalidateAll is present, it passes adImage and a dimension resource converted to pixels
 * to ViewUtils.setRadius.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class CashAddAdvertisementBannerViewHolderBindingImpl extends CashAddAdvertisementBannerViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so views are found only through the tags in the layout, with no
        // id-based mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CashAddAdvertisementBannerViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots cover the root and adImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CashAddAdvertisementBannerViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tag that mapBindings read, after the view has been assigned to its field.
        this.adImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly bit 0x2 is set here, and executeBindings checks only that bit.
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
        // Returns false for any id other than the data variable, so callers can tell the value was
        // not accepted.
        boolean variableSet = true;
        // 10 is the binding id of the data variable
        if (10 == variableId) {
            setData((CashAdBannerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CashAdBannerData Data) {
        // Stores the value only. It neither sets a dirty bit nor requests a rebind, so whether
        // executeBindings does work depends solely on the 0x2 bit.
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so a change made while
            // views update is recorded as new pending work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // getDimension returns pixels as a float for the current display. The call runs on
                // the first bind and after each invalidateAll.
                ViewUtils.setRadius(this.adImage, this.adImage.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
