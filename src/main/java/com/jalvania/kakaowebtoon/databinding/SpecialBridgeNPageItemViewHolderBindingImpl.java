/*
 * Binds the special bridge N-page item layout. The constructor resolves the root ConstraintLayout
 * and six child views from an array filled by mapBindings: a back and a front group, each with an
 * image view, a movie view and a side-by-side view. It hands those views to the base class. A data
 * variable can be set, but no binding step reads it, so executeBindings only clears the dirty
 * flags and the views are left for other code to drive.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge.MainSpecialBridgeNPageViewData;

import com.tencent.podoteng.R;

public class SpecialBridgeNPageItemViewHolderBindingImpl extends SpecialBridgeNPageItemViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
        // ids start at 1 and the array needs 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImageView, 1);
        sViewsWithIds.put(R.id.backVideoView, 2);
        sViewsWithIds.put(R.id.backAlphaVideoView, 3);
        sViewsWithIds.put(R.id.frontImageView, 4);
        sViewsWithIds.put(R.id.frontVideoView, 5);
        sViewsWithIds.put(R.id.frontAlphaVideoView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending binding flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public SpecialBridgeNPageItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-slot array, which the private
        // constructor below then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpecialBridgeNPageItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. This binding observes none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.FitHeightImageView) bindings[1]
            , (com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.FitHeightImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Starts with the binding marked stale and schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id this binding accepts for its data variable. Any other id changes nothing
        // and returns false, so the caller knows the value was not taken.
        if (10 == variableId) {
            setData((MainSpecialBridgeNPageViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MainSpecialBridgeNPageViewData Data) {
        // Only stores the value: it sets no dirty flag and requests no rebind, and executeBindings
        // reads nothing from it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass just clears the flags so that
            // hasPendingBindings reports false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
