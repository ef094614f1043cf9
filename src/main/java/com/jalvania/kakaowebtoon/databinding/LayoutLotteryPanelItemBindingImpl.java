/*
 * Concrete binding for one lottery panel item. mapBindings fills an eight-slot array from the
 * inflated tree, and the private constructor casts each slot into the base class fields. A single
 * pass, signalled by bit 0x1 of mDirtyFlags, rounds the root's corners with R.dimen.dimen_8 and
 * panelImage's corners with R.dimen.dimen_6. invalidateAll sets the bit and requests a rebind, and
 * executeBindings clears the bit under the lock before applying the radii.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class LayoutLotteryPanelItemBindingImpl extends LayoutLotteryPanelItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 come from these ids. Slot 0 is the root and slot 1 is panelImage, and neither
     * is listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.panelBackground, 2);
        sViewsWithIds.put(R.id.panelOverlayBackground, 3);
        sViewsWithIds.put(R.id.panelImageTag, 4);
        sViewsWithIds.put(R.id.panelImageText, 5);
        sViewsWithIds.put(R.id.panelTitle, 6);
        sViewsWithIds.put(R.id.panelTag, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLotteryPanelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, panelImage and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutLotteryPanelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // panelTag is read from bindings[7] and panelTitle from bindings[6], with panelImage taken
        // from slot 1 as the second view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two views that are mapped without an id entry.
        this.panelImage.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the radii are set as soon as the binding exists.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll only ever sets bit 0x1, so after the first pass this block runs again only
        // after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                ViewUtils.setRadius(mboundView0, mboundView0.getResources().getDimension(R.dimen.dimen_8));
                ViewUtils.setRadius(panelImage, panelImage.getResources().getDimension(R.dimen.dimen_6));
        }
    }
}
