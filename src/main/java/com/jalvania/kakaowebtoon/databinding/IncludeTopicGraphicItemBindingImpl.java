/*
 * Binds one GraphicViewData item onto the topic graphic item views: nickname text, head image,
 * like button state and count, a marker image shown only for video media, related content, role
 * icon, title and the rounded root corner. setData stores the item and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Both call requestRebind, which later leads to executeBindings.
 * executeBindings takes and clears the bits under the object lock. When either bit is set, it
 * reads each getter of the item once and hands the values to the binding adapters, and it applies
 * the corner radius only when bit 0x2 is set.
 */
package com.jalvania.kakaowebtoon.databinding;

import app.comment.RelatedData;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.CommentBindingAdapters;
import app.extensions.GraphicBindingAdapters;
import app.extensions.ViewUtils;

public class IncludeTopicGraphicItemBindingImpl extends IncludeTopicGraphicItemBinding {

    /**
     * Null because the layout includes no other bound layouts; the id table below lists views that
     * mapBindings finds by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 0x1 means the item changed, 0x2 means everything must be rebound. The -1
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Held only here, not in the base class; it is the image made visible when the item's media
     * type is VIDEO.
     */
    @NonNull
    private final AppCompatImageView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 8 must match the bindings[8] cast below, which becomes the base class's
        // FitWidthImageView.
        sViewsWithIds.put(R.id.background, 8);
    }

    public IncludeTopicGraphicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indexes 0 to 8, one per bound view with the root layout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IncludeTopicGraphicItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. The 0 is the count
        // of observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate each view.
        this.author.setTag(null);
        this.headImage.setTag(null);
        this.likeButton.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.relatedContent.setTag(null);
        this.roleIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        // Links root to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so the radius and all item-driven values (nulls
        // and zero while no item is set) are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Bit 0x2 alone still passes
                // the 0x3 check and rebinds the item fields too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id this binding uses for the data variable, matching notifyPropertyChanged(10)
        // in setData; any other id returns false to tell the caller it was not handled.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData Data) {
        // The field is written before the bit is set so the pass triggered below reads the new
        // item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to react to, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setData that lands while the views are being
            // updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData getLikeStatus
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus likeStatus = null;
        // field com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData getRoleData()
        com.obnevik.kakaowebtoon.framework.repository.login.RoleData roleData = null;
        // field com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData getFullTitle()
        java.lang.String fullTitle = null;
        // field com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData getRelatedData()
        RelatedData relatedData = null;
        // field com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData getGraphicMediaStatus()
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicMediaType graphicMediaStatus = null;
        // field com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData getLikeCount()
        long likeCount = 0;
        // field com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData getNickname()
        java.lang.String nickname = null;
        // field com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData data
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData data = mData;
        // field com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData getHeadImage()
        java.lang.String headImage = null;
        // Both flags stay false when no item is set, leaving the video marker hidden and the like
        // button in its not-liked state.
        boolean isVisibleViewUtilsIsVisible = false;
        boolean isLikeCommentUtilsKtIsLike = false;

        // 0x3 covers both a new item (0x1) and full invalidation (0x2); for example, setData alone
        // gives 0x1 & 0x3 = 1, so the fields are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the strings, related data, role data and enums null and
                // likeCount at 0, and the views are bound with those empty values; a null enum
                // compares unequal to LIKED and VIDEO.
                if (data != null) {
                    // read com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData.likeStatus
                    likeStatus = data.getLikeStatus();
                    // read com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData.roleData
                    roleData = data.getRoleData();
                    // read com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData.fullTitle
                    fullTitle = data.getFullTitle();
                    // read com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData.relatedData
                    relatedData = data.getRelatedData();
                    // read com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData.graphicMediaStatus
                    graphicMediaStatus = data.getGraphicMediaStatus();
                    // read com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData.likeCount
                    likeCount = data.getLikeCount();
                    // read com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData.nickname
                    nickname = data.getNickname();
                    // read com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData.headImage
                    headImage = data.getHeadImage();
                }


                // read com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus.LIKED
                isLikeCommentUtilsKtIsLike = (likeStatus) == (com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus.LIKED);
                // read com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicMediaType.VIDEO
                isVisibleViewUtilsIsVisible = (graphicMediaStatus) == (com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicMediaType.VIDEO);
        }
        // Same mask as above, so the views are updated exactly when the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, nickname);
            ViewUtils.loadHeadImage(this.headImage, headImage);
            CommentBindingAdapters.setStatus(this.likeButton, likeCount, isLikeCommentUtilsKtIsLike, false);
            ViewUtils.setVisibility(this.mboundView1, isVisibleViewUtilsIsVisible);
            GraphicBindingAdapters.setRelatedContent(this.relatedContent, relatedData);
            ViewUtils.setRoleIcon(this.roleIcon, roleData);
            GraphicBindingAdapters.updateGraphicTitle(this.title, fullTitle);
        }
        // The radius does not depend on the item, so it runs only on full invalidation; setData
        // alone gives 0x1 & 0x2 = 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns the dimen_8 resource already converted to pixels for the
            // current display.
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
