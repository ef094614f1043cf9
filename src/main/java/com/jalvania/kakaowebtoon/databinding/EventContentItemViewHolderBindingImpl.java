/*
 * Concrete binding for the event content item: the constructor finds the views, clears their
 * marker tags and schedules a first pass. Two dirty bits drive executeBindings: bit 0x1, set by
 * setData, and bit 0x2, set by invalidateAll. A pass takes and clears the bits under the lock,
 * then shows or hides imgSuperWaitFree from the module and, only on a full invalidation, applies a
 * dimen_16 radius to an inner layout. For example, setData alone sets 0x1, so the next pass
 * updates visibility but skips the radius.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class EventContentItemViewHolderBindingImpl extends EventContentItemViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 11 come from view ids; slots 1 and 2 are missing because mapBindings fills them
     * from the views' binding tags, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvContentHeaderTitle, 3);
        sViewsWithIds.put(R.id.imageContainerLayout, 4);
        sViewsWithIds.put(R.id.backgroundImageView, 5);
        sViewsWithIds.put(R.id.contentImageView, 6);
        sViewsWithIds.put(R.id.bottomContainerLayout, 7);
        sViewsWithIds.put(R.id.contentTitleTextView, 8);
        sViewsWithIds.put(R.id.likeButton, 9);
        sViewsWithIds.put(R.id.contentKeywordRectTextListView, 10);
        sViewsWithIds.put(R.id.contentDescriptionTextView, 11);
    }
    /**
     * Inner ConstraintLayout from slot 1 that has no public field; it is kept only so
     * executeBindings can set its radius.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public EventContentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots: the root, two tag-found views and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventContentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.layout.RectTextListView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the marker tags on the three views found by tag so they do not keep them after
        // mapping.
        this.contentContainerLayout.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x2, yet the 0x3 mask in executeBindings still
                // covers it, so data-dependent views refresh too.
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
        // Id 10 is the same id setData later reports through notifyPropertyChanged; any other id
        // is rejected with false.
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
        this.data = Data;
        synchronized(this) {
            // ORs in 0x1 so a pending full invalidation (0x2) is kept rather than lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 10 before scheduling the rebind, so observers can react
        // even if the rebind runs later.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the bits in one locked step, so a setData arriving during the pass
            // sets fresh bits and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventContentModule data = this.data;
        boolean dataIsSuperWaitForFree = false;
        float androidxConstraintLayoutConstraintLayoutResourceIdMipmap9dimen16dp = 0f;

        // 0x3 matches a data change (0x1) or a full invalidation (0x2); a null module leaves the
        // flag false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataIsSuperWaitForFree = data.isSuperWaitForFree();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the flag to ViewUtils.setVisibility, so a null module is treated the same as
            // one that is not super wait-for-free.
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataIsSuperWaitForFree);
        }
        // Only a full invalidation reapplies the radius, because the dimension depends on
        // resources and not on data: flags 0x1 skip this, flags 0x2 or 0x3 run it.
        if ((dirtyFlags & 0x2L) != 0) {
            androidxConstraintLayoutConstraintLayoutResourceIdMipmap9dimen16dp = this.mboundView1.getResources().getDimension(R.dimen.dimen_16);
            ViewUtils.setRadius(this.mboundView1, androidxConstraintLayoutConstraintLayoutResourceIdMipmap9dimen16dp);
        }
    }
    /**
     * Every bit set at first, but the constructor's invalidateAll reduces it to 0x2 before first
     * use.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
