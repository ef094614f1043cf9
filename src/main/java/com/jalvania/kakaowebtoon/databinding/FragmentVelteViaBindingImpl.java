/*
 * Builds the binding for the fragment_ugc_push layout used by FragmentVelteViaBinding. mapBindings
 * walks the inflated tree into a 25-slot array. The constructor casts 24 of those slots into the
 * parent's fields in parameter order and keeps the root as mboundView0. invalidateAll then sets
 * dirty bit 0x1 and schedules executeBindings, whose only work is giving viewBg a corner radius
 * from dimen_8. With no variables and no observed fields, new passes come only from invalidateAll.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class FragmentVelteViaBindingImpl extends FragmentVelteViaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the tagged root and slot 1 holds viewBg. Slots 2 to 23 come from ids, which
        // gives the 24 passed to mapBindings; slot 24 is the editor's scroll view (the fragment scrolls
        // it by the keyboard height), 25 in all.
        sViewsWithIds.put(R.id.linear_velteVia_root, 2);
        sViewsWithIds.put(R.id.rv_velteVia_picture, 3);
        sViewsWithIds.put(R.id.edit_velteVia_title, 4);
        sViewsWithIds.put(R.id.line_velteVia_title, 5);
        sViewsWithIds.put(R.id.edit_velteVia_content, 6);
        sViewsWithIds.put(R.id.tv_velteVia_topic, 7);
        sViewsWithIds.put(R.id.rv_velteVia_topic, 8);
        sViewsWithIds.put(R.id.tv_velteVia_works, 9);
        sViewsWithIds.put(R.id.rv_velteVia_works, 10);
        sViewsWithIds.put(R.id.tv_velteViaWorks_more, 11);
        sViewsWithIds.put(R.id.linear_velteVia, 12);
        sViewsWithIds.put(R.id.statusBarLayer, 13);
        sViewsWithIds.put(R.id.titleTextView, 14);
        sViewsWithIds.put(R.id.closeImageButton, 15);
        sViewsWithIds.put(R.id.tv_ugcTreaty, 16);
        sViewsWithIds.put(R.id.linear_velteVia_bar, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.constraint_velteViaProgress, 19);
        sViewsWithIds.put(R.id.img_velteVia_Ok, 20);
        sViewsWithIds.put(R.id.tv_velteVia, 21);
        sViewsWithIds.put(R.id.img_velteVia_arrow, 22);
        sViewsWithIds.put(R.id.progress_velteVia, 23);
        sViewsWithIds.put(R.id.scroll_velteVia, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVelteViaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 covers indices 0 to 24 as the casts below use them: the two tagged views plus the
        // 23 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentVelteViaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by number, for example the close button from 15, the progress
        // container from 19 and the scroll view from 24. The list must match the parent
        // constructor's parameter order, or views land in the wrong fields or the casts fail.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.obnevik.kakaowebtoon.customview.widget.UgcEditTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[1]
            );
        // The root and viewBg are found by their layout tags, not by ids, so their tags are
        // cleared here after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewBg.setTag(null);
        // Registers this binding on the root, so bind on the same view returns it rather than
        // mapping the tree again.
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
        // No variables exist: every id is accepted and nothing is kept.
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
            // Read and reset under the lock, so an invalidateAll during the pass sets the bit
            // afresh and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // getDimension gives pixels for the current density, and the radius is applied again
            // on every pass that sees bit 0x1.
            ViewUtils.setRadius(this.viewBg, this.viewBg.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
