/*
 * Binds the theme-selection fragment layout. The constructor maps the inflated tree into a 12-slot
 * array, hands the id-found views to FragmentThemeBinding and keeps three tagged containers, then
 * invalidateAll schedules the first pass. The layout declares no variables, so the single dirty
 * bit 0x1 set by invalidateAll is the only trigger. executeBindings reads that bit and applies
 * fixed corner radii to two images and two containers. Every method that touches mDirtyFlags holds
 * the instance lock while it does.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class FragmentThemeBindingImpl extends FragmentThemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id entries fill slots 5 to 11, and slots 0 to 4 are the views the layout tags for
        // binding, so the 12 passed to mapBindings is 5 tagged views plus 7 id entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkTheme1, 5);
        sViewsWithIds.put(R.id.viewThemeDark, 6);
        sViewsWithIds.put(R.id.checkTheme2, 7);
        sViewsWithIds.put(R.id.viewThemeLight, 8);
        sViewsWithIds.put(R.id.tvThemeTitle, 9);
        sViewsWithIds.put(R.id.switchThemeSys, 10);
        sViewsWithIds.put(R.id.tvThemeDes, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public FragmentThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the private constructor runs, because the parent's final
        // fields must be filled in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must line up with the parent constructor's parameters; for
        // example the first RadioButton comes from slot 5 (checkTheme1) and the switch from slot
        // 10.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.TintedSwitch) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // mapBindings found these views by the tags the data binding layout gave them, and
        // clearing those tags leaves the tag slot free for app code.
        this.imgTheme1.setTag(null);
        this.imgTheme2.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on that view returns it
        // instead of mapping the tree again.
        setRootTag(root);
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
        // The layout has no variables, so nothing is stored and every id is reported as set.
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
            // Copying and clearing the flags under the lock means an invalidateAll that runs
            // during the work sets the bit again and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // getDimension returns the dimension in pixels for the current display, so the radii
            // follow screen density.
            ViewUtils.setRadius(this.imgTheme1, this.imgTheme1.getResources().getDimension(R.dimen.dimen_8));

            ViewUtils.setRadius(this.imgTheme2, this.imgTheme2.getResources().getDimension(R.dimen.dimen_8));

            ViewUtils.setRadius(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.dimen_16));

            ViewUtils.setRadius(this.mboundView4, this.mboundView4.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
