/*
 * Concrete binding for the lottery reward layout. It locates every view once through mapBindings
 * and passes them to the abstract parent's constructor. On a rebind it rounds the corners of nine
 * views by calling ViewUtils.setRadius with dimension resources. Binding state is one dirty bit in
 * mDirtyFlags, guarded by the instance lock. The constructor and invalidateAll set that bit and
 * request a rebind; executeBindings takes the bit, clears it and applies the radii. There are no
 * variables or observed fields, so after the first pass nothing triggers another one unless
 * invalidateAll is called again.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beizi.ad.R;

import app.extensions.ViewUtils;

public class LotteryRewardFragmentBindingImpl extends LotteryRewardFragmentBinding  {

    /**
     * No included sub-layouts exist, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to a fixed slot in the bindings array. Slots 10 to 25 are found by id.
        // Slots 0 to 9 are the views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(com.tencent.podoteng.R.id.rewardConatiner, 11);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvLotteryCash, 12);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvDes, 13);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvCode, 14);
        sViewsWithIds.put(com.tencent.podoteng.R.id.barrier, 15);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvTime, 16);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvTitle, 17);
        sViewsWithIds.put(com.tencent.podoteng.R.id.notice01, 18);
        sViewsWithIds.put(com.tencent.podoteng.R.id.notice02, 19);
        sViewsWithIds.put(com.tencent.podoteng.R.id.notice03, 20);
        sViewsWithIds.put(com.tencent.podoteng.R.id.statusBarLayer, 21);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleTextView, 22);
        sViewsWithIds.put(com.tencent.podoteng.R.id.img_commonTitle_back, 23);
        sViewsWithIds.put(com.tencent.podoteng.R.id.rewardHistoryTextView, 24);
        sViewsWithIds.put(com.tencent.podoteng.R.id.startButton, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The ConstraintLayouts in slots 1 and 8 have no public field in the parent class. They are
     * kept here only so executeBindings can round their corners.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;

    public LotteryRewardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the length of the bindings array, one entry for each slot from 0 to 25. Giving
        // sViewsWithIds a slot above 25 would need this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LotteryRewardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match the parent constructor's parameter order; for example, slot
        // 0 becomes rewardFrameLayout, slot 15 becomes barrier and slot 25 becomes startButton.
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[18]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[19]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the tags on the views in slots 0 to 9 once mapping has found them, so those views
        // carry no leftover binding tag.
        this.formLayout.setTag(null);
        this.imgLotteryBg.setTag(null);
        this.imgQr.setTag(null);
        this.linearCode.setTag(null);
        this.linearNoGift.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rewardFrameLayout.setTag(null);
        this.tvCopy.setTag(null);
        this.tvLotteryRare.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view can
        // return this instance.
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings. The radii are therefore applied
        // on the coming rebind, not inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending state with 0x1, the only bit that executeBindings tests. The lock
        // matches the one in executeBindings, so this write is never lost between its read and its
        // clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock. Before the constructor calls invalidateAll, the
        // initial all-ones value also counts as pending.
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
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. If invalidateAll runs while
        // the radii are being set, it raises the bit again and causes another pass, rather than
        // being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If bit 0x1 is clear, for example on a second call with no invalidateAll in between,
        // nothing is applied.
        if ((dirtyFlags & 0x1L) != 0) {
            android.view.ViewGroup viewGroup0 = this.formLayout;
            // Each radius is read from the view's own Resources when binding runs, so it follows
            // the dimension values of the configuration in effect at that moment.
            ViewUtils.setRadius(viewGroup0, viewGroup0.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_16));
            android.widget.ImageView imageView0 = this.imgLotteryBg;
            ViewUtils.setRadius(imageView0, imageView0.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_16));
            android.widget.ImageView imageView1 = this.imgQr;
            ViewUtils.setRadius(imageView1, imageView1.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_16));
            android.view.ViewGroup viewGroup1 = this.linearCode;
            ViewUtils.setRadius(viewGroup1, viewGroup1.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_12));
            android.view.ViewGroup viewGroup2 = this.linearNoGift;
            ViewUtils.setRadius(viewGroup2, viewGroup2.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_12));
            android.view.ViewGroup viewGroup3 = this.mboundView1;
            // mboundView1 is the only view that uses dimen_24. tvCopy and tvLotteryRare use
            // dimen_6, linearCode and linearNoGift use dimen_12, and the rest use dimen_16.
            ViewUtils.setRadius(viewGroup3, viewGroup3.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_24));
            android.view.ViewGroup viewGroup4 = this.mboundView8;
            ViewUtils.setRadius(viewGroup4, viewGroup4.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_16));
            android.widget.TextView textView0 = this.tvCopy;
            ViewUtils.setRadius(textView0, textView0.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_6));
            android.widget.TextView textView1 = this.tvLotteryRare;
            ViewUtils.setRadius(textView1, textView1.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_6));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
