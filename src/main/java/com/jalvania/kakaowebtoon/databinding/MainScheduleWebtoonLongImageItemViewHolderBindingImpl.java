/*
 * Concrete binding for the long-image item: ten view slots are filled once, six by id and the root
 * plus three more through their layout tags, and webtoon data is pushed into them in
 * executeBindings. setData marks bit 0x2 and requests a pass, and invalidateAll sets bit 0x4.
 * executeBindings takes a copy of mDirtyFlags and clears it under the lock. It then makes the
 * data-driven calls when either bit is set, and the radius calls only when 0x4 is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class MainScheduleWebtoonLongImageItemViewHolderBindingImpl extends MainScheduleWebtoonLongImageItemViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 4 to 9 because slots 0 to 3 hold the root and the two other views and
        // imgSuperWaitFree that executeBindings writes to, which makes 10 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.thumbnailImageView, 5);
        sViewsWithIds.put(R.id.flipView, 6);
        sViewsWithIds.put(R.id.titleImageView, 7);
        sViewsWithIds.put(R.id.linearBrand, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.TagView mboundView2;

    public MainScheduleWebtoonLongImageItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainScheduleWebtoonLongImageItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.FlipView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[7]
            );
        // Slots 0 to 3 have their layout tags cleared; imgSuperWaitFree is reached through the
        // field the parent constructor just set.
        this.imgSuperWaitFree.setTag(null);
        this.mboundView0 = (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag lets the binding be found from the root; invalidateAll then queues the first
        // pass with bit 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 reruns both branches of executeBindings, while 0x2 from setData reruns only
                // the data branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 goes to setPosition and id 10 to setData; any other id returns false.
        if (35 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Stored only; executeBindings never reads position, so no flag is set and no pass
        // follows.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable ScheduleItemData.ScheduleWebtoonData Data) {
        this.mData = Data;
        // ORed in, so a pending 0x4 from invalidateAll is kept and both branches still run.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 10 are told of the change before the pass is scheduled.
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
        // Defaults used when data is null: colour 0, a null brand list and false for the
        // super-wait flag.
        int dataFlagBackground = 0;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataBrand = null;
        boolean dataIsSuperWaitForFree = false;
        // Copying and zeroing under the lock means a setData arriving during a pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once into a local, so every call below sees the same object.
        com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData data = mData;

        // 0x6 tests both bits: after setData alone dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so data
        // is read; after invalidateAll it is 0x4 and 0x4 & 0x6 = 0x4, so data is read too.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.backgroundColor
                    dataFlagBackground = data.getBackgroundColor();
                    // read data.brand
                    dataBrand = data.getBrand();
                    // read data.isSuperWaitForFree
                    dataIsSuperWaitForFree = data.isSuperWaitForFree();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs under the same mask as the reads, so these three calls apply the values just
            // read, or the defaults when data was null.
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataIsSuperWaitForFree);
            ViewUtils.setBtGradient(this.mboundView1, dataFlagBackground);
            ViewUtils.setBrand(this.mboundView2, dataBrand);
        }
        // Radii come from dimension resources and do not depend on data, so they are set only on a
        // 0x4 pass; after setData alone, 0x2 & 0x4 = 0 skips them.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setRadius(this.imgSuperWaitFree, this.imgSuperWaitFree.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
