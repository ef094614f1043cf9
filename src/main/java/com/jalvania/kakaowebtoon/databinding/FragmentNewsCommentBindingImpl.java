/*
 * Binds a comment screen layout. A static table maps view ids to slots, and mapBindings fills a
 * 20-slot array from the inflated root. The private constructor hands most of those views to the
 * parent binding and keeps three of its own. Construction ends with invalidateAll, which sets the
 * single dirty bit and requests a rebind. executeBindings then reads and clears that bit under the
 * object lock and rounds the corners of three containers using dimension resources. No variable or
 * observable field feeds these bindings, so the rounding repeats only after another invalidateAll.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class FragmentNewsCommentBindingImpl extends FragmentNewsCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 are filled from view tags rather than ids, so this table starts at 4. Each
     * value is the index the constructor casts from; for example, fm_myComment lands in slot 19,
     * the last of the 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_myComment, 4);
        sViewsWithIds.put(R.id.tv_myComment_userName, 5);
        sViewsWithIds.put(R.id.flex_myComment, 6);
        sViewsWithIds.put(R.id.tv_myComment_receivedReply, 7);
        sViewsWithIds.put(R.id.tv_myComment_receivedLike, 8);
        sViewsWithIds.put(R.id.tv_myComment_platform, 9);
        sViewsWithIds.put(R.id.img_myComment_logo1, 10);
        sViewsWithIds.put(R.id.linear_myComment_reply, 11);
        sViewsWithIds.put(R.id.red_myComment_reply, 12);
        sViewsWithIds.put(R.id.linear_myComment_like, 13);
        sViewsWithIds.put(R.id.red_myComment_like, 14);
        sViewsWithIds.put(R.id.linear_myComment_history, 15);
        sViewsWithIds.put(R.id.red_myComment_history, 16);
        sViewsWithIds.put(R.id.tv_myComment_topic, 17);
        sViewsWithIds.put(R.id.rv_myComment_topic, 18);
        sViewsWithIds.put(R.id.fm_myComment, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The views in slots 0 to 2 have no entry in the id table, so they are held here rather than
     * in the parent. executeBindings rounds the views in slots 1 and 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public FragmentNewsCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot index, 19, so an id mapped to a higher slot would
        // need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNewsCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Views must follow the parent constructor's
        // order, because two views of the same type can be swapped without any compile error.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.obnevik.kakaowebtoon.customview.widget.BadgeView) bindings[16]
            , (com.obnevik.kakaowebtoon.customview.widget.BadgeView) bindings[14]
            , (com.obnevik.kakaowebtoon.customview.widget.BadgeView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags were only needed so mapBindings could locate these views; clearing them leaves
        // each view's tag unset.
        this.linearMyCommentTopic.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the corner radii get applied without anyone calling for it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x1, the only bit executeBindings tests, replacing the all-ones
                // starting value.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default: 
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives while views
            // are being updated sets the flag again. That call then gets another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // getDimension returns pixels as a float for the current display, so the radii
                    // scale with screen density.
                    ViewUtils.setRadius(this.linearMyCommentTopic, this.linearMyCommentTopic.getResources().getDimension(R.dimen.dimen_8));
                    ViewUtils.setRadius(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.dimen_16));
                    ViewUtils.setRadius(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
