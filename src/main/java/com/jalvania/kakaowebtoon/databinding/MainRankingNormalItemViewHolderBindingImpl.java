/*
 * Implements the normal ranking item binding with two dirty bits applied in executeBindings.
 * setData stores the item, sets bit 0x1 and requests a rebind, while invalidateAll, also run from
 * the constructor, sets bit 0x2. In a pass, either bit reads rank, background color, brand and
 * super-wait-free state from the item and pushes them into the rank text, brand tag, icon and
 * gradient view; only bit 0x2 reapplies the root's corner radius. Every flag read and write
 * happens under the instance lock.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.RankingTextView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

import app.ranking2.RankingItem;

import java.util.List;

public class MainRankingNormalItemViewHolderBindingImpl extends MainRankingNormalItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views take fixed slots 5 to 8 of the bindings array; slots 0 to 4 hold the
        // tagged views that receive data or the radius.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 5);
        sViewsWithIds.put(R.id.thumbnailImageView, 6);
        sViewsWithIds.put(R.id.titleImageView, 7);
        sViewsWithIds.put(R.id.tagGradientView, 8);
    }
    @NonNull
    private final ScrollableConstraintLayout mboundView0;
    /**
     * Gradient view at slot 1, tinted from the item's background color.
     */
    @NonNull
    private final View mboundView1;

    public MainRankingNormalItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainRankingNormalItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds and the layout tags: backgroundImageView is slot 5
        // because R.id.backgroundImageView maps to 5, and a mismatch hands a field the wrong view
        // or throws ClassCastException.
        super(bindingComponent, root, 0
            , (ScrollableImageView) bindings[5]
            , (TagView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (RankingTextView) bindings[3]
            , (View) bindings[8]
            , (FitWidthImageView) bindings[6]
            , (FitWidthImageView) bindings[7]
            );
        this.brandView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.mboundView0 = (ScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.rankTextView.setTag(null);
        setRootTag(root);
        // The first pass then sets the radius and, through the 0x3 mask, binds whatever mData
        // holds, which is null on a new instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the initial all-ones value and any pending 0x1;
            // nothing is lost because executeBindings treats 0x2 like 0x1 for the data views.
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
            // OR keeps a pending 0x2, so the radius is still applied if invalidateAll ran first.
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
        // Copying and clearing in one locked step means a setData arriving mid-pass sets fresh
        // bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataRank = null;
        List<ContentBrandData> dataBrand = null;
        RankingItem.RankingDataItem data = mData;
        int dataBackgroundColor = 0;
        boolean dataIsSuperWaitForFree = false;

        // Mask 0x3 fires for either bit: flags 0x1 after setData and 0x2 after construction both
        // give a nonzero AND.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the defaults stay, null rank and brand, color 0 and false, and
                // they are still pushed to the views below.
                if (data != null) {
                    // read data.rank
                    dataRank = data.getRank();
                    // read data.backgroundColor
                    dataBackgroundColor = data.getBackgroundColor();
                    // read data.brand
                    dataBrand = data.getBrand();
                    // read data.isSuperWaitForFree
                    dataIsSuperWaitForFree = data.isSuperWaitForFree();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setBrand(this.brandView, dataBrand);
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataIsSuperWaitForFree);
            ViewUtils.setBtGradient(this.mboundView1, dataBackgroundColor);
            TextViewBindingAdapter.setText(this.rankTextView, dataRank);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only for bit 0x2, so a plain setData (0x1 & 0x2 is 0) leaves the radius alone;
            // getDimension returns R.dimen.dimen_8 in pixels.
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flags: 0x1L data changed, 0x2L one-time bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
