/*
 * Concrete binding for the single-button hint layout. It locates the root, the sure text and the
 * title, and forwards the click listener to the sure text. setListener stores the listener, sets
 * dirty bit 0, notifies observers of property 25 and requests a rebind, while invalidateAll sets
 * bit 1. executeBindings snapshots and clears the flags under the lock, then assigns the listener
 * when either bit is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class CommonBottomHintDialogFragment2BindingImpl extends CommonBottomHintDialogFragment2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, in slot 2. Slots 0 and 1 hold the root and btnHintSure,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_hint_title, 2);
    }

    public CommonBottomHintDialogFragment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root, the sure text and the title, matching the three casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonBottomHintDialogFragment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags left on the two views mapped without an id, now that mapping is done.
        this.btnHintSure.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 makes every binding in executeBindings run, even if the listener never
                // changed.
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
        if (25 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0 records that the listener changed. The OR keeps bit 1 if a full rebind is also
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that property id 25 changed.
        notifyPropertyChanged(25);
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
            // Copying and clearing in one locked step means a setListener call made during this
            // pass sets bit 0 again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        // Mask 0x3 accepts either bit. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the listener, even null, is applied. After setListener, 0x1 & 0x3 = 1 does the same.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnHintSure.setOnClickListener(listener);
        }
    }
    // Bit 0: listener changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
