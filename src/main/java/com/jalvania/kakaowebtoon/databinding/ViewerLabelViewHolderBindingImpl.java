/*
 * Concrete binding for viewer_label_view_holder whose bind pass only rounds corners. The
 * constructor resolves eight view slots, clears their binding tags and calls invalidateAll, which
 * sets dirty bit 0x2 and requests a rebind. executeBindings runs only when that bit is set. It
 * then applies radii from three dimension resources to the inner ConstraintLayout, a plain View
 * and otherLabelContainer through ViewUtils.setRadius. setData stores the value without touching
 * the flags, and executeBindings does not read mData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ViewerLabelViewHolderBindingImpl extends ViewerLabelViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps view ids to slots 4 through 7. Slots 0 to 3 (the root, two inner views and
        // otherLabelContainer) are found through binding tags instead.
        sViewsWithIds.put(R.id.comicsStatus, 4);
        sViewsWithIds.put(R.id.comicsTitle, 5);
        sViewsWithIds.put(R.id.recommendLabelContainer, 6);
        sViewsWithIds.put(R.id.comicsImageCover, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ViewerLabelViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewerLabelViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matters: slot 7 is the cover image, 4 the status, 5 the title, 3 the
        // flexbox and 6 the recommend container.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding tags that mapBindings used to find the tag-resolved views.
        this.otherLabelContainer.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit executeBindings checks, so the radii are applied on the first
        // bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 10 is the variable id for data; any other id returns false.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerLabelViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerLabelViewData Data) {
        // Sets no dirty bit and requests no rebind, so calling this alone triggers no bind pass.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock before any view work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit is tested.
        if ((dirtyFlags & 0x2L) != 0) {

                // getDimension returns the resource in pixels as a float, which is passed straight
                // to setRadius.
                ViewUtils.setRadius(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.dimen_16));
                ViewUtils.setRadius(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.dimen_2));
                ViewUtils.setRadius(this.otherLabelContainer, this.otherLabelContainer.getResources().getDimension(R.dimen.dimen_12));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
