/*
 * Concrete book list binding that maps the layout's views into the parent's fields. On each rebind
 * it copies the title, description, brand list and image list from the bound data into the views,
 * and sets a fixed corner radius. A two-bit dirty mask ties these steps together: setData sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears the mask under the lock
 * before deciding which views to touch.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

import app.di.auth.BooklistContentViewData;

public class ItemBooklistBindingImpl extends ItemBooklistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 5);
        // Ids give slots 5 and 6, and slots 0 to 4 come from binding tags, so mapBindings needs
        // seven slots.
        sViewsWithIds.put(R.id.startGuideLine, 6);
    }

    public ItemBooklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBooklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Lookup tags are cleared only on the tag-found views, not on the id-found background and
        // guideline.
        this.descText.setTag(null);
        this.imageContainer.setTag(null);
        this.slideItemBooklist.setTag(null);
        this.tagView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but executeBindings tests the data branch with 0x3, so an
                // invalidate still refreshes every view from the current data.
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
        if (10 == variableId) {
            setData((BooklistContentViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BooklistContentViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll survives; for example,
            // setData right after construction leaves 0x3, which updates texts, images and the
            // radius in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses 10, the same id that setVariable maps to data, so observers of this binding learn
        // that the data changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared together under the lock, so a flag set during the pass is kept
            // for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BooklistContentViewData data = mData;
        java.lang.String dataTitle = null;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataBrand = null;
        java.lang.String dataDescription = null;
        java.util.List<java.lang.String> dataImageList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local stays null, so the setters below still run and
                // receive null for every field.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.brand
                    dataBrand = data.getBrand();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.imageList
                    dataImageList = data.getImageList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, dataDescription);
            ViewUtils.setImageLayer(this.imageContainer, dataImageList);
            ViewUtils.setBrand(this.tagView, dataBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only for 0x2, so a later setData alone (mask 0x1) skips re-reading the
            // dimension resource.
            ViewUtils.setRadius(this.slideItemBooklist, this.slideItemBooklist.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
