/*
 * Writes one schedule item's data object into the wide card layout. The constructor resolves
 * thirteen slots, passes eleven to the superclass and keeps the root and the gradient view. It
 * also clears the tags of the six views filled from slots 0 to 5 and marks a full rebind. setData
 * stores the object, ORs in bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock, reads six values from the data, and writes them through ViewUtils and the
 * text adapter. The corner radius on the root is applied only when bit 0x2 is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainScheduleWebtoonCompleteWideItemViewHolderBindingImpl extends MainScheduleWebtoonCompleteWideItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids cover slots 6 to 12; none of these views is written by executeBindings, they are
        // only exposed as fields.
        sViewsWithIds.put(R.id.backgroundImageView, 6);
        sViewsWithIds.put(R.id.thumbnailImageView, 7);
        sViewsWithIds.put(R.id.characterView, 8);
        sViewsWithIds.put(R.id.guidelineTop, 9);
        sViewsWithIds.put(R.id.tagTextView, 10);
        sViewsWithIds.put(R.id.titleEndGuideline, 11);
        sViewsWithIds.put(R.id.titleImageView, 12);
    }
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public MainScheduleWebtoonCompleteWideItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainScheduleWebtoonCompleteWideItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must line up with the superclass constructor's parameter order.
        // adultImageView comes from slot 5 and imgSuperWaitFree from slot 2, not from ascending
        // slots.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        this.adultImageView.setTag(null);
        this.brandView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.mboundView0 = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind: 0x2 passes both the 0x3 data test and the 0x2 radius test, so every
                // bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setData until executeBindings has taken the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the same id that setData reports through notifyPropertyChanged.
        if (10 == variableId) {
            setData((ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // requestRebind only schedules the pass; the views keep their old values until
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no field id can arrive and nothing is ever reported as
        // changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing inside the lock means bits set by a concurrent setData belong to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionData = null;
        ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData data = mData;
        java.lang.String adultBadgeUrlData = null;
        boolean adultBadge = false;
        int colorData = 0;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> brandData = null;
        boolean superWaitFreeData = false;

        // Example: flags 0x1 from a setData after the first pass enter here but skip the radius
        // block below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.description
                    descriptionData = data.getDescription();
                    // read data.adultBadgeUrl
                    adultBadgeUrlData = data.getAdultBadgeUrl();
                    // read data.backgroundColor
                    colorData = data.getBackgroundColor();
                    // read data.brand
                    brandData = data.getBrand();
                    // read data.adultBadgeVisible
                    adultBadge = data.isAdultBadgeVisible();
                    // read data.superWaitForFree
                    superWaitFreeData = data.isSuperWaitForFree();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set before the image load, and the load call runs even when adultBadge
            // is false or the URL is null.
            ViewUtils.setVisibility(this.adultImageView, adultBadge);
            ViewUtils.loadImageWebp(this.adultImageView, adultBadgeUrlData);
            // The brand list goes through setTagText here, not setBrand as in the normal card.
            ViewUtils.setTagText(this.brandView, brandData);
            // A null description is passed as is when data is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, descriptionData);
            ViewUtils.setVisibility(this.imgSuperWaitFree, superWaitFreeData);
            // colorData stays 0 when data is null.
            ViewUtils.setLrGradient(this.mboundView1, colorData);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // bit 0x1: data changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
