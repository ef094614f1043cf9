/*
 * Binds the go-to-top view holder layout, which has no binding variables and only needs a one-time
 * styling pass. The constructor maps eight slots, clears the binding tags on gotoTop,
 * imgItemViewerSubscribe and the root, and calls invalidateAll. Its 0x1 bit makes the next
 * executeBindings pass dimension resources to ViewUtils for gotoTop's drawable size and the
 * image's radius. Only invalidateAll sets that bit, so the styling reruns only when the binding is
 * invalidated again.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ViewerVerticalGoToTopViewHolderBindingImpl extends ViewerVerticalGoToTopViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id; slots 1 and 2 (gotoTop and imgItemViewerSubscribe) and the
        // root at slot 0 are found by binding tag.
        sViewsWithIds.put(R.id.updateTime, 3);
        sViewsWithIds.put(R.id.rootItemViewerSubscribe, 4);
        sViewsWithIds.put(R.id.tvItemViewerSubscribeTitle, 5);
        sViewsWithIds.put(R.id.tvItemViewerSubscribeDes, 6);
        sViewsWithIds.put(R.id.tvItemViewerSubscribe, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ViewerVerticalGoToTopViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 through 7, matching the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewerVerticalGoToTopViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.gotoTop.setTag(null);
        this.imgItemViewerSubscribe.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so there is nothing observed and every call reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags together, so an invalidateAll that arrives during the
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                // Both values are read from the view's own Resources, so they are density-scaled
                // pixels; dimen_20 is passed twice after a null argument.
                ViewUtils.setDrawableSize(this.gotoTop, null, this.gotoTop.getResources().getDimension(R.dimen.dimen_20), this.gotoTop.getResources().getDimension(R.dimen.dimen_20));
                ViewUtils.setRadius(this.imgItemViewerSubscribe, this.imgItemViewerSubscribe.getResources().getDimension(R.dimen.dimen_4));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
