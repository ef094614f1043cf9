/*
 * Concrete binding that copies a CommentTopicViewData's interaction text and title into two text
 * views. setModel stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. Either bit makes executeBindings read both strings and set both texts. The two image
 * views, found by id, get no bound values.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ItemTopicDistributeBindingImpl extends ItemTopicDistributeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two image views are found by id in slots 3 and 4. Slots 1 and 2 are the tagged text
        // views, and slot 0 is the root.
        sViewsWithIds.put(R.id.view_itemTopic, 3);
        sViewsWithIds.put(R.id.img_itemTopicTag_tag, 4);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    /**
     * All bits are set at first, so bindings count as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemTopicDistributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock used by setModel and invalidateAll, so a change made
        // mid-pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData model = mModel;
        java.lang.String interactionText = null;
        java.lang.String title = null;

        // Either bit runs the read. Example: setModel alone leaves the flags at 0x1, and 0x1 & 0x3
        // is non-zero, so both strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both strings stay null, and null is passed to both text
                // views.
                if (model != null) {
                    // read model.interactionText
                    interactionText = model.getInteractionText();
                    // read model.title
                    title = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The count view gets interactionText and the title view gets title; the reads and the
            // writes use the same mask, so they always run together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemVelteViaTopicCount, interactionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemVelteViaTopicTitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 27 is the only id accepted; others return false and leave the model unchanged.
            if (27 == variableId) {
                setModel((com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending invalidation bit, so one pass can serve both causes.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 27 before the rebind runs, while the views still show the
        // old text.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces a pending 0x1, but 0x2 still passes the 0x3 mask, so the text is
            // set again from the current model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ItemTopicDistributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The cast order matches the superclass parameters: the tag image (slot 4), the count text
        // (2), the title text (1) and the topic image (3).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Only the views written in executeBindings and the root have their tags cleared; the
        // id-mapped images keep theirs.
        this.tvItemVelteViaTopicCount.setTag(null);
        this.tvItemVelteViaTopicTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
