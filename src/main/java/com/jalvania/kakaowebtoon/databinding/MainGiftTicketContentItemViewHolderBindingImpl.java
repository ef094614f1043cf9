/*
 * Concrete binding for a gift ticket item that styles giftContent once and routes its clicks to a
 * ThumbnailClickListener. Each setter stores its value, sets its own bit in mDirtyFlags
 * (clickHolder 0x1, position 0x2, data 0x4) and requests a rebind. executeBindings acts only on
 * the invalidateAll bit 0x8, so those setters change no view; their values are read only inside
 * _internalCallbackOnClick when a click happens. The constructor maps seven views, builds the
 * click callback, then calls invalidateAll so the first executeBindings applies the radius and the
 * listener.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.obnevik.kakaowebtoon.app.main.gift.ThumbnailClickListener;
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData;
import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class MainGiftTicketContentItemViewHolderBindingImpl extends MainGiftTicketContentItemViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.thumbnailBackgroundView, 1);
        sViewsWithIds.put(R.id.thumbnailImageView, 2);
        sViewsWithIds.put(R.id.titleGradientView, 3);
        sViewsWithIds.put(R.id.titleImageView, 4);
        sViewsWithIds.put(R.id.ticketNumView, 5);
        sViewsWithIds.put(R.id.ticketNumTextView, 6);
    }

    public MainGiftTicketContentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root and 1–6 from sViewsWithIds; the casts below must stay paired
        // with those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainGiftTicketContentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[4]
            );
        this.giftContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit makes executeBindings touch the views; flags set by the three
                // setters are cleared without visible effect.
                mDirtyFlags = 0x8L;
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
        // Ids 8, 35 and 10 match the ids each setter passes to notifyPropertyChanged; unmatched
        // ids return false.
        if (8 == variableId) {
            setClickHolder((ThumbnailClickListener) variable);
        }
        else if (35 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setData((MainGiftTicketContentViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable ThumbnailClickListener ClickHolder) {
        this.mClickHolder = ClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MainGiftTicketContentViewData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 0x8, so the radius from R.dimen.dimen_8 is
        // applied and the listener attached; a later setData leaves the flags at 0x4, which this
        // test skips.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewGroup giftContent = this.giftContent;
            ViewUtils.setRadius(giftContent, giftContent.getResources().getDimension(R.dimen.dimen_8));
            this.giftContent.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHolder
        com.obnevik.kakaowebtoon.app.main.gift.ThumbnailClickListener clickHolder = null;
        // position
        java.lang.Integer position = null;
        // data
        com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData data = null;
        // clickHolder != null
        boolean clickHolderNotNull = false;

        // Fields are read at click time, so the latest setter values are used even if no rebind
        // has run since; data and position may be null.
        clickHolder = mClickHolder;
        position = mPosition;
        data = mData;

        clickHolderNotNull = (clickHolder) != (null);
        if(clickHolderNotNull) {
            clickHolder.onThumbnailClick(data, position);
        }
    }
}
