/*
 * Implements the multi-image item binding: it locates the layout's views, passes them to the
 * parent constructor and copies values from the two bound variables into them. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the object lock and refreshes only the views whose bit mask matches. Bit
 * 0x1 stands for data and 0x2 for graphicData. Bit 0x4 marks a full refresh set by invalidateAll,
 * which also covers the two fixed corner radii.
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

public class ExploreRecommendMultiImageItemViewHolderBindingImpl extends ExploreRecommendMultiImageItemViewHolderBinding {

    /**
     * No included sub-layouts, so mapBindings collects views from this layout only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed array slots 7 to 10; the views
        // with expressions fill slots 0 to 6 through the tags placed on them in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 7);
        sViewsWithIds.put(R.id.image1, 8);
        sViewsWithIds.put(R.id.image2, 9);
        sViewsWithIds.put(R.id.image3, 10);
    }
    /**
     * The view in slot 6, kept private: it receives a corner radius and the brand-based recommend
     * tag but has no public field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public ExploreRecommendMultiImageItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the bindings array for slots 0 to 10: seven tagged views plus the four
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExploreRecommendMultiImageItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 fits onFieldChange always returning false. Each cast must match its
        // slot, e.g. bindings[8], [9] and [10] are the three image views and bindings[0] is the
        // root layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags mapBindings used to find each view.
        this.headImage.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.relatedContent.setTag(null);
        this.roleIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.username.setTag(null);
        // Stores this binding on the root view so the runtime can find it from that view later.
        setRootTag(root);
        // Schedules the first pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than ORing it in, dropping the all-ones start
                // value. 0x4 alone refreshes every view, because each variable's test mask also
                // holds it: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 routes to setData and 16 to setGraphicData; any other id returns false and changes
        // nothing. A value of the wrong type for its id throws ClassCastException at the cast.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreTopicRecommend) variable);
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
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreTopicRecommend Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 reaches only the data branches (mask 0x5), so the graphic views are left
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // requestRebind schedules executeBindings rather than running it; several setter calls
        // before it runs are folded into one pass through the OR-ed flags.
        super.requestRebind();
    }
    @Override
    public void setGraphicData(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData graphicData) {
        this.graphicData = graphicData;
        synchronized(this) {
            // Bit 0x2 reaches only the graphic branches (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a bit set by a setter during this pass is
            // kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once keeps this pass on one consistent value even if a setter runs
        // meanwhile.
        com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreTopicRecommend data = this.data;
        java.lang.String graphicDataHeadImage = null;
        java.lang.String graphicDataNickname = null;
        RelatedData graphicDataRelatedData = null;
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData graphicData = this.graphicData;
        java.lang.String graphicDataFullTitle = null;
        boolean graphicDataFullTitleIsEmpty = false;
        com.obnevik.kakaowebtoon.framework.repository.ContentBrandData dataBrand = null;
        int graphicDataFullTitleIsEmptyViewGONEViewVISIBLE = 0;
        com.obnevik.kakaowebtoon.framework.repository.login.RoleData graphicDataRoleData = null;
        int graphicDataFullTitleIsEmptyViewGONEViewVISIBLE2 = 0;

        // Example: after setData alone the flags are 0x1, so this branch runs while the 0x6
        // graphic branches are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.brand
                    dataBrand = data.getBrand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // When graphicData is null every read stays null, the empty check yields false and
                // the title ends up VISIBLE with null text.
                if (graphicData != null) {
                    // read graphicData.headImage
                    graphicDataHeadImage = graphicData.getHeadImage();
                    // read graphicData.nickname
                    graphicDataNickname = graphicData.getNickname();
                    // read graphicData.relatedData
                    graphicDataRelatedData = graphicData.getRelatedData();
                    // read graphicData.fullTitle
                    graphicDataFullTitle = graphicData.getFullTitle();
                    // read graphicData.roleData
                    graphicDataRoleData = graphicData.getRoleData();
                }


                // read graphicData.fullTitle.isEmpty()
                graphicDataFullTitleIsEmpty = graphicDataFullTitle != null ? graphicDataFullTitle.isEmpty() : false;
            if((dirtyFlags & 0x6L) != 0) {
                // Example: fullTitle "" sets 0x10 and gives GONE; null or "abc" sets 0x8 and gives
                // VISIBLE. Bits 0x8 and 0x10 live only in this local copy.
                if(graphicDataFullTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read graphicData.fullTitle.isEmpty() ? View.GONE : View.VISIBLE
                graphicDataFullTitleIsEmptyViewGONEViewVISIBLE = ((graphicDataFullTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read graphicData.fullTitle.isEmpty() ? View.GONE : View.VISIBLE
                graphicDataFullTitleIsEmptyViewGONEViewVISIBLE2 = graphicDataFullTitleIsEmptyViewGONEViewVISIBLE;
        }

        // These five views change only on graphic passes or full refreshes, and each receives null
        // when graphicData is null.
        if ((dirtyFlags & 0x6L) != 0) {

                ViewUtils.loadHeadImage(this.headImage, graphicDataHeadImage);
                GraphicBindingAdapters.setRelatedContent(this.relatedContent, graphicDataRelatedData);
                ViewUtils.setRoleIcon(this.roleIcon, graphicDataRoleData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, graphicDataFullTitle);
            // GONE takes the title out of layout, so an empty title uses no space.
            this.title.setVisibility(graphicDataFullTitleIsEmptyViewGONEViewVISIBLE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, graphicDataNickname);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Runs only on full-refresh passes, since the radii depend on no variable;
                // getDimension returns the dimension resource in pixels.
                ViewUtils.setRadius(this.mboundView6, this.mboundView6.getResources().getDimension(R.dimen.dimen_4));
                ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Comes after the radius step, so on a full refresh mboundView6 has its radius
                // before the tag is set; null data passes a null brand.
                ViewUtils.setRecommendTag(this.mboundView6, dataBrand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): graphicData
        flag 2 (0x4L): null
        flag 3 (0x8L): graphicData.fullTitle.isEmpty() ? View.GONE : View.VISIBLE (not empty)
        flag 4 (0x10L): graphicData.fullTitle.isEmpty() ? View.GONE : View.VISIBLE (empty)
    flag mapping end*/
}
