/*
 * Builds the concrete binding for the wallpaper title layout. It maps the root and nine child
 * views into an array of ten slots, passes them by position to the parent, and on each binding
 * pass rounds three views. The task row, the root and the progress view each get a radius from a
 * dimension resource. No variables exist, so the constructor's invalidateAll is the only trigger
 * for that pass. The dirty flags are guarded by the object's lock.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemWallpaperTitleBindingImpl extends ItemWallpaperTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 9 hold views that have only an id. Slots 0, 1 and 2 (root, progress and task
        // row) are found through layout tags because they carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgMask, 3);
        sViewsWithIds.put(R.id.viewMask, 4);
        sViewsWithIds.put(R.id.groupMask, 5);
        sViewsWithIds.put(R.id.imgIcon, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvProgress, 8);
        sViewsWithIds.put(R.id.tvTask, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWallpaperTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWallpaperTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: groupMask slot 5, imgIcon 6, imgMask 3, linearTask
        // 2, progress 1, tvProgress 8, tvTask 9, tvTitle 7 and viewMask 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.ProgressTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // The marker tags on the three tagged views are cleared once the views are mapped. The
        // root's tag is replaced by setRootTag.
        this.linearTask.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the pass that applies the three radii.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the constant corner radii.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and always returns true, because nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed together, so an invalidation that arrives during
        // the pass stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Each view gets its own dimension resource, converted to pixels by getDimension,
                // so the task row, root and progress view can differ in radius.
                ViewUtils.setRadius(this.linearTask, this.linearTask.getResources().getDimension(R.dimen.dimen_8));
                ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_12));
                ViewUtils.setRadius(this.progress, this.progress.getResources().getDimension(R.dimen.dimen_2));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
