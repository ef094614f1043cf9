/*
 * Binds the recommendation screen layout. Nine id'd views plus the CoordinatorLayout root are
 * mapped into a ten-slot array and passed to the superclass in field order. The only variable is
 * the view model, reached either through setVm or through setVariable's id check. The dirty-flag
 * word drives hasPendingBindings, while executeBindings writes nothing to the views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class MainRecommendFragmentBindingImpl extends MainRecommendFragmentBinding {

    private static final @Nullable androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final @Nullable android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 9, and with the root in slot 0 this gives the array size of 10
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingContainer, 1);
        sViewsWithIds.put(R.id.centerImageView, 2);
        sViewsWithIds.put(R.id.topImageView, 3);
        sViewsWithIds.put(R.id.bottomImageView, 4);
        sViewsWithIds.put(R.id.bottomForTabletImageView, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recommendRecyclerView, 7);
        sViewsWithIds.put(R.id.recommendTickerLayout, 8);
        sViewsWithIds.put(R.id.recommendTickerButton, 9);
    }
    private final @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public MainRecommendFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainRecommendFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: the first parameter, bottomForTabletImageView,
        // comes from slot 5, and the last, topImageView, from slot 3. Any edit to the id table
        // must be mirrored in these indices.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.CoverImageView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.CoverImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.CoverImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.ScrollHelperRecyclerView) bindings[7]
            , (com.obnevik.kakaowebtoon.app.main.recommend.TickerButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.CoverImageView) bindings[3]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the value it writes survives into the first
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1; any nonzero value is enough for hasPendingBindings to
                // return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the binding id of the "vm" variable
        if (40 == variableId) {
            // Example: setVariable(40, model) stores the model and returns true, while
            // setVariable(41, x) leaves mVm unchanged and returns false. A non-null value of
            // another type under id 40 throws ClassCastException at this cast.
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.main.recommend.MainRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.main.recommend.MainRecommendViewModel Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
