/*
 * Fills a used-ticket history row: three text views show the date, used message and used type read
 * from the bound data, and the root gets a rounded corner radius. setData stores the value and
 * sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings refreshes the texts when either
 * bit is set and reapplies the radius only for 0x2, so ordinary data changes leave the radius
 * alone.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ticket.history2.HomeTicketHistoryUsedContentViewData;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class HomeTicketHistoryUsedContentItemViewHolderBindingImpl extends HomeTicketHistoryUsedContentItemViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no view is found by id alone; every view this binding holds is located
        // through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeTicketHistoryUsedContentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeTicketHistoryUsedContentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes date, slot 2 usedMessage and slot 1 usedType, in the parameter order the
        // superclass expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.date.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usedMessage.setTag(null);
        this.usedType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 10 is handled and routes to setData. The cast throws ClassCastException for a
        // value of any other type.
        if (10 == variableId) {
            setData((HomeTicketHistoryUsedContentViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable HomeTicketHistoryUsedContentViewData Data) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String usedMessage = null;
        java.lang.String usedType = null;
        java.lang.String date = null;
        HomeTicketHistoryUsedContentViewData data = mData;

        // 0x3 covers both the data bit and the invalidate bit. Example: after setData the flags
        // are 0x1; 0x1 & 0x3 is nonzero, so the texts refresh, while 0x1 & 0x2 is 0, so the radius
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null and the texts are set to null, so a
                // row reused after setData(null) keeps none of its earlier text.
                if (data != null) {
                    // read data.usedMessage
                    usedMessage = data.getUsedMessage();
                    // read data.usedType
                    usedType = data.getUsedType();
                    // read data.date
                    date = data.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedMessage, usedMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedType, usedType);
        }
        // This bit is set only by invalidateAll, which the constructor calls, so the radius is
        // applied on the first pass and again after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
