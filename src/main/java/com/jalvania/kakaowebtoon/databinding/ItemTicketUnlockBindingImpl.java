/*
 * Concrete binding for the ticket-unlock item. It has no data variables, so its only binding work
 * is rounding the root layout's corners with the dimen_6 dimension. mDirtyFlags has one used bit
 * (0x1), set by invalidateAll, which the constructor calls so the radius is applied on the first
 * binding pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemTicketUnlockBindingImpl extends ItemTicketUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All six inner views are identified by id, so slots 1 to 6 come from this map and slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.episodeImageView, 1);
        sViewsWithIds.put(R.id.tagLicenseImageView, 2);
        sViewsWithIds.put(R.id.viewMask, 3);
        sViewsWithIds.put(R.id.checkTicketUnlock, 4);
        sViewsWithIds.put(R.id.episodeTitleTextView, 5);
        sViewsWithIds.put(R.id.regDateTextView, 6);
    }
    /**
     * All bits are set at first, so bindings count as pending until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemTicketUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slot 0 for the root and slots 1 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock so an invalidateAll arriving mid-pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The radius is read from resources when the pass runs, so it follows the current
        // configuration's dimen_6 value.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewGroup root = this.rootTicketView;
            ViewUtils.setRadius(root, root.getResources().getDimension(R.dimen.dimen_6));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit executeBindings tests, so each invalidation reapplies the corner
            // radius.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ItemTicketUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The cast order matches the superclass constructor parameters, and the slot numbers match
        // sViewsWithIds, with slot 0 being the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Only the root's tag is cleared here; the other views were found by id.
        this.rootTicketView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
