/*
 * Concrete binding for the notice row. It locates seven views, rounds the corners of two custom
 * text views and the notice container, and makes the whole row forward clicks to the current
 * MoreClickHolder. setClickHolder sets bit 0x1 and invalidateAll sets bit 0x4, and each requests a
 * rebind; executeBindings then rewires the click listener or reapplies the radii according to
 * those bits. setData only stores the row data, and no view here is filled from it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.podoteng.R;
import app.extensions.ViewUtils;

public class TicketHistoryAddNoticeItemViewHolderBindingImpl extends TicketHistoryAddNoticeItemViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are registered by id into slots 4 to 6. Slots 1 to 3 are read back from
        // bindings below without an entry in this table.
        sViewsWithIds.put(R.id.secondDividerView, 4);
        sViewsWithIds.put(R.id.moreHolder, 5);
        sViewsWithIds.put(R.id.moreBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView mboundView2;
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView mboundView3;
    /**
     * Created on first use and then reused, so changing the holder swaps the target inside the
     * same listener object.
     */
    @Nullable
    private TicketHistoryAddNoticeItemViewHolderBindingImpl.MoreClickListener mHolderOnMoreClickAndroidViewViewOnClickListener;

    public TicketHistoryAddNoticeItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the notice container and two text views at 1 to 3, and the
        // three id-mapped views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TicketHistoryAddNoticeItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noticeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, but 0x4 alone still passes the 0x5 test,
                // so the click wiring is redone anyway.
                mDirtyFlags = 0x4L;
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
        // Id 8 goes to setClickHolder and id 10 goes to setData. Any other id returns false.
        if (8 == variableId) {
            setClickHolder((com.obnevik.kakaowebtoon.app.menu.tickethistory.MoreClickHolder) variable);
        }
        else if (10 == variableId) {
            setData((app.ticket.TicketHistoryAddNoticeViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.tickethistory.MoreClickHolder ClickHolder) {
        this.mClickHolder = ClickHolder;
        synchronized(this) {
            // Marks only the click wiring as stale, so the radii are not reapplied on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable app.ticket.TicketHistoryAddNoticeViewData Data) {
        // Stores the data without setting a flag or requesting a rebind, so no view changes when
        // it is called.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnevik.kakaowebtoon.app.menu.tickethistory.MoreClickHolder clickHolder = mClickHolder;
        TicketHistoryAddNoticeItemViewHolderBindingImpl.MoreClickListener holderOnMoreClickAndroidViewViewOnClickListener = null;

        // 0x5 matches a new click holder (0x1) or invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                    // With a null holder, the local listener stays null. This happens on the first
                    // pass after construction, before any holder has been set.
                    if (clickHolder != null) {
                        // read clickHolder.onMoreClick(android.view.View)
                        holderOnMoreClickAndroidViewViewOnClickListener = (((mHolderOnMoreClickAndroidViewViewOnClickListener == null) ? (mHolderOnMoreClickAndroidViewViewOnClickListener = new TicketHistoryAddNoticeItemViewHolderBindingImpl.MoreClickListener()) : mHolderOnMoreClickAndroidViewViewOnClickListener).setValue(clickHolder));
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after construction the flags are 0x4 and the holder is null, so the root
            // gets a null listener and the radii are applied. setClickHolder(h) then sets 0x1, so
            // the cached listener gets h and the root is rewired, while the radii are left alone.
            this.mboundView0.setOnClickListener(holderOnMoreClickAndroidViewViewOnClickListener);
        }
        // 0x4L is only set by invalidateAll()
        if ((dirtyFlags & 0x4L) != 0) {

            // Only runs when 0x4 is set, which only invalidateAll does, so the corners are rounded
            // once per invalidation.
            ViewUtils.setRadius(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.mboundView3, this.mboundView3.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.noticeText, this.noticeText.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // Listener Stub Implementations
    public static class MoreClickListener implements android.view.View.OnClickListener{
        private com.obnevik.kakaowebtoon.app.menu.tickethistory.MoreClickHolder holder;
        /**
         * Returning null for a null holder lets the caller install no listener instead of one that
         * would call a null holder.
         */
        public MoreClickListener setValue(com.obnevik.kakaowebtoon.app.menu.tickethistory.MoreClickHolder value) {
            this.holder = value;
            return (value == null) ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The click is forwarded to the holder first and then reported through the analytics
            // helper with the same view.
            holder.onMoreClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
