/*
 * Fills the wide item from its data: the adult badge's visibility and image, the artist name text
 * and the description text. The constructor maps the layout into an 11-slot array, hands the views
 * to the parent's fields, clears the tags it used and calls invalidateAll to schedule the first
 * pass. setData stores the value, sets a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock; if the data bit or the full-refresh bit is set, it rereads
 * all four values and writes them to the views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainScheduleNovelCompleteWideItemViewHolderBindingImpl extends MainScheduleNovelCompleteWideItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views occupy slots 4 to 10. Slots 0 to 3 hold the views found by tag (root,
        // description, artist, badge), eleven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.thumbnailImageView, 5);
        sViewsWithIds.put(R.id.characterView, 6);
        sViewsWithIds.put(R.id.guidelineTop, 7);
        sViewsWithIds.put(R.id.tagTextView, 8);
        sViewsWithIds.put(R.id.titleEndGuideline, 9);
        sViewsWithIds.put(R.id.titleImageView, 10);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout mboundView0;

    public MainScheduleNovelCompleteWideItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainScheduleNovelCompleteWideItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the badge comes from
        // slot 3, the artist text from 2 and the description from 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.TagTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // Only the views found by tag, and the root below, have their tags cleared; the id-mapped
        // views are left as they are.
        this.adultImageView.setTag(null);
        this.artistTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1, but both bits fall inside
                // the 0x3 mask, so no refresh is skipped.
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
        // 10 is the data variable's id. Other ids return false without touching the binding.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelCompleteItem.ScheduleNovelCompleteData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelCompleteItem.ScheduleNovelCompleteData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing in 0x1 keeps a pending 0x2, so a full refresh requested earlier still
            // happens.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing property 10 are told of the change before the rebind is scheduled.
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
            // Taking the flags and zeroing them in one locked step means a setData made during the
            // view updates raises a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With null data all four values keep these defaults: the badge is hidden with no URL, and
        // both text views receive null.
        java.lang.String dataGetAdultBadgeUrl = null;
        com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelCompleteItem.ScheduleNovelCompleteData data = mData;
        java.lang.String dataArtistsName = null;
        boolean dataIsAdultBadgeVisible = false;
        java.lang.String dataDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getAdultBadgeUrl()
                    dataGetAdultBadgeUrl = data.getAdultBadgeUrl();
                    // read data.getArtistsName()
                    dataArtistsName = data.getArtistsName();
                    // read data.isAdultBadgeVisible()
                    dataIsAdultBadgeVisible = data.isAdultBadgeVisible();
                    // read data.getDescription()
                    dataDescription = data.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setVisibility(this.adultImageView, dataIsAdultBadgeVisible);
            ViewUtils.loadImageWebp(this.adultImageView, dataGetAdultBadgeUrl);
            // The binding adapter compares the new text with the current text and sets it only
            // when they differ, avoiding needless relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistTextView, dataArtistsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, dataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
