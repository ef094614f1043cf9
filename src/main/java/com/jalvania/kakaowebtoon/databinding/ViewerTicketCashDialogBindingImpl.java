/*
 * Concrete binding for the ticket cash dialog layout: it finds the views once, passes them to the
 * parent, and sets radii on the hint and detail rows from dimension resources. The constructor's
 * invalidateAll sets the only dirty bit and requests a rebind. executeBindings then reads and
 * clears that bit under the instance lock and applies both radii. With no variables or observable
 * fields, the radii are applied again only after another invalidateAll.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obnevik.kakaowebtoon.app.popup.viewer.ViewerViewPager;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ViewerTicketCashDialogBindingImpl extends ViewerTicketCashDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 13 are found by id; slots 0 to 2 are absent here, so mapBindings fills them
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgViewer, 3);
        sViewsWithIds.put(R.id.tvViewerTitle, 4);
        sViewsWithIds.put(R.id.tv_other, 5);
        sViewsWithIds.put(R.id.img_viewerTicket_left, 6);
        sViewsWithIds.put(R.id.tv_viewerTicket_title, 7);
        sViewsWithIds.put(R.id.img_viewerTicket_right, 8);
        sViewsWithIds.put(R.id.tvViewerTitle1, 9);
        sViewsWithIds.put(R.id.tvDialogViewerHint, 10);
        sViewsWithIds.put(R.id.viewPagerTicket, 11);
        sViewsWithIds.put(R.id.loading_layout, 12);
        sViewsWithIds.put(R.id.img_loading, 13);
    }

    /**
     * Bit 0x1 marks the radii as stale. The starting value of -1 is replaced by 0x1 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    public ViewerTicketCashDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewerTicketCashDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.img_loading maps to 13, so bindings[13] becomes imgLoading, the first view
        // argument; a wrong type at any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[13]
            , (ShapeableImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[1]
            , (RelativeLayout) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (ViewerViewPager) bindings[11]
            );
        // Clears the lookup tags on slots 1 and 2 once they have been found.
        this.linearDialogViewerHint.setTag(null);
        this.linearViewerDetail.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on it can find this instance.
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings applies both radii.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that executeBindings holds while it reads and clears
                // the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; every id is reported as set and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so an invalidateAll that lands
            // afterward schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skipped when no invalidateAll has happened since the last pass, so the radii are not set
        // again.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                ViewGroup __this_linearDialogViewerHint = this.linearDialogViewerHint;
                android.content.res.Resources r = __this_linearDialogViewerHint.getResources();
                android.content.res.Resources resources = r;
                // getDimension returns pixels for the view's current display metrics.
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
        }
    }
}
