/*
 * Concrete binding for the schedule screen layout. At construction, mapBindings fills a six-slot
 * array by matching view ids to the static slot table. The slots are cast into the five superclass
 * fields plus the ConstraintLayout root, and a first rebind is requested. No variables or
 * observable fields exist, so each binding pass only clears a dirty flag guarded by a lock on
 * this.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.tools.R;

public class ScheduleFragmentBindingImpl extends ScheduleFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, giving the ids slots 1 to 5 and an array length of 6 in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.tencent.podoteng.R.id.mainGradientView, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleTextView, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.backButton, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.scheduleTabLayout, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScheduleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScheduleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: back button from slot 4, container 1, gradient
        // 2, tab layout 5, title 3. A wrong slot would cast the wrong view and throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.subtab.WebtoonTabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared and then replaced by setRootTag, which records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-bits initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared nothing is kept, yet every id still yields true.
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
            // Resetting to zero ends the pending state begun by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, all bits set until the first binding pass
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
