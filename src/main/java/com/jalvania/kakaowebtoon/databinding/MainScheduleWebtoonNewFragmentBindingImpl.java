/*
 * Concrete binding for the fragment layout: the constructor maps the tagged views into a five-slot
 * array and hands typed references to the parent class. Pending work is tracked in a dirty-flag
 * word that is guarded by the instance lock. invalidateAll sets the flag and asks for a rebind,
 * and executeBindings only clears it, so no view is written from the view model. setVm only stores
 * its argument.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class MainScheduleWebtoonNewFragmentBindingImpl extends MainScheduleWebtoonNewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array, and the slot numbers must match the casts
        // in the private constructor; slot 0 is the root ConstraintLayout, which needs no id
        // entry.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.scheduleNewRecyclerView, 2);
        sViewsWithIds.put(R.id.scheduleNewNoDataTextView, 3);
        sViewsWithIds.put(R.id.backgroundLoadingView, 4);
    }

    // bit 1 (0x2L) requests a full rebind
    private long mDirtyFlags = -1L;
    public MainScheduleWebtoonNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainScheduleWebtoonNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.MainLoadingView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.widget.WebtoonSwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.ScrollHelperRecyclerView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root view, then tags the root with this
        // binding so later bind calls on it can find the binding.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag word with the full-rebind bit, so hasPendingBindings
        // reports true until the first executeBindings.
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
        // 40 is the only variable id this binding accepts; any other id leaves mVm untouched and
        // returns false so the caller knows it was not handled.
        if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonNewViewModel Vm) {
        // Sets no dirty bit and requests no rebind, so the views are not refreshed because of this
        // call.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a binding pass does here, so afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
