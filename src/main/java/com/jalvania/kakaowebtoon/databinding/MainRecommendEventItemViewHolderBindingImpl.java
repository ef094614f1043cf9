/*
 * Binds one event-card layout. The static id table tells mapBindings which slot of a 14-entry
 * array each tagged child lands in, and the constructor hands those slots to the superclass in
 * that class's own argument order. No variables or observable fields are bound. The binding's only
 * state is a dirty-flag word: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class MainRecommendEventItemViewHolderBindingImpl extends MainRecommendEventItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs each id constant with its slot. Slot 0 is kept for the root, so these run from 1
        // to 13, and the size 14 passed to mapBindings is those 13 plus the root slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgImageView, 1);
        sViewsWithIds.put(R.id.bgMaskView, 2);
        sViewsWithIds.put(R.id.rightBgView, 3);
        sViewsWithIds.put(R.id.imageTopGuideline, 4);
        sViewsWithIds.put(R.id.characterView, 5);
        sViewsWithIds.put(R.id.leftBgView, 6);
        sViewsWithIds.put(R.id.decoImageView, 7);
        sViewsWithIds.put(R.id.tagTextView, 8);
        sViewsWithIds.put(R.id.titleImageView, 9);
        sViewsWithIds.put(R.id.titleEndGuideline, 10);
        sViewsWithIds.put(R.id.descTextView, 11);
        sViewsWithIds.put(R.id.leftBottomTitleTextView, 12);
        sViewsWithIds.put(R.id.leftBottomDescTextView, 13);
    }
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout rootLayout;

    public MainRecommendEventItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array before the private constructor runs,
        // because a Java constructor must delegate on its first line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainRecommendEventItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order: its third
        // argument is slot 5 (characterView) and its fifth is slot 11 (descTextView). Renumbering
        // sViewsWithIds without updating these indices would pass the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.BgRectangleView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.obnevik.kakaowebtoon.customview.widget.BgRectangleView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        this.rootLayout = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root, so a later bind
        // or lookup starting from that view reaches this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run before this constructor body, so the 0x1
        // written here is not overwritten and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view value is written; clearing the flags under the lock is the whole pass, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id, including ids no layout declares.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
