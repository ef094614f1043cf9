/*
 * Concrete binding for the held-cash item. It maps the layout's views into a ten-slot array, keeps
 * the ones without public fields as private fields, and turns a click holder and view data into
 * listeners and text. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then clears the bits under the lock and updates only the views tied to the bits
 * that were set. The constructor ends with invalidateAll, so the first pass sets every text,
 * listener and the root radius even before any setter runs.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.extensions.ViewUtils;
import com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.podoteng.R;

public class MelroTecHeldCashItemViewHolderBindingImpl extends MelroTecHeldCashItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the slot index for views that only have an id, with no binding tag. mapBindings puts
     * the cash icon, addCash and giftCash in slots 7, 8 and 9, and the tagged views fill slots 0
     * to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cashIcon, 7);
        sViewsWithIds.put(R.id.addCash, 8);
        sViewsWithIds.put(R.id.giftCash, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Listener objects are kept and reused across passes. A new click holder only replaces the
     * reference inside the existing listener, so no new object is made on each rebind.
     */
    private com.jalvania.kakaowebtoon.databinding.MelroTecHeldCashItemViewHolderBindingImpl.AddClickListener mClickHolderOnAddClickAndroidViewViewOnClickListener;
    private com.jalvania.kakaowebtoon.databinding.MelroTecHeldCashItemViewHolderBindingImpl.HelpClickListener mClickHolderOnHelpClickAndroidViewViewOnClickListener;

    public MelroTecHeldCashItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must match the highest slot used, 9, plus one, or the cast of bindings[9] below
        // would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MelroTecHeldCashItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example addCash
        // comes from slot 8 and myCashText from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views keeps later lookups from
        // mistaking them for unbound tagged views.
        this.addCashTextView.setTag(null);
        this.cashHelp.setTag(null);
        this.giftCashTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.myCashText.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the binding pass it schedules touches
        // all of these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the one-time flag, and both update masks below include it. So a full
                // invalidation redraws texts, listeners and the radius all at once.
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
        // Variable id 8 is routed to the click holder and id 10 to the data. Any other id returns
        // false so the caller knows it was not used here.
        if (8 == variableId) {
            setClickHolder((com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder) variable);
        }
        else if (10 == variableId) {
            setData((app.melrotec.MelroTecHeldCashViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder ClickHolder) {
        // The field is written before the dirty bit is set. A pass that sees bit 0x1 therefore
        // also reads the new holder.
        this.mClickHolder = ClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable app.melrotec.MelroTecHeldCashViewData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is watched for field changes, so a change inside an existing data
        // object only shows up after setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means a setter that runs during this
            // pass sets a fresh bit, and that bit is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder clickHolder = mClickHolder;
        app.melrotec.MelroTecHeldCashViewData data = mData;
        java.lang.String dataCashPurchased = null;
        java.lang.String dataHeldCash = null;
        java.lang.String dataCashGift = null;
        java.lang.String dataExpireInformation = null;
        android.view.View.OnClickListener clickHolderOnAddClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHolderOnHelpClickAndroidViewViewOnClickListener = null;

        // The mask 0x5 covers the click-holder bit and the one-time bit. With a null holder both
        // listeners stay null, and the step further down clears any old listeners.
        if ((dirtyFlags & 0x5L) != 0) {
                if (clickHolder != null) {
                    // read clickHolder::onAddClick
                    clickHolderOnAddClickAndroidViewViewOnClickListener = (((mClickHolderOnAddClickAndroidViewViewOnClickListener == null) ? (mClickHolderOnAddClickAndroidViewViewOnClickListener = new AddClickListener()) : mClickHolderOnAddClickAndroidViewViewOnClickListener).setValue(clickHolder));
                    // read clickHolder::onHelpClick
                    clickHolderOnHelpClickAndroidViewViewOnClickListener = (((mClickHolderOnHelpClickAndroidViewViewOnClickListener == null) ? (mClickHolderOnHelpClickAndroidViewViewOnClickListener = new HelpClickListener()) : mClickHolderOnHelpClickAndroidViewViewOnClickListener).setValue(clickHolder));
                }
        }
        // The mask 0x6 covers the data bit and the one-time bit. If data is null all four strings
        // stay null, and the step below clears the texts.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.cashPurchased
                    dataCashPurchased = data.getCashPurchased();
                    // read data.heldCash
                    dataHeldCash = data.getHeldCash();
                    // read data.cashGift
                    dataCashGift = data.getCashGift();
                    // read data.expireInformation
                    dataExpireInformation = data.getExpireInformation();
                }
        }
        // Example: after only setData, the flags are 0x2. This block runs, but 0x2 & 0x5 is 0 and
        // 0x2 & 0x4 is 0, so the listeners and the radius are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addCashTextView, dataCashPurchased);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCashTextView, dataCashGift);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataExpireInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myCashText, dataHeldCash);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The add-click listener goes on the view in slot 2 (mboundView2), not on the addCash
            // field.
            this.cashHelp.setOnClickListener(clickHolderOnHelpClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHolderOnAddClickAndroidViewViewOnClickListener);
        }
        // Only the constructor's invalidateAll or a later invalidateAll sets 0x4, so the radius
        // from R.dimen.dimen_8, in pixels, is not applied again on normal data updates.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }

    /**
     * Sends a click to the holder's onAddClick and then reports the click to the analytics helper.
     */
    public static class AddClickListener implements android.view.View.OnClickListener{
        private HeldCashClickHolder value;
        public AddClickListener setValue(HeldCashClickHolder value) {
            this.value = value;
            // Returning null for a null holder lets executeBindings pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The holder is called before the click is tracked, so an exception thrown by the
            // holder skips the tracking call.
            value.onAddClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Same pattern as AddClickListener, but it calls onHelpClick. It is set on cashHelp.
     */
    public static class HelpClickListener implements android.view.View.OnClickListener{
        private HeldCashClickHolder value;
        public HelpClickListener setValue(HeldCashClickHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            value.onHelpClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHolder
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
