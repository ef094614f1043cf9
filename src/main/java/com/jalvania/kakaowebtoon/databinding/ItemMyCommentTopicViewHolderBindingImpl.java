/*
 * Binds a my-comment topic row to a MyCommentReplyViewData model. The constructor locates nine
 * views, clears their lookup tags and schedules a full bind. setModel stores the model, sets bit
 * 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the flags under the object lock. It then copies the model's user name,
 * title and reply time into three text views when either bit is set, and passes corner radii to
 * ViewUtils.setRadius only when 0x2 is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemMyCommentTopicViewHolderBindingImpl extends ItemMyCommentTopicViewHolderBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The topic text view has no binding expression, so it is found by id and placed in slot
        // 8, after the tag-indexed slots 0–7.
        sViewsWithIds.put(R.id.tv_itemMyCommentTopic_topic, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMyCommentTopicViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array: slot 0 is the root layout, slots 1–7
        // are views found by their layout tags, and slot 8 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyCommentTopicViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not index order; for example
        // bindings[8], the id-found topic view, is the seventh argument, so reordering would put
        // views in the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the layout tags through which mapBindings found these views; the topic view was
        // found by id and has no such tag to clear.
        this.imgItemMyCommentTopic1.setTag(null);
        this.imgItemMyCommentTopic2.setTag(null);
        this.imgItemMyCommentTopic3.setTag(null);
        this.imgItemMyCommentTopic4.setTag(null);
        // The root layout is kept only in this class, because the base class has no field for it;
        // it receives the dimen_8 radius.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvItemMyCommentTopicTime.setTag(null);
        this.tvItemMyCommentTopicTitle.setTag(null);
        this.tvItemMyCommentTopicUser.setTag(null);
        // setRootTag attaches this binding to root so it can be recovered from the view later.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings applies the radii and, with no model yet,
        // sets all three texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: the initial all-ones value drops to 0x2. A pending 0x1 is
            // not lost, because every 0x1 branch also fires on 0x2 through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted, the same id setModel notifies with; other ids return
        // false and change nothing, and a value of another type fails at the cast.
        if (27 == variableId) {
            setModel((com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a model set before the first bind still gets the radii
            // applied in the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 27 changed before the rebind is
        // requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so bits set by another thread
            // after this point cause a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all three texts in this pass come from the same
        // model.
        com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData model = mModel;
        java.lang.String modelUserName = null;
        java.lang.String modelTitle = null;
        java.lang.String modelReplyTime = null;

        // Mask 0x3 fires on a model change or a full invalidation. Example: after setModel alone,
        // flags are 0x1; 0x1 & 0x3 is nonzero, so the texts update, while 0x1 & 0x2 is zero, so
        // the radius block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, which empties the text views.
                if (model != null) {
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.replyTime
                    modelReplyTime = model.getReplyTime();
                }
        }
        // Radii come from resources, not from the model, so they are re-applied only on full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each call reads dimen_4 in pixels from the view's resources and passes it to
            // ViewUtils.setRadius; the root layout gets dimen_8 instead.
            ViewUtils.setRadius(this.imgItemMyCommentTopic1, this.imgItemMyCommentTopic1.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.imgItemMyCommentTopic2, this.imgItemMyCommentTopic2.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.imgItemMyCommentTopic3, this.imgItemMyCommentTopic3.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.imgItemMyCommentTopic4, this.imgItemMyCommentTopic4.getResources().getDimension(R.dimen.dimen_4));
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentTopicTime, modelReplyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentTopicTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMyCommentTopicUser, modelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
