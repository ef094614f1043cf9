/*
 * Binds the model's custom button title into the text view inside the button layout and rounds the
 * root. Two dirty bits share one long under the instance lock: setModel sets 0x1 and invalidateAll
 * sets 0x2, and each then requests a rebind. executeBindings takes and clears the flags. It sets
 * the text when either bit is present and reapplies the dimen_16 radius only on a full
 * invalidation.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class EventCustomButtonItemViewHolderBindingImpl extends EventCustomButtonItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id. Both slots come from layout tags, which is why both tags are
        // cleared below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public EventCustomButtonItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EventCustomButtonItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The title text view has no public field; it is held privately and used only by
        // executeBindings.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootEventItemCustomButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This also replaces a pending 0x1, which loses nothing because executeBindings
                // tests the text with mask 0x3, and 0x2 alone already triggers it.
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
        // 27 is the only variable id accepted, and it is the same id that setModel notifies.
        if (27 == variableId) {
            setModel((com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventCustom) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventCustom Model) {
        this.data = Model;
        synchronized(this) {
            // ORed rather than assigned, so a pending 0x2 from invalidateAll survives and the
            // radius still runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that the model changed, before the rebind is requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelButtonTitle = null;
        com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventCustom model = this.data;

        // Worked case: after setModel alone the snapshot is 0x1. Then 0x1 & 0x3 is nonzero, so the
        // title is read and set, but 0x1 & 0x2 is 0, so the radius is skipped. On the first pass,
        // 0x2 triggers both.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the title stays null, and null is passed to setText.
                if (model != null) {
                    // read model.customButtonTitle
                    modelButtonTitle = model.getCustomButtonTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelButtonTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRadius(this.rootEventItemCustomButton, this.rootEventItemCustomButton.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
