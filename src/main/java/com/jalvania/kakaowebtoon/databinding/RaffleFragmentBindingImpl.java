/*
 * Binds a fixed raffle screen layout to the typed view fields of its parent binding class, with no
 * variables or expressions to evaluate. The static id table gives each view with an id a slot in
 * the array that mapBindings fills. The private constructor passes those slots to the superclass,
 * and a dirty flag then records that a bind pass is pending until executeBindings clears it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class RaffleFragmentBindingImpl extends RaffleFragmentBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves views only through
     * the id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root view, so ids are numbered 1 to 14; the size of 15 passed to
        // mapBindings must stay one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receivedLayout, 1);
        sViewsWithIds.put(R.id.barrierTop, 2);
        sViewsWithIds.put(R.id.receivedBackgroundImageView, 3);
        sViewsWithIds.put(R.id.receivedImageView, 4);
        sViewsWithIds.put(R.id.receivedTextView, 5);
        sViewsWithIds.put(R.id.dividerView, 6);
        sViewsWithIds.put(R.id.description1, 7);
        sViewsWithIds.put(R.id.descriptionText1, 8);
        sViewsWithIds.put(R.id.description2, 9);
        sViewsWithIds.put(R.id.descriptionText2, 10);
        sViewsWithIds.put(R.id.bottomGradient, 11);
        sViewsWithIds.put(R.id.startButton, 12);
        sViewsWithIds.put(R.id.titleTextView, 13);
        sViewsWithIds.put(R.id.backButton, 14);
    }

    public RaffleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RaffleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order: slot 14 (the back
        // button) goes first and slot 0, the root FrameLayout, goes ninth. A wrong index here
        // gives a ClassCastException, or the wrong view in a field when two types match.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the tag on the root view once its slot has been mapped; setRootTag then records
        // this binding on the root.
        this.lotteryReceivedLayout.setTag(null);
        setRootTag(root);
        // Marks one pending bind, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because the layout has no variables.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observable fields are watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a bind pass only clears the pending state.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
