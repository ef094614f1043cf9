/*
 * Concrete binding for the ticket purchase content item: it maps the inflated views, tracks
 * pending changes in a dirty-flag bitmask, and wires the whole item layout to one click callback.
 * Setting either variable ORs in its flag and requests a rebind. executeBindings later snapshots
 * and clears the mask under the lock. Only the flag set by invalidateAll attaches the click
 * listener, so variable changes cause no view updates. Instead, the click handler reads the
 * current listener and data at click time and forwards the data to onPurchaseClick when a listener
 * is present.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class TicketPurchaseContentItemViewHolderBindingImpl extends TicketPurchaseContentItemViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 holds the
     * root, ticketContentLayout, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bonusRate, 1);
        sViewsWithIds.put(R.id.ticketNum, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.normalNum, 4);
        sViewsWithIds.put(R.id.bonusNum, 5);
        sViewsWithIds.put(R.id.box, 6);
        sViewsWithIds.put(R.id.cashIcon, 7);
        sViewsWithIds.put(R.id.priceText, 8);
        sViewsWithIds.put(R.id.originalPrice, 9);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public TicketPurchaseContentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root at index 0 plus the nine ids above at 1
        // through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TicketPurchaseContentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable values are tracked, then casts each array
        // slot in the superclass parameter order; for example, slot 3 becomes barrier and slot 0
        // the root layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.CenterLineTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag that identified the root during mapping. setRootTag then stores this
        // binding on the root so the binding can be recovered from the view.
        this.ticketContentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first bind, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending variable flags are dropped and only 0x4
                // remains. executeBindings never tests the variable flags anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones initial value before the
            // constructor replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 10 are the ids for clickHolder and data that are also sent to
        // notifyPropertyChanged. Any other id returns false, signalling that the variable is not
        // part of this layout.
        if (8 == variableId) {
            setClickHolder((com.obnevik.kakaowebtoon.app.home.PurchaseClickListener) variable);
        }
        else if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable com.obnevik.kakaowebtoon.app.home.PurchaseClickListener ClickHolder) {
        this.mClickHolder = ClickHolder;
        synchronized(this) {
            // Sets bit 0. executeBindings does not test this bit, so the new listener takes effect
            // only because the click handler reads mClickHolder.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding before scheduling the
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one synchronized block means a setter that runs
            // concurrently is picked up by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets this bit, so the listener is attached once per binding instance.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ticketContentLayout.setOnClickListener(mCallback1);
        }
    }
    // Callback Stub
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHolder
        com.obnevik.kakaowebtoon.app.home.PurchaseClickListener clickHolder = mClickHolder;
        // data
        com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData data = mData;
        // clickHolder != null
        boolean clickHolderJavaLangObjectNull = false;



        // Both fields were copied to locals first, so a concurrent setter cannot change the
        // listener between this null check and the call. With no listener, the click is ignored.
        clickHolderJavaLangObjectNull = (clickHolder) != (null);
        if (clickHolderJavaLangObjectNull) {




            // data may be null and is passed through unchanged. For example, with a listener set
            // and setData never called, a click delivers null to onPurchaseClick.
            clickHolder.onPurchaseClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHolder
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
