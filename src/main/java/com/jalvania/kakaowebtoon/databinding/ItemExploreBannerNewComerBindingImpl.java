/*
 * Binds the new-comer explore banner layout. The constructor takes the root ConstraintLayout and
 * four child views from the inflated tree, hands the children to ItemExploreBannerNewComerBinding,
 * and queues a first bind. Dirty state lives in mDirtyFlags and is guarded by locking on this:
 * invalidateAll sets bit 0x2, hasPendingBindings reports any non-zero bits, and executeBindings
 * takes a copy of the bits and clears them. The only visual work is rounding the root's corners on
 * that 0x2 bit. The banner data passed through setData or setVariable is stored but never read
 * during a bind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemExploreBannerNewComerBindingImpl extends ItemExploreBannerNewComerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child's resource id to its slot in the bindings array. Slot 0 is kept for the
        // root layout, so the four children take slots 1 to 4, and the casts in the constructor
        // read them back from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvTitle, 1);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvCash, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.imgCash, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.imgArrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemExploreBannerNewComerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: the root plus the four mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExploreBannerNewComerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag; setRootTag then records this binding on the root view, and
        // invalidateAll queues the first bind so the rounded corners get applied.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones starting value becomes just the
                // full-refresh bit.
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
        // Variable id 10 is routed to setData. Any other id returns false, so the caller knows
        // this binding does not hold that variable.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.BannerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.BannerData Data) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a call made during the pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // getDimension converts dimen_8 to pixels for the current display. After
                // invalidateAll the flags are 0x2, and 0x2 & 0x2 is non-zero, so this runs on
                // every full refresh.
                ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
