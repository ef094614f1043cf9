/*
 * Binds one ticket history row to its views: five text views are filled from a
 * TicketHistoryAddContentViewData, and the root ConstraintLayout gets rounded corners. The
 * constructor locates the views, clears their tags and calls invalidateAll, which schedules the
 * first pass. setData and invalidateAll each set a bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later reads and clears those bits and applies only the work
 * they select.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;
import app.extensions.ViewUtils;

public class TicketHistoryAddContentItemViewHolderBindingImpl extends TicketHistoryAddContentItemViewHolderBinding  {

    /**
     * Null here means mapBindings is given no included-layout table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also null, so mapBindings gets no id-to-slot table and no view is located through one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TicketHistoryAddContentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root at slot 0 plus five text views; the root is then read back
        // as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketHistoryAddContentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Each view's tag is reset to null after its reference has been stored.
        this.addNum.setTag(null);
        this.cash.setTag(null);
        this.cashState.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The field starts at all ones, but this call overwrites it with 0x2, so the first pass
        // sees only the invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so a pending 0x1 bit is dropped. That loses
                // nothing: 0x2 alone still passes the 0x3 test in executeBindings, so the texts
                // are rebound anyway.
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
        // Only id 10 is accepted, and it is routed to setData. Any other id returns false and
        // changes nothing.
        if (10 == variableId) {
            setData((app.ticket.TicketHistoryAddContentViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable app.ticket.TicketHistoryAddContentViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a concurrent pass cannot lose it.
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
            // The flags are copied and zeroed in one locked step, so a setter called during
            // binding marks the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringDatacash = null;
        java.lang.String dataDate = null;
        java.lang.String dataAddNumJavaLangStringEmpty = null;
        app.ticket.TicketHistoryAddContentViewData data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataCashState = null;

        // 0x3 matches either a new data object (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, all five strings stay null and each text view is given null.
                // That is what happens on the first pass, because mData is still unset when
                // invalidateAll runs.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.cashState
                    dataCashState = data.getCashState();
                    // read data.addNum
                    dataAddNumJavaLangStringEmpty = data.getAddNum();
                    // read data.cash
                    javaLangStringDatacash = data.getCash();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addNum, dataAddNumJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cash, javaLangStringDatacash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashState, dataCashState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        // 0x2L is only set by invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after construction the flags are 0x2, so the texts are set and the radius
            // is applied. A later setData sets only 0x1, so 0x1 & 0x3 != 0 rebinds the texts,
            // while 0x1 & 0x2 == 0 skips the radius.
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
