/*
 * Binds the nick name screen's layout with data binding. The view array from mapBindings fills the
 * superclass fields, and two click listeners are created once and routed back into
 * _internalCallbackOnClick. executeBindings attaches those listeners and rounds linear on the
 * first pass only. The back and OK holders are plain fields read at click time, so replacing one
 * changes what a click does without any view work, while mDirtyFlags links the setters and
 * invalidateAll to executeBindings and is read and written under synchronized(this) in each method
 * that uses it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

public class NickNameFragmentBindingImpl extends NickNameFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 4 to 8 of the bindings array; slots 0 to 3 are left out here
        // because mapBindings finds those views through their layout tags instead.
        sViewsWithIds.put(R.id.nickNameLayout, 4);
        sViewsWithIds.put(R.id.nickNameEditText, 5);
        sViewsWithIds.put(R.id.nickNameLabelTextVIew, 6);
        sViewsWithIds.put(R.id.banText, 7);
        sViewsWithIds.put(R.id.titleTextView, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backImageView;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener okClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    public NickNameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root FrameLayout and slot 3 the back image; the other slots go to the
     * superclass in its own parameter order, with 0 observable local fields.
     */
    private NickNameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the lookup tags that data binding placed on the tagged views once they are held
        // in fields.
        this.linear.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.backImageView.setTag(null);
        this.modifyButton.setTag(null);
        setRootTag(root);
        // listeners
        okClickListener = new OnClickListener(this, 1);
        backClickListener = new OnClickListener(this, 2);
        // Sets only the setup flag 0x4 and requests a rebind, so the first executeBindings
        // attaches the listeners and applies the radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only ids 31 and 34 belong to this layout; any other id returns false so the caller knows
        // it was not set here, and a value of the wrong type throws ClassCastException.
        if (31 == variableId) {
            setOnBackClickHolder((MenuClickListener) variable);
        }
        else if (34 == variableId) {
            setOnOkClickHolder((MenuClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClickHolder(@Nullable MenuClickListener OnBackClickHolder) {
        this.onBackClickHolder = OnBackClickHolder;
        synchronized(this) {
            // Marks flag 0x1 and notifies observers of id 31; the new holder is used on the next
            // back click even before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setOnOkClickHolder(@Nullable MenuClickListener OnOkClickHolder) {
        this.onOkClickHolder = OnOkClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, matching the 0 local field count given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter running meanwhile sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the setup flag does any work; a pass started solely by a holder setter, with flags
        // 0x1 or 0x2, changes nothing.
        if ((dirtyFlags & 0x4L) != 0) {

                ViewUtils.setRadius(this.linear, this.linear.getResources().getDimension(R.dimen.dimen_8));
                this.backImageView.setOnClickListener(this.backClickListener);
                this.modifyButton.setOnClickListener(this.okClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {

        // Example: tapping modifyButton runs okClickListener, built with id 1, so case 1 calls the
        // OK holder; with a null holder the tap is ignored.
        switch(sourceId) {
            case 2: {
                // onBackClickHolder != null
                boolean onBackClickHolderJavaLangObjectNull = false;
                // onBackClickHolder
                MenuClickListener onBackClickHolder = this.onBackClickHolder;



                onBackClickHolderJavaLangObjectNull = (onBackClickHolder) != (null);
                if (onBackClickHolderJavaLangObjectNull) {



                    onBackClickHolder.onClick();
                }
                break;
            }
            case 1: {
                // onOkClickHolder != null
                boolean onOkClickHolderJavaLangObjectNull = false;
                // onOkClickHolder
                MenuClickListener onOkClickHolder = this.onOkClickHolder;



                onOkClickHolderJavaLangObjectNull = (onOkClickHolder) != (null);
                if (onOkClickHolderJavaLangObjectNull) {




                    onOkClickHolder.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClickHolder
        flag 1 (0x2L): onOkClickHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
