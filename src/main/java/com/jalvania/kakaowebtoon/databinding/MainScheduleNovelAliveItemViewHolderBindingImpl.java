/*
 * Binds one alive-style novel schedule item to its row layout. The constructor maps the inflated
 * views, clears their tags and calls invalidateAll so the first frame binds. setData stores the
 * item, sets a dirty bit and requests a rebind. executeBindings then reads the item's badge
 * visibility flags, badge image URLs and background colour, and pushes them to the badge image
 * views, the badge container and the gradient view through ViewUtils. All access to mDirtyFlags
 * happens under a lock on this object.
 */
package com.jalvania.kakaowebtoon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainScheduleNovelAliveItemViewHolderBindingImpl extends MainScheduleNovelAliveItemViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with plain ids and no binding expression get fixed slots 7 to 9 in the bindings
        // array; the views that carry expressions fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 7);
        sViewsWithIds.put(R.id.aliveView, 8);
        sViewsWithIds.put(R.id.titleImageView, 9);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout rootLayout;
    @NonNull
    private final android.view.View gradientView;

    public MainScheduleNovelAliveItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count of 10 sizes the bindings array to hold indices 0 to 9, which matches the
        // highest slot, 9, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainScheduleNovelAliveItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableAliveView) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableLongImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clearing each tag frees the view tag that the data binding library used to find the view
        // during mapBindings.
        this.adultImageView.setTag(null);
        this.badgeLayout.setTag(null);
        this.rootLayout = (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradientView = (android.view.View) bindings[1];
        this.gradientView.setTag(null);
        this.newImageView.setTag(null);
        this.restImageView.setTag(null);
        this.upImageView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings never sees an
        // unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. It still passes the 0x3 mask in
                // executeBindings, so every view is rebound even if no data was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setData or invalidateAll call until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one this layout accepts. Any other id returns false and
        // leaves the binding unchanged.
        if (10 == variableId) {
            setData((ScheduleNovelItem.ScheduleNovelData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ScheduleNovelItem.ScheduleNovelData Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed. It is OR-ed in under the lock so that a pending
            // invalidate bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // requestRebind is called after notifyPropertyChanged, so observers of the data property
        // learn of the new value before the views are refreshed.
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
            // The flags are copied and cleared in one locked step. A setData that runs after this
            // block sets a fresh bit and triggers another pass, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when data is null: every badge reads as not visible, every URL as
        // null and the colour as 0.
        boolean dataBadgeVisible = false;
        java.lang.String dataUpBadgeUrl = null;
        java.lang.String dataRestBadgeUrl = null;
        java.lang.String dataAdultBadgeUrl = null;
        int dataBackgroundColor = 0;
        java.lang.String dataNewBadgeUrl = null;
        boolean dataAdultBadgeVisible = false;
        boolean dataNewBadgeVisible = false;
        boolean dataUpBadgeVisible = false;
        boolean dataRestBadgeVisible = false;
        ScheduleNovelItem.ScheduleNovelData data = this.data;

        // Both bits pass the 0x3 mask. For example, after setData the flags are 0x1, and 0x1 & 0x3
        // = 1, so all ten properties are read. After invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the properties are not read, and the views below receive the
                // defaults instead.
                if (data != null) {
                    // read data.badgeVisible
                    dataBadgeVisible = data.isBadgeVisible();
                    // read data.upBadgeVisible
                    dataUpBadgeVisible = data.isUpBadgeVisible();
                    // read data.restBadgeVisible
                    dataRestBadgeVisible = data.isRestBadgeVisible();
                    // read data.upBadgeUrl
                    dataUpBadgeUrl = data.getUpBadgeUrl();
                    // read data.restBadgeUrl
                    dataRestBadgeUrl = data.getRestBadgeUrl();
                    // read data.adultBadgeUrl
                    dataAdultBadgeUrl = data.getAdultBadgeUrl();
                    // read data.backgroundColor
                    dataBackgroundColor = data.getBackgroundColor();
                    // read data.newBadgeUrl
                    dataNewBadgeUrl = data.getNewBadgeUrl();
                    // read data.adultBadgeVisible
                    dataAdultBadgeVisible = data.isAdultBadgeVisible();
                    // read data.newBadgeVisible
                    dataNewBadgeVisible = data.isNewBadgeVisible();
                }
        }
        // Each badge view gets both its visibility and its image source in every pass, so a badge
        // that was recycled from another item cannot keep a stale image.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setVisibility(this.adultImageView, dataAdultBadgeVisible);
            ViewUtils.loadImageWebp(this.adultImageView, dataAdultBadgeUrl);
            ViewUtils.setVisibility(this.badgeLayout, dataBadgeVisible);
            // The gradient takes its colour from the item's backgroundColor, or 0 when there is no
            // data.
            ViewUtils.setBtGradient(this.gradientView, dataBackgroundColor);
            ViewUtils.setVisibility(this.newImageView, dataNewBadgeVisible);
            ViewUtils.loadImageWebp(this.newImageView, dataNewBadgeUrl);
            ViewUtils.setVisibility(this.restImageView, dataRestBadgeVisible);
            ViewUtils.loadImageWebp(this.restImageView, dataRestBadgeUrl);
            ViewUtils.setVisibility(this.upImageView, dataUpBadgeVisible);
            ViewUtils.loadImageWebp(this.upImageView, dataUpBadgeUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
