/*
 * Concrete binding for the next-day title row: the constructor resolves the root and four
 * id-mapped views into a five-slot array and passes them to the parent class in its parameter
 * order. The dirty-flag word is guarded by the instance lock. invalidateAll sets a single bit and
 * requests a rebind, and executeBindings only clears that bit, because no view value is bound
 * here.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class MainScheduleWebtoonNextDayTitleItemViewHolderBindingImpl extends MainScheduleWebtoonNextDayTitleItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1–4 hold the id-mapped views, and the slot numbers must match the casts in the
        // private constructor; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.nextDayTitleArrowImageView, 1);
        sViewsWithIds.put(R.id.nextDayTitleTextView, 2);
        sViewsWithIds.put(R.id.currentDayTitleArrowImageView, 3);
        sViewsWithIds.put(R.id.currentDayTitleTextView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll call narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public MainScheduleWebtoonNextDayTitleItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainScheduleWebtoonNextDayTitleItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root is kept in a field and its lookup tag is cleared before setRootTag ties it to
        // this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here bit 0 (0x1L) is the full-rebind bit, because this binding has no variables
                // that would need bits of their own.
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
        // Returns true for every id without storing anything, since this binding has no variable
        // fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
