/*
 * Binds a recommendation item row: the constructor maps the inflated tree into an 18-slot array,
 * hands the slots to the base class's view fields, and schedules a first pass. Setters store
 * variables and raise bits in mDirtyFlags under a lock. executeBindings snapshots and clears those
 * bits; when the data bit or the full-rebind bit is set, it sets the visibility of
 * imgSuperWaitFree from the data's super-wait-for-free flag. The other views are only exposed as
 * fields.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainRecommendItemViewHolderBindingImpl extends MainRecommendItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and slot 1 has no entry here, so only slots 2 to 17 are found through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promotionVideoView, 2);
        sViewsWithIds.put(R.id.soundButton, 3);
        sViewsWithIds.put(R.id.bgImageView, 4);
        sViewsWithIds.put(R.id.bgMaskView, 5);
        sViewsWithIds.put(R.id.rightBgView, 6);
        sViewsWithIds.put(R.id.imageTopGuideline, 7);
        sViewsWithIds.put(R.id.characterView, 8);
        sViewsWithIds.put(R.id.leftBgView, 9);
        sViewsWithIds.put(R.id.decoImageView, 10);
        sViewsWithIds.put(R.id.tagTextView, 11);
        sViewsWithIds.put(R.id.titleImageView, 12);
        sViewsWithIds.put(R.id.titleEndGuideline, 13);
        sViewsWithIds.put(R.id.descTextView, 14);
        sViewsWithIds.put(R.id.leftBottomTitleTextView, 15);
        sViewsWithIds.put(R.id.leftBottomDescTextView, 16);
        sViewsWithIds.put(R.id.badgeImageView, 17);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout rootLayout;

    public MainRecommendItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainRecommendItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked. The casts reorder slots
        // into the base constructor's parameter order: for example, slot 17 comes first and slot
        // 12 last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.obnevik.kakaowebtoon.customview.widget.BgRectangleView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.BgRectangleView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        this.imgSuperWaitFree.setTag(null);
        this.rootLayout = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit 0x4 rather than ORing it in; this
                // bit lies inside the 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Variable id 35 goes to setPosition and 10 goes to setData; any other id returns false.
        if (35 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem.RecommendData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the position: no bit is raised and no rebind is requested, so a position change
     * alone does not start a binding pass.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem.RecommendData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the data as changed, so the next pass rereads the item and reapplies
            // visibility.
            mDirtyFlags |= 0x2L;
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
        // Snapshotting and clearing under the same lock the setters use means a setData arriving
        // during this pass raises a fresh bit and gets its own pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSuperWaitForFree = false;
        com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem.RecommendData data = this.mData;

        // Mask 0x6 is the data bit 0x2 plus the full bit 0x4. For example, flags of 0x2 after
        // setData match, while flags of 0 leave the view untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item skips the read, leaving the flag at its default of false, which is
                // then passed to setVisibility.
                if (data != null) {
                    // read data.isSuperWaitForFree()
                    dataSuperWaitForFree = data.isSuperWaitForFree();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtils.setVisibility(this.imgSuperWaitFree, dataSuperWaitForFree);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
