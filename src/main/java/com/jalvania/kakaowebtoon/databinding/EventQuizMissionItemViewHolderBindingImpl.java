/*
 * Binds the quiz mission item layout to its typed view fields and binds no data to them. The
 * constructor maps the view tree into a 17-slot array, passes each slot to the parent constructor
 * as a typed view, and stores the binding on the root view. Dirty state is a single bit:
 * invalidateAll sets it, and executeBindings clears it without writing to any view.
 * hasPendingBindings therefore reports true only between those two calls.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class EventQuizMissionItemViewHolderBindingImpl extends EventQuizMissionItemViewHolderBinding  {

    /**
     * Null because this layout includes no other layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 1 to 16. Slot 0 is not
        // listed, and the constructor reads the root from it into mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quizTitleTextView, 1);
        sViewsWithIds.put(R.id.quizImageView, 2);
        sViewsWithIds.put(R.id.contentTitleTextView, 3);
        sViewsWithIds.put(R.id.hintImageView, 4);
        sViewsWithIds.put(R.id.hintTextView, 5);
        sViewsWithIds.put(R.id.quizAnswerImageView, 6);
        sViewsWithIds.put(R.id.quizAnswerLayout, 7);
        sViewsWithIds.put(R.id.inputEditTextView, 8);
        sViewsWithIds.put(R.id.sendButton, 9);
        sViewsWithIds.put(R.id.contentContainerLayout, 10);
        sViewsWithIds.put(R.id.imageContainerLayout, 11);
        sViewsWithIds.put(R.id.backgroundImageView, 12);
        sViewsWithIds.put(R.id.contentImageView, 13);
        sViewsWithIds.put(R.id.quizLandingLayout, 14);
        sViewsWithIds.put(R.id.quizLandingTextView, 15);
        sViewsWithIds.put(R.id.missionImageButton, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventQuizMissionItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 17 slots: one for each
        // index used in sViewsWithIds, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EventQuizMissionItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the parameter order of the parent constructor. Swapping two
        // indices of the same view type would still compile but would put the wrong view in a
        // field. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the layout set on the root, now that mapping is done. setRootTag
        // then stores this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings uses to clear it, so the
        // two stay consistent whichever thread runs the pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it immediately.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables or expressions, a pass only resets the dirty bit, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
