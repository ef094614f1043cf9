package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollerHelperOffsetRecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.subtab.WebtoonTabLayout;
import com.tencent.podoteng.R;

public class FragmentGiftBindingImpl extends FragmentGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to a bindings slot. Slot 0 is the root, so these six ids use slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_gift, 1);
        sViewsWithIds.put(R.id.fm_giftPre, 2);
        sViewsWithIds.put(R.id.mainGradientView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.giftTabLayout, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the root plus six views with ids. Keep it in step with the map, or a slot index
        // overruns the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGiftBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts must match the slots in sViewsWithIds. For example, rvGift is read from slot 1
        // and giftTabLayout from slot 6.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[5]
            , (FrameLayout) bindings[2]
            , (WebtoonTabLayout) bindings[6]
            , (View) bindings[3]
            , (ScrollerHelperOffsetRecyclerView) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout tag that marked the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting dirty bit 0x1 makes the first rebind run.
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables are declared, so any id reports success and the value is ignored.
     */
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
        // No expressions are bound, so this only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
