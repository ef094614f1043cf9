/*
 * Resolves the 31 views of the ticket explanation dialog and gives its two tagged text views a
 * rounded corner once. The public constructor builds the slot array with mapBindings. The private
 * constructor passes the slots to the abstract parent in its parameter order, clears the three
 * binding tags and calls invalidateAll. That call sets dirty bit 0x1 and asks for a rebind. When
 * executeBindings runs, it takes and zeroes the flags and, if the bit was set, sets the radius of
 * tv01 and tv02 from dimen_6.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class DialogViewerTicketExplainBindingImpl extends DialogViewerTicketExplainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 30. Slots 0 to 2 are the root, tv01 and tv02, which carry binding
        // tags instead, for 31 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvExplainTitle, 3);
        sViewsWithIds.put(R.id.tvExplainSubTitle, 4);
        sViewsWithIds.put(R.id.root01, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.viewDot01, 7);
        sViewsWithIds.put(R.id.tvDot01, 8);
        sViewsWithIds.put(R.id.viewDot02, 9);
        sViewsWithIds.put(R.id.tvDot02, 10);
        // Resource ids keep their underscores (notice5_1, tvDot03_01), while the parent's fields
        // drop them (notice51, tvDot0301).
        sViewsWithIds.put(R.id.notice5_1, 11);
        sViewsWithIds.put(R.id.root02, 12);
        sViewsWithIds.put(R.id.tv02Title, 13);
        sViewsWithIds.put(R.id.viewLine02, 14);
        sViewsWithIds.put(R.id.viewDot03, 15);
        sViewsWithIds.put(R.id.tvDot03, 16);
        sViewsWithIds.put(R.id.imgDot03, 17);
        sViewsWithIds.put(R.id.tvDot03_01, 18);
        sViewsWithIds.put(R.id.viewDot04, 19);
        sViewsWithIds.put(R.id.tvDot04, 20);
        sViewsWithIds.put(R.id.viewDot05, 21);
        sViewsWithIds.put(R.id.tvDot05, 22);
        sViewsWithIds.put(R.id.root03, 23);
        sViewsWithIds.put(R.id.tv03Title, 24);
        sViewsWithIds.put(R.id.viewLine03, 25);
        sViewsWithIds.put(R.id.viewDot06, 26);
        sViewsWithIds.put(R.id.tvDot06, 27);
        sViewsWithIds.put(R.id.viewDot07, 28);
        sViewsWithIds.put(R.id.tvDot07, 29);
        sViewsWithIds.put(R.id.btn01, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogViewerTicketExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 must equal the highest slot used plus one; a smaller count leaves no room for slot
        // 30, btn01.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogViewerTicketExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order: btn01
        // comes first from slot 30, then imgDot03 from slot 17. Casting slot 11 to
        // DrawableLeftTopTextView requires that view in the layout to be of that class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root, tv01 and tv02 had binding tags, so only their tags are cleared; views
        // matched by id keep whatever tag they had.
        this.tv01.setTag(null);
        this.tv02.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that applies the radii, since setVariable never raises a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites any other bits; only 0x1 is tested below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps neither, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every notification is reported as causing no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means an invalidateAll made during the
        // pass is not wiped out by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass after construction sees 0x1, so both radii are set; a later call
        // with no invalidateAll in between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension converts the dimen_6 resource to pixels for the current display before
            // it is passed on.
            ViewUtils.setRadius(this.tv01, this.tv01.getResources().getDimension(R.dimen.dimen_6));
            ViewUtils.setRadius(this.tv02, this.tv02.getResources().getDimension(R.dimen.dimen_6));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
