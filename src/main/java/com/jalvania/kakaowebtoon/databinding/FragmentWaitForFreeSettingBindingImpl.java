/*
 * Concrete binding for the wait-for-free settings layout: it resolves the layout's views into a
 * slot array, hands the named ones to the parent fields, and on its binding pass rounds the
 * corners of three views. Dirty state lives in one long guarded by this object's monitor;
 * invalidateAll sets it and requests a rebind, and executeBindings snapshots and clears it before
 * applying the corner radii. The binding has no variables or observed fields, so the only trigger
 * for work is invalidation.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.tencent.podoteng.R;

public class FragmentWaitForFreeSettingBindingImpl extends FragmentWaitForFreeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array; slots 0 to 3 are absent here because
        // those views are found through their binding tags instead, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvToast, 4);
        sViewsWithIds.put(R.id.switchToast, 5);
        sViewsWithIds.put(R.id.tvSound, 6);
        sViewsWithIds.put(R.id.switchSound, 7);
        sViewsWithIds.put(R.id.tvSoundDes, 8);
        sViewsWithIds.put(R.id.groupSound, 9);
    }
    /**
     * All bits set so a freshly built binding already reports pending work; invalidateAll narrows
     * this to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundLinearLayout;
    @NonNull
    private final android.widget.FrameLayout boundFrameLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundConstraintLayout;

    public FragmentWaitForFreeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the highest index used, 9 for groupSound, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWaitForFreeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.TintedSwitch) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.TintedSwitch) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that were used to find this image view and the three container
        // views in slots 0, 1 and 3.
        this.imgTheme1.setTag(null);
        this.boundLinearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.boundLinearLayout.setTag(null);
        this.boundFrameLayout = (android.widget.FrameLayout) bindings[1];
        this.boundFrameLayout.setTag(null);
        this.boundConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.boundConstraintLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which is where the corner radii get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Snapshot and reset happen together under the lock, so an invalidateAll that lands
            // after the reset is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                if ((dirtyFlags & 0x1L) != 0) {
                    // getDimension converts the dimen resources to pixels; the image view and
                    // inner ConstraintLayout get the dimen_8 radius and the FrameLayout gets
                    // dimen_16.
                    ViewUtils.setRadius(this.imgTheme1, this.imgTheme1.getResources().getDimension(R.dimen.dimen_8));
                    ViewUtils.setRadius(this.boundFrameLayout, this.boundFrameLayout.getResources().getDimension(R.dimen.dimen_16));
                    ViewUtils.setRadius(this.boundConstraintLayout, this.boundConstraintLayout.getResources().getDimension(R.dimen.dimen_8));
                }
    }
}
