/*
 * Concrete binding for lottery_fragment. The public constructor walks the view tree once through
 * mapBindings, which fills a 19-slot array with the root at slot 0 and each id-bearing view at the
 * slot that sViewsWithIds gives it. The private constructor then casts those slots into the
 * parent's fields. setVariable stores nothing and onFieldChange watches nothing, so binding only
 * sets and clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that
 * flag under the instance lock.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LotteryFragmentBindingImpl extends LotteryFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, counting from 1 because slot 0
        // holds the root. For example, R.id.backButton maps to 18, so bindings[18] becomes
        // backButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.podoteng.R.id.number_picker, 1);
        sViewsWithIds.put(com.tencent.podoteng.R.id.startButton, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.rewardLayout, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.winningBackgroundImageView, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.winningImageView, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.rewardTextView, 6);
        sViewsWithIds.put(com.tencent.podoteng.R.id.secondRewardTextView, 7);
        sViewsWithIds.put(com.tencent.podoteng.R.id.subText, 8);
        sViewsWithIds.put(com.tencent.podoteng.R.id.subTextForPresent, 9);
        sViewsWithIds.put(com.tencent.podoteng.R.id.topDividerView, 10);
        sViewsWithIds.put(com.tencent.podoteng.R.id.bottomDividerView, 11);
        sViewsWithIds.put(com.tencent.podoteng.R.id.gradientView, 12);
        sViewsWithIds.put(com.tencent.podoteng.R.id.giftBoxLottie, 13);
        sViewsWithIds.put(com.tencent.podoteng.R.id.giftBoxOpenLottie, 14);
        sViewsWithIds.put(com.tencent.podoteng.R.id.giftBoxExpiredText, 15);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleTextView, 16);
        sViewsWithIds.put(com.tencent.podoteng.R.id.rewardHistoryTextView, 17);
        sViewsWithIds.put(com.tencent.podoteng.R.id.backButton, 18);
    }

    public LotteryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18: the root plus 18 mapped ids. A new id given
        // slot 19 without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LotteryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields. Each cast must match the view's
        // real class, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obnevik.kakaowebtoon.customview.widget.NumberPicker) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the tag the root carried from the inflated layout; setRootTag then stores this
        // binding on the root view.
        this.lotteryLayout.setTag(null);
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
