/*
 * Concrete binding for item_special_content. It maps the root and five id'd views into a 6-slot
 * array, stores a SpecialContentViewData, and binds only a corner radius on the root layout.
 * invalidateAll sets bit 0x2 and requests a rebind; executeBindings then takes the flags under a
 * lock and applies the radius when that bit is present.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemSpecialContentBindingImpl extends ItemSpecialContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five views have ids and no expressions, so they fill slots 1 to 5 in this listed order,
        // after the root in slot 0.
        sViewsWithIds.put(R.id.img_itemSpecialContent_bg, 1);
        sViewsWithIds.put(R.id.characterView, 2);
        sViewsWithIds.put(R.id.tv_itemSpecialContent_title, 3);
        sViewsWithIds.put(R.id.linear_itemSpecialContent_tag, 4);
        sViewsWithIds.put(R.id.tv_itemSpecialContent_des, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemSpecialContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root plus five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSpecialContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. For example, slot 2, the character view,
        // comes first, and slot 3, the title, comes last.
        super(bindingComponent, root, 0
            , (SideBySideView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (FlexboxLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's lookup tag is cleared, and the binding is then registered on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. The data bit, 0x1, is never tested in executeBindings.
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
        // 10 is the data variable's id. Any other id returns false.
        if (10 == variableId) {
            setData((SpecialViewData.SpecialContentViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SpecialViewData.SpecialContentViewData Data) {
        // Only the field is stored: no flag is set, no rebind is requested, and nothing from data
        // reaches the views here.
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The first pass after construction sees 0x2 and applies the dimen_8 radius. A pass with
        // flags 0 applies nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
