/*
 * Concrete binding for a schedule item row: it resolves fourteen binding slots, keeps two unnamed
 * views (a gradient overlay and the rounded root) as private fields, and pushes the item's brand,
 * super-wait-free flag and background colour into views. State is a two-bit dirty word under the
 * instance lock. setData sets bit 0, invalidateAll sets bit 1, and executeBindings snapshots and
 * clears the word, then applies only what those bits require. All view updates go through
 * ViewUtils helpers.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainScheduleWebtoonNewItemViewHolderBindingImpl extends MainScheduleWebtoonNewItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views take slots 4–13; slots 0–3 are the root, the overlay view,
        // imgSuperWaitFree and brandTextView, which the layout reaches without ids.
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.thumbnailImageView, 5);
        sViewsWithIds.put(R.id.characterView, 6);
        sViewsWithIds.put(R.id.guidelineTop, 7);
        sViewsWithIds.put(R.id.guideLine, 8);
        sViewsWithIds.put(R.id.titleEndGuideline, 9);
        sViewsWithIds.put(R.id.labelTextView, 10);
        sViewsWithIds.put(R.id.titleImageView, 11);
        sViewsWithIds.put(R.id.descriptionTextView, 12);
        sViewsWithIds.put(R.id.likeButton, 13);
    }
    /**
     * Slot 1: a plain View with no id that receives the left-to-right gradient built from the
     * item's background colour.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Slot 0, the root; it is the only view whose corner radius is set.
     */
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout mboundView0;

    // bit 0 (0x1L): data changed; bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = -1L;
    public MainScheduleWebtoonNewItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the four views without ids plus the ten id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainScheduleWebtoonNewItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[11]
            );
        // Clears the tags that mapBindings used to find the views without ids, so those tags are
        // not left on the views.
        this.brandTextView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 1, so the first executeBindings both reads the item fields and applies the
        // corner radius.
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
        // 10 is the only accepted variable id; for other ids no field changes and false is
        // returned.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonItem.ScheduleWebtoonNewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonItem.ScheduleWebtoonNewData Data) {
        this.mData = Data;
        // The OR keeps a pending full rebind: if the flags are 0x2, they become 0x3 and the next
        // pass still applies the radius.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 10 before scheduling the rebind; the rebind itself runs later,
        // not inside this call.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setData that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBackgroundColor = 0;
        boolean dataIsSuperWaitForFree = false;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataBrand = null;
        com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonItem.ScheduleWebtoonNewData data = mData;

        // Mask 0x3 covers both a data change and a full rebind, so the item fields are read in
        // either case.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the defaults stay in place: brand null, flag false and colour
                // 0, and these are still pushed to the views below.
                if (data != null) {
                    // read data.backgroundColor
                    dataBackgroundColor = data.getBackgroundColor();
                    // read data.brand
                    dataBrand = data.getBrand();
                    // read data.isSuperWaitForFree
                    dataIsSuperWaitForFree = data.isSuperWaitForFree();
                }
        }
        // Example: after setData alone the flags are 0x1, so tag text, visibility and gradient are
        // refreshed while the radius step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setTagText(this.brandTextView, dataBrand);
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataIsSuperWaitForFree);
            ViewUtils.setLrGradient(this.mboundView1, dataBackgroundColor);
        }
        // The radius depends only on the resource dimen_8, not on the item, so it is applied only
        // on a full rebind (bit 0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
    }
}
