/*
 * Concrete binding for a used-card history row: it finds all six views through binding tags, then
 * fills them from a UsedCardContentViewData on each rebind. setData stores the data and marks bit
 * 0x1, and invalidateAll marks bit 0x2. executeBindings copies and clears those bits under the
 * lock, writes the five texts and the free-cash visibility when either bit is set, and applies the
 * corner radius only on a full refresh.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

import cash.history.UsedCardContentViewData;

public class TorteNixUsedCardContentItemViewHolderBindingImpl extends TorteNixUsedCardContentItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // No id-only views, so every view is found through the binding tags in the layout.
        sViewsWithIds = null;
    }

    public TorteNixUsedCardContentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, usedMessage 1, heldCash 2, freeCash 3, date 4, cardState 5, as the
        // casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TorteNixUsedCardContentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.cardState.setTag(null);
        this.date.setTag(null);
        this.freeCash.setTag(null);
        this.heldCash.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.usedMessage.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, which fills the texts and applies the corner radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; it is the only bit that reapplies the radius.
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
        // Only variable id 10 (the row data) is accepted; other ids return false.
        if (10 == variableId) {
            setData((UsedCardContentViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UsedCardContentViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks only the data as changed, so the next pass rewrites the texts but not
            // the radius.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data object is not observed, so a change inside it reaches the views only when
        // setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int dataHasFreeCashViewVISIBLEViewGONE = 0;
        java.lang.String dataDate = null;
        java.lang.String dataFreeCash = null;
        UsedCardContentViewData data = mData;
        java.lang.String dataUsedMessage = null;
        java.lang.String dataCardState = null;
        java.lang.String dataHeldCash = null;
        boolean dataHasFreeCash = false;

        synchronized(this) {
            // Copies and clears the bits atomically; a setData that runs during the pass sets 0x1
            // again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers a data change (0x1) and a full refresh (0x2), so the texts are rebuilt
        // in both cases.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null and hasFreeCash stays false, so the texts
                // are set to null and freeCash is hidden.
                if (data != null) {
                    // read data.title
                    dataUsedMessage = data.getTitle();
                    // read data.purchaseDateTime
                    dataDate = data.getPurchaseDateTime();
                    // read data.freeCash
                    dataFreeCash = data.getFreeCash();
                    // read data.cash
                    dataHeldCash = data.getCash();
                    // read data.cardState
                    dataCardState = data.getCardState();
                    // read data.hasFreeCash
                    dataHasFreeCash = data.getHasFreeCash();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataHasFreeCash) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read data.hasFreeCash ? View.VISIBLE : View.GONE
                dataHasFreeCashViewVISIBLEViewGONE = ((dataHasFreeCash) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as above: the values just computed are written whenever data changed or a full
        // refresh was asked for.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardState, dataCardState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeCash, dataFreeCash);
            this.freeCash.setVisibility(dataHasFreeCashViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heldCash, dataHeldCash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedMessage, dataUsedMessage);
        }
        // Example: after setData alone the bits are 0x1; 0x1 & 0x3 is nonzero so the texts update,
        // while 0x1 & 0x2 is zero so the radius, set from the dimen_8 resource, is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.hasFreeCash ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.hasFreeCash ? View.VISIBLE : View.GONE
    flag mapping end*/
}
