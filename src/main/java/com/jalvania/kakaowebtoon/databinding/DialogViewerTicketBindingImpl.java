/*
 * Binds the ticket viewer dialog layout to its views and styles them once. The public constructor
 * collects the inflated tree into a 20-slot array, and the private one hands those slots to the
 * superclass fields, clears binding tags and calls invalidateAll. invalidateAll sets dirty bit 0x1
 * and requests a rebind. When the data binding library later runs executeBindings, that bit makes
 * it apply corner radii and a drawable size from dimension resources. Apart from its initial
 * value, mDirtyFlags only becomes non-zero through invalidateAll, because setVariable and
 * onFieldChange never touch it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class DialogViewerTicketBindingImpl extends DialogViewerTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 7 to 19. Slots 0 to 6 hold the views found by binding tag
        // instead of by id, so the two ranges must not overlap and together fill the 20 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgViewer, 7);
        sViewsWithIds.put(R.id.tvViewerTitle, 8);
        sViewsWithIds.put(R.id.tv_other, 9);
        sViewsWithIds.put(R.id.rootView, 10);
        sViewsWithIds.put(R.id.titleTextView, 11);
        sViewsWithIds.put(R.id.imgDialogViewerHelp, 12);
        sViewsWithIds.put(R.id.tvDialogViewerTicketCount, 13);
        sViewsWithIds.put(R.id.tvDialogViewerTicket, 14);
        sViewsWithIds.put(R.id.imgDialogViewerTicketArrow, 15);
        sViewsWithIds.put(R.id.tvDialogViewerHint, 16);
        sViewsWithIds.put(R.id.imgDialogViewerWaitFree, 17);
        sViewsWithIds.put(R.id.btnViewerNext, 18);
        sViewsWithIds.put(R.id.cancelButton, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public DialogViewerTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 20-element array: tagged views go at
        // their tag index, and views listed in sViewsWithIds go at the mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogViewerTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's real class and the superclass constructor's
        // parameter order, or the cast fails here or a field is wired to the wrong view. The 0 is
        // the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the binding tags on the seven tagged views (slots 0 to 6). Apart from the root,
        // these are exactly the views executeBindings styles.
        this.checkboxHintTicker.setTag(null);
        this.firstButton.setTag(null);
        this.linearDialogViewerHint.setTag(null);
        this.linearViewerDetail.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.secondButton.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; 0x1 is the only bit this class
                // tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since zero local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock invalidateAll uses. An invalidateAll
        // that arrives during this pass sets the bit again and schedules another pass, so it is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, and 0x1 & 0x1 is 1, so the block runs; a
        // second call with flags 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns the resource in pixels as a float. The same dimen_16 value is
            // passed for both size arguments, with null before them.
            ViewUtils.setDrawableSize(this.checkboxHintTicker, null, this.checkboxHintTicker.getResources().getDimension(R.dimen.dimen_16), this.checkboxHintTicker.getResources().getDimension(R.dimen.dimen_16));
            ViewUtils.setRadius(this.firstButton, this.firstButton.getResources().getDimension(R.dimen.dimen_24));
            ViewUtils.setRadius(this.linearDialogViewerHint, this.linearDialogViewerHint.getResources().getDimension(R.dimen.dimen_10));
            ViewUtils.setRadius(this.linearViewerDetail, this.linearViewerDetail.getResources().getDimension(R.dimen.dimen_32));
            ViewUtils.setRadius(this.mboundView4, this.mboundView4.getResources().getDimension(R.dimen.dimen_24));
            ViewUtils.setRadius(this.secondButton, this.secondButton.getResources().getDimension(R.dimen.dimen_24));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
