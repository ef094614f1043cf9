/*
 * Implements the video-item binding. It collects the layout's views once, then pushes
 * ScheduleWebtoonData into them through ViewUtils. setData stores the item, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags in
 * one step. It applies the super-wait flag, background color and brand list when either bit is
 * set, and the corner radii only on a full invalidation.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainScheduleWebtoonVideoItemViewHolderBindingImpl extends MainScheduleWebtoonVideoItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 of the collected array go to views found by id; slots 0 to 3 are the root,
        // gradient, brand tag and super-wait views, found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.characterView, 5);
        sViewsWithIds.put(R.id.titleImageView, 6);
        sViewsWithIds.put(R.id.linearBrand, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout rootLayout;
    @NonNull
    private final android.view.View gradientView;
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.TagView brandTagView;

    public MainScheduleWebtoonVideoItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 9 covers indices 0 to 8; this layout has one view fewer than the
        // normal-image item, as it has no flip view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainScheduleWebtoonVideoItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableLongImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[6]
            );
        // Clears the layout tags that mapBindings matched, for each of the four tagged views.
        this.imgSuperWaitFree.setTag(null);
        this.rootLayout = (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Here the gradient view is private to this class, so only executeBindings writes to it.
        this.gradientView = (android.view.View) bindings[1];
        this.gradientView.setTag(null);
        this.brandTagView = (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[2];
        this.brandTagView.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, which sets the radii and also binds the data views,
        // with defaults if no data is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 already satisfies the 0x3 check, so a pending 0x1
                // is not lost.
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
        // Id 10 maps to setData, the same id notifyPropertyChanged uses; any other id returns
        // false.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData Data) {
        this.mData = Data;
        // Taking the lock that executeBindings uses means a change arriving mid-pass leaves its
        // bit set for one more pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 10, then schedules the rebind through the base class.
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
            // Snapshot and clear happen together under the lock, so later bits are not lost and
            // this pass uses one consistent set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGetBackgroundColor = 0;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataGetBrand = null;
        boolean dataIsSuperWaitForFree = false;
        com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // If data is null, the defaults 0, null and false reach ViewUtils, replacing the
                // previous item's state.
                if (data != null) {
                    // read data.backgroundColor
                    dataGetBackgroundColor = data.getBackgroundColor();
                    // read data.brand
                    dataGetBrand = data.getBrand();
                    // read data.isSuperWaitForFree
                    dataIsSuperWaitForFree = data.isSuperWaitForFree();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three calls touch different views and none reads another's result.
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataIsSuperWaitForFree);
            ViewUtils.setBtGradient(this.gradientView, dataGetBackgroundColor);
            ViewUtils.setBrand(this.brandTagView, dataGetBrand);
        }
        // Example: flags 0x1 after setData give 0x1 & 0x2 = 0, so radii are skipped; 0x2 from
        // invalidateAll gives 2, so both run.
        if ((dirtyFlags & 0x2L) != 0) {
            // getDimension resolves dimen_4 and dimen_8 to pixel floats for this device's density.
            ViewUtils.setRadius(this.imgSuperWaitFree, this.imgSuperWaitFree.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
