/*
 * Binds one list item's layout to a BooklistContentViewData, filling the title, featured image,
 * brand tags and layered images, and setting corner radii on the image layers and the root. The
 * constructor collects the views, then calls invalidateAll, which queues the first pass. setData
 * and invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits and applies only the groups whose bits were set. Bit 0x1 marks
 * a new data object; bit 0x2 marks the radius setup, which does not depend on data.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

import java.util.List;

import app.di.auth.BooklistContentViewData;

public class ItemSpecialBindingImpl extends ItemSpecialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // backgroundImage and startGuideLine have ids but no binding expressions, so they go in
        // slots 8 and 9, after the tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.backgroundImage, 8);
        sViewsWithIds.put(R.id.startGuideLine, 9);
    }
    // views
    @NonNull
    private final AppCompatImageView layerImage1;
    @NonNull
    private final AppCompatImageView layerImage2;
    @NonNull
    private final AppCompatImageView layerImage3;

    public ItemSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, one slot per tagged view
        // or listed id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order of the base constructor's parameters, not in slot order:
        // slot 8 comes first and the root, slot 0, comes third.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (FrameLayout) bindings[1]
            , (SlideConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[6]
            , (Guideline) bindings[9]
            , (FlexboxLayout) bindings[5]
            , (AppCompatTextView) bindings[7]
            );
        // Each bound view's lookup tag is cleared once it has been captured. setRootTag then
        // registers this binding on the root view.
        this.imageContainer.setTag(null);
        this.layerImage1 = (AppCompatImageView) bindings[2];
        this.layerImage1.setTag(null);
        this.layerImage2 = (AppCompatImageView) bindings[3];
        this.layerImage2.setTag(null);
        this.layerImage3 = (AppCompatImageView) bindings[4];
        this.layerImage3.setTag(null);
        this.slideItemBooklist.setTag(null);
        this.specialImage.setTag(null);
        this.tagLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but the data block tests the mask 0x3, so a full
                // invalidate also re-reads data. With no data set yet, that pass writes nulls into
                // the views.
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
        // 10 is the id of the data variable. Any other id returns false, meaning this layout has
        // no such variable.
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
        this.data = Data;
        synchronized(this) {
            // Only the data bit is set. For example, flags 0x0 become 0x1, so the next pass
            // rebinds the content views but does not reapply the radii.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable data property are told that it changed before the rebind is
        // scheduled.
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets new bits, and those bits trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String dataTitle = null;
        String dataFeaturedCharacterImageA = null;
        BooklistContentViewData data = this.data;
        List<ContentBrandData> dataBrand = null;
        List<String> dataImageList = null;

        // If data is null, all four locals stay null and are still passed to the views below. For
        // example, flags 0x2 after construction reach this block with null data.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.featuredCharacterImageA
                    dataFeaturedCharacterImageA = data.getFeaturedCharacterImageA();
                    // read data.brand
                    dataBrand = data.getBrand();
                    // read data.imageList
                    dataImageList = data.getImageList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setImageLayer(this.imageContainer, dataImageList);
            ViewUtils.loadImage(this.specialImage, dataFeaturedCharacterImageA);
            ViewUtils.buildTags(this.tagLayout, dataBrand);
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
        // The radius block runs only on a full invalidate: 12 is used for the three layer images
        // and 8 for the root item.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setRadius(this.layerImage1, this.layerImage1.getResources().getDimension(R.dimen.dimen_12));
            ViewUtils.setRadius(this.layerImage2, this.layerImage2.getResources().getDimension(R.dimen.dimen_12));
            ViewUtils.setRadius(this.layerImage3, this.layerImage3.getResources().getDimension(R.dimen.dimen_12));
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
