/*
 * Concrete binding for the banner item. It finds all nine id-only views through mapBindings and
 * hands them to the parent. Its only work at bind time is a one-time root radius. Nothing can be
 * set through setVariable, so the dirty flag holds just the one-time bit: invalidateAll sets it,
 * and the first executeBindings clears it after the radius is applied.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.extensions.ViewUtils;
import com.tencent.podoteng.R;

public class TorteNixBannerItemViewHolderBindingImpl extends TorteNixBannerItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // None of these views carries a binding tag, so each id is mapped to a fixed slot from 1
        // to 9. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.passTextInBanner, 2);
        sViewsWithIds.put(R.id.passSubTextInBanner, 3);
        sViewsWithIds.put(R.id.passTextNotBanner, 4);
        sViewsWithIds.put(R.id.passSubTextNotBanner, 5);
        sViewsWithIds.put(R.id.detailText, 6);
        sViewsWithIds.put(R.id.dividerView, 7);
        sViewsWithIds.put(R.id.notAutoPayGroup, 8);
        sViewsWithIds.put(R.id.autoPayGroup, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TorteNixBannerItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at slot 0 plus slots 1 to 9 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TorteNixBannerItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order: for example autoPayGroup from slot 9
        // and passTextNotBanner from slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.FitHeightImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root is kept privately because the radius step needs it, and its binding tag is
        // cleared so later tag lookups skip it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses. Setting it makes the next pass reapply the
                // radius.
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
            // There are no variables to store, so the value is ignored, and returning true for any
            // id means the caller never sees a rejection.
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
        // The radius from R.dimen.dimen_8, in pixels, is applied only when the one-time bit is
        // set: after construction or after an explicit invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
