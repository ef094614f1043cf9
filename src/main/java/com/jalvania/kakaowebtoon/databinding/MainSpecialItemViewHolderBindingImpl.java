/*
 * Concrete item binding. The constructor maps the six views of the item layout into an array by
 * id, hands five to the parent, keeps the ScrollableConstraintLayout root, then invalidates and
 * requests a rebind. setVariable sends each known variable id to its typed setter, and each setter
 * only stores the value in the parent's field. executeBindings only clears the dirty flags, so no
 * view is written here. Setting a variable also leaves hasPendingBindings unchanged.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.main.spacial.ImageClickListener;
import com.obnevik.kakaowebtoon.customview.layout.RectTextAnimateView;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.framework.repository.main.special.MainSpecialViewData;
import com.tencent.podoteng.R;

public class MainSpecialItemViewHolderBindingImpl extends MainSpecialItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5 is the label text view and slot 4 is the title image. So the parent constructor
        // below receives bindings[5] before bindings[4], to match its parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgImageView, 1);
        sViewsWithIds.put(R.id.characterView, 2);
        sViewsWithIds.put(R.id.decoImageView, 3);
        sViewsWithIds.put(R.id.titleImageView, 4);
        sViewsWithIds.put(R.id.labelTextView, 5);
    }
    @NonNull
    private final ScrollableConstraintLayout mboundView0;

    public MainSpecialItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainSpecialItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollableImageView) bindings[1]
            , (SideBySideView) bindings[2]
            , (FitWidthImageView) bindings[3]
            , (RectTextAnimateView) bindings[5]
            , (AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (ScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 0x8 rather than 0x1. Any nonzero value makes hasPendingBindings
                // return true until executeBindings clears the flags.
                mDirtyFlags = 0x8L;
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
    public void setClickHolder(@Nullable ImageClickListener clickHolder) {
        this.clickHolder = clickHolder;
    }

    @Override
    public void setData(@Nullable MainSpecialViewData data) {
        this.data = data;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the three ids listed below. Any other id changes no field and
        // returns false, so a caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        // 8: clickHolder, 35: position, 10: data
        if (8 == variableId) {
            // The cast throws ClassCastException if a value of the wrong type is passed for this
            // id. The same holds for the other two branches.
            setClickHolder((ImageClickListener) variable);
        }
        else if (35 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setData((MainSpecialViewData) variable);
        }
        else {
            variableSet = false;
        }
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
     * The all-ones start value lasts only until the constructor calls invalidateAll, which
     * replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
