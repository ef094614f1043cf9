/*
 * Implements the comment list screen binding by mapping twenty view slots into the base class
 * fields. On a pass after invalidateAll, it sets the title's drawable size and the topic
 * container's corner radius through ViewUtils. Only invalidateAll sets the single dirty bit, so a
 * pass run without it touches no view. The view model setter stores the reference without marking
 * a bit.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class CommentListFragmentBindingImpl extends CommentListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 19 hold views found by id. Slots 0 to 2 (the root, commentTitle and
        // linearHomeCommentTopic) come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.commentListRecyclerView, 5);
        sViewsWithIds.put(R.id.topGradientView, 6);
        sViewsWithIds.put(R.id.commentListNoDataTextView, 7);
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.backButton, 9);
        sViewsWithIds.put(R.id.titleTextView, 10);
        sViewsWithIds.put(R.id.sortButton, 11);
        sViewsWithIds.put(R.id.group_topic, 12);
        sViewsWithIds.put(R.id.maskView_topic, 13);
        sViewsWithIds.put(R.id.view_itemTopic, 14);
        sViewsWithIds.put(R.id.tv_itemVelteViaTopic_title, 15);
        sViewsWithIds.put(R.id.tv_itemVelteViaTopic_count, 16);
        sViewsWithIds.put(R.id.maskView, 17);
        sViewsWithIds.put(R.id.commentInputView, 18);
        sViewsWithIds.put(R.id.bottomView, 19);
    }

    public CommentListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: three tagged views plus seventeen found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CommentListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from the parameter order. For example, backButton comes from slot 9
        // and commentTitle from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.view.View) bindings[19]
            , (com.obnevik.kakaowebtoon.app.widget.CommentInputView) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            );
        // Only the three tagged views carry binding tags to clear.
        this.commentLayout.setTag(null);
        this.commentTitle.setTag(null);
        this.linearHomeCommentTopic.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first pass applies the drawable size and radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests.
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
        // Any id other than the view model's returns false.
        if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListViewModel Vm) {
        // executeBindings never reads vm, so storing the field is all this setter does.
        this.vm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so an invalidateAll that runs
            // during the pass sets the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // True on the first pass after construction and after any later invalidateAll. With the
        // bit clear, the method returns without touching views.
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension turns dimen_12 into a float pixel size, used for both arguments. The
            // null argument is passed to ViewUtils as given.
            ViewUtils.setDrawableSize(this.commentTitle, null, this.commentTitle.getResources().getDimension(R.dimen.dimen_12), this.commentTitle.getResources().getDimension(R.dimen.dimen_12));
            // The radius is dimen_8 in pixels, read from the view's own resources.
            ViewUtils.setRadius(this.linearHomeCommentTopic, this.linearHomeCommentTopic.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
