/*
 * Builds the concrete binding for the wallpaper webtoon layout. It maps the root and ten child
 * views into eleven array slots and passes them to the parent by position. Model values arrive
 * through setVariable or setModel and are only stored. The one binding pass rounds the thumbnail,
 * the root and the progress view using dimension resources. That pass runs when dirty bit 1 is
 * set, which invalidateAll does, and the constructor calls invalidateAll. The flags are accessed
 * under the object's lock.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemWallpaperWebtoonBindingImpl extends ItemWallpaperWebtoonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10 are views that have only an id. Slots 0 to 2 (root, thumbnail and
        // progress) are found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgMask, 3);
        sViewsWithIds.put(R.id.viewMask, 4);
        sViewsWithIds.put(R.id.tvContentTitle, 5);
        sViewsWithIds.put(R.id.imgArrow, 6);
        sViewsWithIds.put(R.id.imgIcon, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvProgress, 9);
        sViewsWithIds.put(R.id.rvWallpaper, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWallpaperWebtoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWallpaperWebtoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Matches the parent's parameter order: imgArrow slot 6, imgIcon 7, imgMask 3,
        // imgThumbnail 1, progress 2, rvWallpaper 10, tvContentTitle 5, tvProgress 9, tvTitle 8
        // and viewMask 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.obnevik.kakaowebtoon.customview.widget.ProgressTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.imgThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Sets the radius bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 drives the radius pass. Bit 0 is left clear and is never read in
                // executeBindings.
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
        // Only id 27 is accepted. For it the value is cast and stored through setModel, so an
        // object of another type throws ClassCastException here. Any other id returns false.
        if (27 == variableId) {
            setModel((com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData Model) {
        // Only stores the reference. It sets no dirty bit and does not call requestRebind, so no
        // view is updated by this call.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so an invalidation that arrives during
        // the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 1 is set. A pass triggered with only other bits set would skip the
        // radii.
        if ((dirtyFlags & 0x2L) != 0) {

                // getDimension gives pixel floats, so each radius scales with screen density.
                ViewUtils.setRadius(this.imgThumbnail, this.imgThumbnail.getResources().getDimension(R.dimen.dimen_10));
                ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_16));
                ViewUtils.setRadius(this.progress, this.progress.getResources().getDimension(R.dimen.dimen_2));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
