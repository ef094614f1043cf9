/*
 * Concrete banner binding that turns a tap on the whole item into a call on the click holder with
 * the current banner data. The constructor maps the root and four id'd views into slots, creates
 * one click callback with id 1 and marks the binding dirty. executeBindings installs that callback
 * on the root only when bit 0x4 is pending, and only invalidateAll and the initial all-ones state
 * set that bit. The callback reads clickHolder and data at the moment of the tap, so later setter
 * calls take effect without reinstalling the listener.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddClickHolder;
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddBannerViewData;
import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class CashAddBannerViewHolderBindingImpl extends CashAddBannerViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this map, not the parent's parameter order: backgroundVideo is slot
        // 1 and backgroundImageView is slot 2.
        viewsWithIds.put(R.id.backgroundVideo, 1);
        viewsWithIds.put(R.id.backgroundImageView, 2);
        viewsWithIds.put(R.id.mainTitleTextView, 3);
        viewsWithIds.put(R.id.subTitleTextView, 4);
    }
    // pending-binding bits, all set until the first bind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CashAddBannerViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private CashAddBannerViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the parent lists backgroundImageView before backgroundVideo.
        // Swapping these two casts would put each image view into the other's field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the rebind it requests has a listener to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, the bit that installs the click listener. It drops bits 0x1 and 0x2,
            // which executeBindings never tests.
            mDirtyFlags = 4;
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
        // 8 selects the click holder and 10 the data, the same ids the setters pass to
        // notifyPropertyChanged.
        if (8 == variableId) {
            setClickHolder((CashAddClickHolder) variable);
        }
        else if (10 == variableId) {
            setData((CashAddBannerViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable CashAddClickHolder ClickHolder) {
        this.clickHolder = ClickHolder;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings tests only 0x4, so the rebind this
            // requests leaves the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CashAddBannerViewData Data) {
        this.data = Data;
        synchronized(this) {
            // Example: after the first bind the flags are 0. setData makes them 0x2, and the next
            // executeBindings computes 0x2 & 0x4 = 0, so the listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this rebind sets
            // its bit in the fresh value and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHolder != null
        boolean clickHolderJavaLangObjectNull = false;
        // clickHolder
        com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddClickHolder clickHolder = this.clickHolder;
        // data
        com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddBannerViewData data = this.data;



        // sourceId is not checked because only callback 1 exists. A null holder turns the tap into
        // a no-op, while data is passed on even when null.
        clickHolderJavaLangObjectNull = (clickHolder) != (null);
        if (clickHolderJavaLangObjectNull) {


            clickHolder.onCashClick(data);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): clickHolder
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
