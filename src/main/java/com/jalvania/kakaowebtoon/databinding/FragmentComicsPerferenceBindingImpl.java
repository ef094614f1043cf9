/*
 * Concrete binding for fragment_comics_perference. At construction it resolves the views into an
 * 18-slot array through a fixed id table, casts them into the parent's fields and schedules a
 * first binding pass. That pass, guarded by a single dirty bit, applies a corner radius to
 * ageRadioGroup from a dimension resource. invalidateAll is the only method that sets the bit, and
 * executeBindings clears it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class FragmentComicsPerferenceBindingImpl extends FragmentComicsPerferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sixteen ids take slots 2 to 17. Slot 0 is the root and slot 1 is ageRadioGroup, which
        // has no id entry, so the array needs 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.femaleLayout, 4);
        sViewsWithIds.put(R.id.bgFemale, 5);
        sViewsWithIds.put(R.id.femaleCheckBox, 6);
        sViewsWithIds.put(R.id.maleLayout, 7);
        sViewsWithIds.put(R.id.bgMale, 8);
        sViewsWithIds.put(R.id.maleCheckBox, 9);
        sViewsWithIds.put(R.id.age80, 10);
        sViewsWithIds.put(R.id.age90, 11);
        sViewsWithIds.put(R.id.age95, 12);
        sViewsWithIds.put(R.id.age00, 13);
        sViewsWithIds.put(R.id.age05, 14);
        sViewsWithIds.put(R.id.age10, 15);
        sViewsWithIds.put(R.id.categoryPreferenceLayout, 16);
        sViewsWithIds.put(R.id.saveButton, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentComicsPerferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills bindings; for example the view with R.id.age80 goes to slot 10 and
        // reaches the age80 field through the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentComicsPerferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the id table, not the parameter order; age00 comes from bindings[13]
        // even though it is the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (com.obnevik.kakaowebtoon.app.widget.CategoryPreferenceLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the tag used to map ageRadioGroup into slot 1 once the lookup is done.
        this.ageRadioGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x1 and requests the first rebind, which sets
        // the radius.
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
            // Nonzero means the radius has not yet been applied since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll during the work below
            // leaves a new bit set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit ever set, so this branch runs exactly when invalidateAll preceded
        // the pass.
        if ((dirtyFlags & 0x1L) != 0) {

                // The radius is read from R.dimen.dimen_16 through the group's resources, so it
                // follows the current configuration.
                ViewUtils.setRadius(this.ageRadioGroup, this.ageRadioGroup.getResources().getDimension(R.dimen.dimen_16));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
