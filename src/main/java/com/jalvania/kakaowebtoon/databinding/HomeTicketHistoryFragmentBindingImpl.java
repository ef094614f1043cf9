/*
 * Implements the ticket-history screen binding, whose only dynamic behaviour is the back button.
 * The constructor maps 9 views, creates one click listener and invalidates, and the first
 * executeBindings then attaches that listener once. setOnBackClickHolder only stores the holder
 * and marks a bit, because the listener reads mOnBackClickHolder on every click and calls onClick
 * when a holder is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

public class HomeTicketHistoryFragmentBindingImpl extends HomeTicketHistoryFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id alone take slots 2 to 8. Slot 1 is the tagged back button and slot 0
        // the root, giving the 9 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.podoteng.R.id.ticketHistoryViewPager, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.mainGradientView, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleTextView, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.ticketHistoryTabLayout, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.loginInfoTextView, 6);
        sViewsWithIds.put(com.tencent.podoteng.R.id.loginBtnTextView, 7);
        sViewsWithIds.put(com.tencent.podoteng.R.id.loginGroup, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public HomeTicketHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeTicketHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Each slot is cast to the type the layout must have there,
        // so a layout edit that changes a view type makes this throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[3]
            , (IndicatorTabView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and discards any pending 0x1 bit, which executeBindings would not
                // act on anyway.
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
        // Id 31 is the only variable accepted; any other id returns false without touching state.
        if (31 == variableId) {
            setOnBackClickHolder((MenuClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnBackClickHolder(@Nullable MenuClickListener OnBackClickHolder) {
        this.mOnBackClickHolder = OnBackClickHolder;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings report true until the next pass, though that pass
            // does nothing for this bit alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
        // Runs only after invalidateAll. With only 0x1 from the setter, 0x1 & 0x2 is 0 and the
        // listener is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onBackClickHolder != null
        boolean onBackClickHolderJavaLangObjectNull = false;
        // onBackClickHolder
        MenuClickListener onBackClickHolder = mOnBackClickHolder;

        // A click before any holder is set, or after it is set to null, does nothing.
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
