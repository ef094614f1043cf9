/*
 * Implements the customer_fragment binding. It maps the layout's views into slots, attaches one
 * click listener to the back button, and forwards each back click to whichever MenuClickListener
 * holder is current when the click happens. Shared state lives in mDirtyFlags, guarded by
 * synchronizing on this: the setter and invalidateAll set bits and request a rebind, and
 * executeBindings snapshots the bits and clears them. Because the listener reads the holder on
 * every click, only the full-rebind bit leads to any view work; changing the holder just marks bit
 * 0 and notifies observers.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class CustomerFragmentBindingImpl extends CustomerFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the 11-slot array. Slots 0 and 1 are absent
        // from this table; the constructor reads them as the root FrameLayout and the back button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerLayout, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.faq, 4);
        sViewsWithIds.put(R.id.rightsReport, 5);
        sViewsWithIds.put(R.id.rightsReportImageView, 6);
        sViewsWithIds.put(R.id.customerInquiry, 7);
        sViewsWithIds.put(R.id.serviceInfo, 8);
        sViewsWithIds.put(R.id.gradientView, 9);
        sViewsWithIds.put(R.id.titleTextView, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CustomerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.Space) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags on the two views that carry bindings, once mapBindings has placed them
        // in the array.
        this.backButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A single listener for the life of the binding, with this binding as its Listener and
        // source id 1. executeBindings reuses it instead of building a new one on each rebind.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bit 0 is dropped; nothing is lost,
                // because bit 1 drives the only view work.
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
        // 31 is the same id the setter notifies, so it stands for onBackClickHolder. Any other id
        // returns false, and a value of the wrong type fails the cast.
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
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * The local field count passed to super is 0, so no observable object is watched and there is
     * never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter call that runs after the clear
            // leaves its bit set and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. A holder change (bit 0) needs no view
        // update, because the click callback reads the field directly.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once into a local, so the null check and the call use the same holder.
        // sourceId and the clicked view are ignored, and a null holder makes the click do nothing.
        com.obnevik.kakaowebtoon.app.menu.MenuClickListener onBackClickHolder = mOnBackClickHolder;
        boolean onBackClickHolderJavaLangObjectNull = false;

        onBackClickHolderJavaLangObjectNull = (onBackClickHolder) != (null);
        if (onBackClickHolderJavaLangObjectNull) {
            onBackClickHolder.onClick();
        }
    }

    // bit 0: back click holder changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
