/*
 * Concrete binding for the recall privacy dialog layout. Its id table gives each of the nine text
 * views a slot for mapBindings, and the private constructor passes those slots to the superclass
 * in its parameter order. A dirty bit marks whether a bind pass is pending; with no variables or
 * observable fields, a bind pass only clears that bit.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class RecallPrivacyDialogFragmentBindingImpl extends RecallPrivacyDialogFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the ConstraintLayout root and the views use slots 1 to 9, so mapBindings is
        // sized 10. Adding a view needs a new slot here, a larger size and a matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_recallPrivacy_title, 1);
        sViewsWithIds.put(R.id.tv_recallPrivacy_subTitle, 2);
        sViewsWithIds.put(R.id.tv_recallPrivacy_server, 3);
        sViewsWithIds.put(R.id.tv_recallPrivacy_private, 4);
        sViewsWithIds.put(R.id.tv_recallPrivacy_sdk, 5);
        sViewsWithIds.put(R.id.tv_recallPrivacy_share, 6);
        sViewsWithIds.put(R.id.tv_recallPrivacy_person, 7);
        sViewsWithIds.put(R.id.tv_recallPrivacy_confirm, 8);
        sViewsWithIds.put(R.id.tv_recallPrivacy_cancel, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecallPrivacyDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecallPrivacyDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, cancel sits in slot 9 but is the first superclass argument, while the title
        // in slot 1 is the last. Swapping two casts of the same type still compiles but wires the
        // wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (dirtyFlags != 0) {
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
