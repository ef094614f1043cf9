/*
 * Completes the home comment screen binding: it locates ten views and keeps the root
 * ConstraintLayout in a private field. On a refresh pass it rounds the corners of the topic row
 * using the dimen_8 resource. Dirty bit 0x2 marks that refresh, and executeBindings never reads
 * the stored view model.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class HomeCommentFragmentBindingImpl extends HomeCommentFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 2 to 9. Slots 0 and 1
        // hold the root and the topic row, which mapBindings finds by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeCommentRecyclerView, 2);
        sViewsWithIds.put(R.id.group_topic, 3);
        sViewsWithIds.put(R.id.maskView, 4);
        sViewsWithIds.put(R.id.noDataLayout, 5);
        sViewsWithIds.put(R.id.commentListNoDataTextView, 6);
        sViewsWithIds.put(R.id.view_itemTopic, 7);
        sViewsWithIds.put(R.id.tv_itemVelteViaTopic_title, 8);
        sViewsWithIds.put(R.id.tv_itemVelteViaTopic_count, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public HomeCommentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeCommentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clearing the tags that mapBindings relied on frees them for other use. setRootTag then
        // marks the root so this binding can be found from it.
        this.linearHomeCommentTopic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1, leaving only the refresh bit; executeBindings runs
                // once the rebind request is served.
                mDirtyFlags = 0x2L;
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
        if (40 == variableId) {
            // Id 40 is the vm variable; a value of another type fails this cast with a
            // ClassCastException.
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeCommentViewModel Vm) {
        // Only the field changes: no dirty bit is set and no rebind is requested.
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock. An invalidateAll that races with
            // this pass therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // getDimension returns the resource in pixels for the current display, so the radius
            // follows screen density.
            ViewUtils.setRadius(this.linearHomeCommentTopic, linearHomeCommentTopic.getResources().getDimension(R.dimen.dimen_8));
        }
    }
}
