/*
 * Binds the ticket history screen layout: the constructor maps six views from the inflated root
 * into the base fields and creates one click callback for the back button. Of the two setters,
 * only setOnBackClickHolder marks a dirty bit and requests a rebind, and setVariable routes ids 31
 * and 40 to them. mDirtyFlags is shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings, and each of them touches it while synchronized on this. executeBindings
 * snapshots and clears the bits, and it attaches the listener only when the full-rebind bit 0x4 is
 * set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class TicketHistoryFragmentBindingImpl extends TicketHistoryFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 (the root) and slot 1 (the back button) have no entry here, so mapBindings finds
        // them without an id, and the constructor then clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticketHistoryViewPager, 2);
        sViewsWithIds.put(R.id.mainGradientView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.ticketHistoryTabLayout, 5);
    }
    public TicketHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs an array slot with the base constructor's parameter order. For example,
        // the ViewPager is slot 2 because R.id.ticketHistoryViewPager maps to 2 above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.view.View) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1L with just 0x4, so the first pass attaches mCallback1.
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setOnBackClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryViewModel) variable);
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
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryViewModel Vm) {
        // Only stores the value; no dirty bit, property notification or rebind follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so bits set afterwards wait for the next
            // pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the back button listener is attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after setOnBackClickHolder the flags are 0x1, and 0x1 & 0x4 is 0, so the
            // listener set on the first pass stays in place.
            this.backButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onBackClickHolder != null
        boolean onBackClickHolderJavaLangObjectNull = false;
        // onBackClickHolder
        com.obnevik.kakaowebtoon.app.menu.MenuClickListener onBackClickHolder = mOnBackClickHolder;



        // The holder is read into a local at click time, so a holder set after binding is used
        // without reattaching the listener. With no holder set, the click does nothing, and
        // neither sourceId nor the view argument is consulted.
        onBackClickHolderJavaLangObjectNull = (onBackClickHolder) != (null);
        if (onBackClickHolderJavaLangObjectNull) {


            onBackClickHolder.onClick();
        }
    }
}
