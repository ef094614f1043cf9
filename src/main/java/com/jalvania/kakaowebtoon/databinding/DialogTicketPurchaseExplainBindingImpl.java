/*
 * Concrete binding for dialog_ticket_purchase_explain. A static table maps 25 view ids to slots 1
 * to 25 of a 26-slot array; the public constructor has mapBindings fill that array from the
 * inflated hierarchy, and the private one casts each slot and passes it up in the superclass's
 * parameter order. The layout has no variables, so the only state is a dirty flag set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class DialogTicketPurchaseExplainBindingImpl extends DialogTicketPurchaseExplainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; no id maps to 0 because slot 0 holds the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.nested, 2);
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.notice4, 5);
        sViewsWithIds.put(R.id.notice5, 6);
        // The resource id keeps its underscore, while the superclass field filled from slot 7 is
        // notice51.
        sViewsWithIds.put(R.id.notice5_1, 7);
        sViewsWithIds.put(R.id.notice6, 8);
        sViewsWithIds.put(R.id.notice7, 9);
        sViewsWithIds.put(R.id.notice8, 10);
        sViewsWithIds.put(R.id.notice9, 11);
        sViewsWithIds.put(R.id.notice10, 12);
        sViewsWithIds.put(R.id.viewLine0, 13);
        sViewsWithIds.put(R.id.noticePrice, 14);
        sViewsWithIds.put(R.id.desc1NoticePrice, 15);
        sViewsWithIds.put(R.id.desc2NoticePrice, 16);
        sViewsWithIds.put(R.id.viewLine, 17);
        sViewsWithIds.put(R.id.noticePolicy, 18);
        sViewsWithIds.put(R.id.desc1NoticePolicy, 19);
        sViewsWithIds.put(R.id.desc2NoticePolicy, 20);
        // Slots need not follow the name numbering: desc6NoticePolicy takes 21, before
        // desc3NoticePolicy at 22.
        sViewsWithIds.put(R.id.desc6NoticePolicy, 21);
        sViewsWithIds.put(R.id.desc3NoticePolicy, 22);
        sViewsWithIds.put(R.id.desc4NoticePolicy, 23);
        sViewsWithIds.put(R.id.desc5NoticePolicy, 24);
        sViewsWithIds.put(R.id.confirmButton, 25);
    }
    /**
     * All bits set at construction, so a rebind counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public DialogTicketPurchaseExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one root slot plus the 25 table entries; the count must cover the highest slot in
        // the table, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogTicketPurchaseExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in superclass parameter order, not slot order: the first view, confirmButton,
        // comes from slot 25 and rootLinearView from slot 0; a wrong index wires the wrong view
        // and fails with a ClassCastException only where the types differ.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[19]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[15]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[20]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[16]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[22]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[23]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[24]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[12]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[10]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            );
        // Only the root's tag is cleared, as rootLinearView is the inflated root from slot 0.
        this.rootLinearView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so a first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit this binding uses.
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
        // Returns true for any id and keeps nothing, since the layout has no variable to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout declares no variables, so there is nothing to bind
        synchronized(this) {
            // Clearing the flag is the whole bind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
