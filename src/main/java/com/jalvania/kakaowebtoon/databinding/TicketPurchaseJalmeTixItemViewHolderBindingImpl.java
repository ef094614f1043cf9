/*
 * Concrete binding for the item layout: it maps the four children that have ids into a five-slot
 * array, keeps the root ConstraintLayout itself, and creates one OnClickListener callback that
 * routes root clicks into _internalCallbackOnClick. Two dirty bits drive rebinding; the root
 * listener is attached once after invalidateAll, while later changes to the click holder only
 * update mClickHolder, which the callback reads at click time. A click therefore reaches whichever
 * listener is current, or nothing when none is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class TicketPurchaseJalmeTixItemViewHolderBindingImpl extends TicketPurchaseJalmeTixItemViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the children take 1 to 4 and mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 1);
        sViewsWithIds.put(R.id.bannerTitle, 2);
        sViewsWithIds.put(R.id.bannerContent, 3);
        sViewsWithIds.put(R.id.bottomDividerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TicketPurchaseJalmeTixItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TicketPurchaseJalmeTixItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The root is kept as mboundView0 because the click listener is set on it; its tag is
        // cleared before setRootTag attaches this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the root-listener bit; the click holder bit is set separately by
                // setClickHolder.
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
        // 8 is the id of the clickHolder variable
        if (8 == variableId) {
            // A value that is not a JalmeTixListener fails here with ClassCastException.
            setClickHolder((com.obnevik.kakaowebtoon.app.home.JalmeTixListener) variable);
        }
        else {
            // Any other id is not a variable of this layout, so the caller learns it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable com.obnevik.kakaowebtoon.app.home.JalmeTixListener ClickHolder) {
        // Stores the listener first so the next click sees it, then marks bit 0x1, notifies
        // observers of property id 8 and schedules a rebind.
        this.mClickHolder = ClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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

        // Only bit 0x2 attaches the listener. Example: construction sets 0x2 and the first rebind
        // attaches mCallback1; a later setClickHolder sets 0x1, and that rebind clears the flags
        // without touching the view, since the callback reads mClickHolder when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obnevik.kakaowebtoon.app.home.JalmeTixListener clickHolder = mClickHolder;
        boolean clickHolderJavaLangObjectNull = false;

        // sourceId is not consulted because this binding registers a single callback, id 1; with
        // no holder set, the click is dropped.
        clickHolderJavaLangObjectNull = (clickHolder) != (null);
        if (clickHolderJavaLangObjectNull) {
            clickHolder.onJalmeTixClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHolder
        flag 1 (0x2L): root click listener
    flag mapping end*/
}
