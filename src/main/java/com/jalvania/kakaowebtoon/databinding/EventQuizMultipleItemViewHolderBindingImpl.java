/*
 * Binds an EventViewData.EventTypeQ2 to the multiple-answer quiz item: the quiz title, a button
 * label that depends on whether the model is completed, and fixed corner radii on three views.
 * setModel stores the model, sets bit 0x1 and schedules a pass, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under a lock, then redoes only the work they cover.
 * The radii use no model field, so they are applied only when bit 0x2 is set, while the texts are
 * rewritten when either bit is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class EventQuizMultipleItemViewHolderBindingImpl extends EventQuizMultipleItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions get id slots here, 5 to 12. Slots 1 to 4, which
        // receive texts or radii, and slot 0, the root, are found by mapBindings through tags set
        // in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_eventQuizMultiple_q, 5);
        sViewsWithIds.put(R.id.tv_eventQuizMultiple_hint1, 6);
        sViewsWithIds.put(R.id.group_eventQuizMultiple_hint, 7);
        sViewsWithIds.put(R.id.img_eventQuizMultiple_a, 8);
        sViewsWithIds.put(R.id.view_eventQuizMultiple_answer, 9);
        sViewsWithIds.put(R.id.img_eventQuizMultiple_thumb, 10);
        sViewsWithIds.put(R.id.view_eventQuizMultiple_btn, 11);
        sViewsWithIds.put(R.id.tv_eventQuizMultiple_btn, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public EventQuizMultipleItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EventQuizMultipleItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // Drops the marker tags mapBindings used to find the views that carry expressions.
        this.btnEventQuizMultiple.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEventQuizMultipleHint.setTag(null);
        this.tvEventQuizMultipleTitle.setTag(null);
        setRootTag(root);
        // The first pass applies the radii, because invalidateAll leaves bit 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding to them, so an earlier model bit is
                // dropped. No update is lost, because bit 0x2 alone makes executeBindings reread
                // the model.
                mDirtyFlags = 0x2L;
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
        // 27 is the same id that setModel announces through notifyPropertyChanged. Any other id
        // returns false so the caller knows nothing was applied.
        if (27 == variableId) {
            setModel((EventViewData.EventTypeQ2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EventViewData.EventTypeQ2 Model) {
        // The model is stored before the flag is set, so the pass that requestRebind starts reads
        // the new model.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks that the model changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setModel that arrives
            // during a pass sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String btnEventQuizMultipleAndroidStringModelCompletedAnd = null;
        boolean modelCompleted = false;
        // The field is read once, so the whole pass uses one model even if setModel replaces it
        // meanwhile.
        com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventTypeQ2 model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the title stays null, which clears the text, and completed
                // stays false, so the button shows the send label.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.completed
                    modelCompleted = model.getCompleted();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // For example, setModel with a completed model sets bit 0x1. This block then runs,
                // completed is true, the button gets event_btn_completed, and the radii block
                // below is skipped.
                if (modelCompleted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.completed ? @string/event_btn_completed : @string/event_btn_send
                btnEventQuizMultipleAndroidStringModelCompletedAnd = ((modelCompleted) ? (btnEventQuizMultiple.getResources().getString(R.string.event_btn_completed)) : (btnEventQuizMultiple.getResources().getString(R.string.event_btn_send)));
        }
        // Only invalidateAll sets bit 0x2, so the dimen_12, dimen_16 and dimen_4 radii are applied
        // on the first pass and after a full invalidation, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setRadius(this.btnEventQuizMultiple, btnEventQuizMultiple.getResources().getDimension(R.dimen.dimen_12));
                ViewUtils.setRadius(this.mboundView4, mboundView4.getResources().getDimension(R.dimen.dimen_16));
                ViewUtils.setRadius(this.tvEventQuizMultipleHint, tvEventQuizMultipleHint.getResources().getDimension(R.dimen.dimen_4));
        }
        // Uses the same mask as the reading block, so texts are written only after being computed
        // from the current model.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnEventQuizMultiple, btnEventQuizMultipleAndroidStringModelCompletedAnd);
            TextViewBindingAdapter.setText(this.tvEventQuizMultipleTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.completed ? @string/event_btn_completed : @string/event_btn_send
        flag 3 (0x8L): model.completed ? @string/event_btn_completed : @string/event_btn_send
    flag mapping end*/
}
