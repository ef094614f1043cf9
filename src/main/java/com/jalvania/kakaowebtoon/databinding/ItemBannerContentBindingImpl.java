/*
 * Fills the ItemBannerContentBinding fields by walking an inflated item_banner_content view tree
 * once, then runs the Data Binding dirty-flag cycle with nothing to bind. The public constructor
 * maps views into a 20-slot array using sViewsWithIds, and the private constructor casts each slot
 * into the base constructor. After setup, invalidateAll sets one dirty bit and requests a rebind.
 * executeBindings later just clears the flags, because there are no variables or expressions to
 * evaluate, so hasPendingBindings turns false after the first pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBannerContentBindingImpl extends ItemBannerContentBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1. For example, R.id.bottomGuideline maps to 19, and bindings[19] is passed as the
     * bottomGuideline argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tencent.podoteng.R.id.promotionVideoView, 1);
        sViewsWithIds.put(com.tencent.podoteng.R.id.backgroundImageView, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.characterView, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.gradient, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.soundImageButton, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleImageView, 6);
        sViewsWithIds.put(com.tencent.podoteng.R.id.linear_itemBannerContent_tag, 7);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tv_itemBannerContent_description, 8);
        sViewsWithIds.put(com.tencent.podoteng.R.id.img_itemBannerContent_recommendLeft1, 9);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tv_itemBannerContent_recommend1, 10);
        sViewsWithIds.put(com.tencent.podoteng.R.id.img_itemBannerContent_recommendRight1, 11);
        sViewsWithIds.put(com.tencent.podoteng.R.id.group_itemBannerContent_recommend1, 12);
        sViewsWithIds.put(com.tencent.podoteng.R.id.img_itemBannerContent_recommendLeft2, 13);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tv_itemBannerContent_recommend2, 14);
        sViewsWithIds.put(com.tencent.podoteng.R.id.img_itemBannerContent_recommendRight2, 15);
        sViewsWithIds.put(com.tencent.podoteng.R.id.group_itemBannerContent_recommend2, 16);
        sViewsWithIds.put(com.tencent.podoteng.R.id.guideLine, 17);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleEndGuideline, 18);
        sViewsWithIds.put(com.tencent.podoteng.R.id.bottomGuideline, 19);
    }

    /**
     * The array size 20 is the 19 id slots plus slot 0 for the root. It must stay one more than
     * the largest index in sViewsWithIds, or mapBindings has no slot for that view.
     */
    public ItemBannerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's alphabetical order, which is why the indices jump
     * (2, 19, 3, 0, 4, ...). Each cast must match the view type in the layout, or binding throws
     * ClassCastException. localFieldCount is 0 because no observable fields are watched.
     */
    private ItemBannerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.GroupAnimation) bindings[12]
            , (com.obnevik.kakaowebtoon.customview.widget.GroupAnimation) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the marker tag that mapBindings read from the root. setRootTag then stores this
        // binding on the root view so it can be found from that view later.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Starts the first bind pass. Without it the flags would keep their all-ones start value,
        // and hasPendingBindings would report true with no rebind ever scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The lock pairs with the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, returning true either way.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observable fields are registered, so every change returns false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
