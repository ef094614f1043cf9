/*
 * Fills the search result card from a SearchResultListViewData. It hands the brand list to the
 * brand text view, sets the visibility of the super-wait-for-free badge, passes the background
 * colour to the gradient view and puts a corner radius on the root. Two dirty bits drive the work:
 * setData raises 0x1, invalidateAll raises 0x2, and executeBindings takes and clears both under
 * the lock before it touches any view. Views that depend on the data refresh when either bit is
 * set, but the radius is reapplied only after invalidateAll.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class SearchItemResultViewBindingImpl extends SearchItemResultViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.thumbnailImageView, 5);
        sViewsWithIds.put(R.id.characterView, 6);
        sViewsWithIds.put(R.id.guidelineTop, 7);
        sViewsWithIds.put(R.id.guideLine, 8);
        sViewsWithIds.put(R.id.titleEndGuideline, 9);
        sViewsWithIds.put(R.id.labelTextView, 10);
        sViewsWithIds.put(R.id.titleImageView, 11);
        sViewsWithIds.put(R.id.descriptionTextView, 12);
        sViewsWithIds.put(R.id.adultImageView, 13);
    }
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout rootLayout;
    @NonNull
    private final View gradientView;

    /**
     * Bit 0x1 means the data changed and bit 0x2 means a full rebind; starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public SearchItemResultViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 (root), 1 (gradient), 2 (badge) and 3 (brand text) come from layout
        // tags, and 4 to 13 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchItemResultViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[11]
            );
        // Clears the lookup tags, so these views carry no binding tag once mapping is done.
        this.brandTextView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.rootLayout = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradientView = (View) bindings[1];
        this.gradientView.setTag(null);
        setRootTag(root);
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
        // 10 is the binding id of the "data" variable
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.search.SearchResultListViewData) variable);
        }
        else {
            // Any other id is declined, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.search.SearchResultListViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a setData before the first pass still
            // gets the radius applied.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 10 are told before the rebind is scheduled; the views change
        // only when executeBindings runs.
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
        // Taking a snapshot and clearing under the lock means a setData that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnevik.kakaowebtoon.framework.repository.search.SearchResultListViewData Data = mData;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataBrand = null;
        boolean dataIsSuperWaitForFree = false;
        int dataBackgroundColor = 0;
        // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so both the
        // data views and the radius run. After a later setData it is 0x1, so only the data views
        // run. With null Data, the defaults null, false and 0 are passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(Data != null) {
                    dataBackgroundColor = Data.getBackgroundColor();
                    dataBrand = Data.getBrand();
                    dataIsSuperWaitForFree = Data.isSuperWaitForFree();
                }
            }
            ViewUtils.setTagText(this.brandTextView, dataBrand);
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataIsSuperWaitForFree);
            ViewUtils.setLrGradient(this.gradientView, dataBackgroundColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
}
