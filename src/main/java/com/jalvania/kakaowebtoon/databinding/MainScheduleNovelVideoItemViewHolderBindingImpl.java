/*
 * Binds a ScheduleNovelItem.ScheduleNovelData onto the novel video item views. setData stores the
 * value, marks it dirty and requests a rebind; executeBindings later reads every badge flag, every
 * badge URL and the background colour and passes them to ViewUtils. mDirtyFlags, guarded by
 * synchronized(this), carries pending work between these calls: bit 0x1 means the data changed,
 * bit 0x2 means a full invalidation. The constructor maps the inflated views into a ten-slot
 * array, hands them to the parent and calls invalidateAll, so the first pass runs even before any
 * data is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainScheduleNovelVideoItemViewHolderBindingImpl extends MainScheduleNovelVideoItemViewHolderBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 9 of the bindings array; slots 0 to 6 are found through
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 7);
        sViewsWithIds.put(R.id.characterView, 8);
        sViewsWithIds.put(R.id.titleImageView, 9);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout rootLayout;
    /**
     * Slot 1; it receives the background colour through ViewUtils.setBtGradient.
     */
    @NonNull
    private final View bgColorView;

    public MainScheduleNovelVideoItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: seven tagged views in slots 0 to 6 and three
        // id-mapped views in 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainScheduleNovelVideoItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which never reports a change. The slot
        // indices must agree with sViewsWithIds and the layout's tags; for example, slot 7 is
        // backgroundImageView through R.id.backgroundImageView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableLongImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.adultImageView.setTag(null);
        this.badgeLayout.setTag(null);
        this.rootLayout = (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgColorView = (android.view.View) bindings[1];
        this.bgColorView.setTag(null);
        this.newImageView.setTag(null);
        this.restImageView.setTag(null);
        this.upImageView.setTag(null);
        // Links the root view to this binding, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; a pending 0x1 is not lost because 0x2
                // alone passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled; any other id returns false and changes nothing.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem.ScheduleNovelData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem.ScheduleNovelData Data) {
        // The field is written before the flag is set under the lock, so executeBindings, which
        // reads this.data after taking the flags under the same lock, sees the new value.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 10, the same id that setVariable accepts.
        notifyPropertyChanged(10);
        // Several setData calls before the pass leave the flags at 0x1 or 0x3, and only the latest
        // data is bound.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a setData that runs during this pass sets
        // 0x1 again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataBadgeVisible = false;
        boolean dataIsUpBadgeVisible = false;
        boolean dataIsRestBadgeVisible = false;
        java.lang.String dataUpBadgeUrl = null;
        java.lang.String dataRestBadgeUrl = null;
        java.lang.String dataAdultBadgeUrl = null;
        int dataBackgroundColor = 0;
        java.lang.String dataNewBadgeUrl = null;
        boolean dataIsAdultBadgeVisible = false;
        boolean dataIsNewBadgeVisible = false;
        // Read once into a local so every value below comes from the same object.
        com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem.ScheduleNovelData data = this.data;

        // 0x3 covers both bits. After construction the flags are 0x2; after a later setData they
        // are 0x3 or 0x1. In each case the AND is nonzero and every view is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the defaults stay: all visibility flags false, all URLs null and
                // the colour 0, and these are still pushed to the views below.
                if (data != null) {
                    dataBadgeVisible = data.isBadgeVisible();
                    dataIsUpBadgeVisible = data.isUpBadgeVisible();
                    dataIsRestBadgeVisible = data.isRestBadgeVisible();
                    dataUpBadgeUrl = data.getUpBadgeUrl();
                    dataRestBadgeUrl = data.getRestBadgeUrl();
                    dataAdultBadgeUrl = data.getAdultBadgeUrl();
                    dataBackgroundColor = data.getBackgroundColor();
                    dataNewBadgeUrl = data.getNewBadgeUrl();
                    dataIsAdultBadgeVisible = data.isAdultBadgeVisible();
                    dataIsNewBadgeVisible = data.isNewBadgeVisible();
                }
        }

        // No value has its own dirty bit, so any change rewrites every badge view and the
        // background together.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewUtils.setVisibility(this.adultImageView, dataIsAdultBadgeVisible);
                ViewUtils.loadImageWebp(this.adultImageView, dataAdultBadgeUrl);
                ViewUtils.setVisibility(this.badgeLayout, dataBadgeVisible);
                ViewUtils.setBtGradient(this.bgColorView, dataBackgroundColor);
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
