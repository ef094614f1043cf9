/*
 * Concrete binding for item_new_sign_in_title that finds the layout's views and, on its first
 * rebind, rounds the corners of the linear container and of the people text view by the dimen_8
 * size. mapBindings fills six slots: slots 3 to 5 are found through the id map, and slots 0 to 2
 * are found another way, after which their tags are cleared. A single dirty bit, 0x1, stands for
 * "rebind everything". invalidateAll sets that bit, and executeBindings reads and clears it under
 * the object's lock. No layout variables or observable fields are watched, so the radius is
 * applied only after an invalidation.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemNewSignInTitleBindingImpl extends ItemNewSignInTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots run from 0 to 5, with slot 0 as
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_itemNewSignInTitle, 3);
        sViewsWithIds.put(R.id.imgItemSignInLogo, 4);
        sViewsWithIds.put(R.id.tvItemSignInTimes, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNewSignInTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count and must stay one above the highest slot index used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewSignInTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is consistent with
        // onFieldChange returning false. Slot order here: 4 logo, 1 linear container, 2 people, 3
        // title, 5 times.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.linearItemNewSignIn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvItemNewSignInPeople.setTag(null);
        setRootTag(root);
        // The field initializer leaves all bits set before this line runs; invalidateAll narrows
        // the flags to 0x1 and schedules the first pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means an invalidateAll that runs after this
            // point sets the bit again and causes another pass, so the request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x1, and 0x1 & 0x1 is nonzero, so both radii are set.
        // A later pass that sees 0 does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setRadius(this.linearItemNewSignIn, this.linearItemNewSignIn.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.tvItemNewSignInPeople, this.tvItemNewSignInPeople.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
