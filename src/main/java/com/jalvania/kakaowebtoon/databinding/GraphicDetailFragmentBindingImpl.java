/*
 * Concrete binding for the graphic detail layout: it locates all 21 views once, then keeps the
 * role icon in step with the RoleData variable. setRoleData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock, and it calls ViewUtils.setRoleIcon when either bit is set. roleIcon is the only
 * view whose content this class sets; the other views are exposed for the fragment to drive.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class GraphicDetailFragmentBindingImpl extends GraphicDetailFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. eventContainerLayout (slot 0) and
        // roleIcon (slot 1) are missing from this table because mapBindings finds them by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rvGraphic, 3);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.statusBarLayer, 5);
        sViewsWithIds.put(R.id.nickNameLayout, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.headImage, 8);
        sViewsWithIds.put(R.id.nickname, 9);
        sViewsWithIds.put(R.id.shareButton, 10);
        sViewsWithIds.put(R.id.moreButton, 11);
        sViewsWithIds.put(R.id.linear_permission, 12);
        sViewsWithIds.put(R.id.bottomLayout, 13);
        sViewsWithIds.put(R.id.gradientView1, 14);
        sViewsWithIds.put(R.id.gradientView2, 15);
        sViewsWithIds.put(R.id.bottomCommentLayout, 16);
        sViewsWithIds.put(R.id.inputEditTextView, 17);
        sViewsWithIds.put(R.id.sendButton, 18);
        sViewsWithIds.put(R.id.bottomComment, 19);
        sViewsWithIds.put(R.id.bottomLike, 20);
    }

    public GraphicDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 is the size of the bindings array, one slot for each index from 0 to 20 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private GraphicDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.view.View) bindings[5]
            );
        // Clearing the lookup tags frees these views for ordinary tags; setRootTag then links the
        // root view back to this binding.
        this.eventContainerLayout.setTag(null);
        this.roleIcon.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the role icon is set even if setRoleData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here instead of OR-ing replaces the all-ones starting value with only
                // the 0x2 bit, which the 0x3 mask in executeBindings still catches.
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
        if (36 == variableId) {
            setRoleData((com.obnevik.kakaowebtoon.framework.repository.login.RoleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoleData(@Nullable com.obnevik.kakaowebtoon.framework.repository.login.RoleData RoleData) {
        this.mRoleData = RoleData;
        synchronized(this) {
            // 0x1 marks the role as changed. For example, setRoleData(r) on a clean binding leaves
            // the flags at 0x1, so the next pass sees 0x1 & 0x3 != 0 and updates the icon.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for id 36, the same id that setVariable accepts.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnevik.kakaowebtoon.framework.repository.login.RoleData roleData = mRoleData;
        if ((dirtyFlags & 0x3L) != 0) {

            // roleData may be null here; it is passed on unchanged, and ViewUtils.setRoleIcon
            // decides how to show that.
            ViewUtils.setRoleIcon(this.roleIcon, roleData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roleData
        flag 1 (0x2L): null
    flag mapping end*/
}
