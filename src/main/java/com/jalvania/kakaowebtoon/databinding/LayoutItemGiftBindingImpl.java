/*
 * Concrete binding for the gift item layout: it maps the inflated tree into eight slots, hands
 * them to the parent constructor, and on its first pass rounds the corners of the cover image, the
 * count label and the background view. It declares no variables and observes no fields, so its
 * only dirty state is bit 0x1, set by invalidateAll. executeBindings swaps the flags out under the
 * object's lock and applies all three radii when that bit was set. Views are resolved once, in the
 * constructor; later passes only repeat the radius calls.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class LayoutItemGiftBindingImpl extends LayoutItemGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-mapped views take slots 4 to 7. Slot 0 (root) and slots 1 to 3 (viewBg, imgCover,
        // tvCount) are found by their binding tags, which is why the constructor clears exactly
        // those four tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupCash, 4);
        sViewsWithIds.put(R.id.groupOther, 5);
        sViewsWithIds.put(R.id.tvCash, 6);
        sViewsWithIds.put(R.id.imgCash, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public LayoutItemGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the three tagged views, and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The argument order must match the parent constructor, and
        // each index must match its slot, or the casts receive the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Removes the binding tags that mapBindings used to locate these views, after which
        // setRootTag ties the root to this binding.
        this.imgCover.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvCount.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // Queues the first pass, so corner rounding happens without the caller setting anything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Reading and zeroing together under the lock means an invalidateAll arriving mid-pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension yields pixels for the current display. The cover and background share
            // dimen_6, while the count label uses dimen_10.
            ViewUtils.setRadius(this.imgCover, this.imgCover.getResources().getDimension(R.dimen.dimen_6));
            ViewUtils.setRadius(this.tvCount, this.tvCount.getResources().getDimension(R.dimen.dimen_10));
            ViewUtils.setRadius(this.viewBg, this.viewBg.getResources().getDimension(R.dimen.dimen_6));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
