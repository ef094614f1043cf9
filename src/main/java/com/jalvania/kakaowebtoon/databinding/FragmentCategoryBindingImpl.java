/*
 * Concrete binding for fragment_category. It maps view ids to slots, hands the views to the parent
 * constructor and keeps a single dirty bit. That bit drives a one-time sizing of the compound
 * drawables of tvOrder and tvTop. invalidateAll sets the bit and schedules a rebind, and
 * executeBindings reads and clears it. The drawables are sized again only after another
 * invalidateAll call.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 (tvOrder and tvTop) are absent from this table, while the other six ids
        // take 3 to 8. Together with slot 0 for the root, that gives the array size 9 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_category, 3);
        sViewsWithIds.put(R.id.rv_category, 4);
        sViewsWithIds.put(R.id.backgroundLoadingView, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.bottomGradient, 7);
        sViewsWithIds.put(R.id.fm_category, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 1 and 2 without an id entry. Their tags are cleared in the
        // constructor once the lookup is done.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.MainLoadingView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.ScrollHelperRecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags used while mapping the two text views; only these two, plus the root,
        // take part in the binding pass.
        this.tvOrder.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced by 0x1 here, so only the first bit
        // ever matters.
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
            // Nonzero means the drawable sizing in executeBindings has not yet run for the latest
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps neither the id nor the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so changes
        // never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a concurrent invalidateAll sets a
            // fresh bit instead of being lost during the work below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag invalidateAll sets, so this branch runs once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                // Both text views get the same width and height, read from R.dimen.dimen_18
                // through each view's own resources. The result therefore follows the current
                // configuration's dimension.
                ViewUtils.setDrawableSize(this.tvOrder, null, this.tvOrder.getResources().getDimension(R.dimen.dimen_18), this.tvOrder.getResources().getDimension(R.dimen.dimen_18));
                ViewUtils.setDrawableSize(this.tvTop, null, this.tvTop.getResources().getDimension(R.dimen.dimen_18), this.tvTop.getResources().getDimension(R.dimen.dimen_18));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
