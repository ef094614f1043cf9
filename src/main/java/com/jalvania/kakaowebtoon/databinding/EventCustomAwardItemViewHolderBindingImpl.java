/*
 * Concrete binding for the award item. It maps twelve view slots, clears the binding tags on the
 * root, the image cover background and the button, and runs a first pass that rounds two views.
 * Dirty state is one long guarded by the instance lock: invalidateAll sets bit 0x2 and requests a
 * rebind. executeBindings then takes and clears the flags and applies a dimen_20 radius to the
 * button and a dimen_16 radius to the image cover background. The stored EventCustom value feeds
 * no binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class EventCustomAwardItemViewHolderBindingImpl extends EventCustomAwardItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 11 are found by id. Slots 0, 1 and 2 (the root, the image cover background
        // and the button) are reached through their layout tags, which is why those three have
        // their tags cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCover, 3);
        sViewsWithIds.put(R.id.cashGroup, 4);
        sViewsWithIds.put(R.id.cashIcon, 5);
        sViewsWithIds.put(R.id.cashText, 6);
        sViewsWithIds.put(R.id.buttonText, 7);
        sViewsWithIds.put(R.id.buttonArrow, 8);
        sViewsWithIds.put(com.beizi.ad.R.id.title, 9);
        sViewsWithIds.put(com.beizi.ad.R.id.desc, 10);
        sViewsWithIds.put(R.id.dividerLineView, 11);
    }

    public EventCustomAwardItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventCustomAwardItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's alphabetical parameter order, so the slot
        // numbers jump around. For example, the first argument, button, is slot 2, and the last,
        // title, is slot 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.button.setTag(null);
        this.imageCoverBackground.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both radii are applied even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class uses; the assignment replaces the all-ones start
                // value.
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
        // Only id 10 is accepted. Any other id returns false, so a caller setting a variable meant
        // for another layout learns it was ignored.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventCustom) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventCustom Data) {
        // Stores the value for getData only. No flag is set and no pass is requested, so the views
        // are not rebound.
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an invalidation that arrives during
        // the updates below leaves its bit for a fresh pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Worked case: the first pass sees 0x2, so both calls run with pixel sizes from
            // dimen_20 and dimen_16. A later setData neither sets 0x2 nor schedules a pass, so
            // neither call runs again.
            ViewUtils.setRadius(this.button, this.button.getResources().getDimension(R.dimen.dimen_20));
            ViewUtils.setRadius(this.imageCoverBackground, this.imageCoverBackground.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
