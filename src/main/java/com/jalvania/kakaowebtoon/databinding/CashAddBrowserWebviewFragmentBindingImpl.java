/*
 * Concrete binding for the browser web view fragment. It maps eight id'd views and the
 * ConstraintLayout root into slots and hands the views to the parent's public fields. With no
 * variables and no bound expressions, mDirtyFlags only tells the base class whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class CashAddBrowserWebviewFragmentBindingImpl extends CashAddBrowserWebviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of this map, 1 to 8, with slot 0 for the root, so mapBindings is
        // asked for 9 entries.
        viewsWithIds.put(R.id.id_web_view, 1);
        viewsWithIds.put(R.id.id_title_container, 2);
        viewsWithIds.put(R.id.progressView, 3);
        viewsWithIds.put(R.id.gradientView, 4);
        viewsWithIds.put(R.id.id_back_button, 5);
        viewsWithIds.put(R.id.id_title_text_view, 6);
        viewsWithIds.put(R.id.autoCashTextView, 7);
        viewsWithIds.put(R.id.autoCashPopTextView, 8);
    }
    // pending-binding bits, all set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CashAddBrowserWebviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private CashAddBrowserWebviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so slots are read out of sequence: the
        // first argument, autoCashPopTextView, is slot 8, and idWebView is slot 1. A wrong index
        // here either fails the cast or stores a view in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.obnevik.kakaowebtoon.framework.webview.BrowserWebView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single bit; hasPendingBindings only checks whether the flags are non-zero.
            mDirtyFlags = 1;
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
        // Any id is reported as set, even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply to the views, a rebind only resets the pending state.
            mDirtyFlags = 0;
        }
    }
}
