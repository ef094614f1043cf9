/*
 * Pushes one schedule item's data object into an already inflated card layout. The constructor
 * resolves eight view slots, hands six of them to the superclass fields, keeps the root and the
 * gradient view itself, and marks a full rebind. setData or setVariable store the object, set a
 * dirty bit and request a rebind. The binding library later runs executeBindings, which takes and
 * clears the bits under this object's lock and writes only the view groups those bits cover.
 * mDirtyFlags is the one piece of state that the setters and the binding pass share.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

/**
 * Binds a ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData to the normal complete item. Brand, super-wait-free
 * badge and bottom gradient follow the data, while the corner radius is applied only on a full
 * rebind.
 */
public class MainScheduleWebtoonCompleteNormalItemViewHolderBindingImpl extends MainScheduleWebtoonCompleteNormalItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to slots 4 to 7; slots 0 to 3 are the views the constructor casts and
        // clears of tags below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.thumbnailImageView, 5);
        sViewsWithIds.put(R.id.flipView, 6);
        sViewsWithIds.put(R.id.titleImageView, 7);
    }
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public MainScheduleWebtoonCompleteNormalItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indexes 0 to 7, one past the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainScheduleWebtoonCompleteNormalItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. Each cast fixes a slot's
        // view type, so a layout whose slot holds another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.FlipView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[7]
            );
        this.brandView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.mboundView0 = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first pass also applies the corner radius even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes the
                // 0x3 test in executeBindings, so the data views are rewritten from mData anyway.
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
        // Only id 10 is accepted; any other id returns false and leaves mData alone.
        if (10 == variableId) {
            setData((ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2: right after construction the flags become 0x3, and the next
            // pass applies the data views and the radius together.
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
        // Snapshot then clear inside the lock, so a setData arriving mid-pass sets a fresh bit for
        // another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData data = mData;
        int colorData = 0;
        boolean superWaitFreeData = false;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> brandData = null;

        // With null data the defaults above (color 0, false and a null list) are still passed to
        // the view helpers.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.backgroundColor
                    colorData = data.getBackgroundColor();
                    // read data.superWaitForFree
                    superWaitFreeData = data.isSuperWaitForFree();
                    // read data.brand
                    brandData = data.getBrand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setBrand(this.brandView, brandData);
            ViewUtils.setVisibility(this.imgSuperWaitFree, superWaitFreeData);
            ViewUtils.setBtGradient(this.mboundView1, colorData);
        }
        // Only a full rebind sets the radius: a data-only pass with flags 0x1 fails this test and
        // leaves the corners as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // bit 0x1: data changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
