/*
 * Binds one normal item of a news list. The constructor maps fourteen view slots, hands them to
 * the base class and schedules a first rebind. setData stores a MyNewsListNormalViewData and marks
 * it dirty. When executeBindings runs, it takes and clears the dirty bits under the object lock,
 * reads the title, description, received time and expiry time, and writes them into four text
 * views. Bit 0x1 tracks the data and bit 0x2 tracks a full invalidation, and either one triggers
 * the same copy.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnevik.kakaowebtoon.customview.widget.CircleImageView;
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData;
import com.tencent.podoteng.R;

public class MyNewsNormalViewHolderBindingImpl extends MyNewsNormalViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // These ids fill slots 5 to 13 of the array that mapBindings returns. Slots 0 to 4 are not
        // listed here; they hold the root layout and the four text views whose tags the
        // constructor resets to null.
        sViewsWithIds.put(R.id.bigThumbnailImageView, 5);
        sViewsWithIds.put(R.id.smallBackgroundView, 6);
        sViewsWithIds.put(R.id.bigCouponBackImageView, 7);
        sViewsWithIds.put(R.id.smallThumbnailImageView, 8);
        sViewsWithIds.put(R.id.bigCouponFrontImageView, 9);
        sViewsWithIds.put(R.id.moreData, 10);
        sViewsWithIds.put(R.id.tvCategoryTitle, 11);
        sViewsWithIds.put(R.id.unReadNum, 12);
        sViewsWithIds.put(R.id.redDotView, 13);

    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public MyNewsNormalViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MyNewsNormalViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base class constructor, so changing either the ids
        // above or this list hands the wrong view to a field.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[10]
                , (View) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[6]
                , (CircleImageView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
        );
        this.descTextView.setTag(null);
        this.expireDateTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.timeTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill the text views even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, the same id setData announces through notifyPropertyChanged; a
        // variable of another type under that id fails the cast with ClassCastException.
        if (10 == variableId) {
            setData((MyNewsListNormalViewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable MyNewsListNormalViewData Data) {
        this.mData = Data;
        synchronized (this) {
            // OR keeps any pending full invalidation: after invalidateAll (0x2) and then setData,
            // the flags read 0x3 and the next pass still runs.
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
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setData that races with this
            // pass sets its bit afterwards and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDesc = null;
        String dataExpireDateTime = null;
        String dataReceivedDateTime = null;
        String dataTitle = null;
        MyNewsListNormalViewData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null data leaves all four strings null, so the text views are set with null
                // and show no text.
                if (data != null) {
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.expireDateTime
                    dataExpireDateTime = data.getExpireDateTime();
                    // read data.receivedDateTime
                    dataReceivedDateTime = data.getReceivedDateTime();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descTextView, dataDesc);
            TextViewBindingAdapter.setText(this.expireDateTextView, dataExpireDateTime);
            TextViewBindingAdapter.setText(this.timeTextView, dataReceivedDateTime);
            TextViewBindingAdapter.setText(this.titleTextView, dataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
