/*
 * Concrete binding for the hot row. It locates five views, keeps the root privately, stores a
 * SearchHotViewData, and on flush applies two radii: dimen_8 to the root and dimen_4 to rankText.
 * The constructor clears the lookup tags, stores this binding on the root, and calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings clears the flags under
 * the lock and applies the radii only if that bit was set. setData stores the value without
 * touching the flags.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.search.SearchHotViewData;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class SearchItemHotViewBindingImpl extends SearchItemHotViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id use slots 2, 3 and 4 of the 5-slot array. Slots 0 and 1, the root and
        // rankText, are found by their tags.
        sViewsWithIds.put(R.id.backgroundImageView, 2);
        sViewsWithIds.put(com.beizi.ad.R.id.title, 3);
        sViewsWithIds.put(com.beizi.ad.R.id.desc, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SearchItemHotViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchItemHotViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 2 is the image,
        // slot 4 desc, slot 1 rankText and slot 3 title.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags by which mapBindings found the root and rankText.
        this.mboundView0.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start as all ones and become exactly 0x2 here.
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
        // 10 is the generated id of the "data" variable
        if (10 == variableId) {
            // null is accepted. A value of another type throws ClassCastException.
            setData((SearchHotViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SearchHotViewData Data) {
        // Only assigns the field. No dirty bit is set and no rebind is requested.
        this.mData = Data;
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
            // Zeroed inside the lock, so an invalidateAll that arrives while the radii are being
            // applied is kept for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // getDimension returns pixels as a float: the dimen_8 value for the root here, and
            // dimen_4 for rankText on the next line.
            ViewUtils.setRadius(mboundView0, mboundView0.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(rankText, rankText.getResources().getDimension(R.dimen.dimen_4));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
