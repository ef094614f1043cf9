/*
 * Completes the gift dialog binding. It maps the inflated tree into a 15-slot array, casts each
 * slot into the base constructor, then applies the layout's one-time styling. Its only state is
 * the mDirtyFlags word, guarded by the instance lock. invalidateAll sets bit 0x1 and requests a
 * rebind; executeBindings takes and clears that bit, rounding the corners of rootPush when it was
 * set. There are no variables or observed fields, so after the first pass only another
 * invalidateAll sets the bit again.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;
import app.extensions.ViewUtils;

public class DialogGiftNewComerBindingImpl extends DialogGiftNewComerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 hold rootLayout and
        // rootPush, which are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.podoteng.R.id.viewBg, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.lottieGift, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.imgCash, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.viewCashPlace, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvGiftTitle, 6);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvGiftCash, 7);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvGiftDes, 8);
        sViewsWithIds.put(com.tencent.podoteng.R.id.btnGiftReceive, 9);
        sViewsWithIds.put(com.tencent.podoteng.R.id.img01, 10);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvGiftTime, 11);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tv01, 12);
        sViewsWithIds.put(com.tencent.podoteng.R.id.switchPush, 13);
        sViewsWithIds.put(com.tencent.podoteng.R.id.switchClickView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogGiftNewComerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, indexes 0 to 14. A view that needs slot 15 would need this count
        // raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogGiftNewComerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded for that id. For example, R.id.btnGiftReceive maps to
        // 9 and is read from bindings[9], and R.id.viewBg maps to 2 and is read last, as
        // bindings[2].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (com.obnevik.kakaowebtoon.customview.widget.TintedSwitch) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout passed in as root, and this class keeps its own
        // reference to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Both views taken from the unlisted slots 0 and 1 have their tags reset to null once
        // mapping is done.
        this.rootLayout.setTag(null);
        this.rootPush.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets the dirty bit, so the corner radius is applied on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x1 is the only bit this binding reads.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than applying the radius during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start value, counts as pending.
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
        // Returns false for every id, since the local field count is 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. An invalidateAll arriving while the views
        // are updated then sets the bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // getDimension gives dimen_24 in pixels as a float, already scaled for screen
                // density, and that value goes to ViewUtils.setRadius for rootPush.
                ViewUtils.setRadius(this.rootPush, this.rootPush.getResources().getDimension(R.dimen.dimen_24));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
