/*
 * Implements the slide binding. Two dirty bits drive it: 0x1, set by setData, and 0x2, set by
 * invalidateAll. executeBindings copies and clears the flags under the lock. It then reapplies the
 * brand and the bottom gradient when either bit is set, and the corner radii only when 0x2 is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemExploreUserProfileBindingImpl extends ItemExploreUserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry no expressions, so they are found by id at slots 4 to 6.
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.thumbnailImageView, 5);
        sViewsWithIds.put(R.id.titleImageView, 6);
    }
    // views
    @NonNull
    private final View mboundView1;

    public ItemExploreUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: 0 is the root slide layout, 1 is an unnamed gradient view, 2 is
        // brandView, 3 is imgSuperWaitFree, and 4 to 6 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemExploreUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout) bindings[0]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[6]
            );
        // Views 0 to 3 were located by their binding tags, which are cleared here; views 4 to 6
        // were found by id and have none.
        this.brandView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.slideItemExploreSlide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x2, which also satisfies the 0x3 test in
                // executeBindings.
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
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreSlideItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreSlideItem Data) {
        // The value is stored before the flag is set, so the pass that the rebind request
        // schedules reads the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 10, the same id that setVariable routes here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when data is null: a color of 0 and a null brand list.
        int dataBackgroundColor = 0;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataBrandList = null;
        com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreSlideItem data = mData;

        // The mask 0x3 covers both the data bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.backgroundColor
                    dataBackgroundColor = data.getBackgroundColor();
                    // read data.brand
                    dataBrandList = data.getBrand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when data is null, so the views are reset with the defaults above.
            ViewUtils.setBrand(this.brandView, dataBrandList);
            ViewUtils.setBtGradient(this.mboundView1, dataBackgroundColor);
        }
        // For example, after only setData the flags are 0x1: 0x1 & 0x3 is nonzero, so brand and
        // gradient update, but 0x1 & 0x2 is 0, so the radii are skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setRadius(this.imgSuperWaitFree, this.imgSuperWaitFree.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.slideItemExploreSlide, this.slideItemExploreSlide.getResources().getDimension(R.dimen.common_card_radius));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
