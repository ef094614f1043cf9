/*
 * Concrete binding for privacy_fragment that routes one click listener to four views and passes a
 * dimension for the root layout to ViewUtils.setRadius. setVariable and setListener record changes
 * in mDirtyFlags and request a rebind. executeBindings takes a snapshot of the flags and clears
 * them under the lock, then reapplies the listener when either bit is set. It calls setRadius only
 * when the full-rebind bit is set. The constructor ends with invalidateAll, so the first pass does
 * both.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class PrivacyFragmentBindingImpl extends PrivacyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // bit 0x1: listener changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 to 8 come from view IDs. Slots 1 to 4 are the views that get the listener
        // in executeBindings, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.tv_privacyCamera_title, 5);
        sViewsWithIds.put(R.id.switch_privacyCamera_status, 6);
        sViewsWithIds.put(R.id.img_privacyCamera_2, 7);
        sViewsWithIds.put(R.id.tv_privacyPaste_title, 8);
    }

    public PrivacyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus indexes 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PrivacyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.obnevik.kakaowebtoon.customview.widget.TintedSwitch) bindings[6]
                , (com.obnevik.kakaowebtoon.customview.widget.TintedSwitch) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Clears the tags on the root and on the four listener targets before setRootTag stores
        // this binding on the root.
        this.clickViewPrivacyCamera.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.switchPrivacyPasteStatus.setTag(null);
        this.tvPrivacyCameraMark.setTag(null);
        this.tvPrivacyPasteMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and replaces any pending 0x1. Because 0x2 also passes
            // the 0x3 test, the listener is still reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the id this class pairs with the listener; any other id returns false. A value
        // that is not an OnClickListener throws ClassCastException at the cast.
        if (25 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 25 before scheduling the rebind that applies the new
        // listener.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setListener that arrives during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four views get the same instance even if setListener runs during the
        // pass.
        android.view.View.OnClickListener listener = this.listener;
        // Example: after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the listener,
        // null at first, is set. After only a setListener call the flags are 0x1, which also
        // passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickViewPrivacyCamera.setOnClickListener(listener);
            this.switchPrivacyPasteStatus.setOnClickListener(listener);
            this.tvPrivacyCameraMark.setOnClickListener(listener);
            this.tvPrivacyPasteMark.setOnClickListener(listener);
        }
        // In that 0x1 case, 0x1 & 0x2 is 0, so setRadius runs only after invalidateAll and not on
        // a listener change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
