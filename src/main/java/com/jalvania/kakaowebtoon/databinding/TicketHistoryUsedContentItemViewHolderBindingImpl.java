/*
 * A setter stores the row data, ORs dirty bit 0x1 and requests a rebind, while invalidateAll,
 * which the constructor calls, replaces the flags with 0x2. executeBindings snapshots and clears
 * the flags under the lock on this and reads all four strings together whenever either bit is set.
 * It applies the radius only on a 0x2 pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;
import app.menu.tickethistory.TicketHistoryUsedContentViewData;
import com.tencent.podoteng.R;

/**
 * Fills a used-ticket row from TicketHistoryUsedContentViewData: four texts from its getters and a corner
 * radius on the root.
 */
public class TicketHistoryUsedContentItemViewHolderBindingImpl extends TicketHistoryUsedContentItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only newBie is found by its id. The root at slot 0 and slots 1 to 4 are located without
        // one, which is why their tags are cleared below while newBie's is not.
        sViewsWithIds.put(R.id.newBie, 5);
    }
    public TicketHistoryUsedContentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketHistoryUsedContentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is date, newBie, title, usedMessage, usedType, so the slots read 4, 5, 1,
        // 3, 2; a layout change must update these indices together.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.usedMessage.setTag(null);
        this.usedType.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass sets both the texts and the radius.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the same id setData notifies with, so both routes end in the same state.
        if (10 == variableId) {
            setData((TicketHistoryUsedContentViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TicketHistoryUsedContentViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a row whose data arrives before its
            // first pass still gets its radius.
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
        TicketHistoryUsedContentViewData data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataUsedMessage = null;
        java.lang.String dataUsedType = null;
        java.lang.String dataDate = null;
        // The 0x3 mask matches either bit. Example: after setData alone the flags are 0x1, and 0x1
        // & 0x3 is nonzero, so the getters run. After invalidateAll the flags are 0x2, and the
        // getters run with whatever mData holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, all four locals keep their null initial values.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.usedMessage
                    dataUsedMessage = data.getUsedMessage();
                    // read data.usedType
                    dataUsedType = data.getUsedType();
                    // read data.date
                    dataDate = data.getDate();
                }
        }
        // texts are cleared when the data is null
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedMessage, dataUsedMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedType, dataUsedType);
        }
        // Example: a data-only pass has 0x1 & 0x2 equal to 0, so the radius already applied is
        // kept. getDimension turns the dimen_8 resource into pixels as a float.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
