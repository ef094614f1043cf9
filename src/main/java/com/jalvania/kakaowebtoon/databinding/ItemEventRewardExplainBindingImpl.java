/*
 * Binds the event reward explanation item, a LinearLayoutCompat root holding a title text view and
 * three DrawableLeftTopTextView description rows, with no data variables. The constructor maps the
 * inflated views into a five-slot array and hands them to the parent binding. It then marks the
 * binding dirty so that the next executeBindings pass consumes the dirty bit and rounds the root's
 * corners with the dimen_16 radius through ViewUtils.setRadius.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;
import com.tencent.podoteng.R;

public class ItemEventRewardExplainBindingImpl extends ItemEventRewardExplainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root, and slots 1 to 4 are the views looked up by
        // these ids, which is why mapBindings is sized 5 and the super call reads bindings[1]
        // through bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDes01, 2);
        sViewsWithIds.put(R.id.tvDes02, 3);
        sViewsWithIds.put(R.id.tvDes03, 4);
    }

    /**
     * Starts with every bit set, so the binding already counts as pending before invalidateAll
     * narrows the flags to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public ItemEventRewardExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEventRewardExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (DrawableLeftTopTextView) bindings[2]
            , (DrawableLeftTopTextView) bindings[3]
            , (DrawableLeftTopTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.rootView.setTag(null);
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
        // Returns true for any id and stores nothing, because no variable is kept in this class.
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
            // Copying and zeroing the flags inside one lock means an invalidateAll arriving after
            // this point sets the bit again and schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, and 0x1 & 0x1 is nonzero, so the radius
        // is applied; a second pass without a new invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

                ViewUtils.setRadius(this.rootView, this.rootView.getResources().getDimension(R.dimen.dimen_16));
        }
    }
}
