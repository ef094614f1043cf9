/*
 * Implements the ticket layout binding: it finds the views once at construction, then on each
 * binding pass gives linearBtn and the root FrameLayout rounded corners. mapBindings fills a
 * 14-slot array in which slot 0 is the root, slot 1 is linearBtn and slots 2 to 13 follow the id
 * table; the private constructor casts those slots into the base fields. One dirty bit, read and
 * written while synchronized on the instance, links invalidateAll, hasPendingBindings and
 * executeBindings, so the radii are applied after construction and again after each invalidateAll.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class LayoutViewerTicket2BindingImpl extends LayoutViewerTicket2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; the root and linearBtn are absent because
        // mapBindings finds them as tagged binding views in slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootViewerTicket2, 2);
        sViewsWithIds.put(R.id.imgViewerTicket2, 3);
        sViewsWithIds.put(R.id.tvTicketName, 4);
        sViewsWithIds.put(R.id.tvTicketCount, 5);
        sViewsWithIds.put(R.id.tvTicketDes, 6);
        sViewsWithIds.put(R.id.imgTicketU, 7);
        sViewsWithIds.put(R.id.tvTicketU, 8);
        sViewsWithIds.put(R.id.groupTicketU, 9);
        sViewsWithIds.put(R.id.radioViewerTicket, 10);
        sViewsWithIds.put(R.id.imgBtn, 11);
        sViewsWithIds.put(R.id.tvBtn, 12);
        sViewsWithIds.put(R.id.viewClick, 13);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LayoutViewerTicket2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot for each index 0 through 13 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutViewerTicket2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Clears the tag mapBindings used to find linearBtn, leaving the view's tag free.
        this.linearBtn.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass; without it the corner radii would never
        // be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it replaces the initial -1 held by the field.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set: from the -1 field initializer, or bit 0 from
            // invalidateAll, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id is reported as set and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock invalidateAll uses. An invalidateAll
        // that comes after this block sets the bit again and requests another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // getDimension returns pixels for the current display; linearBtn gets dimen_20
                    // and the root dimen_16.
                    ViewUtils.setRadius(this.linearBtn, this.linearBtn.getResources().getDimension(R.dimen.dimen_20));
                    ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
