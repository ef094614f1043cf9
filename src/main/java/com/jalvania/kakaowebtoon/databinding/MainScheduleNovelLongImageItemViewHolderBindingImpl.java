/*
 * Turns a ScheduleNovelItem.Item2 into the state of the badge views and a gradient overlay.
 * setData stores the item, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit
 * 0x2. When the rebind runs, executeBindings snapshots and clears the bits under the lock, reads
 * ten values from the item once, and pushes them through ViewUtils to the four badge images, the
 * badge container and the overlay view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainScheduleNovelLongImageItemViewHolderBindingImpl extends MainScheduleNovelLongImageItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id and placed in slots 7 to 10.
        // Slots 0 to 6 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 7);
        sViewsWithIds.put(R.id.thumbnailImageView, 8);
        sViewsWithIds.put(R.id.flipView, 9);
        sViewsWithIds.put(R.id.titleImageView, 10);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public MainScheduleNovelLongImageItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indices 0 to 6 hold the tagged views and 7 to 10 hold the id-mapped ones
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainScheduleNovelLongImageItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls a slot by index. For example, adultImageView is slot 6 and
        // titleImageView is slot 10, matching the order of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.FlipView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Only views located by tag have their tag cleared. The id-mapped views in slots 7 to 10
        // are left untouched.
        this.adultImageView.setTag(null);
        this.badgeLayout.setTag(null);
        this.mboundView0 = (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.newImageView.setTag(null);
        this.restImageView.setTag(null);
        this.upImageView.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, so the badges reflect the item, or the defaults if
        // setData has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem.Item2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem.Item2 Data) {
        // Writes the field before raising the dirty bit, so a pass that sees bit 0x1 also sees the
        // new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that the variable changed, before the
        // scheduled rebind updates the views.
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
            // Copies and clears the bits in one locked step. A setData made while this pass runs
            // therefore sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when data is null: every flag is false, every URL is null and the color is
        // 0. The ViewUtils calls below still receive these values.
        boolean dataIsBadgeVisible = false;
        boolean dataIsUpBadgeVisible = false;
        boolean dataIsRestBadgeVisible = false;
        java.lang.String dataUpBadgeUrl = null;
        java.lang.String dataRestBadgeUrl = null;
        java.lang.String dataAdultBadgeUrl = null;
        com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem.Item2 data = mData;
        int dataBackgroundColor = 0;
        java.lang.String dataNewBadgeUrl = null;
        boolean dataIsAdultBadgeVisible = false;
        boolean dataIsNewBadgeVisible = false;

        // Mask 0x3 covers both bits. For instance, after the constructor (0x2) and one setData
        // (0x1), the snapshot is 0x3 and all ten values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.isBadgeVisible()
                    dataIsBadgeVisible = data.isBadgeVisible();
                    // read data.isUpBadgeVisible()
                    dataIsUpBadgeVisible = data.isUpBadgeVisible();
                    // read data.isRestBadgeVisible()
                    dataIsRestBadgeVisible = data.isRestBadgeVisible();
                    // read data.getUpBadgeUrl()
                    dataUpBadgeUrl = data.getUpBadgeUrl();
                    // read data.getRestBadgeUrl()
                    dataRestBadgeUrl = data.getRestBadgeUrl();
                    // read data.getAdultBadgeUrl()
                    dataAdultBadgeUrl = data.getAdultBadgeUrl();
                    // read data.getBackgroundColor()
                    dataBackgroundColor = data.getBackgroundColor();
                    // read data.getNewBadgeUrl()
                    dataNewBadgeUrl = data.getNewBadgeUrl();
                    // read data.isAdultBadgeVisible()
                    dataIsAdultBadgeVisible = data.isAdultBadgeVisible();
                    // read data.isNewBadgeVisible()
                    dataIsNewBadgeVisible = data.isNewBadgeVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setVisibility(this.adultImageView, dataIsAdultBadgeVisible);
            // Visibility and image are set separately for each badge, so a hidden badge still gets
            // its URL, which may be null.
            ViewUtils.loadImageWebp(this.adultImageView, dataAdultBadgeUrl);
            ViewUtils.setVisibility(this.badgeLayout, dataIsBadgeVisible);
            // This is the only place the background color is used; it drives the gradient on
            // mboundView1.
            ViewUtils.setBtGradient(this.mboundView1, dataBackgroundColor);
            ViewUtils.setVisibility(this.newImageView, dataIsNewBadgeVisible);
            ViewUtils.loadImageWebp(this.newImageView, dataNewBadgeUrl);
            ViewUtils.setVisibility(this.restImageView, dataIsRestBadgeVisible);
            ViewUtils.loadImageWebp(this.restImageView, dataRestBadgeUrl);
            ViewUtils.setVisibility(this.upImageView, dataIsUpBadgeVisible);
            ViewUtils.loadImageWebp(this.upImageView, dataUpBadgeUrl);
        }
    }
    // dirty flag: 0x1L is set by setData(), 0x2L by invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
