/*
 * Implements the event screen binding. A static table maps twelve view ids to slots in the
 * bindings array. mapBindings fills slot 0 with the root CoordinatorLayout and the other slots by
 * id. The constructor hands all thirteen views to the parent in the parent's parameter order. The
 * layout has no expressions that write to views, so the dirty flags only record whether a rebind
 * is pending, and executeBindings just clears them.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class EventFragmentBindingImpl extends EventFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eventBackgroundLayout, 1);
        sViewsWithIds.put(R.id.backgroundVideoView, 2);
        sViewsWithIds.put(R.id.backgroundVideoMaskView, 3);
        sViewsWithIds.put(R.id.backgroundImageView, 4);
        sViewsWithIds.put(R.id.eventMainImageView, 5);
        sViewsWithIds.put(R.id.gradientView1, 6);
        sViewsWithIds.put(R.id.gradientView2, 7);
        sViewsWithIds.put(R.id.eventRecyclerview, 8);
        sViewsWithIds.put(R.id.topGradientView, 9);
        sViewsWithIds.put(R.id.topMiddleGradientView, 10);
        sViewsWithIds.put(R.id.backButton, 11);
        // Indices 1 to 12 here plus the root at 0 make up the 13 slots requested below. The count
        // passed to mapBindings must be greater than the highest index used in this table.
        sViewsWithIds.put(R.id.shareButton, 12);
    }

    public EventFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EventFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the index order. For example,
        // backButton is slot 11 and the root container is slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView) bindings[2]
            , (com.obnevik.kakaowebtoon.app.event.EventBackgroundLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.ScrollHelperRecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Only the root's binding tag is cleared here; the other views are found by id.
        this.eventContainerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag from the mapping below; this method does not set the vm
                // flag 0x1.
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
        // 40 is the only id matched, and it is routed to setVm. A value of another type throws
        // ClassCastException on the cast.
        if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.event.EventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.event.EventViewModel Vm) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, and
        // executeBindings reads nothing from the view model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
