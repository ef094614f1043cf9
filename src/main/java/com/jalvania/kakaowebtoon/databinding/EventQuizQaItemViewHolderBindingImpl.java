/*
 * Binds an EventTypeQ2 model to a quiz question-and-answer item layout. It puts the model's title
 * into the title text, picks the send label according to whether the model is completed, and
 * rounds the corners of three views. setModel and invalidateAll only set bits in mDirtyFlags under
 * the object's lock and request a rebind. executeBindings later takes and clears those bits and
 * applies only the parts they cover. Radii depend only on resources, so they are redone on a full
 * rebind alone, while text is redone on a full rebind or a model change.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.tencent.podoteng.R;

public class EventQuizQaItemViewHolderBindingImpl extends EventQuizQaItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids go to slots 6 to 13. Slots 0 to 5 are found through the layout's
        // binding tags instead, and those six are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_eventQuizQa_q, 6);
        sViewsWithIds.put(R.id.tv_eventQuizQa_hint1, 7);
        sViewsWithIds.put(R.id.group_eventQuizQa_hint, 8);
        sViewsWithIds.put(R.id.img_eventQuizQa_a, 9);
        sViewsWithIds.put(R.id.edit_eventQuizQa, 10);
        sViewsWithIds.put(R.id.img_eventQuizQa_thumb, 11);
        sViewsWithIds.put(R.id.view_eventQuizQa_btn, 12);
        sViewsWithIds.put(R.id.tv_eventQuizQa_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public EventQuizQaItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest slot index 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EventQuizQaItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which matches onFieldChange
        // returning false. Each cast fixes a slot's view type, so a layout with another view type
        // at that slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            );
        // Slot 0 is the layout root. Slot 5 is kept in a field because executeBindings rounds its
        // corners.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.tvEventQuizQaHint.setTag(null);
        this.tvEventQuizQaSend.setTag(null);
        this.tvEventQuizQaTitle.setTag(null);
        this.viewEventQuizQaAnswer.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned. At this point the field initializer has set
        // mDirtyFlags to all ones, and this call replaces that with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit is dropped. The full-rebind bit
                // alone still passes the 0x3 checks in executeBindings, so the model is reread
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the model only under binding id 27 and returns false for any other id. A value
        // of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 27 is the binding id of the model variable
        if (27 == variableId) {
            setModel((com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventTypeQ2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventTypeQ2 Model) {
        // The model is stored before bit 0x1 is set, so the scheduled pass reads the new value.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that the model changed, then schedules the view
        // update.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Bits set during this pass therefore stay
        // for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        boolean modelCompleted = false;
        com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventTypeQ2 model = this.model;
        java.lang.String modelSendTvEventQuizQaAndroidStringEventBtnCompletedViewTvEventQuizQaSendAndroidStringEventBtnSend = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title null and completed false, so the button shows the
                // send string.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.completed
                    modelCompleted = model.getCompleted();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCompleted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.completed ? @string/event_btn_completed : @string/event_btn_send
                modelSendTvEventQuizQaAndroidStringEventBtnCompletedViewTvEventQuizQaSendAndroidStringEventBtnSend = ((modelCompleted) ? (tvEventQuizQaSend.getResources().getString(R.string.event_btn_completed)) : (tvEventQuizQaSend.getResources().getString(R.string.event_btn_send)));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns pixel values. For example, the first pass after construction
            // and setModel sees 0x2|0x1 = 0x3 and runs both blocks. A later setModel gives only
            // 0x1, so the radii are left as they are and only the texts below are reset.
            ViewUtils.setRadius(this.mboundView5, this.mboundView5.getResources().getDimension(R.dimen.dimen_16));
            ViewUtils.setRadius(this.tvEventQuizQaHint, this.tvEventQuizQaHint.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.viewEventQuizQaAnswer, this.viewEventQuizQaAnswer.getResources().getDimension(R.dimen.dimen_12));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the send button's label and the title from the values computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventQuizQaSend, modelSendTvEventQuizQaAndroidStringEventBtnCompletedViewTvEventQuizQaSendAndroidStringEventBtnSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventQuizQaTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: full rebind
        0x4L: model.completed is false
        0x8L: model.completed is true
    */
}
