/*
 * Implements the wide ranking item binding with two dirty bits, 0x1 set by setData and 0x2 set by
 * invalidateAll, which the constructor also runs. Each setter call records its bit under the
 * instance lock and requests a rebind. executeBindings then takes the flags: either bit reads
 * description, super-wait-free state, brand and rank from the item into four views, while only bit
 * 0x2 reapplies the root's corner radius. Unlike the normal item, there is no gradient binding,
 * and the radius comes from R.dimen.dimen_16.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.RankingTextView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView;
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

import app.ranking2.RankingItem;

import java.util.List;

public class MainRankingWideItemViewHolderBindingImpl extends MainRankingWideItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 5 to 14 of the bindings array; slots 0 to 4 are the root and
        // the four tagged views that receive item data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promotionVideoView, 5);
        sViewsWithIds.put(R.id.backgroundImageView, 6);
        sViewsWithIds.put(R.id.characterView, 7);
        sViewsWithIds.put(R.id.guideLine, 8);
        sViewsWithIds.put(R.id.gradientGuideView, 9);
        sViewsWithIds.put(R.id.promotionVideoTitle, 10);
        sViewsWithIds.put(R.id.promotionVideoDescription, 11);
        sViewsWithIds.put(R.id.soundImageButton, 12);
        sViewsWithIds.put(R.id.titleEndGuideline, 13);
        sViewsWithIds.put(R.id.titleImageView, 14);
    }
    /**
     * Only the root is held privately here, since it is the sole bound view without a public
     * field.
     */
    @NonNull
    private final ScrollableConstraintLayout mboundView0;

    public MainRankingWideItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainRankingWideItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slots fixed by sViewsWithIds and the layout tags: promotionVideoView is
        // slot 5 and titleImageView slot 14; a mismatch hands a field the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ScrollableImageView) bindings[6]
            , (TagView) bindings[1]
            , (SideBySideView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[9]
            , (Guideline) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (ShaderMovieView) bindings[5]
            , (RankingTextView) bindings[4]
            , (AppCompatImageButton) bindings[12]
            , (Guideline) bindings[13]
            , (FitWidthImageView) bindings[14]
            );
        this.brandView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.mboundView0 = (ScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankTextView.setTag(null);
        setRootTag(root);
        // The first pass then applies the radius and, through the 0x3 mask, binds mData, which is
        // still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending 0x1, which is harmless because executeBindings
            // handles 0x2 like 0x1 for the data views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A new binding reports pending work until its first pass, because the constructor
            // leaves flag 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the generated variable id of "data"
        if (10 == variableId) {
            setData((RankingItem.RankingDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RankingItem.RankingDataItem Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2, so the one-time radius is not lost if invalidateAll ran
            // first.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock lets a setData during the pass set fresh
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDescription = null;
        boolean dataIsSuperWaitForFree = false;
        List<ContentBrandData> dataBrand = null;
        String dataRank = null;
        RankingItem.RankingDataItem data = mData;

        // Either bit passes: flags 0x1, 0x2 or 0x3 each AND with 0x3 to a nonzero value.
        if ((dirtyFlags & 0x3L) != 0) {
                // For null data the views still receive null description, brand and rank, and
                // false for the icon.
                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.isSuperWaitForFree
                    dataIsSuperWaitForFree = data.isSuperWaitForFree();
                    // read data.brand
                    dataBrand = data.getBrand();
                    // read data.rank
                    dataRank = data.getRank();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setBrand(this.brandView, dataBrand);
            TextViewBindingAdapter.setText(this.descriptionTextView, dataDescription);
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataIsSuperWaitForFree);
            TextViewBindingAdapter.setText(this.rankTextView, dataRank);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only bit 0x2 reaches here, so setData alone (0x1 & 0x2 is 0) does not recompute the
            // radius; getDimension returns R.dimen.dimen_16 in pixels.
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // dirty flags: 0x1L data changed, 0x2L one-time bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
