/*
 * Binds an EventContentModule to the read-reward content item. isSuperWaitForFree() on that module
 * decides the value passed to ViewUtils.setVisibility for imgSuperWaitFree. Two dirty bits drive
 * updates: 0x1 is set by setData and 0x2 by invalidateAll. executeBindings acts if either bit is
 * set. For example, setData(m) sets 0x1, and on the next pass 0x1 & 0x3 is non-zero, so
 * m.isSuperWaitForFree() is read. mapBindings fills 10 slots. The root container and
 * imgSuperWaitFree are found by layout tag in slots 0 and 1, and the rest are found by id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

public class ItemEventContentReadRewardBindingImpl extends ItemEventContentReadRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slots 0 and 1 belong to the tagged root and imgSuperWaitFree.
        sViewsWithIds.put(com.tencent.podoteng.R.id.imageContainerLayout, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.backgroundImageView, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.contentImageView, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.bottomContainerLayout, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.contentTitleTextView, 6);
        sViewsWithIds.put(com.tencent.podoteng.R.id.likeButton, 7);
        sViewsWithIds.put(com.tencent.podoteng.R.id.contentKeywordRectTextListView, 8);
        sViewsWithIds.put(com.tencent.podoteng.R.id.contentDescriptionTextView, 9);
    }

    public ItemEventContentReadRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: two tagged views plus the eight id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemEventContentReadRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentContainerLayout is slot 0, the root view.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.layout.RectTextListView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            );
        // Clears the layout tags that mapBindings read to fill slots 0 and 1.
        this.contentContainerLayout.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the visibility to be recomputed even when setData was never
                // called. In that case data is null and false is passed.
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
        // 10 is the property id of data, the same id setData announces. Any other id leaves the
        // binding unchanged and returns false.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventContentModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventContentModule Data) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // module.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 10 before the rebind is scheduled.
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
            // Snapshot and reset happen under the same lock as setData and invalidateAll, so no
            // bit set by those calls is lost.
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanDataMIsSuperWaitForFree = false;
        // The value is read once into a local so that both checks below use the same module even
        // if setData runs during the pass.
        com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventContentModule data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null module leaves the flag at its default of false.
                if (data != null) {
                    // read data.isSuperWaitForFree()
                    javaLangBooleanDataMIsSuperWaitForFree = data.isSuperWaitForFree();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either dirty bit, receiving true only when a non-null module reports
            // isSuperWaitForFree().
            ViewUtils.setVisibility(this.imgSuperWaitFree, javaLangBooleanDataMIsSuperWaitForFree);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
