/*
 * Implements the recommended-author holder binding by finding the root, the text and the recycler
 * by id. The only view work is applying a corner radius from dimen_16 to the root, and
 * executeBindings does that only when the full-rebind bit 0x2 is set. setData just stores the
 * object with no flag and no rebind, so new data leaves the views untouched. The constructor's
 * call to invalidateAll sets 0x2, so the radius is applied on the first pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.EllipsizeTextView;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

import app.home.HomeInfoRecAuthorRecyclerViewData;

public class HomeInfoRecAuthorRecyclerviewHolderBindingImpl extends HomeInfoRecAuthorRecyclerviewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text takes slot 1 and the recycler slot 2, so the superclass call reads bindings[2]
        // before bindings[1] to match its parameter order.
        sViewsWithIds.put(R.id.recAuthorText, 1);
        sViewsWithIds.put(R.id.recAuthorRecyclerView, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeInfoRecAuthorRecyclerviewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 covers slot 0 for the root plus the two looked-up views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeInfoRecAuthorRecyclerviewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (EllipsizeTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag this sets is the one executeBindings checks before applying the radius, so
        // skipping this call would leave the root without its radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit any method here sets, and it is the bit that gates the
                // radius step.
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
        if (10 == variableId) {
            setData((HomeInfoRecAuthorRecyclerViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HomeInfoRecAuthorRecyclerViewData Data) {
        // No flag is raised here, so a new data object does not reapply the radius or change any
        // view.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a later invalidateAll set 0x2 again and trigger another
            // radius pass.
            mDirtyFlags = 0;
        }
        // the corner radius is applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
                    // getDimension converts the dimen_16 resource to pixels as a float before it
                    // is passed with the root view to setRadius.
                    ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
