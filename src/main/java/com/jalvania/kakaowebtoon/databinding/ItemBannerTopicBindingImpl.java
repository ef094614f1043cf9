/*
 * Fills the ItemBannerTopicBinding fields from one walk of an inflated item_banner_topic tree into
 * an 11-slot array, and keeps the root ConstraintLayout privately. The private constructor casts
 * slots into the base constructor's alphabetical order, then clears the root's marker tag, records
 * the binding on the root and calls invalidateAll. invalidateAll sets one dirty bit and requests a
 * rebind. executeBindings only clears the flags, since no variables or observable fields exist, so
 * hasPendingBindings is true only until that pass runs.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBannerTopicBindingImpl extends ItemBannerTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10. For example, R.id.rv_barrage goes to slot 6, which the
        // constructor casts to BarrageRecyclerView for rvBarrage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tencent.podoteng.R.id.backgroundImageView, 1);
        sViewsWithIds.put(com.tencent.podoteng.R.id.gradient, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleImageView, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.linear_itemBannerContent_tag, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tv_itemBannerContent_description, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.rv_barrage, 6);
        sViewsWithIds.put(com.tencent.podoteng.R.id.barrageBackground, 7);
        sViewsWithIds.put(com.tencent.podoteng.R.id.guideLine, 8);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleEndGuideline, 9);
        sViewsWithIds.put(com.tencent.podoteng.R.id.bottomGuideline, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBannerTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is ten id slots plus root slot 0; it must exceed the largest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor wants views alphabetically, so slots are passed out of order. Each cast
     * must match the type in the layout, or binding throws ClassCastException.
     */
    private ItemBannerTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.layout.BarrageRecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slot 0 is the root, which has no field in the base class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read, before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass; otherwise the all-ones start value would stay pending forever.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, since any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and ignored, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
