/*
 * Concrete binding for the content item layout. It resolves ten id-tagged views plus the root into
 * one array, hands them to the abstract parent and wires the root's click to the held listener.
 * State is a bit mask of dirty flags guarded by this object's monitor: each variable setter sets
 * its own bit and asks for a rebind, invalidateAll sets bit 0x8, and executeBindings snapshots and
 * clears the mask. Only bit 0x8 causes work, which is attaching the click callback. The callback
 * reads clickHolder, position and data when the click happens, so later setter calls take effect
 * without rebinding any view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class MainGiftContentItemViewHolderBindingImpl extends MainGiftContentItemViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // gives 11 slots for ten ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnailBackgroundView, 1);
        sViewsWithIds.put(R.id.thumbnailImageView, 2);
        sViewsWithIds.put(R.id.gradientView, 3);
        sViewsWithIds.put(R.id.gradientView2, 4);
        sViewsWithIds.put(R.id.giftEventTitleImageView, 5);
        sViewsWithIds.put(R.id.giftRewardBgView, 6);
        sViewsWithIds.put(R.id.cashIcon, 7);
        sViewsWithIds.put(R.id.giftRewardTextView, 8);
        sViewsWithIds.put(R.id.giftDeadlineView, 9);
        sViewsWithIds.put(R.id.giftDeadlineTextView, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public MainGiftContentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 11-element array using
        // sViewsWithIds, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainGiftContentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, cashIcon
        // is slot 7, and giftContent, the root, is slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[2]
            );
        // Drops the tag the layout put on the root, now that mapBindings has used it. setRootTag
        // then records this binding on the root view.
        this.giftContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // Runs after mCallback32 is assigned, so the pending bind attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending variable bits are dropped. This loses
                // nothing, because executeBindings tests only 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 8 = clickHolder, 35 = position, 10 = data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setClickHolder((com.obnevik.kakaowebtoon.app.main.gift.EventClickListener) variable);
        }
        else if (35 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftContentViewData) variable);
        }
        else {
            // An unknown id leaves every variable unchanged and returns false, which tells the
            // caller this layout declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable com.obnevik.kakaowebtoon.app.main.gift.EventClickListener ClickHolder) {
        // Stores the value before marking it dirty, so a bind started by requestRebind sees the
        // new value.
        this.clickHolder = ClickHolder;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings tests only 0x8, so this alone reattaches
            // nothing. The click callback reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change observers that variable id 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftContentViewData Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the binding registers no observable fields (local field
        // count 0), so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so that setter calls made during this pass
        // set bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: just after construction the mask is 0x8, so the listener is attached. After a
        // later setData the mask is 0x4, 0x4 & 0x8 is 0, and the listener is left as it is.
        if ((dirtyFlags & 0x8L) != 0) {

            this.giftContent.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHolder
        com.obnevik.kakaowebtoon.app.main.gift.EventClickListener clickHolder = this.clickHolder;
        // position
        java.lang.Integer position = this.position;
        // data
        com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftContentViewData data = this.data;
        // clickHolder != null
        boolean dataJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback32 (id 1) is the only callback. A null
        // clickHolder turns the click into a no-op.
        dataJavaLangObjectNull = (clickHolder) != (null);
        if (dataJavaLangObjectNull) {





            // data and position are passed exactly as read, and either may be null. For example, a
            // click before setData delivers null data.
            clickHolder.onEventClick(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHolder
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
