/*
 * Connects the views of this dialog binding and applies fixed drawable sizes and corner radii from
 * dimension resources on the first binding pass and after every invalidateAll. The public
 * constructor has ViewDataBinding's mapBindings walk the inflated tree into an 11-slot array. The
 * private constructor hands those views to the parent class and clears their binding tags, and
 * invalidateAll then schedules executeBindings. One dirty bit, guarded by the instance lock, is
 * the only state these steps share.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.tencent.podoteng.R;

public class DialogViewerTicketPurcharseBindingImpl extends DialogViewerTicketPurcharseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are views matched only by id, and slots 0 to 4 come from binding tags, so
        // the size of 11 passed to mapBindings must stay at the highest slot plus one.
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.tvDialogViewerHint, 6);
        sViewsWithIds.put(R.id.tvBtnDialogTicketOnce, 7);
        sViewsWithIds.put(R.id.cancelButton, 8);
        sViewsWithIds.put(R.id.btnTicketHint, 9);
        sViewsWithIds.put(R.id.tvHint, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogViewerTicketPurcharseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogViewerTicketPurcharseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // mapBindings found these views through their binding tags, and clearing the tags stops
        // them marking the views once captured.
        this.checkTicket.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtnDialogTicketPossession.setTag(null);
        this.tvDialogViewerCash.setTag(null);
        this.tvDialogViewerTicket.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Ignores both arguments and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so an invalidateAll that arrives during
        // this pass sets the bit again and triggers another pass. Example: the initial
        // 0xffffffffffffffff ANDed with 0x1 gives 1, so the block runs, and afterwards mDirtyFlags
        // is 0 and hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The same dimen_16 value is passed as both size arguments, after a null argument.
                ViewUtils.setDrawableSize(this.checkTicket, null, this.checkTicket.getResources().getDimension(R.dimen.dimen_16), this.checkTicket.getResources().getDimension(R.dimen.dimen_16));
                ViewUtils.setRadius(this.tvBtnDialogTicketPossession, this.tvBtnDialogTicketPossession.getResources().getDimension(R.dimen.dimen_24));
                ViewUtils.setRadius(this.tvDialogViewerCash, this.tvDialogViewerCash.getResources().getDimension(R.dimen.dimen_14));
                ViewUtils.setRadius(this.tvDialogViewerTicket, this.tvDialogViewerTicket.getResources().getDimension(R.dimen.dimen_14));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
