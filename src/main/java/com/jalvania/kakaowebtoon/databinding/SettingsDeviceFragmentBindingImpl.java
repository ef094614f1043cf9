/*
 * Implements the device-settings binding: it resolves the layout's views into a 17-slot array,
 * attaches three click listeners on the first rebind, and forwards taps to whichever listener and
 * data are set at that moment. Setters record dirty bits under the instance lock and request a
 * rebind; executeBindings snapshots and clears the bits but acts only on the full-rebind bit. Taps
 * return through _internalCallbackOnClick, which picks the action by the source id each callback
 * was created with.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;


import menu.setting.device.SettingsDeviceViewData;

import app.extensions.ViewUtils;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

/**
 * Concrete binding. It implements OnClickListener.Listener so that all three button listeners route
 * to _internalCallbackOnClick, keyed by source id.
 */
public class SettingsDeviceFragmentBindingImpl extends SettingsDeviceFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need no binding logic but must still be found, mapped to slots 6 through 16;
        // slots 0 to 5 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyDevice, 6);
        sViewsWithIds.put(R.id.firstDeviceGroup, 7);
        sViewsWithIds.put(R.id.firstDeviceName, 8);
        sViewsWithIds.put(R.id.firstDeviceDate, 9);
        sViewsWithIds.put(R.id.secondDeviceGroup, 10);
        sViewsWithIds.put(R.id.secondDeviceName, 11);
        sViewsWithIds.put(R.id.secondDeviceDate, 12);
        sViewsWithIds.put(R.id.detailText1, 13);
        sViewsWithIds.put(R.id.detailText2, 14);
        sViewsWithIds.put(R.id.detailText3, 15);
        sViewsWithIds.put(R.id.detailText4, 16);
    }
    /**
     * Source ids: mCallback10 is 1 (first device button), mCallback11 is 2 (second device button)
     * and mCallback12 is 3 (register button), matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty bits: 0x1 deviceClickHolder, 0x4 data, 0x8 onOkClickHolder, 0x10 full rebind
    private  long mDirtyFlags = -1L;

    public SettingsDeviceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one per view referenced here, from the root at slot 0 to
        // detailText4 at slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SettingsDeviceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the slot map, for example slot 4 is bottomGroup and slot 5 is
        // registerButton; the field count 0 matches onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[13]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[14]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[15]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags on the six views that mapBindings located by tag, slots 0 to 5.
        this.bottomGroup.setTag(null);
        this.contentView.setTag(null);
        this.deviceLayout.setTag(null);
        this.firstDeviceBtn.setTag(null);
        this.registerButton.setTag(null);
        this.secondDeviceBtn.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings attaches the listeners and radii;
        // without it the buttons would do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full rebind covers every variable, so other pending
                // bits are dropped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // except setVm, or after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't declare, so the caller can tell the variable
        // went unused; a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setDeviceClickHolder((com.obnevik.kakaowebtoon.app.menu.setting.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.SettingsDeviceViewModel) variable);
        }
        else if (10 == variableId) {
            setData((SettingsDeviceViewData) variable);
        }
        else if (34 == variableId) {
            setOnOkClickHolder((com.obnevik.kakaowebtoon.app.menu.MenuClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.setting.OnClickListener DeviceClickHolder) {
        this.mDeviceClickHolder = DeviceClickHolder;
        synchronized(this) {
            // Bit 0x1 is recorded but executeBindings ignores it: the listener is read at tap
            // time, so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.SettingsDeviceViewModel Vm) {
        // Stores only; no rebind is requested.
        this.mVm = Vm;
    }
    public void setData(@Nullable SettingsDeviceViewData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Data is read only by the click handler, so the 0x4 bit causes no view change in
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setOnOkClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.MenuClickListener OnOkClickHolder) {
        this.mOnOkClickHolder = OnOkClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on secondDeviceBtn arrives with sourceId 2, so case 2 calls
        // deviceClickHolder.onClick with data.getSecondDeviceId().
        switch(sourceId) {
            case 1: {
                // deviceClickHolder
                com.obnevik.kakaowebtoon.app.menu.setting.OnClickListener deviceClickHolder = mDeviceClickHolder;
                // deviceClickHolder != null
                boolean deviceClickHolderJavaLangObjectNull = false;
                // data
                SettingsDeviceViewData data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                // Fields were copied to locals first so a concurrent setter can't null them
                // between the check and the call; if the holder or the data is null the tap is
                // dropped silently.
                deviceClickHolderJavaLangObjectNull = (deviceClickHolder) != (null);
                if (deviceClickHolderJavaLangObjectNull) {

                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {

                        deviceClickHolder.onClick((data.getFirstDeviceId()));
                    }
                }
                break;
            }
            case 2: {
                // deviceClickHolder
                com.obnevik.kakaowebtoon.app.menu.setting.OnClickListener deviceClickHolder1 = mDeviceClickHolder;
                // deviceClickHolder != null
                boolean deviceClickHolder1JavaLangObjectNull = false;
                // data
                SettingsDeviceViewData data1 = mData;
                // data != null
                boolean data1JavaLangObjectNull = false;

                deviceClickHolder1JavaLangObjectNull = (deviceClickHolder1) != (null);
                if (deviceClickHolder1JavaLangObjectNull) {

                    data1JavaLangObjectNull = (data1) != (null);
                    if (data1JavaLangObjectNull) {

                        deviceClickHolder1.onClick((data1.getSecondDeviceId()));
                    }
                }
                break;
            }
            case 3: {
                // onOkClickHolder
                com.obnevik.kakaowebtoon.app.menu.MenuClickListener onOkClickHolder = mOnOkClickHolder;
                // onOkClickHolder != null
                boolean onOkClickHolderJavaLangObjectNull = false;

                // The register button needs no data, only a non-null onOkClickHolder.
                onOkClickHolderJavaLangObjectNull = (onOkClickHolder) != (null);
                if (onOkClickHolderJavaLangObjectNull) {

                    onOkClickHolder.onClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit does work here; getDimension converts R.dimen.dimen_8 to pixels
        // before ViewUtils.setRadius receives it.
        if ((dirtyFlags & 0x10L) != 0) {
                    ViewUtils.setRadius(this.bottomGroup, this.bottomGroup.getResources().getDimension(R.dimen.dimen_8));
                    ViewUtils.setRadius(this.contentView, this.contentView.getResources().getDimension(R.dimen.dimen_8));
                    // Listeners are attached once; later taps pick up the current holders and data
                    // from the fields, so changing them needs no re-attach.
                    this.firstDeviceBtn.setOnClickListener(mCallback10);
                    this.registerButton.setOnClickListener(mCallback12);
                    this.secondDeviceBtn.setOnClickListener(mCallback11);
        }
    }
}
