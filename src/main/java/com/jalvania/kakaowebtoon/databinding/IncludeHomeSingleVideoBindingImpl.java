/*
 * Shows a GraphicViewData in the single-video home layout: avatar, role icon, nickname, full title
 * and related content. setGraphicData and invalidateAll record dirty bits under the object lock
 * and request a rebind, and executeBindings takes those bits and refreshes the views. Either bit
 * 0x1 (new data) or bit 0x2 (full refresh) rewrites all data-driven views, while only 0x2
 * reapplies the root corner radius. The video player and the guideline are reached by id and bound
 * to nothing.
 */
package com.jalvania.kakaowebtoon.databinding;

import app.comment.RelatedData;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.GraphicBindingAdapters;
import app.extensions.ViewUtils;

public class IncludeHomeSingleVideoBindingImpl extends IncludeHomeSingleVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The player and the guideline are found by id at slots 6 and 7. The six tagged views fill
     * slots 0 to 5: root 0, title 1, headImage 2, username 3, roleIcon 4, relatedContent 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 6);
        sViewsWithIds.put(R.id.guide, 7);
    }

    public IncludeHomeSingleVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 8 slots, enough for the highest index, 7, that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeHomeSingleVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.obnevik.kakaowebtoon.app.widget.PodoVideoPlayer) bindings[6]
            );
        // Clears the binding tags only on the views located through them. guide and videoPlayer
        // were found by id and are left untouched.
        this.headImage.setTag(null);
        this.relatedContent.setTag(null);
        this.roleIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies the radius and binds every view with mGraphicData
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. A pending 0x1 can be dropped because 0x2
                // satisfies the same 0x3 check.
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
        // Accepts only variable id 16, the same id that setGraphicData passes to
        // notifyPropertyChanged, so the two must change together. Other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setGraphicData((com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGraphicData(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData GraphicData) {
        // Stored before the dirty bit is set, so the pass that picks up the bit reads this value.
        this.mGraphicData = GraphicData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here. Mutating the GraphicViewData after setting it shows nothing
        // until setGraphicData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a set arriving mid-pass schedules a
        // new pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData graphicData = mGraphicData;
        RelatedData graphicDataRelatedData = null;
        java.lang.String graphicDataNickname = null;
        java.lang.String graphicDataFullTitle = null;
        java.lang.String graphicDataHeadImage = null;
        com.obnevik.kakaowebtoon.framework.repository.login.RoleData graphicDataRoleData = null;
        int titleVisibilityInt = 0;
        boolean titleVisibilityBooleanTrueVisibleGoneBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all five values stay null: the helpers receive null, and the
                // title shows no text but stays VISIBLE.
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
                boolean graphicDataFullTitleJavaLangObjectNull = false;
                boolean graphicDataFullTitleIsEmpty = false;

                // Visibility comes from fullTitle, not title. For example, null gives VISIBLE, ""
                // gives GONE, and "Ep 1" gives VISIBLE.
                graphicDataFullTitleJavaLangObjectNull = (graphicDataFullTitle) != (null);
                if (graphicDataFullTitleJavaLangObjectNull) {


                    graphicDataFullTitleIsEmpty = graphicDataFullTitle.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(graphicDataFullTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !graphicData.fullTitle.isEmpty() ? VISIBLE : GONE
                titleVisibilityBooleanTrueVisibleGoneBooleanFalse = !graphicDataFullTitleIsEmpty;
                // read (!graphicData.fullTitle.isEmpty() ? VISIBLE : GONE)
                titleVisibilityInt = ((titleVisibilityBooleanTrueVisibleGoneBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.loadHeadImage(this.headImage, graphicDataHeadImage);
            // setRelatedContent receives the RelatedData as is, including null when the data or
            // its related part is missing.
            GraphicBindingAdapters.setRelatedContent(this.relatedContent, graphicDataRelatedData);
            ViewUtils.setRoleIcon(this.roleIcon, graphicDataRoleData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, graphicDataFullTitle);
            this.title.setVisibility(titleVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, graphicDataNickname);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only for 0x2, so replacing graphicData never reapplies the radius. The
            // dimension is read from resources in pixels each time this runs.
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): graphicData
        flag 1 (0x2L): null
        flag 2 (0x4L): !graphicData.fullTitle.isEmpty() ? VISIBLE : GONE
        flag 3 (0x8L): !graphicData.fullTitle.isEmpty() ? VISIBLE : GONE
    flag mapping end*/
}
