/*
 * Writes an EventTypeQ2 model's title into the single text view that makes up the whole quiz title
 * item layout. setModel and invalidateAll set mDirtyFlags bits under the object's lock and request
 * a rebind. executeBindings takes and clears those bits and resets the text whenever either bit is
 * set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EventQuizTitleItemViewHolderBindingImpl extends EventQuizTitleItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: the one view is found through its layout tag.
        sViewsWithIds = null;
    }

    public EventQuizTitleItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, and slot 0 is the root, so the root view itself is the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EventQuizTitleItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view.
        this.tvEventCustomTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x2 bit alone is enough for executeBindings to
                // reread the model.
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
        // Only binding id 27 sets the model. Other ids return false, and a wrong type throws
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
        // Stored before the flag is set, so the scheduled pass reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Takes and clears the flags in one locked step so changes made mid-pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventTypeQ2 model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the title null, and that null is still passed to setText
                // below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a full rebind as well as on a model change, because the mask 0x3 covers both
            // bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventCustomTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: full rebind
    */
}
