/*
 * Concrete binding for the two-button hint layout. It locates five views and gives the one stored
 * click listener to both the cancel and the sure text. setListener records a change as dirty bit 0
 * and requests a rebind, invalidateAll records a full rebind as bit 1, and executeBindings
 * consumes both bits together. The title and content texts get no value from the binding and are
 * only exposed through the public fields.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class CommonBottomHintDialogFragmentBindingImpl extends CommonBottomHintDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title and content are found by id in slots 3 and 4. Slots 0 to 2 hold the root, the sure
        // text and the cancel text.
        sViewsWithIds.put(R.id.tv_hint_title, 3);
        sViewsWithIds.put(R.id.tv_hint_content, 4);
    }

    public CommonBottomHintDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 matches the five views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonBottomHintDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2 is cancel, 1 is sure, 0 is root, 4 is
        // content and 3 is title.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // The three views clearing their tags are the ones not mapped by id; the title and content
        // views are not touched here.
        this.btnHintCancel.setTag(null);
        this.btnHintSure.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call overwrites the all-ones initializer with 0x2, so the
                // first pass assigns both listeners even before setListener runs.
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
        // Id 25 is routed to setListener and any other id returns false. A value that is not a
        // View.OnClickListener fails the cast.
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
            // The OR keeps a pending bit 1, so a full rebind requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 25 before the rebind request is made.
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
            // Reading and clearing in one locked step means a later setListener sets bit 0 afresh
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        // Both buttons take the same listener, null included. Flags of 0x2 or 0x1 each give a
        // nonzero result with mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnHintCancel.setOnClickListener(listener);
            this.btnHintSure.setOnClickListener(listener);
        }
    }
    // Bit 0: listener changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
