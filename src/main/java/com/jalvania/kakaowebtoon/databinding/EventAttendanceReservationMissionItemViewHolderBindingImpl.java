/*
 * Concrete binding for the reservation mission layout: it maps seven view slots, hands six views
 * to the parent and keeps the root itself. After mapBindings fills the array, the constructor
 * clears the layout tags on the root and on missionLayout. It then registers itself on the root
 * and sets dirty bit 0x2. The first executeBindings gives missionLayout a corner radius of
 * dimen_16. setData only stores the mission, so later passes with no bit set change nothing.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class EventAttendanceReservationMissionItemViewHolderBindingImpl extends EventAttendanceReservationMissionItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 6 come from view ids; slot 0 (the root) and slot 1 (missionLayout) are found
        // through layout tags.
        sViewsWithIds.put(R.id.missionHeaderLayout, 2);
        sViewsWithIds.put(R.id.moduleTitleTextView, 3);
        sViewsWithIds.put(R.id.moduleDescriptionTextView, 4);
        sViewsWithIds.put(R.id.missionTextView, 5);
        sViewsWithIds.put(R.id.missionButton, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EventAttendanceReservationMissionItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, missionLayout at 1, and the five id'd views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventAttendanceReservationMissionItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // missionButton comes first because it is the first view parameter of the parent
        // constructor, even though its slot is 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags used for lookup, first on the root and then on missionLayout.
        this.rootLayout.setTag(null);
        this.missionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit that executeBindings checks, then schedules a pass.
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
        // 10 is the binding id of the "data" variable
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventMission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventMission Data) {
        // Sets no dirty bit and requests no rebind; the stored mission can only be read back
        // through getData.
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
            // Taking and clearing the flags together under the lock means that an invalidateAll
            // arriving during the pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves the flags at 0x2, so 0x2 & 0x2 is nonzero and the radius
        // is applied. Once the flags are cleared to 0, later passes skip this step.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewUtils.setRadius(this.missionLayout, this.missionLayout.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    /**
     * Replaced by 0x2 in the constructor before the first pass is scheduled.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
