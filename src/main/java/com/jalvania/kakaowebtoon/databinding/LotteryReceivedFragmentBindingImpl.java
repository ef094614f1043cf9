/*
 * Concrete binding for lottery_received_fragment. The public constructor has mapBindings walk the
 * view tree once, filling a 23-slot array with the FrameLayout root at slot 0 and 22 id-bearing
 * views at the slots that sViewsWithIds gives them. The private constructor casts those slots into
 * the parent's fields in the order of its parameters. setVariable stores nothing and onFieldChange
 * watches nothing, so binding only sets and clears mDirtyFlags. invalidateAll, hasPendingBindings
 * and executeBindings share that flag under the instance lock.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LotteryReceivedFragmentBindingImpl extends LotteryReceivedFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot, counting from 1 because slot 0 holds the root. For
        // example, R.id.titleTextView maps to 20, so bindings[20] becomes titleTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.podoteng.R.id.receivedLayout, 1);
        sViewsWithIds.put(com.tencent.podoteng.R.id.receivedGroup, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.barrierTop, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.receivedBackgroundImageView, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.receivedImageView, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.receivedTicketImageView, 6);
        sViewsWithIds.put(com.tencent.podoteng.R.id.receivedTextView, 7);
        sViewsWithIds.put(com.tencent.podoteng.R.id.dividerView, 8);
        sViewsWithIds.put(com.tencent.podoteng.R.id.description1, 9);
        sViewsWithIds.put(com.tencent.podoteng.R.id.descriptionText1, 10);
        sViewsWithIds.put(com.tencent.podoteng.R.id.description2, 11);
        sViewsWithIds.put(com.tencent.podoteng.R.id.descriptionText2, 12);
        sViewsWithIds.put(com.tencent.podoteng.R.id.description3, 13);
        sViewsWithIds.put(com.tencent.podoteng.R.id.descriptionText3, 14);
        sViewsWithIds.put(com.tencent.podoteng.R.id.description4, 15);
        sViewsWithIds.put(com.tencent.podoteng.R.id.descriptionText4, 16);
        sViewsWithIds.put(com.tencent.podoteng.R.id.bottomGradient, 17);
        sViewsWithIds.put(com.tencent.podoteng.R.id.startButton, 18);
        sViewsWithIds.put(com.tencent.podoteng.R.id.notice, 19);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleTextView, 20);
        sViewsWithIds.put(com.tencent.podoteng.R.id.rewardHistoryTextView, 21);
        sViewsWithIds.put(com.tencent.podoteng.R.id.backButton, 22);
    }

    public LotteryReceivedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22: the root plus 22 mapped ids. A new id given
        // slot 23 without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LotteryReceivedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields. Each cast must match the view's
        // real class; a Barrier or Group at the wrong slot fails construction with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Clears the tag the root carried from the inflated layout; setRootTag then stores this
        // binding on the root view.
        this.lotteryReceivedLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which schedules a first executeBindings
        // pass even though that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets; hasPendingBindings treats any nonzero
                // value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers use, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag and writes no view properties; hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
