/*
 * Concrete binding for the menu header that tracks pending work in a bit mask: 0x1 for title, 0x2
 * for the back click listener, 0x4 for a full invalidation. Each setter sets its bit and requests
 * a rebind. executeBindings then copies and clears the mask and writes only what changed to the
 * views. The back button gets one fixed click listener, which forwards to whatever back click
 * listener is stored when the click happens, so replacing the listener never needs the button
 * re-wired.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

public class MenuMoreHeaderBindingImpl extends MenuMoreHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: no included layouts and no views matched by plain id; all three views are
        // located through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public MenuMoreHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root, 1 the title text view, 2 the back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuMoreHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag on each view once it has been located.
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass wires the click listener and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing; the title test (mask 0x5) and the listener test
                // (mask 0x4) both still pass, since 0x4 & 0x5 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter that ran after the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 and 2 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false so the caller knows nothing was applied.
        if (38 == variableId) {
            setTitle((Integer) variable);
        }
        else if (2 == variableId) {
            setBackClick((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClick(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            // No mask tested in executeBindings is 0x2 alone; the listener is read at click time,
            // so storing it is enough.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: after setTitle the mask is 0x1, and 0x1 & 0x5 is nonzero, so the next pass
            // updates the text but leaves the button alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer title = mTitle;
        int titleTextViewSetText = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox yields 0 for a null title instead of throwing on unboxing.
            titleTextViewSetText = ViewDataBinding.safeUnbox(title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation; the listener object never changes after
            // construction.
            this.mboundView2.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleTextView.setText(titleTextViewSetText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obnevik.kakaowebtoon.app.menu.MenuClickListener backClick = mBackClick;
        boolean backClickJavaLangObjectNull = false;

        // With no listener stored, the click does nothing.
        backClickJavaLangObjectNull = (backClick) != (null);
        if (backClickJavaLangObjectNull) {
            backClick.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): backClick
        flag 2 (0x4L): null
    flag mapping end*/
}
