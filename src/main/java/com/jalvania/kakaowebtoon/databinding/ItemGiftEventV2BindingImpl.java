/*
 * Implements the binding for item_gift_event_v2: it finds the nine views in one mapping step,
 * stores the data variable, and on each binding pass applies one fixed setting to the root layout.
 * A long bitmask of dirty flags, guarded by the instance lock, records pending work. invalidateAll
 * sets bit 0x2 and schedules a pass, and executeBindings copies and clears the mask before acting
 * on it. The data variable never touches that mask, so setting it changes no view here.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemGiftEventV2BindingImpl extends ItemGiftEventV2Binding {

    /**
     * No included layouts, so mapping looks only at this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, e.g. tagLayout is found by id and lands
     * in slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumbnailImageView, 1);
        sViewsWithIds.put(R.id.viewMask, 2);
        sViewsWithIds.put(R.id.tagLayout, 3);
        sViewsWithIds.put(R.id.giftEventTitleImageView, 4);
        sViewsWithIds.put(R.id.giftRewardBgView, 5);
        sViewsWithIds.put(R.id.cashIcon, 6);
        sViewsWithIds.put(R.id.giftRewardTextView, 7);
        sViewsWithIds.put(R.id.tvGiftEventTime, 8);
    }

    public ItemGiftEventV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root in slot 0 plus the eight views listed by id in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGiftEventV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; each cast follows the slot table, e.g. bindings[6] is cashIcon
        // and bindings[0] the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        // Clears the tag the mapping step used to find the root.
        this.rootGiftEvent.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Marks the bindings dirty and schedules the first pass, which applies the radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings reads; this also replaces the all-ones
                // start value.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, i.e. from construction until the first pass clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 goes to setData with a cast, so a value of another type throws ClassCastException;
        // any other id returns false.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftEventViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftEventViewData Data) {
        // Only stores the value; no dirty bit is set and no pass is scheduled.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notice never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit set during the pass for the next pass
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x2, 0x2 & 0x2 is nonzero, so the root and
        // dimen_8 in pixels go to ViewUtils.setRadius; a later pass without invalidateAll sees 0
        // and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewUtils.setRadius(this.rootGiftEvent, this.rootGiftEvent.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
