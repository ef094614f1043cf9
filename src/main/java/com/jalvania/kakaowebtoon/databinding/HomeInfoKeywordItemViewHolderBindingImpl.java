/*
 * Implements the keyword item binding by finding the root, the keyword text and the
 * RectTextListView by id. setData only stores the object: it raises no flag and requests no
 * rebind, so the views change only when other code writes to them. executeBindings just clears
 * pending flags, and invalidateAll in the constructor runs that once.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.layout.RectTextListView;
import com.tencent.podoteng.R;

import app.home.HomeInfoKeywordViewData;

public class HomeInfoKeywordItemViewHolderBindingImpl extends HomeInfoKeywordItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The keyword text goes to slot 1 and the list view to slot 2, which is why the array
        // built below has size 3.
        sViewsWithIds.put(R.id.keywords, 1);
        sViewsWithIds.put(R.id.keywordsLayout, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeInfoKeywordItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeInfoKeywordItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (RectTextListView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carried a binding marker; the two child views were found by id through
        // sViewsWithIds, so their tags are left alone.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 marks a full rebind, but with nothing bound here it only keeps
                // hasPendingBindings true until the next pass.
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
        // The 10 is the property id of data; other ids are ignored and return false.
        if (10 == variableId) {
            setData((HomeInfoKeywordViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HomeInfoKeywordViewData Data) {
        // No dirty flag is raised and no rebind is requested, so this call never reaches
        // executeBindings.
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that no field changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound to a variable; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
