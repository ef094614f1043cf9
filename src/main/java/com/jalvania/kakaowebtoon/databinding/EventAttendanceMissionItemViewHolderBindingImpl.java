/*
 * Concrete binding for the attendance mission layout that maps its views and applies one fixed
 * style when first bound. Construction walks the view tree with mapBindings and hands ten views to
 * the parent. It then clears the layout tags on the two tagged layouts, registers itself on the
 * root and sets dirty bit 0x2. When executeBindings later runs, that bit makes it give
 * missionLayout a corner radius of dimen_16. setData only records the mission and sets no bit, so
 * it causes no further view change here.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class EventAttendanceMissionItemViewHolderBindingImpl extends EventAttendanceMissionItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // View ids fill slots 2 to 9. Slots 0 and 1 are filled from the layout's tagged views,
        // missionContainerLayout and missionLayout, rather than from an id.
        sViewsWithIds.put(R.id.missionHeaderLayout, 2);
        sViewsWithIds.put(R.id.moduleTitleTextView, 3);
        sViewsWithIds.put(R.id.moduleDescriptionTextView, 4);
        sViewsWithIds.put(R.id.missionTextView, 5);
        sViewsWithIds.put(R.id.descriptionTextView, 6);
        sViewsWithIds.put(R.id.missionBackgroundImageView, 7);
        sViewsWithIds.put(R.id.missionCompletedImageView, 8);
        sViewsWithIds.put(R.id.missionImageButton, 9);
    }

    public EventAttendanceMissionItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: indices 0 and 1 for the tagged layouts, plus 2 through 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EventAttendanceMissionItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. bindings[0], the root, becomes
        // missionContainerLayout, and bindings[1] becomes missionLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Both tagged views have their layout tag cleared after mapping, because those tags only
        // serve to find them.
        this.missionContainerLayout.setTag(null);
        this.missionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings tests.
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
        // Only stores the reference. No dirty bit is set and no rebind is requested, so a new
        // mission does not by itself run executeBindings.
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
            // The flags are copied and cleared together under the lock. An invalidateAll that
            // lands during the pass then sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x2 is 2, so the radius is set.
        // On a later pass with flags at 0, this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                // getDimension turns the dimen_16 resource into a float pixel value, which is
                // passed to ViewUtils.setRadius.
                ViewUtils.setRadius(this.missionLayout, this.missionLayout.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    /**
     * Overwritten with 0x2 by invalidateAll in the constructor, before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
