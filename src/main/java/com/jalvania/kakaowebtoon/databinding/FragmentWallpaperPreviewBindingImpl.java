/*
 * Concrete binding for the wallpaper preview layout. The constructor maps all seventeen slots
 * once, hands sixteen of them to the parent in its parameter order, keeps the root, and clears the
 * tags on the root and the bottom panel. The binding has no variables, so its only work happens
 * when it is marked dirty: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * clears the flags under the lock and rounds the corners of the bottom panel. Nothing else sets
 * the flag, so the radius is applied once per invalidateAll.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class FragmentWallpaperPreviewBindingImpl extends FragmentWallpaperPreviewBinding {

    /**
     * The layout includes no sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are missing from this table; they hold the root and the bottom panel,
        // which are found without an id entry and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.bgWallpaperImage, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(com.beizi.ad.R.id.title, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.indicatorLayout, 6);
        sViewsWithIds.put(R.id.indicatorView, 7);
        sViewsWithIds.put(R.id.wallpaperTitle, 8);
        sViewsWithIds.put(R.id.wallpaperId, 9);
        sViewsWithIds.put(R.id.wallpaperTime, 10);
        sViewsWithIds.put(R.id.downloadLayout, 11);
        sViewsWithIds.put(R.id.wallpaperDownload, 12);
        sViewsWithIds.put(R.id.wallpaperSize, 13);
        sViewsWithIds.put(R.id.vpWallpaper, 14);
        sViewsWithIds.put(R.id.noWallpaperTip, 15);
        sViewsWithIds.put(R.id.linear_permission, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWallpaperPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot listed, 16, so every index in the table fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slot numbers: backButton is slot 5 but
        // comes first, and bottomLayout, slot 1, comes third. Editing one list without the other
        // puts views in the wrong fields or fails the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (com.youth.banner.indicator.CircleIndicator) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (com.obnevik.kakaowebtoon.customview.widget.EpisodeDownLoadingView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // bottomLayout is usable here because the super call has already assigned it.
        this.bottomLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later lookup from the root view returns it.
        setRootTag(root);
        // Without this first invalidation the corner radius would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag covers all the work because the only work is the bottom panel
                // radius.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout; any id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change can mark the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside the lock means an invalidateAll that races
            // with this pass sets the flag again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                androidx.constraintlayout.widget.ConstraintLayout view = this.bottomLayout;
                // Only the bottom panel is rounded here; the radius comes from dimen_16 and
                // getDimension returns it in pixels for the current density.
                ViewUtils.setRadius(view, view.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // all bits set: everything is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
