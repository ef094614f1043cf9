/*
 * Binds the vertical viewer fragment layout and holds one binding variable, cutoutRight, which
 * becomes the right padding of viewerScrollBarView. The constructor maps the inflated hierarchy
 * into a 12-slot array, passes the views to the base binding, then calls invalidateAll so that the
 * first executeBindings pass runs. setCutoutRight and invalidateAll each set a bit in mDirtyFlags
 * under the instance lock and then request a rebind. executeBindings takes and clears those bits
 * under the same lock, then applies the padding outside it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ViewerVerticalFragmentBindingImpl extends ViewerVerticalFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root; slot 1,
        // viewerScrollBarView, has no entry because mapBindings finds it by its binding tag rather
        // than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewerVerticalLeftInsetDummyView, 2);
        sViewsWithIds.put(R.id.viewerVerticalRightInsetDummyView, 3);
        sViewsWithIds.put(R.id.smartRefresh, 4);
        sViewsWithIds.put(R.id.viewerVerticalRecyclerView, 5);
        sViewsWithIds.put(R.id.viewerAutoScroll, 6);
        sViewsWithIds.put(R.id.viewerVerticalPullToNextLayout, 7);
        sViewsWithIds.put(R.id.viewerNextEpisodeTextArrow3ImageView, 8);
        sViewsWithIds.put(R.id.viewerNextEpisodeTextArrow2ImageView, 9);
        sViewsWithIds.put(R.id.viewerNextEpisodeTextArrow1ImageView, 10);
        sViewsWithIds.put(R.id.viewerNextEpisodeTextLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewerVerticalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot index used, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewerVerticalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.ViewerAutoScrollView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.obnevik.kakaowebtoon.customview.widget.ViewerScrollBarView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.layout.ScalableRecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the scroll bar once mapBindings has used them to
        // fill slots 0 and 1.
        this.rootLayout.setTag(null);
        this.viewerScrollBarView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings applies the current cutoutRight; it is still null then, which gives
        // padding 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether setCutoutRight or invalidateAll set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding variable id of cutoutRight
        if (9 == variableId) {
            // A value that is not an Integer throws ClassCastException in this cast; any other id
            // leaves the binding unchanged and returns false.
            setCutoutRight((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCutoutRight(@Nullable Integer CutoutRight) {
        // The field is written before flag 0 is set under the lock, so an executeBindings that
        // sees the flag also reads this new value.
        this.mCutoutRight = CutoutRight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; a change made while bindings run
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer cutoutRight = mCutoutRight;
        int cutoutRightJavaLangObjectNull = 0;

        // Mask 0x3 covers flag 0 (cutoutRight changed) and flag 1 (invalidateAll), so either one
        // reapplies the padding.
        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns a null cutoutRight into 0; for example, cutoutRight 24 yields
                // 24, while null yields 0 and removes any right padding.
                cutoutRightJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(cutoutRight);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.viewerScrollBarView, cutoutRightJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cutoutRight
        flag 1 (0x2L): null
    flag mapping end*/
}
