/*
 * Concrete item_rank_card_a binding whose slot 0 is the root SlideConstraintLayout, exposed as
 * slideItemExploreRank. Slot 1, the rank text view, has no id entry, so it is found another way.
 * Slots 2 to 6 are found by id. Bit 0x2 serves as the invalidate-all bit. On each pass where that
 * bit is set, the root's corners are rounded by dimen_8, and the rank text view's drawables are
 * sized to dimen_12 by dimen_12. Variable id 10 goes to setData, which stores the ExploreRank
 * without marking anything dirty, so on its own it never changes the views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemRankCardABindingImpl extends ItemRankCardABinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 2 to 6; slots 0 and 1 are not listed.
        sViewsWithIds.put(R.id.img_itemRank_bg, 2);
        sViewsWithIds.put(R.id.tv_itemRank_bg, 3);
        sViewsWithIds.put(R.id.tv_itemRank_title, 4);
        sViewsWithIds.put(R.id.lineView_itemRank, 5);
        sViewsWithIds.put(R.id.rv_itemRank, 6);
    }

    public ItemRankCardABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRankCardABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here: 2 background image, 5 line, 6 list, 0 root slide layout, 3 background
        // label, 1 rank, 4 title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.LineView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.slideItemExploreRank.setTag(null);
        // The rank view's tag is cleared once the view has been located, as is the root's.
        this.tvItemRankRank.setTag(null);
        setRootTag(root);
        // The field initializer sets all bits, and invalidateAll then reduces the flags to 0x2 and
        // schedules the first pass.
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
        // Only id 10 is accepted, and any other id returns false. Passing an object of the wrong
        // type with id 10 throws ClassCastException at the cast.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreRank Data) {
        // Stores the value only; mDirtyFlags is left unchanged and no rebind is requested.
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
            // The flags are copied and zeroed under the lock, so an invalidateAll that arrives
            // during the pass sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setRadius(this.slideItemExploreRank, this.slideItemExploreRank.getResources().getDimension(R.dimen.dimen_8));
            // Both size arguments are the same dimen_12 pixel value, so the drawable comes out
            // square; the null is passed as the second argument as it stands.
            ViewUtils.setDrawableSize(this.tvItemRankRank, null, this.tvItemRankRank.getResources().getDimension(R.dimen.dimen_12), this.tvItemRankRank.getResources().getDimension(R.dimen.dimen_12));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
