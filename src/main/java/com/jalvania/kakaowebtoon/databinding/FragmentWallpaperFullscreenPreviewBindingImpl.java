/*
 * Concrete binding for the fullscreen preview layout. It resolves every view once through
 * mapBindings, passes them to the abstract parent, and on its rebind rounds the corners of the
 * download panel and the wallpaper image. mDirtyFlags is the only shared state: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it under the same lock and applies the
 * radius. No variables or observable fields are bound, so after the first pass only another
 * invalidateAll marks the binding dirty again.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class FragmentWallpaperFullscreenPreviewBindingImpl extends FragmentWallpaperFullscreenPreviewBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are not listed here; they hold the root, the image and the download panel,
        // which the constructor reads from the array and then clears the tags on.
        sViewsWithIds.put(R.id.wallpaperDownload, 3);
        sViewsWithIds.put(R.id.wallpaperSize, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(com.beizi.ad.R.id.title, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.linear_permission, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWallpaperFullscreenPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, which is the highest slot used (8) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperFullscreenPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order; for example
        // backButton is slot 7 and goes first. Changing either list shifts views into the wrong
        // fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.EpisodeDownLoadingView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that were read during lookup are cleared so they do not stay on the views.
        this.mboundView0.setTag(null);
        this.wallpaperDownloadLayout.setTag(null);
        this.wallpaperImage.setTag(null);
        // Stores this binding on the root so that later lookups from that view can find it.
        setRootTag(root);
        // Marks the binding dirty so the radius is applied on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because the layout binds no variables.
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
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a concurrent invalidateAll is not lost:
            // its flag is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                androidx.appcompat.widget.LinearLayoutCompat view = this.wallpaperDownloadLayout;
                // Both views get the same corner radius from dimen_16; getDimension returns it
                // already converted to pixels for the current screen density.
                ViewUtils.setRadius(view, view.getResources().getDimension(R.dimen.dimen_16));
                ViewUtils.setRadius(wallpaperImage, wallpaperImage.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // all bits set: everything is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
