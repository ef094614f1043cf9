package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class FragmentExploreTopicBindingImpl extends FragmentExploreTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbering starts at 2 because slot 1 belongs to pushTopic. That view has no entry
        // here; it is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_mainExploreTopic, 2);
        sViewsWithIds.put(R.id.rv_mainExploreTopic, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.bottomGradient, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentExploreTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 covers the root, pushTopic in slot 1, and the four mapped views in slots 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExploreTopicBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must read the slot that its view was given. pushTopic is the only one taken
        // from slot 1.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let pushTopic be found without an id.
        this.pushTopic.setTag(null);
        setRootTag(root);
        // Dirty bit 0x1 drives the drawable sizing in executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the views are then touched outside
        // it. A request made meanwhile sets the flags again, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is ever set, so this branch runs after every invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // size the push topic drawable from the dimen_20 resource
            TextView pushTopic = this.pushTopic;
            // The same dimension is used for both width and height, so the drawable is square.
            ViewUtils.setDrawableSize(pushTopic, null, pushTopic.getResources().getDimension(R.dimen.dimen_20),
                    this.pushTopic.getResources().getDimension(R.dimen.dimen_20));
        }
    }
}
