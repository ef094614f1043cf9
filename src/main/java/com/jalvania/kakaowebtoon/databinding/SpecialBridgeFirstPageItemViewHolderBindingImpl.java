/*
 * Concrete first-page binding. The constructor maps the layout into a six-slot array, with slot 0
 * as the root ConstraintLayout and slots 1 to 5 as the views in the id table, and hands those
 * views to the parent class. It keeps one dirty-flag word that invalidateAll sets and
 * executeBindings clears. No view is changed from the data.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridge.MainSpecialBridgeFirstPageViewData;

import com.tencent.podoteng.R;

public class SpecialBridgeFirstPageItemViewHolderBindingImpl extends SpecialBridgeFirstPageItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; the constructor reads the
     * same slots, for example frontAlphaVideoView from slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backgroundImageView, 1);
        sViewsWithIds.put(R.id.frontImageView, 2);
        sViewsWithIds.put(R.id.frontVideoView, 3);
        sViewsWithIds.put(R.id.frontAlphaVideoView, 4);
        sViewsWithIds.put(R.id.titleImageView, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpecialBridgeFirstPageItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root at index 0 plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpecialBridgeFirstPageItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[1]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.FitHeightImageView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.FitHeightImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing earlier flags. After construction, 0x2 is the
                // only nonzero value the flags ever take.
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
        // Variable id 10 is the data variable; any other id is declined and reported as false.
        if (10 == variableId) {
            setData((MainSpecialBridgeFirstPageViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MainSpecialBridgeFirstPageViewData Data) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, so hasPendingBindings stays false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
