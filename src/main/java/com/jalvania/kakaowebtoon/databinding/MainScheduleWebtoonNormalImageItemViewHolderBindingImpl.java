/*
 * Implements the normal-image binding. It finds the layout's views once in the constructor, then
 * turns ScheduleWebtoonData into view state through ViewUtils. setData stores the item, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags. It pushes background color, brand list and the super-wait flag to three views
 * when either bit is set, and applies corner radii only on a full invalidation.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainScheduleWebtoonNormalImageItemViewHolderBindingImpl extends MainScheduleWebtoonNormalImageItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes slots 4 to 9 of the collected array for views found by id; slots 0 to 3 go to the
        // root and the three views updated by data, found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.thumbnailImageView, 5);
        sViewsWithIds.put(R.id.flipView, 6);
        sViewsWithIds.put(R.id.titleImageView, 7);
        sViewsWithIds.put(R.id.linearBrand, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout rootLayout;
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.TagView brandTagView;

    public MainScheduleWebtoonNormalImageItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 10 covers every index used, from the root at 0 to the guideline at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainScheduleWebtoonNormalImageItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.FlipView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[7]
            );
        // Clears the layout tags mapBindings matched on, for each of the four tagged views.
        this.gradientView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        // rootLayout and brandTagView stay private; only executeBindings uses them, for the corner
        // radius and the brand list.
        this.rootLayout = (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandTagView = (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[2];
        this.brandTagView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass sets both radii and the data views, using
        // defaults if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: any pending 0x1 is covered, because 0x2
                // already passes the 0x3 data check.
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
        // Id 10 is the same id setData reports through notifyPropertyChanged; other ids return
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
        // Sets the bit under the lock executeBindings uses, so a change made after a pass took its
        // snapshot stays pending for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 10 before scheduling the rebind.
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
            // Copies and clears the flags in one locked step, so the rest of the pass works from a
            // fixed snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGetBackgroundColor = 0;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataGetBrand = null;
        boolean dataIsSuperWaitForFree = false;
        com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data, the defaults 0, null and false are passed to ViewUtils in place
                // of values left from an earlier item.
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
            // Receives the color read above, or 0 when there is no data.
            ViewUtils.setBtGradient(this.gradientView, dataGetBackgroundColor);
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataIsSuperWaitForFree);
            ViewUtils.setBrand(this.brandTagView, dataGetBrand);
        }
        // Example: after setData alone the flags are 0x1. Since 0x1 & 0x3 is 1, the three data
        // views update, but 0x1 & 0x2 is 0, so the radii are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // getDimension turns dimen_4 and dimen_8 into pixel floats for the device; these
            // depend on no data, so they run only on a full invalidation.
            ViewUtils.setRadius(this.imgSuperWaitFree, this.imgSuperWaitFree.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
