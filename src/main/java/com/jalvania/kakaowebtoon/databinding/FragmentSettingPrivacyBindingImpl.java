/*
 * Binds the privacy settings screen to its views. A static table maps view IDs to slots in the
 * bindings array. The constructor passes those slots to the parent as typed fields and keeps the
 * root scroll view and four card groups itself. The layout has no variables or observed fields, so
 * the only binding work is rounding the corners of the four card groups. That happens in
 * executeBindings after invalidateAll sets the single dirty bit and requestRebind schedules a
 * pass. mDirtyFlags, guarded by locking on the instance, is the state shared by invalidation,
 * pending checks and execution.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class FragmentSettingPrivacyBindingImpl extends FragmentSettingPrivacyBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves only views of
     * this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 are absent from this table because the root and the four card groups are found
     * through their binding tags, not by ID; slots 5 to 43 are found by ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPrivacySetting, 5);
        sViewsWithIds.put(R.id.privacySystem, 6);
        sViewsWithIds.put(R.id.privacyPerson, 7);
        sViewsWithIds.put(R.id.privacyPersonDown, 8);
        sViewsWithIds.put(R.id.tvPrivacyRecommend, 9);
        sViewsWithIds.put(R.id.tv_privacyRecommend_title, 10);
        sViewsWithIds.put(R.id.switchPrivacyRecommend, 11);
        sViewsWithIds.put(R.id.viewClickRecommend, 12);
        sViewsWithIds.put(R.id.tvPrivacyRecommendSummary, 13);
        sViewsWithIds.put(R.id.tvPrivacyAd, 14);
        sViewsWithIds.put(R.id.tv_privacyCamera_title, 15);
        sViewsWithIds.put(R.id.switchPrivacyAd, 16);
        sViewsWithIds.put(R.id.tvPrivacyAdSummary, 17);
        sViewsWithIds.put(R.id.tvPrivacyDes, 18);
        sViewsWithIds.put(R.id.privacy01, 19);
        sViewsWithIds.put(R.id.tvPrivacySummary01, 20);
        sViewsWithIds.put(R.id.imgPrivacyIcon01, 21);
        sViewsWithIds.put(R.id.privacy02, 22);
        // This slot uses the platform title ID rather than an app ID, so lookups go through
        // android.R.
        sViewsWithIds.put(android.R.id.title, 23);
        sViewsWithIds.put(R.id.tvPrivacySummary02, 24);
        sViewsWithIds.put(R.id.imgPrivacyIcon02, 25);
        sViewsWithIds.put(R.id.privacy03, 26);
        sViewsWithIds.put(R.id.tvPrivacySummary03, 27);
        sViewsWithIds.put(R.id.imgPrivacyIcon03, 28);
        sViewsWithIds.put(R.id.privacy04, 29);
        sViewsWithIds.put(R.id.tvPrivacySummary04, 30);
        sViewsWithIds.put(R.id.imgPrivacyIcon04, 31);
        sViewsWithIds.put(R.id.privacy05, 32);
        sViewsWithIds.put(R.id.tvPrivacySummary05, 33);
        sViewsWithIds.put(R.id.imgPrivacyIcon05, 34);
        sViewsWithIds.put(R.id.privacy06, 35);
        sViewsWithIds.put(R.id.tvPrivacySummary06, 36);
        sViewsWithIds.put(R.id.imgPrivacyIcon06, 37);
        sViewsWithIds.put(R.id.privacy07, 38);
        sViewsWithIds.put(R.id.tvPrivacySummary07, 39);
        sViewsWithIds.put(R.id.imgPrivacyIcon07, 40);
        sViewsWithIds.put(R.id.privacy08, 41);
        sViewsWithIds.put(R.id.tvPrivacySummary08, 42);
        sViewsWithIds.put(R.id.imgPrivacyIcon08, 43);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    /**
     * Card groups have no field in the parent, so this class holds them to set their corner radius
     * in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat groupCard1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat groupCard2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat groupCard3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat groupCard4;

    public FragmentSettingPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array size: slots run from 0 to 43, the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first one
        // is slot 21 (imgPrivacyIcon01), while slot 5 comes near the end. The 0 means there are no
        // observable fields to listen to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.TintedSwitch) bindings[16]
            , (com.obnevik.kakaowebtoon.customview.widget.TintedSwitch) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.view.View) bindings[12]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag on each tagged view once it is captured; setRootTag then stores
        // this binding on the root, where bind and getBinding can find it.
        this.scrollRoot.setTag(null);
        this.groupCard1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.groupCard1.setTag(null);
        this.groupCard2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.groupCard2.setTag(null);
        this.groupCard3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.groupCard3.setTag(null);
        this.groupCard4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.groupCard4.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first executeBindings pass reads
        // the card groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so plain assignment marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this stores nothing and returns true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock before the work runs. If
            // invalidateAll comes from another thread during the radius calls, it sets a fresh bit
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Either the all-ones initial value or invalidateAll's 0x1 sets this bit; after a pass
            // clears it to 0, the radius is not reapplied.
            if ((dirtyFlags & 0x1L) != 0) {
                    // rounds the corners of the four card groups
                    ViewUtils.setRadius(this.groupCard1, this.groupCard1.getResources().getDimension(R.dimen.dimen_8));
                    // All four cards use the same dimen_8 resource, converted to pixels by
                    // getDimension for the current display.
                    ViewUtils.setRadius(this.groupCard2, this.groupCard2.getResources().getDimension(R.dimen.dimen_8));
                    ViewUtils.setRadius(this.groupCard3, this.groupCard3.getResources().getDimension(R.dimen.dimen_8));
                    ViewUtils.setRadius(this.groupCard4, this.groupCard4.getResources().getDimension(R.dimen.dimen_8));
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
