/*
 * Concrete binding for item_new_comic: it maps twelve views, clears the tags of the five that have
 * them and schedules a first bind. setData stores an ExploreCard, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under
 * the lock. On either bit it passes the card's superWaitForFree flag to ViewUtils.setVisibility
 * and its background color to ViewUtils.setBtGradient. Three corner radii are applied only on 0x2.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemNewComicBindingImpl extends ItemNewComicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views without binding expressions are found by id into slots 5–11; slots 0–4 come
        // from layout tags.
        sViewsWithIds.put(R.id.thumbnailBackgroundView, 5);
        sViewsWithIds.put(R.id.thumbnailImageView, 6);
        sViewsWithIds.put(R.id.titleImageView, 7);
        sViewsWithIds.put(R.id.ticketNumView, 8);
        sViewsWithIds.put(R.id.img_itemNewComic_like, 9);
        sViewsWithIds.put(R.id.tv_itemNewComic_like, 10);
        sViewsWithIds.put(R.id.tv_itemNewComic_time2, 11);
    }

    public ItemNewComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 is the root SlideConstraintLayout, 1–4 are tagged views and 5–11
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNewComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example bindings[9],
        // the id-found like image, comes first and the root bindings[0] fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Only the five tag-found views (slots 0–4) have lookup tags to clear.
        this.imgSuperWaitFree.setTag(null);
        this.linearItemExploreNewComic.setTag(null);
        this.slideItemExploreNewComic.setTag(null);
        this.titleGradientView.setTag(null);
        this.tvItemNewComicTime1.setTag(null);
        setRootTag(root);
        // The first bind runs with 0x2: the radii are applied, and with null data the visibility
        // call gets false and the gradient gets color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2; any pending 0x1 is still served, because the data branches test the 0x3
            // mask.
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
        // Only variable id 10 sets the card; other ids return false, and a value of another type
        // fails at the cast.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreCard Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2 from the constructor, so an early setData still gets radii
            // in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field changes are ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set during this pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The card is read once into a local, so both values come from the same card.
        com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreCard data = mData;
        int dataBackgroundColor = 0;
        boolean dataSuperWaitForFree = false;

        // Example: setData alone leaves flags at 0x1; 0x1 & 0x3 is nonzero, so the card is read,
        // but 0x1 & 0x2 is zero, so the radii are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults remain: color 0 and superWaitForFree false.
                if (data != null) {
                    // read data.backgroundColor
                    dataBackgroundColor = data.getBackgroundColor();
                    // read data.superWaitForFree
                    dataSuperWaitForFree = data.isSuperWaitForFree();
                }
        }
        // Uses the same mask as the read block, so these views get only values read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setVisibility(this.imgSuperWaitFree, dataSuperWaitForFree);
            ViewUtils.setBtGradient(this.titleGradientView, dataBackgroundColor);
        }
        // Radii come from resources and are re-applied only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            // The linear layout and the first time text view get dimen_4 and the root slide layout
            // gets dimen_8, each converted to pixels by getDimension.
            ViewUtils.setRadius(this.linearItemExploreNewComic, this.linearItemExploreNewComic.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.slideItemExploreNewComic, this.slideItemExploreNewComic.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.tvItemNewComicTime1, this.tvItemNewComicTime1.getResources().getDimension(R.dimen.dimen_4));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
