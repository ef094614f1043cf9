/*
 * Binds a content card. It maps the layout's views into an array, hands them to the base
 * constructor, and on each pass paints the bottom gradient and brand tags from the current
 * ContentCardInfo. setData sets flag 0 and requests a rebind, while invalidateAll sets flag 1,
 * which also applies the corner radius on the root.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;
import app.ranking.ContentCardInfo;

public class ItemCommonContentNormalBindingImpl extends ItemCommonContentNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backgroundImageView, 3);
        sViewsWithIds.put(R.id.thumbnailImageView, 4);
        sViewsWithIds.put(R.id.titleImageView, 5);
        sViewsWithIds.put(R.id.rankTextView, 6);
        sViewsWithIds.put(R.id.img_superWaitFree, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout mboundView0;

    public ItemCommonContentNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, one slot for each index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommonContentNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.RankingTextView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[5]
            );
        // Clears the tags used to locate these two views and the root, now that the references are
        // kept.
        this.bottomGradientView.setTag(null);
        this.brandView.setTag(null);
        this.mboundView0 = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 1, so the radius and the data-driven views are both
        // set up even before setData is called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 10 selects data; the same id is sent in notifyPropertyChanged, so observers of this
            // property see the change.
            if (10 == variableId) {
                setData((ContentCardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ContentCardInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing inside the lock means a setData that arrives during the pass
            // sets a fresh flag and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when data is null: colour 0 and a null brand list are still
        // passed to ViewUtils.
        int dataBackGroundColor = 0;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataBrandList = null;
        ContentCardInfo data = mData;

        // Mask 0x3 covers both flags, so either a new card (0x1) or a full invalidate (0x2)
        // re-reads the card.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.backGroundColor
                    dataBackGroundColor = data.getBackGroundColor();
                    // read data.brandList
                    dataBrandList = data.getBrandList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setBtGradient(this.bottomGradientView, dataBackGroundColor);
            ViewUtils.setBrand(this.brandView, dataBrandList);
        }
        // Example: after setData on an already bound card, dirtyFlags is 0x1, so 0x1 & 0x2 is 0
        // and the radius is not reapplied. After invalidateAll, dirtyFlags is 0x2, so the radius
        // is read from common_card_radius again.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.common_card_radius));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
