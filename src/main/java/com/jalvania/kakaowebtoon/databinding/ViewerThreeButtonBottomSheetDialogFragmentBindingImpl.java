/*
 * Concrete binding for the three-button bottom sheet layout: it finds every view once, passes them
 * to the parent constructor, and then sets corner radii from dimension resources. ViewDataBinding
 * drives the cycle. The constructor calls invalidateAll, which sets the single dirty bit and
 * requests a rebind, and executeBindings later reads and clears that bit under the instance lock
 * before touching views. The layout has no variables or observable fields, so the radii are the
 * only bound values, and they are applied again only after another invalidateAll.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ViewerThreeButtonBottomSheetDialogFragmentBindingImpl extends ViewerThreeButtonBottomSheetDialogFragmentBinding {

    /**
     * There are no included layouts with their own bindings, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 6 to 17 are found by id, while slots
        // 0 to 5 are absent here, so mapBindings fills them from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgViewer, 6);
        sViewsWithIds.put(R.id.tvViewerTitle, 7);
        sViewsWithIds.put(R.id.tv_other, 8);
        sViewsWithIds.put(R.id.rootView, 9);
        sViewsWithIds.put(R.id.titleTextView, 10);
        sViewsWithIds.put(R.id.imgDialogViewerHelp, 11);
        sViewsWithIds.put(R.id.tvDialogViewerTicketCount, 12);
        sViewsWithIds.put(R.id.tvDialogViewerTicket, 13);
        sViewsWithIds.put(R.id.imgDialogViewerTicketArrow, 14);
        sViewsWithIds.put(R.id.tvDialogViewerHint, 15);
        sViewsWithIds.put(R.id.imgDialogViewerWaitFree, 16);
        sViewsWithIds.put(R.id.cancelButton, 17);
    }

    /**
     * Bit 0x1 means the radii must be applied again. The field starts at -1, with all bits set,
     * but the constructor's invalidateAll narrows it to 0x1 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The outer LinearLayoutCompat in slot 0 is kept here because no public field holds it.
     */
    @NonNull
    private final LinearLayoutCompat rootLayout;
    public ViewerThreeButtonBottomSheetDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one slot for each index from 0 to 17; a view
        // given a higher slot needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewerThreeButtonBottomSheetDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException. For example, R.id.cancelButton maps to 17, so bindings[17] becomes
        // the cancelButton field.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[17]
            , (LinearLayoutCompat) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[16]
            , (ShapeableImageView) bindings[6]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find slots 0 to 5, so they do not stay on the
        // views.
        this.firstButton.setTag(null);
        this.linearDialogViewerHint.setTag(null);
        this.linearViewerDetail.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.secondButton.setTag(null);
        this.tvFirst.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the radii.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock because executeBindings reads and clears the flags under the
                // same monitor.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind is pending. After executeBindings clears the flags,
            // this returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a concurrent invalidateAll either lands
        // before the copy and is applied now, or lands after it and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so this block runs; a second
        // executeBindings with no invalidateAll in between sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                ViewGroup __this_firstButton = this.firstButton;
                // Each dimension is read from the view's own Resources, so getDimension returns
                // pixels for the current display metrics.
                android.content.res.Resources r = __this_firstButton.getResources();
                android.content.res.Resources resources = r;
                float value = resources.getDimension(R.dimen.dimen_24);
                // The dimen_24 value is shared with secondButton and tvFirst;
                // linearDialogViewerHint uses dimen_10 and linearViewerDetail uses dimen_32.
                ViewUtils.setRadius(__this_firstButton, value
                );
            }
            {
                ViewGroup __this_linearDialogViewerHint = this.linearDialogViewerHint;
                android.content.res.Resources r = __this_linearDialogViewerHint.getResources();
                android.content.res.Resources resources = r;
                float value = resources.getDimension(R.dimen.dimen_10);
                ViewUtils.setRadius(__this_linearDialogViewerHint, value
                );
            }
            {
                ViewGroup __this_linearViewerDetail = this.linearViewerDetail;
                android.content.res.Resources r = __this_linearViewerDetail.getResources();
                android.content.res.Resources resources = r;
                float value = resources.getDimension(R.dimen.dimen_32);
                ViewUtils.setRadius(__this_linearViewerDetail, value
                );
            }
            {
                TextView __this_secondButton = this.secondButton;
                android.content.res.Resources r = __this_secondButton.getResources();
                android.content.res.Resources resources = r;
                float value = resources.getDimension(R.dimen.dimen_24);
                ViewUtils.setRadius(__this_secondButton, value
                );
            }
            {
                TextView __this_tvFirst = this.tvFirst;
                android.content.res.Resources r = __this_tvFirst.getResources();
                android.content.res.Resources resources = r;
                float value = resources.getDimension(R.dimen.dimen_24);
                ViewUtils.setRadius(__this_tvFirst, value
                );
            }
        }
    }
}
