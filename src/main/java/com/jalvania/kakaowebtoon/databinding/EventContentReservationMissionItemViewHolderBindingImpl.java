/*
 * Concrete binding for the reservation mission item. It locates the layout's views once, clears
 * their binding tags and schedules a first binding pass. State is a single dirty-flag word guarded
 * by the instance lock: invalidateAll sets bit 0x2 and requests a rebind. executeBindings then
 * takes and clears the flags and applies the dimen_16 radius to the content reservation layout.
 * The stored module is not read by any binding, so only a full invalidation changes the views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class EventContentReservationMissionItemViewHolderBindingImpl extends EventContentReservationMissionItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 2 to 10 are found by id, while slot
        // 0 (the root) and slot 1 (the content reservation layout) are reached through their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentTitleTextView, 2);
        sViewsWithIds.put(R.id.contentDescriptionTextView, 3);
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.contentImageView, 5);
        sViewsWithIds.put(R.id.moduleTitleTextView, 6);
        sViewsWithIds.put(R.id.moduleDescriptionTextView, 7);
        sViewsWithIds.put(R.id.missionTextView, 8);
        sViewsWithIds.put(R.id.missionImageButton, 9);
        sViewsWithIds.put(R.id.missionCompletedImageView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EventContentReservationMissionItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, and it must cover the highest slot index used
        // here, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EventContentReservationMissionItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tag that let the mapper find this view, which frees the view's tag for other
        // use.
        this.contentReservationLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that view
        // finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the radius is applied even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only bit this class uses; this
                // replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled. Any other id returns false and leaves the binding
        // unchanged.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventContentModule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventContentModule Data) {
        // Only stores the reference for getData. It sets no dirty bit and requests no rebind, so
        // the views do not change.
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered 0 observed fields, so no field change
        // can mark the views dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a flag set while the views are being
        // updated stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Worked case: after invalidateAll the snapshot is 0x2, and 0x2 & 0x2 is nonzero, so
            // the dimen_16 size, converted to pixels by getDimension, is applied. A snapshot of 0
            // skips it.
            ViewUtils.setRadius(this.contentReservationLayout, this.contentReservationLayout.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
