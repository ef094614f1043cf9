/*
 * Shows a model's title and content in two text views under a LinearLayoutCompat root. setModel
 * stores the model, sets dirty bit 0x1, notifies property id 27 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. When either
 * bit is set, it reads the title and content from the model and writes them to the first and
 * second child text views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddBannerBigViewData;

public class ItemCrmCashAddTitleBindingImpl extends ItemCrmCashAddTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    private long mDirtyFlags = -1L;
    public ItemCrmCashAddTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root at 0 and two text views at 1 and 2. They are found
        // without an id table because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCrmCashAddTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Each child's tag is cleared once mapBindings has used it to place that view in its slot.
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 27 is the binding id of "model"
        if (27 == variableId) {
            // For id 27, a value that is not a CashAddBannerBigViewData makes the cast throw.
            setModel((CashAddBannerBigViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CashAddBannerBigViewData Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 refresh bit, so both causes are served by one pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null when the model is null, and in that case both text views
        // receive null.
        String modelTitle = null;
        String modelContent = null;
        CashAddBannerBigViewData model = mModel;

        // For example, after setModel alone the flags are 0x1, and 0x1 & 0x3 = 1, so both getters
        // are called.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // The same mask guards the reads above, so title and content are always written as a pair
        // taken from one model snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, modelContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
