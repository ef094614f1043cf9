/*
 * Implements the abstract binding for the first read-reward item layout. It finds all seventeen
 * views once, stores them in the parent fields, and on its one binding pass sets corner radii on
 * four of them. mDirtyFlags, read and written under synchronized(this), connects the methods:
 * invalidateAll writes 0x2 and requests a rebind, hasPendingBindings reports any set bit, and
 * executeBindings clears the word and acts only on bit 0x2. setData keeps the item without setting
 * a flag or asking for a rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class EventReadRewardItemViewHolderBindingImpl extends EventReadRewardItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views take slots 4 to 16. Slots 0 to 3 hold the tagged views rewardLayout,
        // fmCover, progress and tvTaskCount, which mapBindings finds by tag.
        sViewsWithIds.put(R.id.rewardImageView, 4);
        sViewsWithIds.put(R.id.cashText, 5);
        sViewsWithIds.put(R.id.cashIcon, 6);
        sViewsWithIds.put(R.id.rewardTitle, 7);
        sViewsWithIds.put(R.id.rewardSubTitle, 8);
        sViewsWithIds.put(R.id.imgMore, 9);
        sViewsWithIds.put(R.id.linearProgress, 10);
        sViewsWithIds.put(R.id.imgOver, 11);
        sViewsWithIds.put(R.id.completeProgress, 12);
        sViewsWithIds.put(R.id.linearReward, 13);
        sViewsWithIds.put(R.id.tvMoreReward, 14);
        sViewsWithIds.put(R.id.groupOtherReward, 15);
        sViewsWithIds.put(R.id.viewClick, 16);
    }

    public EventReadRewardItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 to 16, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EventReadRewardItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order. For example, cashIcon
        // is read from slot 6 and fmCover from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.obnevik.kakaowebtoon.customview.widget.ProgressTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.MarqueeTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[16]
            );
        // Removes the binding tags from the four tagged views once they are mapped, before
        // setRootTag links the root to this binding.
        this.fmCover.setTag(null);
        this.progress.setTag(null);
        this.rewardLayout.setTag(null);
        this.tvTaskCount.setTag(null);
        setRootTag(root);
        // Queues the initial radius pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set. For example, it is true right after construction (0x2)
            // and false once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is handled. A matching call stores the item and returns true; any other id
        // returns false and changes nothing.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventRewardModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventRewardModule Data) {
        this.data = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means an invalidateAll that races this pass
        // is not lost; it shows up in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // fmCover and rewardLayout get the dimen_16 size and progress and tvTaskCount get
            // dimen_4, each read in pixels from the view's own resources. With flags 0x2 after
            // construction, all four calls run once.
            ViewUtils.setRadius(this.fmCover, this.fmCover.getResources().getDimension(R.dimen.dimen_16));
            ViewUtils.setRadius(this.progress, this.progress.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.rewardLayout, this.rewardLayout.getResources().getDimension(R.dimen.dimen_16));
            ViewUtils.setRadius(this.tvTaskCount, this.tvTaskCount.getResources().getDimension(R.dimen.dimen_4));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
