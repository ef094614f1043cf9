/*
 * Connects the dialog_wait_for_free_speed views to the fields of DialogWaitForFreeSpeedBinding and
 * rounds the corners of four of them from dimension resources on each pass after invalidation. The
 * public constructor runs ViewDataBinding's mapBindings over the inflated tree into a 21-slot
 * array. The private constructor passes those slots to the parent in field order and clears the
 * binding tags, and invalidateAll then schedules executeBindings. One dirty bit held under the
 * instance lock links invalidation to execution.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.tencent.podoteng.R;

public class DialogWaitForFreeSpeedBindingImpl extends DialogWaitForFreeSpeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 20 are views matched only by id, and slots 0 to 4 are the tagged views
        // cleared in the constructor, so the 21 given to mapBindings must equal the highest slot
        // plus one.
        sViewsWithIds.put(R.id.tvSpeedTitle, 5);
        sViewsWithIds.put(R.id.imgSpeedClose, 6);
        sViewsWithIds.put(R.id.tvSpeedItemTitle1, 7);
        sViewsWithIds.put(R.id.tvSpeedItemTitle2, 8);
        sViewsWithIds.put(R.id.imgSpeedItemMore, 9);
        sViewsWithIds.put(R.id.imgProgress, 10);
        sViewsWithIds.put(R.id.tvProgressSpeed, 11);
        sViewsWithIds.put(R.id.viewCashBg, 12);
        sViewsWithIds.put(R.id.viewNextMask, 13);
        sViewsWithIds.put(R.id.tvNextTime, 14);
        sViewsWithIds.put(R.id.imgNextIcon, 15);
        sViewsWithIds.put(R.id.tvNextCash, 16);
        sViewsWithIds.put(R.id.tvSpeedBtnTitle, 17);
        sViewsWithIds.put(R.id.imgSpeedBtnCash, 18);
        sViewsWithIds.put(R.id.tvSpeedBtnCash, 19);
        sViewsWithIds.put(R.id.viewSpeedBottomLine, 20);
    }

    public DialogWaitForFreeSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogWaitForFreeSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot mapBindings filled for that view. For example, slot 0 is the
        // root layout and slot 3 the view stored as btnNextCash, and a wrong index fails the cast
        // or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.ProgressTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[20]
            );
        // Clears the binding tags mapBindings used to find these five views.
        this.btnNextCash.setTag(null);
        this.progressSpeed.setTag(null);
        this.rootDialogWaitForFreeSpeed.setTag(null);
        this.rootSpeedBtn.setTag(null);
        this.viewSpeedBg.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so the radii are applied without any
        // variable being set.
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
        // Both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock means an invalidateAll racing with
        // this pass sets bit 0x1 again and causes another pass. Trace: starting at
        // 0xffffffffffffffff, the AND with 0x1 is 1, so the radii are applied and mDirtyFlags is
        // left at 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Resources.getDimension converts each radius to pixels, and the two
                // ConstraintLayouts share dimen_24.
                ViewUtils.setRadius(this.btnNextCash, this.btnNextCash.getResources().getDimension(R.dimen.dimen_24));
                ViewUtils.setRadius(this.progressSpeed, this.progressSpeed.getResources().getDimension(R.dimen.dimen_8));
                ViewUtils.setRadius(this.rootSpeedBtn, this.rootSpeedBtn.getResources().getDimension(R.dimen.dimen_24));
                ViewUtils.setRadius(this.viewSpeedBg, this.viewSpeedBg.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
