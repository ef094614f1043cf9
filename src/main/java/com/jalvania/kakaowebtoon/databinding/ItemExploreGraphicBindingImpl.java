/*
 * Binds an explore graphic card. From a GraphicViewData it fills the author name, avatar, like
 * button, video badge, related-content line, role icon and title, and it rounds the root's
 * corners. State is shared through mDirtyFlags, guarded by locking on this: invalidateAll sets
 * 0x4, setGraphicData ORs in 0x2 and asks for a rebind, and executeBindings takes a copy of the
 * bits and clears them. Views are refreshed when either bit is set (mask 0x6), while the corner
 * radius is reapplied only on the 0x4 full-refresh bit. setData stores the ExploreGraphicItem
 * without touching any flag, and executeBindings never reads it.
 */
package com.jalvania.kakaowebtoon.databinding;

import app.comment.RelatedData;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnevik.kakaowebtoon.framework.repository.login.RoleData;
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicMediaType;
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData;
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus;
import com.tencent.podoteng.R;

import app.extensions.CommentBindingAdapters;
import app.extensions.GraphicBindingAdapters;
import app.extensions.ViewUtils;

public class ItemExploreGraphicBindingImpl extends ItemExploreGraphicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the background and footer are found by id, in slots 8 and 9. Slots 0 to 7 hold the
        // root and the views that receive bound values; mapBindings finds those through their
        // tags, and the constructor then clears each of those tags.
        sViewsWithIds.put(com.tencent.podoteng.R.id.background, 8);
        sViewsWithIds.put(com.tencent.podoteng.R.id.footerLayout, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView videoIcon;

    public ItemExploreGraphicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, seven bound children at 1 to 7, and the two id-only views at 8
        // and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemExploreGraphicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.author.setTag(null);
        this.headImage.setTag(null);
        this.likeButton.setTag(null);
        // The video badge has no field in the base class, so this class keeps it and casts it from
        // slot 1.
        this.videoIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.videoIcon.setTag(null);
        this.relatedContent.setTag(null);
        this.roleIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-refresh bit, so the views and the corner radius are
        // set even before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 10 goes to setData and 16 to setGraphicData; any other id returns false.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreGraphicItem) variable);
        }
        else if (16 == variableId) {
            setGraphicData((com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreGraphicItem Data) {
        // Only stored: no flag is set and the bind pass never reads it, so changing it alone
        // redraws nothing.
        this.data = Data;
    }
    @Override
    public void setGraphicData(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData GraphicData) {
        this.graphicData = GraphicData;
        synchronized(this) {
            // The OR keeps a pending 0x4 from invalidateAll. With both bits set the flags are 0x6,
            // and the next pass updates the views and the radius together.
            mDirtyFlags |= 0x2L;
        }
        // Property id 16 is the same id that setVariable uses for graphicData, so listeners and
        // callers refer to the same property.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one object even if setGraphicData runs in
        // the meantime.
        GraphicViewData graphicData = this.graphicData;
        long likes = 0;
        boolean dataTitleEmpty = false;
        boolean likeStatusLIKED = false;
        String graphicDataNickname = null;
        GraphicMediaType graphicMediaStatus = null;
        LikeStatus likeStatus = null;
        String dataHeadImage = null;
        boolean mediaIsVideo = false;
        RelatedData dataRelatedData = null;
        RoleData dataRoleData = null;
        String dataFullTitle = null;

        // For example, after setGraphicData alone the flags are 0x2. Since 0x2 & 0x6 is non-zero,
        // values are extracted here; since 0x2 & 0x4 is zero, the radius step below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data every local keeps its default: likes 0, texts and image null, not
                // liked, not video.
                if (graphicData != null) {
                    likes = graphicData.getLikeCount();
                    graphicDataNickname = graphicData.getNickname();
                    dataFullTitle = graphicData.getFullTitle();
                    dataHeadImage = graphicData.getHeadImage();
                    dataRelatedData = graphicData.getRelatedData();
                    likeStatus = graphicData.getLikeStatus();
                    dataRoleData = graphicData.getRoleData();
                    graphicMediaStatus = graphicData.getGraphicMediaStatus();
                }


                if (dataFullTitle != null) {
                    // A null title leaves dataTitleEmpty false, so the title stays visible with
                    // null text; only a non-null empty string hides it.
                    dataTitleEmpty = dataFullTitle.isEmpty();
                }
            // 0x10L marks an empty title, 0x8L a non-empty one
            if((dirtyFlags & 0x6L) != 0) {
                if(dataTitleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Comparing references works because enum constants are single instances; a null
            // status or media type gives false.
            likeStatusLIKED = (likeStatus) == (LikeStatus.LIKED);
            mediaIsVideo = (graphicMediaStatus) == (GraphicMediaType.VIDEO);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.author, graphicDataNickname);
            ViewUtils.loadHeadImage(this.headImage, dataHeadImage);
            // Passes the raw like count and whether the status is LIKED; the last argument is
            // fixed at false on every bind.
            CommentBindingAdapters.setStatus(this.likeButton, likes, likeStatusLIKED, false);
            // The badge follows mediaIsVideo, so it is shown only for VIDEO media.
            ViewUtils.setVisibility(this.videoIcon, mediaIsVideo);
            GraphicBindingAdapters.setRelatedContent(this.relatedContent, dataRelatedData);
            ViewUtils.setRoleIcon(this.roleIcon, dataRoleData);
            TextViewBindingAdapter.setText(this.title, dataFullTitle);
            // GONE rather than INVISIBLE, so an empty title takes no space in the layout.
            this.title.setVisibility(dataTitleEmpty ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The radius comes from dimen_8 converted to pixels and does not depend on the
                // data, so only the full-refresh bit triggers it.
                ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
