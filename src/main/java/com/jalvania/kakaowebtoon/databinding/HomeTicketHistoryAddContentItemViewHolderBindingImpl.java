/*
 * Binds one ticket-history row. A nullable view-data object supplies four strings for the date,
 * ticket count, state and type text views. A cancel-click holder receives the row's purchase id
 * when the cancel button is tapped. Each setter records a dirty bit and requests a rebind;
 * executeBindings then takes and clears the bits under the lock and rewrites only the views whose
 * inputs changed. The 0x4 bit carries the one-time work of attaching the click listener and
 * rounding the root's corners.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;
import app.ticket.history.HomeTicketHistoryAddContentViewData;

import com.obnevik.kakaowebtoon.app.home.more.ticket.TicketCancelClickHolder;
import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class HomeTicketHistoryAddContentItemViewHolderBindingImpl extends HomeTicketHistoryAddContentItemViewHolderBinding implements OnClickListener.Listener {

    /**
     * Both null: the layout has no included layouts and no views found by id alone, so mapBindings
     * resolves all six views through their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public HomeTicketHistoryAddContentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout and indices 1 to 5 are the five text
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeTicketHistoryAddContentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields; none are observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags used to locate each view during mapping are cleared once the views are stored.
        this.cancelButton.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketNum.setTag(null);
        this.ticketState.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first pass so the listener and corner radius are applied even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving 0x4 alone; since 0x4 & 0x6 is nonzero, the next
                // pass runs the one-time setup and also rewrites all four texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the bits.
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
        // Id 6 maps to the click holder and id 10 to the row data; any other id returns false,
        // meaning the variable is not part of this layout.
        if (6 == variableId) {
            setCancelClickHolder((TicketCancelClickHolder) variable);
        }
        else if (10 == variableId) {
            setData((HomeTicketHistoryAddContentViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelClickHolder(@Nullable TicketCancelClickHolder CancelClickHolder) {
        this.mCancelClickHolder = CancelClickHolder;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings (0x1 & 0x6 and 0x1 & 0x4
            // are zero), so a new holder changes no view and is only read at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable HomeTicketHistoryAddContentViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so new data rewrites all four texts on the next pass.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for another pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTicketText = null;
        java.lang.String dataTicketState = null;
        java.lang.String dataTypeText = null;
        HomeTicketHistoryAddContentViewData data = mData;
        java.lang.String dataAddDate = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the four strings stay null and are still written below, so a
                // reused row does not keep the previous item's text.
                if (data != null) {
                    // read data.ticketText
                    dataTicketText = data.getTicketText();
                    // read data.ticketState
                    dataTicketState = data.getTicketState();
                    // read data.typeText
                    dataTypeText = data.getTypeText();
                    // read data.addDate
                    dataAddDate = data.getAddDate();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCallback2);
            // getDimension turns the dimen_8 resource into pixels before it is used as the corner
            // radius.
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataAddDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNum, dataTicketText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketState, dataTicketState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, dataTypeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        HomeTicketHistoryAddContentViewData data = mData;
        // cancelClickHolder != null
        boolean cancelClickHolderJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // cancelClickHolder
        TicketCancelClickHolder cancelClickHolder = mCancelClickHolder;



        // Both the holder and the data must be non-null, or the tap does nothing; both are read at
        // tap time, so the latest setters win.
        cancelClickHolderJavaLangObjectNull = (cancelClickHolder) != (null);
        if (cancelClickHolderJavaLangObjectNull) {
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                // Only the bound row's purchase id is passed on, not the view or the whole data
                // object.
                cancelClickHolder.onCancelClick(data.getPurchaseId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelClickHolder
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
