/*
 * Binds a header layout to its view fields and keeps a dirty-flag bitmask that decides when the
 * root's corner radius is applied. The constructor has mapBindings collect the root and 31
 * id-tagged views into an array, hands the views to the superclass, then calls invalidateAll,
 * which sets bit 0x2 and requests a rebind. executeBindings later takes and clears the flags under
 * the object's lock and, if bit 0x2 was set, rounds the root ConstraintLayout's corners. setData
 * only keeps the passed value, and setVariable routes variable id 10 to it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class TicketPurchaseHeaderItemViewHolderBindingImpl extends TicketPurchaseHeaderItemViewHolderBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
     * fill slots 1 through 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.tvPurchaseTicket, 2);
        sViewsWithIds.put(R.id.imgPurchaseTicketArrow, 3);
        sViewsWithIds.put(R.id.firstDividerView, 4);
        sViewsWithIds.put(R.id.box, 5);
        sViewsWithIds.put(R.id.epUnread, 6);
        sViewsWithIds.put(R.id.epUnreadTextView, 7);
        sViewsWithIds.put(R.id.balancePossession, 8);
        sViewsWithIds.put(R.id.balancePossessionTextView, 9);
        sViewsWithIds.put(R.id.balanceRental, 10);
        sViewsWithIds.put(R.id.balanceRentalTextView, 11);
        sViewsWithIds.put(R.id.imgWaitForFree, 12);
        sViewsWithIds.put(R.id.waitForFree, 13);
        sViewsWithIds.put(R.id.waitForFreeText, 14);
        sViewsWithIds.put(R.id.imgNewcomer, 15);
        sViewsWithIds.put(R.id.newcomer, 16);
        sViewsWithIds.put(R.id.newcomerText, 17);
        sViewsWithIds.put(R.id.imgGift, 18);
        sViewsWithIds.put(R.id.gift, 19);
        sViewsWithIds.put(R.id.giftText, 20);
        sViewsWithIds.put(R.id.imgRental, 21);
        sViewsWithIds.put(R.id.rental, 22);
        sViewsWithIds.put(R.id.rentalText, 23);
        sViewsWithIds.put(R.id.groupBalanceRental, 24);
        sViewsWithIds.put(R.id.groupWaitForFree, 25);
        sViewsWithIds.put(R.id.groupNewcomer, 26);
        sViewsWithIds.put(R.id.groupGift, 27);
        sViewsWithIds.put(R.id.groupRent, 28);
        sViewsWithIds.put(R.id.balanceCash, 29);
        sViewsWithIds.put(R.id.balanceCashTextView, 30);
        sViewsWithIds.put(R.id.expireDate, 31);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size 32 must exceed the highest slot in sViewsWithIds (31), or a view would have
     * no slot to land in.
     */
    public TicketPurchaseHeaderItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private TicketPurchaseHeaderItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the superclass constructor's parameter order, not in
        // slot order; for example, the first argument is slot 29 (balanceCash), while titleText
        // (slot 1) comes near the end. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Slot 0 is the layout root; it has no id entry, so it is kept here rather than passed to
        // the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any bits set earlier are dropped, leaving only the
                // radius bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; the read takes the same lock
            // that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id this binding accepts; any other id leaves nothing set and returns false, so
        // the caller knows it was not handled.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseHeaderViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseHeaderViewData Data) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a flag set by another thread
            // after this point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x2, and 0x2 & 0x2 = 0x2, so the radius is
        // applied; a second pass with no new invalidate sees 0 and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // The dimension is resolved at bind time from the root's own resources, so it follows
            // that view's current configuration.
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
