/*
 * Concrete binding for the splash layout. The constructor maps the root CoordinatorLayout and five
 * child views into a 6-slot array and passes the child views to SplashFragmentBinding. The view
 * model can be set through setVm or through setVariable. No view reads it, so a binding pass only
 * resets the dirty flags.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewModel;
import com.tencent.podoteng.R;

public class SplashFragmentBindingImpl extends SplashFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide the casts in the private constructor. Moving an id to another
        // slot without changing the matching cast would hand the wrong view to a field.
        sViewsWithIds.put(R.id.img_splashLogo, 1);
        sViewsWithIds.put(R.id.img_splashAd, 2);
        sViewsWithIds.put(R.id.kakaoWebtoonImage, 3);
        sViewsWithIds.put(R.id.splashAd, 4);
        sViewsWithIds.put(R.id.designByText, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // pending binding flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public SplashFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 5 come from the id table, giving the 6 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SplashFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 5 is the first view
        // argument, slot 2 the second, and so on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding stale and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the id this binding accepts for the view model. Passing a non-null value of
        // another type fails the cast with a ClassCastException.
        if (40 == variableId) {
            setVm((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SplashViewModel Vm) {
        // Stores the view model without setting a dirty flag or requesting a rebind.
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads vm, so a pass only clears the flags.
            this.dirtyFlags = 0;
        }
    }
}
