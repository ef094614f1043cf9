/*
 * Fills the address dialog binding from a 15-slot array and rounds the corners of five views once
 * per invalidation. mapBindings uses the ids in sViewsWithIds to fill slots 6 to 14. Slots 0 to 5
 * are not listed there; they hold the root and the five views that get a radius. The constructor
 * clears the tags of those views, records the binding on the root, and sets dirty bit 0x1.
 * executeBindings later takes that bit under the lock and applies dimen_8 to four views and
 * dimen_3 to tvLotteryRare. There are no variables or observed fields, so the styling runs again
 * only after invalidateAll.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;
import app.extensions.ViewUtils;

public class DialogLotteryAddressBindingImpl extends DialogLotteryAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 6 to 14 are keyed by id. For example, R.id.etName maps to 10, and the
        // constructor passes bindings[10] as etName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvTitle, 6);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvLotteryCash, 7);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvDes, 8);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvTime, 9);
        sViewsWithIds.put(com.tencent.podoteng.R.id.etName, 10);
        sViewsWithIds.put(com.tencent.podoteng.R.id.etPhone, 11);
        sViewsWithIds.put(com.tencent.podoteng.R.id.etAddress, 12);
        sViewsWithIds.put(com.tencent.podoteng.R.id.btnLeft, 13);
        sViewsWithIds.put(com.tencent.podoteng.R.id.btnRight, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogLotteryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 covers indexes 0 to 14. Adding a view at slot 15 needs this number
        // changed as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogLotteryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of casts matches the base constructor's parameters, not slot order. btnLeft
        // comes first from slot 13, and tvTitle comes last from slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // These five views, plus rootLayout, fill the unlisted slots 0 to 5, and their tags are
        // reset to null after mapping.
        this.imgLotteryBg.setTag(null);
        this.linearAddress.setTag(null);
        this.linearName.setTag(null);
        this.linearPhone.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is assigned here, after super returns, because
        // the base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLotteryRare.setTag(null);
        // Records this binding on root, so DataBindingUtil.getBinding can find it again from the
        // view.
        setRootTag(root);
        // The first executeBindings sees bit 0x1 and applies all five radii.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x1, the only flag executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        // Defers the work to executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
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
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. An invalidation racing with the radius calls
        // then survives as a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The radius calls run only when bit 0x1 was set; on a pass with the flags already zero,
        // nothing is changed.
        if ((dirtyFlags & 0x1L) != 0) {
                // getDimension gives dimen_8 in density-scaled pixels as a float, and the same
                // value goes to the background image and the three input rows.
                ViewUtils.setRadius(this.imgLotteryBg, this.imgLotteryBg.getResources().getDimension(R.dimen.dimen_8));
                ViewUtils.setRadius(this.linearAddress, this.linearAddress.getResources().getDimension(R.dimen.dimen_8));
                ViewUtils.setRadius(this.linearName, this.linearName.getResources().getDimension(R.dimen.dimen_8));
                ViewUtils.setRadius(this.linearPhone, this.linearPhone.getResources().getDimension(R.dimen.dimen_8));
                // tvLotteryRare alone uses dimen_3.
                ViewUtils.setRadius(this.tvLotteryRare, this.tvLotteryRare.getResources().getDimension(R.dimen.dimen_3));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
