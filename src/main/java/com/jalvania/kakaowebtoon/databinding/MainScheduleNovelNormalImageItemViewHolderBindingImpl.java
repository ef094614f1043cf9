/*
 * Concrete binding that copies NormalImageData into the row: four badge images each get a
 * visibility flag and a WebP URL, badgeLayout gets its own visibility flag, and gradientView gets
 * a gradient built from the background colour. setData sets bit 0x1 and invalidateAll sets 0x2,
 * and each is followed by a rebind request. executeBindings then takes and clears the flags under
 * the lock, and writes every value whenever either bit was set. The constructor maps the tree into
 * eleven slots, passes ten to the base constructor and keeps slot 0 as the root layout. It then
 * invalidates, so the first pass always runs.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainScheduleNovelNormalImageItemViewHolderBindingImpl extends MainScheduleNovelNormalImageItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 7 to 10. Slots 0 to 6 hold the root, the gradient, the badge layout and
        // the new, up, rest and adult images, which are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 7);
        sViewsWithIds.put(R.id.thumbnailImageView, 8);
        sViewsWithIds.put(R.id.flipView, 9);
        sViewsWithIds.put(R.id.titleImageView, 10);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout rootLayout;

    public MainScheduleNovelNormalImageItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainScheduleNovelNormalImageItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.FlipView) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Leaves null tags on the seven views in slots 0 to 6 after mapping.
        this.adultImageView.setTag(null);
        this.badgeLayout.setTag(null);
        this.gradientView.setTag(null);
        this.rootLayout = (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newImageView.setTag(null);
        this.restImageView.setTag(null);
        this.upImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, but 0x2 alone still passes the 0x3 check
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setData or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 goes to setData and other ids return false. An object of another type under id 10
        // throws ClassCastException at the cast.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem.NormalImageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem.NormalImageData Data) {
        // Stored before the flag and the request, since executeBindings reads mData rather than
        // the argument.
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
            // Clearing inside the lock keeps a setData that arrives mid-pass from being lost: it
            // sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsRestBadgeVisible = false;
        java.lang.String dataNewBadgeUrl = null;
        int dataBackgroundColor = 0;
        boolean dataIsNewBadgeVisible = false;
        // Read once so every getter in this pass queries the same object, even if setData replaces
        // mData meanwhile.
        com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem.NormalImageData data = mData;
        java.lang.String dataAdultBadgeUrl = null;
        boolean dataIsBadgeVisible = false;
        java.lang.String dataUpBadgeUrl = null;
        java.lang.String dataRestBadgeUrl = null;
        boolean dataIsUpBadgeVisible = false;
        boolean dataIsAdultBadgeVisible = false;

        // Worked case: after setData alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the values
        // are read. With flags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data every local keeps its default of false, null or 0, and those
                // defaults are still written below.
                if (data != null) {
                    // read data.isRestBadgeVisible
                    dataIsRestBadgeVisible = data.isRestBadgeVisible();
                    // read data.newBadgeUrl
                    dataNewBadgeUrl = data.getNewBadgeUrl();
                    // read data.backgroundColor
                    dataBackgroundColor = data.getBackgroundColor();
                    // read data.adultBadgeUrl
                    dataAdultBadgeUrl = data.getAdultBadgeUrl();
                    // read data.isBadgeVisible
                    dataIsBadgeVisible = data.isBadgeVisible();
                    // read data.isUpBadgeVisible
                    dataIsUpBadgeVisible = data.isUpBadgeVisible();
                    // read data.restBadgeUrl
                    dataRestBadgeUrl = data.getRestBadgeUrl();
                    // read data.isAdultBadgeVisible
                    dataIsAdultBadgeVisible = data.isAdultBadgeVisible();
                    // read data.isNewBadgeVisible
                    dataIsNewBadgeVisible = data.isNewBadgeVisible();
                    // read data.upBadgeUrl
                    dataUpBadgeUrl = data.getUpBadgeUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisibility(this.adultImageView, dataIsAdultBadgeVisible);
            ViewUtils.loadImageWebp(this.adultImageView, dataAdultBadgeUrl);
            ViewUtils.setVisibility(this.badgeLayout, dataIsBadgeVisible);
            ViewUtils.setBtGradient(this.gradientView, dataBackgroundColor);
            ViewUtils.setVisibility(this.newImageView, dataIsNewBadgeVisible);
            ViewUtils.loadImageWebp(this.newImageView, dataNewBadgeUrl);
            ViewUtils.setVisibility(this.restImageView, dataIsRestBadgeVisible);
            ViewUtils.loadImageWebp(this.restImageView, dataRestBadgeUrl);
            ViewUtils.setVisibility(this.upImageView, dataIsUpBadgeVisible);
            ViewUtils.loadImageWebp(this.upImageView, dataUpBadgeUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
