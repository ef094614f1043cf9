/*
 * Concrete binding for the answer-quiz mission layout: it finds the layout's fourteen id'd views
 * plus the root and passes the views to the abstract parent. The public constructor walks the view
 * tree once with mapBindings. The private constructor then casts each array slot to its view type,
 * clears the root's tag, registers itself on the root and schedules a first pass. There are no
 * variables and no bound expressions, so executeBindings only clears the pending flag and the
 * class adds nothing beyond view lookup.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class EventAnswerQuizMissionItemViewHolderBindingImpl extends EventAnswerQuizMissionItemViewHolderBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root. Example:
     * R.id.quizImageView maps to 1, so bindings[1] becomes the quizImageView passed to super.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.quizImageView, 1);
        sViewsWithIds.put(R.id.contentTitleTextView, 2);
        sViewsWithIds.put(R.id.hintImageView, 3);
        sViewsWithIds.put(R.id.hintTextView, 4);
        sViewsWithIds.put(R.id.quizAnswerLayout, 5);
        sViewsWithIds.put(R.id.inputEditTextView, 6);
        sViewsWithIds.put(R.id.sendButton, 7);
        sViewsWithIds.put(R.id.contentContainerLayout, 8);
        sViewsWithIds.put(R.id.quizRendingTitleTextView, 9);
        sViewsWithIds.put(R.id.imageContainerLayout, 10);
        sViewsWithIds.put(R.id.backgroundImageView, 11);
        sViewsWithIds.put(R.id.contentImageView, 12);
        sViewsWithIds.put(R.id.quizRendingTextView, 13);
        sViewsWithIds.put(R.id.missionImageButton, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EventAnswerQuizMissionItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus the slots 1 to 14 listed in
        // sViewsWithIds. A smaller size would leave no room for slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EventAnswerQuizMissionItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which matches onFieldChange
        // returning false. The arguments follow the parent constructor's order, not slot order:
        // bindings[11] comes first because backgroundImageView is the first view parameter.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root, so the tag does not stay on the view after
        // mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so the binding for that view can be looked up again
        // later.
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings returns true
        // until executeBindings runs.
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
        // No variable is stored; any id is ignored, yet true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so their
            // reads and writes of the flags stay ordered.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor replaces this with 0x1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
