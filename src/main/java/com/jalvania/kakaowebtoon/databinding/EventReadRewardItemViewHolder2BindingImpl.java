/*
 * Implements the abstract binding for the second read-reward item layout. It finds the twelve
 * views once, stores them in the parent fields, and on its one binding pass rounds the corners of
 * rewardImageView. The word mDirtyFlags, guarded by synchronized(this), ties the lifecycle methods
 * together: invalidateAll sets bit 0x2 and requests a rebind, hasPendingBindings tests the word,
 * and executeBindings reads and clears it. setData stores the item without touching the flags, so
 * no view here is updated from the data.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class EventReadRewardItemViewHolder2BindingImpl extends EventReadRewardItemViewHolder2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id take slots 2 to 11 of the bindings array. Slots 0 and 1 hold
        // rewardLayout and rewardImageView, which mapBindings finds by their binding tags instead
        // of by id.
        sViewsWithIds.put(R.id.rewardContentLayout, 2);
        sViewsWithIds.put(R.id.cashGroup, 3);
        sViewsWithIds.put(R.id.cashIcon, 4);
        sViewsWithIds.put(R.id.cashText, 5);
        sViewsWithIds.put(R.id.rewardTitle, 6);
        sViewsWithIds.put(R.id.rewardSubTitle, 7);
        sViewsWithIds.put(R.id.rewardText, 8);
        sViewsWithIds.put(R.id.completeStatus, 9);
        sViewsWithIds.put(R.id.completeProgress, 10);
        sViewsWithIds.put(R.id.dividerLineView, 11);
    }

    public EventReadRewardItemViewHolder2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventReadRewardItemViewHolder2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot of the view for that constructor parameter, so the indexes jump
        // around. For example, cashGroup, the first view parameter, comes from slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tags on the two tagged views now that they are mapped; setRootTag
        // then links the root view to this binding.
        this.rewardImageView.setTag(null);
        this.rewardLayout.setTag(null);
        setRootTag(root);
        // Marks the radius pass as pending, so the first executeBindings applies it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so during construction the initial all-ones value is
                // replaced by exactly 0x2.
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
        // 10 is the only id accepted. For example, setVariable(10, module) stores module and
        // returns true, while any other id leaves data alone and returns false.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventRewardModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventRewardModule Data) {
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the word is copied and zeroed in one locked step, a concurrent invalidateAll is
        // either handled in this pass or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // getDimension returns a float pixel size. After construction the flags are 0x2, so
            // this call runs once; a later executeBindings with no invalidateAll in between sees 0
            // and skips it.
            ViewUtils.setRadius(this.rewardImageView, this.rewardImageView.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
