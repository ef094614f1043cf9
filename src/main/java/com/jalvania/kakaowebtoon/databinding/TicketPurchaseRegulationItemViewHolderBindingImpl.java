/*
 * Concrete binding for the regulation layout, with no variables and no view updates. The
 * constructor has mapBindings fill a ten-slot array, with the root in slot 0 and nine id-tagged
 * views in slots 1 to 9, then passes them to the superclass in its parameter order. invalidateAll
 * sets bit 0x1 and requests a rebind, and executeBindings only clears that bit.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class TicketPurchaseRegulationItemViewHolderBindingImpl extends TicketPurchaseRegulationItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine id entries; the id notice5_1 fills slot 4, which is passed on as notice51.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.notice4, 2);
        sViewsWithIds.put(R.id.notice5, 3);
        sViewsWithIds.put(R.id.notice5_1, 4);
        sViewsWithIds.put(R.id.notice6, 5);
        sViewsWithIds.put(R.id.notice7, 6);
        sViewsWithIds.put(R.id.notice8, 7);
        sViewsWithIds.put(R.id.notice9, 8);
        sViewsWithIds.put(R.id.notice10, 9);
    }

    public TicketPurchaseRegulationItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is root slot 0 plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TicketPurchaseRegulationItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters: slot 9 (notice10) comes first because the
        // fields run by name, and slot 0, the root, is passed as regulationLayout, so no separate
        // root field is kept.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // regulationLayout is the root, so this clears the tag that mapBindings read from it.
        this.regulationLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and schedules the first pass.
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
                // True until executeBindings has run once after an invalidate.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored: this layout binds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing marks the binding dirty again.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags ends the pass, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
