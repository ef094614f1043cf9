/*
 * Binds a held-cash summary row. Four text views show the purchased, gift, held and expiry strings
 * from data, two views forward clicks to clickHolder, and the root gets a corner radius from the
 * dimen_8 resource. Setters record which input changed as a bit in mDirtyFlags (0x1 clickHolder,
 * 0x2 data, 0x4 after invalidateAll) and request a rebind. executeBindings then swaps the word for
 * zero under the lock and updates only the views whose bits are set. Clicks go through two
 * reusable listener objects that also report each click to the analytics tracker.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class TorteNixUsedHeldCashItemViewHolderBindingImpl extends TorteNixUsedHeldCashItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7, 8 and 9 are found by id; they are handed to the base class but never written to
        // in executeBindings.
        sViewsWithIds.put(R.id.cashIcon, 7);
        sViewsWithIds.put(R.id.addCash, 8);
        sViewsWithIds.put(R.id.giftCash, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private AddCashClickListener mClickHolderOnAddClickAndroidViewViewOnClickListener;
    private HelpClickListener mClickHolderOnHelpClickAndroidViewViewOnClickListener;

    public TorteNixUsedHeldCashItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, cover the root, slots 1 to 6 and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TorteNixUsedHeldCashItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in this call must match the base constructor's parameter order: addCash,
        // addCashTextView, cashHelp, cashIcon, giftCash, giftCashTextView, myCashText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.addCashTextView.setTag(null);
        this.cashHelp.setTag(null);
        this.giftCashTextView.setTag(null);
        // mboundView2 and mboundView6 have no public field; they hold the add-cash click target
        // and the expiry text.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.myCashText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because bit 0x4 alone already selects every branch of
                // executeBindings: both 0x5 and 0x6 contain it.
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
        if (8 == variableId) {
            setClickHolder((com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder) variable);
        }
        else if (10 == variableId) {
            setData((cash.history.UsedHeldCashViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder ClickHolder) {
        this.clickHolder = ClickHolder;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild both click listeners.
            // notifyPropertyChanged(8) uses the same id that setVariable maps to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cash.history.UsedHeldCashViewData Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x2 refreshes only the four text views. For example, after setData alone
            // dirtyFlags is 0x2: 0x2 & 0x6 is nonzero, while 0x2 & 0x5 and 0x2 & 0x4 are zero, so
            // the listeners and the radius are left as they are.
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
            // Copying and then zeroing under the lock means a setter that runs during binding sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder clickHolder = this.clickHolder;
        cash.history.UsedHeldCashViewData data = this.data;
        HelpClickListener clickHolderOnHelpClickAndroidViewViewOnClickListener = null;
        java.lang.String clickHolderExpireInformationTextJavaLangStringDataGetExpireInformation = null;
        java.lang.String dataCashPurchased = null;
        AddCashClickListener clickHolderOnAddClickAndroidViewViewOnClickListener = null;
        java.lang.String dataCashGift = null;
        java.lang.String dataHeldCash = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // Each listener object is created once and reused, with setValue pointing it at
                // the current holder. With a null clickHolder both listener locals stay null, so
                // the setOnClickListener calls below clear the click handlers.
                if (clickHolder != null) {
                    // read ViewHolder::onHelpClick
                    clickHolderOnHelpClickAndroidViewViewOnClickListener = (((mClickHolderOnHelpClickAndroidViewViewOnClickListener == null) ? (mClickHolderOnHelpClickAndroidViewViewOnClickListener = new HelpClickListener()) : mClickHolderOnHelpClickAndroidViewViewOnClickListener).setValue(clickHolder));
                    // read ViewHolder::onAddClick
                    clickHolderOnAddClickAndroidViewViewOnClickListener = (((mClickHolderOnAddClickAndroidViewViewOnClickListener == null) ? (mClickHolderOnAddClickAndroidViewViewOnClickListener = new AddCashClickListener()) : mClickHolderOnAddClickAndroidViewViewOnClickListener).setValue(clickHolder));
                }
            }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null data leaves all four strings null, which clears the texts.
                if (data != null) {
                    // read data.cashGift
                    dataCashGift = data.getCashGift();
                    // read data.heldCash
                    dataHeldCash = data.getHeldCash();
                    // read data.cashPurchased
                    dataCashPurchased = data.getCashPurchased();
                    // read data.expireInformation
                    clickHolderExpireInformationTextJavaLangStringDataGetExpireInformation = data.getExpireInformation();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCashTextView, dataCashPurchased);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCashTextView, dataCashGift);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, clickHolderExpireInformationTextJavaLangStringDataGetExpireInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCashText, dataHeldCash);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cashHelp.setOnClickListener(clickHolderOnHelpClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHolderOnAddClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The radius is applied only on a full invalidation, since it depends on no variable.
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the current clickHolder and forwards clicks to its onAddClick. setValue returns null
     * for a null holder, so the view ends up with no listener.
     */
    public static class AddCashClickListener implements android.view.View.OnClickListener{
        private com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder value;
        public AddCashClickListener setValue(com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The tracking call runs after the holder call returns.
            this.value.onAddClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as AddCashClickListener, forwarding help-icon clicks to onHelpClick.
     */
    public static class HelpClickListener implements android.view.View.OnClickListener{
        private com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder value;
        public HelpClickListener setValue(com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onHelpClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
