/*
 * Concrete binding for the custom book list fragment. The constructor maps the inflated tree into
 * a ten-slot array, hands the views to the parent fields and requests a first binding pass. That
 * pass, executeBindings, applies sizes and corner radii from dimension resources to four views
 * through ViewUtils. A single dirty-flag bit, guarded by synchronizing on this, links
 * invalidateAll, hasPendingBindings and executeBindings. There are no variables or observed
 * fields, so only the initial value and invalidateAll set that bit.
 */
package com.jalvania.kakaowebtoon.databinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;
import app.extensions.ViewUtils;

public class FragmentBooklistCustomBindingImpl extends FragmentBooklistCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry only an id get slots 5 to 9. Slots 0 to 4 are filled from binding tags
        // on rootLayout, upViewMore, viewComicsDetailLayout, comicsThumbImage and comicsDetail.
        sViewsWithIds.put(R.id.rvCustomBooklist, 5);
        sViewsWithIds.put(R.id.statusBarLayer, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.closeButton, 8);
        sViewsWithIds.put(R.id.comicsTitle, 9);
    }

    public FragmentBooklistCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, one per handled view: the 5 tagged views plus the 5 ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBooklistCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, closeButton is bindings[8] and
        // rootLayout is bindings[0]. These indices must stay in step with the id table and the
        // layout's tags, or a @NonNull field receives the wrong view or null.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The binding tags were only needed for mapping, so they are cleared. setRootTag then
        // records this binding on the root.
        this.comicsDetail.setTag(null);
        this.comicsThumbImage.setTag(null);
        this.rootLayout.setTag(null);
        this.upViewMore.setTag(null);
        this.viewComicsDetailLayout.setTag(null);
        setRootTag(root);
        // When this runs, mDirtyFlags already holds all ones, because field initializers execute
        // right after super(...). invalidateAll narrows it to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x1 is the only bit
                // executeBindings reads.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules the pass that ends in executeBindings
        // instead of running the view setters here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, and the views are changed outside
        // it. An invalidateAll that arrives during the pass therefore sets the bit again for a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by the all-ones initial value and by invalidateAll, so these four calls
        // run on the first pass and after every invalidateAll. A pass with flags 0 changes
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension converts each dimension resource to pixels, so the sizes follow device
            // density. The two null arguments go to ViewUtils.setDrawableSize unchanged.
            ViewUtils.setDrawableSize(this.comicsDetail, this.comicsDetail.getResources().getDimension(R.dimen.dimen_18), null, null);
            ViewUtils.setRadius(this.comicsThumbImage, this.comicsThumbImage.getResources().getDimension(R.dimen.dimen_20));
            ViewUtils.setDrawableSize(this.upViewMore, this.upViewMore.getResources().getDimension(R.dimen.dimen_20), null, null);
            ViewUtils.setRadius(this.viewComicsDetailLayout, this.viewComicsDetailLayout.getResources().getDimension(R.dimen.dimen_32));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
