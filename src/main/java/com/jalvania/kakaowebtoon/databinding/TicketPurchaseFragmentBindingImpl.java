/*
 * Concrete binding for the ticket purchase screen: it maps the inflated views, tracks pending work
 * in a dirty-flag bitmask, and routes back-button clicks to the stored listener.
 * setOnBackClickHolder stores the listener, sets bit 0 and requests a rebind. executeBindings
 * snapshots and clears the mask under the lock but acts only on bit 1, which invalidateAll sets,
 * to attach the click callback once. Clicks read mOnBackClickHolder at that moment, so a listener
 * set after the first bind still receives them.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class TicketPurchaseFragmentBindingImpl extends TicketPurchaseFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots. Slots 0 and 1, the root container and the back
     * button, have no entry here; the constructor clears their tags after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticketPurchaseRecyclerView, 2);
        sViewsWithIds.put(R.id.loginInfoTextView, 3);
        sViewsWithIds.put(R.id.loginBtnTextView, 4);
        sViewsWithIds.put(R.id.notSellTextView, 5);
        sViewsWithIds.put(R.id.loginGroup, 6);
        sViewsWithIds.put(R.id.gradientView, 7);
        sViewsWithIds.put(R.id.addCashTextView, 8);
        sViewsWithIds.put(R.id.titleTextView, 9);
        sViewsWithIds.put(R.id.subTitle, 10);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public TicketPurchaseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: root at 0, back button at 1, and the nine ids above at 2 through
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TicketPurchaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are tracked. Each slot is cast and passed in the superclass parameter
        // order; for example, slot 8 becomes addCashTextView and slot 2 the RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags on the two views that carry bindings, then stores this binding as the
        // root's tag so it can be recovered from the view.
        this.backButton.setTag(null);
        this.ticketPurchaseContainerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Triggers the first bind, which attaches the back-button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing, leaving only bit 1. A pending bit 0 is
                // dropped, which executeBindings never tests anyway.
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
        // 31 is the id for onBackClickHolder, matching notifyPropertyChanged below. Any other id
        // returns false to say the variable is not part of this layout.
        if (31 == variableId) {
            setOnBackClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnBackClickHolder) {
        this.mOnBackClickHolder = OnBackClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks before scheduling the rebind.
        notifyPropertyChanged(31);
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
            // Reading and zeroing in one synchronized block means a concurrent setter is picked up
            // by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Runs once per binding instance, since only invalidateAll sets bit 1.
            this.backButton.setOnClickListener(mCallback1);
        }
    }
    // Callback Stub
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onBackClickHolder
        com.obnevik.kakaowebtoon.app.menu.MenuClickListener onBackClickHolder = mOnBackClickHolder;
        // onBackClickHolder != null
        boolean onBackClickHolderJavaLangObjectNull = false;



        // The listener was copied to a local first, so a concurrent setter cannot change it
        // between this null check and the call. With no listener set, the click is ignored.
        onBackClickHolderJavaLangObjectNull = (onBackClickHolder) != (null);
        if (onBackClickHolderJavaLangObjectNull) {


            onBackClickHolder.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClickHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
