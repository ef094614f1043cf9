/*
 * Fills the abstract cancel-screen binding from a 37-slot array produced by mapBindings, then
 * wires a single click callback to the back button. The constructor ends with invalidateAll, which
 * sets dirty bit 0x2 and requests a rebind, so the next executeBindings installs mCallback1.
 * Changing the back-click holder only sets bit 0x1 and notifies observers, because the callback
 * reads mOnBackClickHolder at click time rather than copying it into a view. Every read and write
 * of mDirtyFlags happens inside synchronized(this).
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


/**
 * Concrete binding for the ticket cancel screen. It implements OnClickListener.Listener so the back
 * button's single listener calls _internalCallbackOnClick with source id 1.
 */
public class HomeTicketCancelFragmentBindingImpl extends HomeTicketCancelFragmentBinding implements OnClickListener.Listener  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root FrameLayout and
     * the back button, have no entry here, and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.podoteng.R.id.cancelScrollView, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.purchaseTextView, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.dividerView, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.purchaseDate, 5);
        sViewsWithIds.put(com.tencent.podoteng.R.id.purchaseDateTextView, 6);
        sViewsWithIds.put(com.tencent.podoteng.R.id.purchaseNumber, 7);
        sViewsWithIds.put(com.tencent.podoteng.R.id.purchaseNumberTextView, 8);
        sViewsWithIds.put(com.tencent.podoteng.R.id.purchaseTicket, 9);
        sViewsWithIds.put(com.tencent.podoteng.R.id.purchaseTicketTextView, 10);
        sViewsWithIds.put(com.tencent.podoteng.R.id.refundTextView, 11);
        sViewsWithIds.put(com.tencent.podoteng.R.id.dividerView2, 12);
        sViewsWithIds.put(com.tencent.podoteng.R.id.refundTicket, 13);
        sViewsWithIds.put(com.tencent.podoteng.R.id.refundTicketTextView, 14);
        sViewsWithIds.put(com.tencent.podoteng.R.id.ticketCash, 15);
        sViewsWithIds.put(com.tencent.podoteng.R.id.ticketCashTextView, 16);
        sViewsWithIds.put(com.tencent.podoteng.R.id.refundCash, 17);
        sViewsWithIds.put(com.tencent.podoteng.R.id.refundCashTextView, 18);
        sViewsWithIds.put(com.tencent.podoteng.R.id.cashExpired, 19);
        sViewsWithIds.put(com.tencent.podoteng.R.id.cashExpiredTextView, 20);
        sViewsWithIds.put(com.tencent.podoteng.R.id.cashAble, 21);
        sViewsWithIds.put(com.tencent.podoteng.R.id.cashAbleTextView, 22);
        sViewsWithIds.put(com.tencent.podoteng.R.id.dividerView3, 23);
        sViewsWithIds.put(com.tencent.podoteng.R.id.noticePrice, 24);
        sViewsWithIds.put(com.tencent.podoteng.R.id.desc1NoticePrice, 25);
        sViewsWithIds.put(com.tencent.podoteng.R.id.desc2NoticePrice, 26);
        sViewsWithIds.put(com.tencent.podoteng.R.id.noticePolicy, 27);
        sViewsWithIds.put(com.tencent.podoteng.R.id.desc1NoticePolicy, 28);
        sViewsWithIds.put(com.tencent.podoteng.R.id.desc2NoticePolicy, 29);
        sViewsWithIds.put(com.tencent.podoteng.R.id.desc6NoticePolicy, 30);
        sViewsWithIds.put(com.tencent.podoteng.R.id.desc3NoticePolicy, 31);
        sViewsWithIds.put(com.tencent.podoteng.R.id.desc4NoticePolicy, 32);
        sViewsWithIds.put(com.tencent.podoteng.R.id.desc5NoticePolicy, 33);
        sViewsWithIds.put(com.tencent.podoteng.R.id.cancelButton, 34);
        sViewsWithIds.put(com.tencent.podoteng.R.id.gradientView, 35);
        sViewsWithIds.put(com.tencent.podoteng.R.id.titleTextView, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HomeTicketCancelFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length, slots 0 through 36, one past the highest slot listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private HomeTicketCancelFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which matches onFieldChange
        // returning false. Each cast index must equal the slot assigned in the static block; for
        // example, cancelButton is slot 34 and titleTextView is slot 36.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[28]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[25]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[29]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[26]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[31]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[32]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[33]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[30]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            );
        // Clears the tags that mapBindings used to find these two views.
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so a later lookup from that view finds the same
        // binding.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must come after mCallback1 is assigned, since the rebind it requests attaches that
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces any pending 0x1 with 0x2, the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending 0x1 from setOnBackClickHolder reports true even
            // though its rebind changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id passed to notifyPropertyChanged below. Any other id is refused with
        // false, and a variable of the wrong type throws ClassCastException.
        if (31 == variableId) {
            setOnBackClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnBackClickHolder) {
        // The field is written before the flag and the notify, so observers and the next click see
        // the new holder.
        this.mOnBackClickHolder = OnBackClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        // Schedules executeBindings, but with only bit 0x1 set that pass attaches nothing.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: construction leaves 0x2, so 0x2 & 0x2 is nonzero and the listener is set. A later
        // setter leaves 0x1, and 0x1 & 0x2 is zero, so this step is skipped, while the installed
        // callback already forwards to the new holder.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obnevik.kakaowebtoon.app.menu.MenuClickListener onBackClickHolder = mOnBackClickHolder;
        // onBackClickHolder != null
        boolean onBackClickHolderJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback. A null holder makes the
        // click a no-op, and reading the field once into a local keeps the check and the call on
        // the same object.
        onBackClickHolderJavaLangObjectNull = (onBackClickHolder) != (null);
        if (onBackClickHolderJavaLangObjectNull) {




            onBackClickHolder.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
