/*
 * Concrete binding for a recommendation image item. It pulls six views out of the inflated tree
 * and fills them from the Content given to setData. Two dirty bits drive executeBindings. setData
 * sets 0x1, which refreshes the brand, the three images and the badge. invalidateAll sets 0x2,
 * which refreshes those same views and also applies the corner radius to the layout. Every write
 * to a view goes through a ViewUtils helper inside executeBindings, after the flags are copied and
 * cleared under the object's lock.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ViewerVerticalRecommendationImageItemViewBindingImpl extends ViewerVerticalRecommendationImageItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewerVerticalRecommendationImageItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested, and with no id map every one of the six views is found by its
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewerVerticalRecommendationImageItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the layout, 1 the main image, 2 the character image, 3 the title image,
        // 4 the brand and 5 the badge; they are passed to the super constructor in field order.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[3]
            );
        // Clears each lookup tag once its view has been captured.
        this.brandView.setTag(null);
        this.characterImageView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.recommendImageView.setTag(null);
        this.recommendLayout.setTag(null);
        this.recommendTitleImageView.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, so a new binding gets its radius even before data
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh: executeBindings tests it under both the 0x3 data mask
                // and the 0x2 radius mask.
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
        // 10 is the id this binding also passes to notifyPropertyChanged for data, and any other
        // id returns false without storing anything.
        if (10 == variableId) {
            // The cast throws ClassCastException if variable is not a Content or null.
            setData((com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.MostSimilarRecommendation.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.MostSimilarRecommendation.Content Data) {
        // The value is stored before bit 0x1 is set, so the pass that runs afterwards reads the
        // new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 10 changed, then schedules a pass to update the views.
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
        // These defaults apply when data is null: the badge flag is false and the brand list and
        // every URL are null, and these values are still passed to the ViewUtils calls below.
        boolean dataSuperWaitForFree = false;
        com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.MostSimilarRecommendation.Content data = mData;
        java.lang.String dataImageUrl = null;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataBrand = null;
        java.lang.String dataTitleImageUrl = null;
        java.lang.String dataCharacterImageUrl = null;

        // Either bit triggers the read. After setData alone the flags are 0x1, and 0x1 & 0x3 = 0x1
        // is nonzero; after invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2 is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataImageUrl = data.getImageUrl();
                dataBrand = data.getBrand();
                dataTitleImageUrl = data.getTitleImageUrl();
                dataSuperWaitForFree = data.isSuperWaitForFree();
                dataCharacterImageUrl = data.getCharacterImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setBrand(this.brandView, dataBrand);
            ViewUtils.loadImageWebp(this.characterImageView, dataCharacterImageUrl);
            // A false flag passed here comes from the item itself or from a null item.
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataSuperWaitForFree);
            ViewUtils.loadImageWebp(this.recommendImageView, dataImageUrl);
            ViewUtils.loadImageWebp(this.recommendTitleImageView, dataTitleImageUrl);
        }
        // Only bit 0x2 reaches this: after setData alone, 0x1 & 0x2 = 0, so the radius is not
        // applied again.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRadius(this.recommendLayout, this.recommendLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
