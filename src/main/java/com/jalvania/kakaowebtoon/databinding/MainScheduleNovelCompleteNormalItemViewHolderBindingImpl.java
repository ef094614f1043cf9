/*
 * Binds an item's data to a layout rooted at a scrollable constraint layout: it shows or hides an
 * adult badge, loads the badge image from a URL and paints a gradient view from a background
 * colour. The constructor resolves the views into a slot array, clears their tags and calls
 * invalidateAll, so the first pass refreshes every value. setData and invalidateAll only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * same lock, then pushes the values into the views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainScheduleNovelCompleteNormalItemViewHolderBindingImpl extends MainScheduleNovelCompleteNormalItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views looked up by resource id take slots 3 to 6. Slots 0 to 2 (the root, the gradient
        // view and the badge) are found by tag, which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 3);
        sViewsWithIds.put(R.id.thumbnailImageView, 4);
        sViewsWithIds.put(R.id.flipView, 5);
        sViewsWithIds.put(R.id.titleImageView, 6);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout mboundView0;
    @NonNull
    private final View gradientView;

    public MainScheduleNovelCompleteNormalItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainScheduleNovelCompleteNormalItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.FlipView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[6]
            );
        // The tags served only to locate views during mapping; they are cleared once each view is
        // held in a field.
        this.adultImageView.setTag(null);
        this.mboundView0 = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gradientView = (View) bindings[1];
        this.gradientView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests against the mask 0x3, so this
                // alone makes every view refresh even before any data is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading the flags under the lock lets a setData from another thread be seen here.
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
        // 10 is the data variable's id. Any other id is left alone and false is returned, so the
        // caller knows it was not applied.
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
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 marks only the data as changed. For example, a setData after a finished pass
            // leaves the flags at 0x1; 0x1 & 0x3 is non-zero, so the next pass rereads all three
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setData arriving during the
            // view updates raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetAdultBadgeUrl = null;
        boolean dataIsAdultBadgeVisible = false;
        com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelCompleteItem.ScheduleNovelCompleteData data = this.data;
        // These defaults stand when data is null: the badge is hidden, its URL is null and the
        // gradient gets colour 0.
        int dataGetBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getAdultBadgeUrl()
                    dataGetAdultBadgeUrl = data.getAdultBadgeUrl();
                    // read data.isAdultBadgeVisible()
                    dataIsAdultBadgeVisible = data.isAdultBadgeVisible();
                    // read data.getBackgroundColor()
                    dataGetBackgroundColor = data.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setVisibility(this.adultImageView, dataIsAdultBadgeVisible);
            ViewUtils.loadImageWebp(this.adultImageView, dataGetAdultBadgeUrl);
            ViewUtils.setBtGradient(this.gradientView, dataGetBackgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
