/*
 * Concrete binding that copies four values of ScheduleNovelNewData into the row: the adult badge's
 * visibility and image URL go onto adultImageView, and the artist name and description go into two
 * text views. Updates are batched through mDirtyFlags: setData sets bit 0x1 and invalidateAll sets
 * 0x2, and each then requests a rebind. executeBindings later takes and clears the flags under the
 * lock, and pushes values only if either bit was set. The constructor maps the inflated tree into
 * a twelve-slot array, hands eleven slots to the base constructor and keeps slot 0 as the root
 * layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainScheduleNovelNewItemViewHolderBindingImpl extends MainScheduleNovelNewItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 4 to 11. Slots 0 to 3 are absent here; they hold the
        // root, description, artist and adult views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.thumbnailImageView, 5);
        sViewsWithIds.put(R.id.characterView, 6);
        sViewsWithIds.put(R.id.guidelineTop, 7);
        sViewsWithIds.put(R.id.guideLine, 8);
        sViewsWithIds.put(R.id.titleEndGuideline, 9);
        sViewsWithIds.put(R.id.labelTextView, 10);
        sViewsWithIds.put(R.id.titleImageView, 11);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout rootLayout;

    public MainScheduleNovelNewItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one more than the highest index, 11, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainScheduleNovelNewItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.TagTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[11]
            );
        // The views in slots 3, 2 and 1, and the root after them, are left with null tags after
        // mapping.
        this.adultImageView.setTag(null);
        this.artistTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.rootLayout = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending, so the first executeBindings writes to the views even
        // if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1, but 0x2 alone still passes
                // the 0x3 test in executeBindings.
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
        // Only id 10 is accepted and routed to setData; any other id returns false and changes
        // nothing. An object of the wrong type under id 10 fails the cast with ClassCastException.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelNewItem.ScheduleNovelNewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelNewItem.ScheduleNovelNewData Data) {
        // mData is assigned before the flag and the rebind request because executeBindings reads
        // the field, not the argument.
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
            // Swapping the flags to zero under the lock means a setData arriving during this pass
            // sets a fresh bit and asks for another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAdultBadgeUrl = null;
        java.lang.String dataArtistsName = null;
        java.lang.String dataDescription = null;
        com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelNewItem.ScheduleNovelNewData data = mData;
        boolean dataIsAdultBadgeVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the locals keep false and null and are still pushed below, so the
                // text views receive null and the badge helpers get false and null.
                if (data != null) {
                    // read data.adultBadgeUrl
                    dataAdultBadgeUrl = data.getAdultBadgeUrl();
                    // read data.artistsName
                    dataArtistsName = data.getArtistsName();
                    // read data.isAdultBadgeVisible
                    dataIsAdultBadgeVisible = data.isAdultBadgeVisible();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisibility(this.adultImageView, dataIsAdultBadgeVisible);
            ViewUtils.loadImageWebp(this.adultImageView, dataAdultBadgeUrl);
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistTextView, dataArtistsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, dataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
