/*
 * Implements the device_info_fragment binding. It maps the layout's views into an 11-slot array
 * and keeps the three LinearLayoutCompat containers held in slots 0 to 2, outside the id table. On
 * each full rebind it sets a corner radius on two of those containers. With no variables and no
 * observed fields, the only dirty state is the single bit that invalidateAll sets, and
 * executeBindings consumes it under a lock on this.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;
import app.extensions.ViewUtils;

public class DeviceInfoFragmentBindingImpl extends DeviceInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-bearing views take slots 3 to 10. For example, tv_deviceInfo_id maps to 9 and its
        // data view to 10, which is why the constructor passes bindings[9] and bindings[10] first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_deviceInfo_model, 3);
        sViewsWithIds.put(R.id.tv_deviceInfo_model_data, 4);
        sViewsWithIds.put(R.id.tv_deviceInfo_os, 5);
        sViewsWithIds.put(R.id.tv_deviceInfo_os_data, 6);
        sViewsWithIds.put(R.id.tv_deviceInfo_version, 7);
        sViewsWithIds.put(R.id.tv_deviceInfo_version_data, 8);
        sViewsWithIds.put(R.id.tv_deviceInfo_id, 9);
        sViewsWithIds.put(R.id.tv_deviceInfo_id_data, 10);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public DeviceInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slots 0 to 2 hold the root and two inner containers. All three have their tags cleared,
        // but only slots 1 and 2 receive bindings.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so the library can find the binding from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it schedules the radius setup to run once
                // more.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so an invalidateAll that runs
            // afterwards sets the bit again and requests a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension turns dimen_8 into a float pixel size for the current display, and the
            // same value goes to both containers.
            ViewUtils.setRadius(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.dimen_8));
        }
    }

    // bit 0: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
