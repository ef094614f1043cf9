/*
 * Implements the first-cash item binding: it maps the inflated layout's views into the base class
 * fields, tracks changed variables in a dirty bit mask, and forwards clicks on the cash button to
 * the click holder. Each setter sets a bit and requests a rebind. executeBindings takes and clears
 * the mask under the object's lock and installs the single click callback, but only on a full
 * rebind. Because the callback reads clickHolder and data at click time, later setter calls take
 * effect without reinstalling the listener.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class CashAddFirstCashItemViewHolderBindingImpl extends CashAddFirstCashItemViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here
        // because they hold the root layout and the cash button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.discountRate, 2);
        sViewsWithIds.put(R.id.cashTextView, 3);
        sViewsWithIds.put(R.id.cashInfoTextView, 4);
        sViewsWithIds.put(R.id.cashCurrencyTextView, 5);
        sViewsWithIds.put(R.id.cashPriceTextView, 6);
        sViewsWithIds.put(R.id.cashOriPriceTextView, 7);
        sViewsWithIds.put(R.id.underLine, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A single shared listener with callback id 1, which calls back into _internalCallbackOnClick
     * on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public CashAddFirstCashItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 9 slots, one per indexed view, and the private
        // constructor casts these into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CashAddFirstCashItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.CenterLineTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Clears the lookup tags from the cash button and the root once they are mapped;
        // setRootTag then stores this binding on the root view, so a later bind of the same view
        // returns it.
        this.cashButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll runs, because the rebind it schedules
        // installs this listener.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, so after construction only the
                // full-rebind bit is pending in place of the all-ones starting value.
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
        // Routes by variable id: 8 goes to setClickHolder and 10 to setData, the same ids the
        // setters pass to notifyPropertyChanged. Any other id returns false so the caller can tell
        // it was not handled, and a value of the wrong type throws ClassCastException.
        if (8 == variableId) {
            setClickHolder((com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddClickHolder) variable);
        }
        else if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.FirstCashViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddClickHolder ClickHolder) {
        this.clickHolder = ClickHolder;
        synchronized(this) {
            // Bit 0x1 marks a changed clickHolder; executeBindings tests only 0x4, so this bit
            // alone leaves the views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.FirstCashViewData Data) {
        this.data = Data;
        synchronized(this) {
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
            // Copying and clearing under the lock means a setter running at the same time either
            // lands in this pass or sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: if both setters run before the first pass, the mask is 0x4|0x1|0x2 = 0x7 and
        // the listener is installed. A later setData alone gives 0x2, and 0x2 & 0x4 is 0, so
        // nothing is reassigned.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cashButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickHolderJavaLangObjectNull = false;
        // Reads both fields once so the whole call uses the same pair; sourceId is not checked
        // because this binding creates only one callback.
        com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddClickHolder clickHolder = this.clickHolder;
        com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.FirstCashViewData data = this.data;

        clickHolderJavaLangObjectNull = (clickHolder) != (null);
        // With no click holder the click is dropped; data is passed on as it is, null included.
        if (clickHolderJavaLangObjectNull) {
            clickHolder.onCashClick(data);
        }
    }
    // 0x1L: clickHolder, 0x2L: data, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
