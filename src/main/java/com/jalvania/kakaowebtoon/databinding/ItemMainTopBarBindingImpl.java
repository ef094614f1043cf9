/*
 * Binds a MainTopBarViewData to the top bar row. The constructor finds the views and calls
 * invalidateAll to schedule a first pass. setData stores the data, sets a dirty bit and asks for a
 * rebind. executeBindings then takes mDirtyFlags under the lock and writes the title and thumbnail
 * into the views; it adds corner radii only when a full refresh is pending. Bit 0x1 marks new data
 * and bit 0x2 marks a full refresh, and mDirtyFlags is only changed inside synchronized(this).
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemMainTopBarBindingImpl extends ItemMainTopBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the imgArrowMore view at slot 3 of the bindings array; slots 0 to 2 are
        // filled from the layout itself.
        sViewsWithIds.put(R.id.imgArrowMore, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemMainTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imgThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies radii and text even if no data has been set yet.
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
            // Only variable id 10 is accepted, the same id setData reports through
            // notifyPropertyChanged; any other id returns false and leaves mData unchanged.
            if (10 == variableId) {
                setData((com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // Only the data bit is set, so the next pass rewrites text and image but skips the
            // radius block: 0x1 & 0x3 is nonzero, while 0x1 & 0x2 is zero.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setData made during this
            // pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData data = mData;
        java.lang.String dataThumbnailImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data both strings stay null, and the image and text calls below still
                // run with null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.thumbnailImage
                    dataThumbnailImage = data.getThumbnailImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.loadImage(this.imgThumbnail, dataThumbnailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns dimen_4 and dimen_12 in pixels for the current display.
            ViewUtils.setRadius(this.imgThumbnail, this.imgThumbnail.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_12));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
