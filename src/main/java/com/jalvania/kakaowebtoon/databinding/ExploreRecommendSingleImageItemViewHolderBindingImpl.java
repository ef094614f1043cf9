/*
 * Implements the single-image item binding with the same flow as the multi-image one, but with a
 * different bit assignment. Here 0x1 marks graphicData, 0x2 marks data and 0x4 marks a full
 * refresh from invalidateAll. Each setter stores its value, ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the flags under the object lock. It then
 * refreshes the graphic views on mask 0x5, the radii on 0x4 and the recommend tag on 0x6.
 */
package com.jalvania.kakaowebtoon.databinding;

import app.comment.RelatedData;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beizi.ad.R;

import app.extensions.GraphicBindingAdapters;
import app.extensions.ViewUtils;

public class ExploreRecommendSingleImageItemViewHolderBindingImpl extends ExploreRecommendSingleImageItemViewHolderBinding {

    /**
     * No included sub-layouts, so only this layout's views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the image view is located by id, at slot 7; the other views take slots 0 to 6
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 7);
    }
    /**
     * Slot 6 view with no public field; it gets a corner radius and the brand-based recommend tag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public ExploreRecommendSingleImageItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the bindings array for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExploreRecommendSingleImageItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false; bindings[7] is the
        // single image view and bindings[0] the root layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.headImage.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.relatedContent.setTag(null);
        this.roleIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.username.setTag(null);
        // Stores this binding on the root view so the runtime can find it from that view.
        setRootTag(root);
        // Schedules the first pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x4, which triggers every branch: 0x4 &
                // 0x5, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same ids as the multi-image binding, checked in the other order: 16 goes to
        // setGraphicData, 10 to setData, and anything else returns false. A wrongly typed value
        // throws ClassCastException.
        if (16 == variableId) {
            setGraphicData((com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData) variable);
        }
        else if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreTopicRecommend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreTopicRecommend Data) {
        this.data = Data;
        synchronized(this) {
            // Here data owns bit 0x2, so it triggers only the 0x6 brand branches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        // Scheduled rather than immediate, so several setters before the pass share one
        // executeBindings run.
        super.requestRebind();
    }
    @Override
    public void setGraphicData(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData graphicData) {
        this.graphicData = graphicData;
        synchronized(this) {
            // graphicData owns bit 0x1, reaching only the 0x5 graphic branches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock, so bits set during the pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String graphicDataHeadImage = null;
        com.obnevik.kakaowebtoon.framework.repository.login.RoleData graphicDataRoleData = null;
        java.lang.String graphicDataFullTitle = null;
        java.lang.String graphicDataNickname = null;
        RelatedData graphicDataRelatedData = null;
        // Reading each field once keeps the whole pass on one consistent value.
        com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreTopicRecommend data = this.data;
        boolean graphicDataFullTitleIsEmpty = false;
        int graphicDataFullTitleIsEmptyViewGONEViewVISIBLE = 0;
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData graphicData = this.graphicData;
        com.obnevik.kakaowebtoon.framework.repository.ContentBrandData dataBrand = null;

        // Example: setGraphicData alone leaves the flags at 0x1, so this branch and the view
        // updates below run while the 0x6 brand branches skip.
        if ((dirtyFlags & 0x5L) != 0) {



                // Null graphicData leaves every read null and the title VISIBLE with null text.
                if (graphicData != null) {
                    // read graphicData.relatedData
                    graphicDataRelatedData = graphicData.getRelatedData();
                    // read graphicData.nickname
                    graphicDataNickname = graphicData.getNickname();
                    // read graphicData.fullTitle
                    graphicDataFullTitle = graphicData.getFullTitle();
                    // read graphicData.headImage
                    graphicDataHeadImage = graphicData.getHeadImage();
                    // read graphicData.roleData
                    graphicDataRoleData = graphicData.getRoleData();
                }


                // read graphicData.fullTitle.isEmpty()
                graphicDataFullTitleIsEmpty = graphicDataFullTitle != null ? graphicDataFullTitle.isEmpty() : false;
            if((dirtyFlags & 0x5L) != 0) {
                // Example: fullTitle "" adds 0x10 and gives GONE; null or "abc" adds 0x8 and gives
                // VISIBLE. These bits stay in the local copy.
                if(graphicDataFullTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read graphicData.fullTitle.isEmpty() ? View.GONE : View.VISIBLE
                graphicDataFullTitleIsEmptyViewGONEViewVISIBLE = ((graphicDataFullTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.brand
                    dataBrand = data.getBrand();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                ViewUtils.loadHeadImage(this.headImage, graphicDataHeadImage);
                GraphicBindingAdapters.setRelatedContent(this.relatedContent, graphicDataRelatedData);
                ViewUtils.setRoleIcon(this.roleIcon, graphicDataRoleData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, graphicDataFullTitle);
            // GONE takes the title out of layout, so an empty title uses no space.
            this.title.setVisibility(graphicDataFullTitleIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, graphicDataNickname);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Radii depend on no variable, so they are set only on full-refresh passes;
                // getDimension returns the resource value in pixels.
                ViewUtils.setRadius(this.mboundView6, this.mboundView6.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_4));
                ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_8));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Set after the radius on a full refresh; null data passes a null brand.
                ViewUtils.setRecommendTag(this.mboundView6, dataBrand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): graphicData
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): graphicData.fullTitle.isEmpty() ? View.GONE : View.VISIBLE (not empty)
        flag 4 (0x10L): graphicData.fullTitle.isEmpty() ? View.GONE : View.VISIBLE (empty)
    flag mapping end*/
}
