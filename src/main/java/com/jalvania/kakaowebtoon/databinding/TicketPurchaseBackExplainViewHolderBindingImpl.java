/*
 * Concrete binding for the back-explain layout: it maps each view that has an id into a
 * twelve-slot array, passes the slots to the parent constructor in that class's parameter order,
 * and attaches itself to the root view. The layout has no variables or observed fields, so the
 * dirty-flag cycle does no view work: invalidateAll marks it dirty, requestRebind schedules
 * executeBindings, and that only clears the flag.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class TicketPurchaseBackExplainViewHolderBindingImpl extends TicketPurchaseBackExplainViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
     * eleven children take 1 to 11, which is why 12 slots are requested.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noticePrice, 1);
        sViewsWithIds.put(R.id.desc1NoticePrice, 2);
        sViewsWithIds.put(R.id.desc2NoticePrice, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
        sViewsWithIds.put(R.id.noticePolicy, 5);
        sViewsWithIds.put(R.id.desc1NoticePolicy, 6);
        sViewsWithIds.put(R.id.desc2NoticePolicy, 7);
        sViewsWithIds.put(R.id.desc6NoticePolicy, 8);
        sViewsWithIds.put(R.id.desc3NoticePolicy, 9);
        sViewsWithIds.put(R.id.desc4NoticePolicy, 10);
        sViewsWithIds.put(R.id.desc5NoticePolicy, 11);
    }

    public TicketPurchaseBackExplainViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TicketPurchaseBackExplainViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order, e.g. slot 6 (desc1NoticePolicy)
        // goes first and slot 0 becomes rootView.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[10]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[11]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (View) bindings[4]
            );
        // Clears the root's own tag, then setRootTag attaches this binding to root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used; any non-zero value means bindings are still pending.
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
        boolean variableSet = true;
            // Reports success for every id without storing anything, as this binding declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
