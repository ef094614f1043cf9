/*
 * Concrete binding for coupon_fragment that wires the back and OK buttons to the two
 * MenuClickListener holders. The constructor maps 13 slots, clears tags, builds two
 * OnClickListener callbacks and invalidates. The first executeBindings pass, seeing bit 0x4,
 * attaches the callbacks to the buttons. On a click, _internalCallbackOnClick picks a holder by
 * source id and reads it at that moment, so later holder changes need no rebinding. The setters
 * only set bits 0x1 or 0x2, notify observers and request a rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class CouponFragmentBindingImpl extends CouponFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 are found by id; slots 1 and 2, the OK and back buttons, have no entry
        // here, and slot 0 is the root.
        sViewsWithIds.put(R.id.containerLayout, 3);
        sViewsWithIds.put(R.id.couponEditText, 4);
        sViewsWithIds.put(R.id.underlineView, 5);
        sViewsWithIds.put(R.id.couponPolicy, 6);
        sViewsWithIds.put(R.id.customerInquiry, 7);
        sViewsWithIds.put(R.id.noticeText, 8);
        sViewsWithIds.put(R.id.noticeText2, 9);
        sViewsWithIds.put(R.id.noticeText3, 10);
        sViewsWithIds.put(R.id.gradientView, 11);
        sViewsWithIds.put(R.id.titleTextView, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public CouponFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slots 0 to 12, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CouponFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameter order: slot 2 is backButton,
        // 1 is okButton, 12 is titleTextView and 5 is underlineView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[11]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[8]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[5]
            );
        // Tags are cleared on the root and both buttons once those views have been captured.
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.okButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any earlier bits; it is the only bit executeBindings acts on.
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
        // Id 31 routes to the back holder and 34 to the OK holder; any other id sets nothing and
        // returns false.
        if (31 == variableId) {
            setOnBackClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else if (34 == variableId) {
            setOnOkClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnBackClickHolder) {
        this.onBackClickHolder = OnBackClickHolder;
        synchronized(this) {
            // This bit only makes hasPendingBindings report true until the next pass clears it; no
            // binding step tests 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setOnOkClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnOkClickHolder) {
        this.onOkClickHolder = OnOkClickHolder;
        synchronized(this) {
            // Like 0x1, bit 0x2 is cleared by the next pass without changing any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // The mask is cleared under the lock, so bits set by a setter during this pass remain
            // for the next one.
            mDirtyFlags = 0;
        }
        // The listeners are attached only on a full invalidation: after setOnOkClickHolder alone
        // the mask is 0x2, 0x2 & 0x4 = 0, and nothing is reattached, which is fine because the
        // callbacks read the holders at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.okButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Locals for both holders are declared up front, but each case reads and uses only its
        // own.
        com.obnevik.kakaowebtoon.app.menu.MenuClickListener onOkClickHolder = null;
        boolean onOkClickHolderJavaLangObjectNull = false;
        boolean onBackClickHolderJavaLangObjectNull = false;
        com.obnevik.kakaowebtoon.app.menu.MenuClickListener onBackClickHolder = null;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                onOkClickHolder = this.onOkClickHolder;
                // When the holder is null the OK click is dropped without error.
                onOkClickHolderJavaLangObjectNull = (onOkClickHolder) != (null);
                if (onOkClickHolderJavaLangObjectNull) {
                    onOkClickHolder.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                onBackClickHolder = this.onBackClickHolder;
                // When the holder is null the back click is dropped; a source id other than 1 or 2
                // matches no case and does nothing.
                onBackClickHolderJavaLangObjectNull = (onBackClickHolder) != (null);
                if (onBackClickHolderJavaLangObjectNull) {
                    onBackClickHolder.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
