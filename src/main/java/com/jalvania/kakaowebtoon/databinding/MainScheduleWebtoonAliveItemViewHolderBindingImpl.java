/*
 * Pushes a ScheduleWebtoonData item's brand list, super-wait-free flag, brand visibility and
 * background color into the item's views through ViewUtils helpers. setData stores the item, sets
 * dirty bit 0x2 and requests a rebind. invalidateAll sets bit 0x4 and also requests one.
 * executeBindings later takes a snapshot of the bits, clears them under the object lock and, when
 * either bit is set, reads the item once and applies all four values. The constructor maps the
 * inflated view tree into eight slots and hands five of them to the parent class.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainScheduleWebtoonAliveItemViewHolderBindingImpl extends MainScheduleWebtoonAliveItemViewHolderBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag; each number is the view's slot in the
        // array mapBindings fills, after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 5);
        sViewsWithIds.put(R.id.aliveView, 6);
        sViewsWithIds.put(R.id.titleImageView, 7);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.TagView mboundView3;

    public MainScheduleWebtoonAliveItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 come from views carrying binding tags, 5 to 7 from the ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainScheduleWebtoonAliveItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableAliveView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableLongImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[7]
            );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared once the views are held.
        this.badgeLayout.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.mboundView0 = (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass, so a fresh binding applies the null-data defaults even before
        // any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full rebind; executeBindings tests the mask 0x6, so this bit
                // alone makes it read the data and refresh all four views.
                mDirtyFlags = 0x4L;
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
        if (35 == variableId) {
            // The cast is to Integer, so a value of another type throws ClassCastException here.
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData) variable);
        }
        else {
            // Unknown ids leave state untouched and return false, telling the caller the variable
            // is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Stores the position only: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.position = Position;
    }
    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData Data) {
        this.data = Data;
        synchronized(this) {
            // ORed in so that a pending 0x4 from invalidateAll is kept.
            mDirtyFlags |= 0x2L;
        }
        // Property id 10 is the same id that setVariable routes to setData.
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
            // The bits are read and cleared under the lock, so a setData arriving while views are
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when data is null: both views are hidden, the brand list is null and the
        // color is 0.
        boolean dataIsBrandVisible = false;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataBrand = null;
        int dataBackgroundColor = 0;
        com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData data = this.data;
        boolean dataIsSuperWaitForFree = false;

        // Example: right after construction dirty is 0x4, and 0x4 & 0x6 = 0x4, so the data is
        // read; with dirty 0 nothing is read or set.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.brand
                    dataBrand = data.getBrand();
                    // read data.isSuperWaitForFree
                    dataIsSuperWaitForFree = data.isSuperWaitForFree();
                    // read data.isBrandVisible
                    dataIsBrandVisible = data.isBrandVisible();
                    // read data.backgroundColor
                    dataBackgroundColor = data.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.setVisibility(this.badgeLayout, dataIsBrandVisible);
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataIsSuperWaitForFree);
            ViewUtils.setBtGradient(this.mboundView1, dataBackgroundColor);
            ViewUtils.setBrand(this.mboundView3, dataBrand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
