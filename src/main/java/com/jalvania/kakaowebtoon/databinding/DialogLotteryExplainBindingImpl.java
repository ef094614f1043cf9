/*
 * Completes the explain dialog binding with a four-slot mapping and no bound values. The root
 * linear layout is in slot 0, and R.id.noticeTitle, R.id.linearExplain and R.id.btnOK are mapped
 * to slots 1 to 3. invalidateAll still sets and schedules bit 0x1, but executeBindings only clears
 * the flags, because nothing in this layout changes on a rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLotteryExplainBindingImpl extends DialogLotteryExplainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.podoteng.R.id.noticeTitle, 1);
        sViewsWithIds.put(com.tencent.podoteng.R.id.linearExplain, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.btnOK, 3);
    }

    public DialogLotteryExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3. Slot 0 is not listed in sViewsWithIds and holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLotteryExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes linearRoot, and the other casts follow the ids above, for example
        // btnOK from slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tag on the root view is reset to null after mapping.
        this.linearRoot.setTag(null);
        setRootTag(root);
        // Starts one rebind pass, which only clears the flags.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no view depends on them. After this,
        // hasPendingBindings is false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
