/*
 * Binds the gift newcomer root item layout to its views. The constructor collects the layout's
 * views into an 11-slot array, hands them to the parent's view fields and schedules a first
 * rebind. The only bind-time work is rounding the corners of the root layout and rootPush with
 * dimension resources. The model passed to setModel or setVariable is stored but never read in
 * executeBindings, and storing it sets no flag. mDirtyFlags is the shared state: invalidateAll
 * writes it, executeBindings reads and clears it, and every access locks on this.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemGiftNewComerRootBindingImpl extends ItemGiftNewComerRootBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 2–10; mapBindings finds slots 0 and 1 by their binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGiftTitle, 2);
        sViewsWithIds.put(R.id.fmRootRv, 3);
        sViewsWithIds.put(R.id.rvRoot, 4);
        sViewsWithIds.put(R.id.clickView, 5);
        sViewsWithIds.put(R.id.img01, 6);
        sViewsWithIds.put(R.id.tvGiftTime, 7);
        sViewsWithIds.put(R.id.tv01, 8);
        sViewsWithIds.put(R.id.switchPush, 9);
        sViewsWithIds.put(R.id.switchClickView, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ItemGiftNewComerRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, indices 0 through 10, so it must grow if a slot above 10 is added
        // to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGiftNewComerRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[10]
            , (com.obnevik.kakaowebtoon.customview.widget.TintedSwitch) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 always holds the layout's root view.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is not read again as
        // a binding marker.
        this.rootLayout.setTag(null);
        this.rootPush.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings applies the corner radii.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, the only bit this class tests.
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
        // 27 is the model's variable id; any other id leaves the binding unchanged and returns
        // false.
        if (27 == variableId) {
            setModel((com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftNewComerRootViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftNewComerRootViewData Model) {
        // Stores the model only: no dirty bit and no rebind request, so a new model causes no view
        // update.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0),
        // so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll that arrives during
            // binding sets 0x2 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Radius values come from dimen_16 for the root and dimen_24 for rootPush, and are set
            // only on a full rebind.
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_16));
            ViewUtils.setRadius(this.rootPush, this.rootPush.getResources().getDimension(R.dimen.dimen_24));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
