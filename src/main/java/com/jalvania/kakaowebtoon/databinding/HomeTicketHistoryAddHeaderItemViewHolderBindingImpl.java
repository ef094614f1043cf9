/*
 * Binds the ticket-history header row layout. It maps 27 views out of the inflated hierarchy,
 * rounds the root's corners and wires three click listeners that forward to the assigned
 * HeaderClickHolder. The setters store data and clickHolder and mark dirty bits, but only the 0x4
 * bit set by invalidateAll makes executeBindings do any work. The listeners read mClickHolder and
 * mData when a click arrives, so later setter calls take effect without a rebind. The constructor
 * calls invalidateAll, so the first pending pass attaches the listeners and applies the radius,
 * and dirty-flag reads and writes happen under the instance lock.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ticket.history.HomeTicketHistoryAddHeaderViewData;


import com.obnevik.kakaowebtoon.app.home.more.ticket.HeaderClickHolder;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

public class HomeTicketHistoryAddHeaderItemViewHolderBindingImpl extends HomeTicketHistoryAddHeaderItemViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that are found by id alone to their slot in the bindings array, slots 4 to
        // 26. Slot 0 is the root and slots 1 to 3 hold the tagged views cleared in the
        // constructor, which is why mapBindings is asked for 27 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.podoteng.R.id.ticketIcon, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.ticketNum, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.possession, 6);
        sViewsWithIds.put(com.tencent.podoteng.R.id.possessionText, 7);
        sViewsWithIds.put(com.tencent.podoteng.R.id.linearUnlock, 8);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvUnlockPass, 9);
        sViewsWithIds.put(com.tencent.podoteng.R.id.imgUnlockPass, 10);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tvRent, 11);
        sViewsWithIds.put(com.tencent.podoteng.R.id.imgWaitForFree, 12);
        sViewsWithIds.put(com.tencent.podoteng.R.id.waitForFree, 13);
        sViewsWithIds.put(com.tencent.podoteng.R.id.imgNewcomer, 14);
        sViewsWithIds.put(com.tencent.podoteng.R.id.newcomer, 15);
        sViewsWithIds.put(com.tencent.podoteng.R.id.newcomerText, 16);
        sViewsWithIds.put(com.tencent.podoteng.R.id.imgGift, 17);
        sViewsWithIds.put(com.tencent.podoteng.R.id.gift, 18);
        sViewsWithIds.put(com.tencent.podoteng.R.id.giftText, 19);
        sViewsWithIds.put(com.tencent.podoteng.R.id.imgRental, 20);
        sViewsWithIds.put(com.tencent.podoteng.R.id.rental, 21);
        sViewsWithIds.put(com.tencent.podoteng.R.id.rentalText, 22);
        sViewsWithIds.put(com.tencent.podoteng.R.id.groupWaitForFree, 23);
        sViewsWithIds.put(com.tencent.podoteng.R.id.groupNewcomer, 24);
        sViewsWithIds.put(com.tencent.podoteng.R.id.groupGift, 25);
        sViewsWithIds.put(com.tencent.podoteng.R.id.groupRent, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public HomeTicketHistoryAddHeaderItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object array of 27 slots, indexes 0 to 26,
        // which the private constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HomeTicketHistoryAddHeaderItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, matching onFieldChange, which never reports a change.
        // Each slot is cast to the type the layout must have there, so a mismatched view type
        // makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag that marked each bound view during mapping, so the views no longer carry
        // it.
        this.buyButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRentText.setTag(null);
        this.waitForFreeText.setTag(null);
        // Registers this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: pending 0x1 or 0x2 bits are
                // dropped, and executeBindings would not act on those bits alone anyway.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 and 0x2 from the setters, even though
            // executeBindings does nothing for those bits alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 goes to setData and id 8 to setClickHolder. Any other id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setData((HomeTicketHistoryAddHeaderViewData) variable);
        }
        else if (8 == variableId) {
            setClickHolder((HeaderClickHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable HomeTicketHistoryAddHeaderViewData Data) {
        // The value is stored before the bit is set, so any pass triggered afterwards sees it; the
        // click handler also reads this field directly.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 10, then requests a rebind. That pass changes no
        // view, because only bit 0x4 does work in executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickHolder(@Nullable HeaderClickHolder ClickHolder) {
        // Follows the same pattern as setData, with bit 0x2 and id 8. The new holder is used on
        // the next click without any rebind.
        this.mClickHolder = ClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding observes no fields, matching the 0 local field count passed to
        // the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running at the same time sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so this block runs once. A later setData
        // leaves 0x1, and since 0x1 & 0x4 is 0, nothing here repeats.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buyButton.setOnClickListener(mCallback2);
            // getDimension returns the dimen_8 resource in pixels, already scaled for screen
            // density, and that value becomes the corner radius.
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
            this.tvRentText.setOnClickListener(mCallback1);
            this.waitForFreeText.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final HeaderClickHolder clickHolder = mClickHolder;
        // data may be null here and is passed to onWaitClick as it is.
        final HomeTicketHistoryAddHeaderViewData data = mData;

        // sourceId 1 comes from buyButton, 2 from tvRentText and 3 from waitForFreeText. Ids 2 and
        // 3 both end in onWaitClick(data), and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // check clickHolder != null
                boolean clickHolderJavaLangObjectNull = false;
                clickHolderJavaLangObjectNull = (clickHolder) != (null);
                // With no clickHolder set, the click is ignored; the same holds in every case
                // below.
                if (clickHolderJavaLangObjectNull) {
                    clickHolder.onPurchaseClick();
                }
                break;
            }
            case 2: {
                // check clickHolder != null
                boolean clickHolderJavaLangObjectNull = false;
                clickHolderJavaLangObjectNull = (clickHolder) != (null);
                if (clickHolderJavaLangObjectNull) {
                    clickHolder.onWaitClick(data);
                }
                break;
            }
            case 3: {
                // check clickHolder != null
                boolean clickHolderJavaLangObjectNull = false;
                clickHolderJavaLangObjectNull = (clickHolder) != (null);
                if (clickHolderJavaLangObjectNull) {
                    clickHolder.onWaitClick(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): clickHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
