/*
 * Binds an EventTypeQ2 model to the single-choice quiz item layout. It writes the model's title,
 * sets the answer button's label to a completed or send string depending on the model, and rounds
 * three views' corners. setModel and invalidateAll only set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings takes and clears those bits, reapplies text when bit
 * 0x1 or 0x2 is set, and reapplies radii only when 0x2 is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.tencent.podoteng.R;

public class EventQuizSingleItemViewHolderBindingImpl extends EventQuizSingleItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids go to slots 5 to 12. Slots 0 to 4 are found through the layout's
        // binding tags, and those five are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_eventQuizSingle_q, 5);
        sViewsWithIds.put(R.id.tv_eventQuizSingle_hint1, 6);
        sViewsWithIds.put(R.id.group_eventQuizSingle_hint, 7);
        sViewsWithIds.put(R.id.img_eventQuizSingle_a, 8);
        sViewsWithIds.put(R.id.view_eventQuizSingle_answer, 9);
        sViewsWithIds.put(R.id.img_eventQuizSingle_thumb, 10);
        sViewsWithIds.put(R.id.view_eventQuizSingle_btn, 11);
        sViewsWithIds.put(R.id.tv_eventQuizSingle_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public EventQuizSingleItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EventQuizSingleItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters. Field count 0 fits
        // onFieldChange always returning false.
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
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnEventQuizSingle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is kept in a field because executeBindings rounds its corners. Slot 0 is the
        // layout root.
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEventQuizSingleHint.setTag(null);
        this.tvEventQuizSingleTitle.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned. It replaces the all-ones value set by the field
        // initializer with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending model bit is dropped, but 0x2 passes the
                // 0x3 checks on its own, so the model is still reread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only binding id 27 is accepted. Other ids return false, and a wrong value type throws
        // ClassCastException.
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
        // Stored before bit 0x1 is set so the next pass reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to property listeners, then requests the rebind.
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
        // Copying and zeroing the flags together under the lock means bits set during this pass
        // schedule another pass rather than vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        boolean modelCompleted = false;
        java.lang.String btnEventQuizSingleAndroidStringEventBtnCompletedBtnEventQuizSingleAndroidStringEventBtnSend = null;
        com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventTypeQ2 model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, the title stays null and completed stays false, so the
                // button shows the send string.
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
                btnEventQuizSingleAndroidStringEventBtnCompletedBtnEventQuizSingleAndroidStringEventBtnSend = ((modelCompleted) ? (btnEventQuizSingle.getResources().getString(R.string.event_btn_completed)) : (btnEventQuizSingle.getResources().getString(R.string.event_btn_send)));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Radii are 12, 16 and 4 dimension units, converted to pixels. For example,
            // construction plus setModel gives 0x3 and runs both blocks. A later setModel gives
            // 0x1 alone, so only the texts below are reapplied.
            ViewUtils.setRadius(this.btnEventQuizSingle, this.btnEventQuizSingle.getResources().getDimension(R.dimen.dimen_12));
            ViewUtils.setRadius(this.mboundView4, this.mboundView4.getResources().getDimension(R.dimen.dimen_16));
            ViewUtils.setRadius(this.tvEventQuizSingleHint, this.tvEventQuizSingleHint.getResources().getDimension(R.dimen.dimen_4));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button itself shows the completed or send label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEventQuizSingle, btnEventQuizSingleAndroidStringEventBtnCompletedBtnEventQuizSingleAndroidStringEventBtnSend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventQuizSingleTitle, modelTitle);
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
