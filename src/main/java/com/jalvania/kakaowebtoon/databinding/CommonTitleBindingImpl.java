/*
 * Concrete binding for common_title that tracks pending work in a bit mask: 0x1 marks a changed
 * title and 0x4 marks a full invalidation. The constructor takes three mapped slots (0 root
 * layout, 1 title text, 2 back image), clears tags and invalidates, so the first executeBindings
 * pass writes the title. setTitle sets its bit and requests a rebind. executeBindings snapshots
 * and clears the mask under the lock, then writes the text when either bit is set. setListener
 * only stores its value; no bit or rebind follows it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class CommonTitleBindingImpl extends CommonTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back image is looked up by id here, and slot 2 must match the index the private
        // constructor casts to AppCompatImageView.
        sViewsWithIds.put(R.id.img_commonTitle_back, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers slots 0 to 2, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and title views are cleared once those views have been captured
        // into fields.
        this.rootLayout.setTag(null);
        this.tvCommonTitle.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first binding pass pushes the current title even
        // if setTitle was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 alone makes executeBindings
                // write the title.
                mDirtyFlags = 0x4L;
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
        // Id 38 routes to setTitle and id 25 to setListener; any other id sets nothing and returns
        // false, so the caller knows this layout lacks that variable.
        if (38 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the mask,
            // so it cannot be lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the bindable with id 38, the title, has changed.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.listener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs while the text is being written
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // 0x5 is 0x1 or 0x4: after setTitle the mask is 0x1, and 0x1 & 0x5 = 1, so the text is
        // written; after the constructor it is 0x4, which also matches.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommonTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
