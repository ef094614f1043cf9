/*
 * Concrete binding for the bridge fragment layout. The public constructor maps the inflated tree
 * into an array by view id, and the private one unpacks that array into the parent's fields, marks
 * the binding dirty and requests a rebind. There are no variables or observed fields, so the
 * dirty-flag cycle only sets and clears one bit, and executeBindings writes nothing to any view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ScrollHelperViewPager2;

import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout;
import com.tencent.podoteng.R;

public class MainSpecialBridgeFragmentBindingImpl extends MainSpecialBridgeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainSpecialBridgeContainerLayout, 1);
        sViewsWithIds.put(R.id.bridge_viewPager2, 2);
        sViewsWithIds.put(R.id.topContainerLayout, 3);
        sViewsWithIds.put(R.id.backButton, 4);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public MainSpecialBridgeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainSpecialBridgeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's argument order, not slot order: slot 4 is
        // the back button and slot 1 is the container.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[4]
            , (ScrollHelperViewPager2) bindings[2]
            , (StatusBarConstraintLayout) bindings[1]
            , (FrameLayout) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones when the field initializer runs, then the constructor's invalidateAll
     * overwrites it with 0x1. A new binding therefore reports pending bindings until
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
