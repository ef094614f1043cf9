/*
 * Concrete binding for the back-button screen layout: the constructor maps the inflated view tree
 * to slots, stores the views and schedules a first rebind. Rebinds run executeBindings, which
 * attaches a single click listener to the back button. That listener calls
 * _internalCallbackOnClick, which reads the current back-click holder when the click happens.
 * Setters mark bits in mDirtyFlags under the object lock, and executeBindings takes and clears
 * those bits before it applies them.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class TorteNixFragmentBindingImpl extends TorteNixFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, mapping each to a fixed slot (2
        // to 5); the root (slot 0) and the back button (slot 1) are found through their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.torteNixViewPager, 2);
        sViewsWithIds.put(R.id.mainGradientView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.torteNixTabLayout, 5);
    }

    public TorteNixFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the back button and the four id-only views; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TorteNixFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tag on the back button, and below on the root view, once the slot
        // mapping has found them.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first rebind attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; setting it replaces any pending bits rather than
                // adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from setOnBackClickHolder, counts as pending even where
            // executeBindings has nothing to apply for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Numeric variable ids select the setter; any other id leaves the binding unchanged and
        // returns false so the caller knows the variable does not belong here.
        if (31 == variableId) {
            setOnBackClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.TorteNixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnBackClickHolder) {
        this.mOnBackClickHolder = OnBackClickHolder;
        synchronized(this) {
            // Sets bit 0x1 under the lock so a rebind running at the same time sees a consistent
            // flag word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.TorteNixViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step, so bits set during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full refresh; a new holder needs no reattachment,
        // since the click handler reads the holder field at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onBackClickHolder != null
        boolean onBackClickHolderJavaLangObjectNull = false;
        // onBackClickHolder
        com.obnevik.kakaowebtoon.app.menu.MenuClickListener onBackClickHolder = mOnBackClickHolder;



        // The holder is copied to a local once, so a later change cannot affect this click; with
        // no holder set, a click does nothing.
        onBackClickHolderJavaLangObjectNull = (onBackClickHolder) != (null);
        if (onBackClickHolderJavaLangObjectNull) {




            onBackClickHolder.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClickHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
