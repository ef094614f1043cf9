/*
 * Concrete binding for privacy_person_fragment that finds its views, keeps a set of dirty bits and
 * pushes state onto the views when the library runs executeBindings. The constructor maps the
 * inflated tree into a 14-slot array, clears the binding tags, registers itself on the root and
 * marks everything dirty. Bit 0x1 means the listener changed and bit 0x2 means a full refresh;
 * setListener and invalidateAll set bits and request a rebind, and executeBindings consumes them.
 * A full refresh wires the listener onto four text views and rounds two containers, while a
 * listener change only rewires the listener.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class PrivacyPersonFragmentBindingImpl extends PrivacyPersonFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced only by id take slots 7 to 13 of the bindings array; slots 0 to 6 are
        // found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_account, 7);
        sViewsWithIds.put(R.id.accountImageView, 8);
        sViewsWithIds.put(R.id.linear_device, 9);
        sViewsWithIds.put(R.id.deviceImageView, 10);
        sViewsWithIds.put(R.id.linear_used, 11);
        sViewsWithIds.put(R.id.usedImageView, 12);
        sViewsWithIds.put(R.id.deleteAccountImageView, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public PrivacyPersonFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot index used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PrivacyPersonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no observable objects, so onFieldChange is
        // never relevant.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags served only to locate views during mapping, so they are cleared once the views
        // are captured.
        this.accountTextView.setTag(null);
        this.deleteAccountTextView.setTag(null);
        this.deviceTextView.setTag(null);
        this.linearAccountDelete.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.usedTextView.setTag(null);
        // Links this binding to the root view so later bind or lookup calls on the same root can
        // find it.
        setRootTag(root);
        // Sets only bit 0x2, but the first pass still sets the listener too, because the 0x3 mask
        // also matches 0x2 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 bit is dropped, which loses
                // nothing because 0x2 also passes the 0x3 listener test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, since setListener may run on a different
            // thread from the one that binds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the only variable handled here and is routed to setListener; any other id
        // leaves everything unchanged and returns false.
        if (25 == variableId) {
            // The cast throws ClassCastException if the value is not an OnClickListener.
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
            // OR keeps a pending 0x2 refresh, so a listener set before the first pass does not
            // cancel the corner rounding.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 25 that setVariable accepts, telling property observers that the
        // listener changed.
        notifyPropertyChanged(25);
        // Only schedules executeBindings; the new listener reaches the views when that pass runs,
        // not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields nothing can report a change, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setListener arriving mid-pass sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four views get the same listener even if the field changes during the
        // pass.
        android.view.View.OnClickListener listener = this.listener;

        // Either bit triggers this; for example, after setListener alone dirtyFlags is 0x1, and
        // 0x1 & 0x3 = 0x1, so all four text views get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.accountTextView.setOnClickListener(listener);
            this.deleteAccountTextView.setOnClickListener(listener);
            this.deviceTextView.setOnClickListener(listener);
            this.usedTextView.setOnClickListener(listener);
        }
        // Runs only on a full refresh; for the same listener-only pass, 0x1 & 0x2 = 0, so the
        // radius is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            // The radius comes from the dimen_8 resource in pixels for the current display, read
            // from each view's own resources.
            ViewUtils.setRadius(this.linearAccountDelete, this.linearAccountDelete.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
