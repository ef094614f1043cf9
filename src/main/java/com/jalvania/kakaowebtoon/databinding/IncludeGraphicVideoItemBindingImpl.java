/*
 * Fills the graphic video item's views from a GraphicViewData whenever the data is replaced or the
 * whole binding is invalidated. setData and invalidateAll set bits in mDirtyFlags while holding
 * the object lock, then request a rebind. executeBindings later takes and clears those bits and
 * uses them to decide what to refresh. Bit 0x1 marks new data and bit 0x2 marks a full refresh;
 * either one rewrites every data-driven view, but only 0x2 reapplies the root's corner radius. The
 * video player and the related list are located by id and are not touched by any binding
 * expression.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.CommentBindingAdapters;
import app.extensions.ViewUtils;

public class IncludeGraphicVideoItemBindingImpl extends IncludeGraphicVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that carry ids to slots 8 and 9 of the bindings array. The other eight
     * views are found through their binding tags and fill slots 0 to 7: root 0, title 1, desc 2,
     * headImage 3, username 4, roleIcon 5, replyButton 6, likeButton 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 8);
        sViewsWithIds.put(R.id.rv_related, 9);
    }

    public IncludeGraphicVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots, one for each view handed to the superclass constructor, indexed 0 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeGraphicVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[7]
            , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.obnevik.kakaowebtoon.app.widget.PodoVideoPlayer) bindings[8]
            );
        // Clears the binding tags on the views that were located through them, freeing each view's
        // tag for other use. rvRelated and videoPlayer were found by id instead, so they are left
        // alone.
        this.desc.setTag(null);
        this.headImage.setTag(null);
        this.likeButton.setTag(null);
        this.replyButton.setTag(null);
        this.roleIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.username.setTag(null);
        // Stores this binding on the root view so that a later bind or DataBindingUtil lookup on
        // that view returns this same object.
        setRootTag(root);
        // Runs after all views are assigned. It replaces the all-ones start value of mDirtyFlags
        // with 0x2, so the first pass applies the radius and binds every view with mData still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. No work is lost,
                // because 0x2 alone passes the same 0x3 check that 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field only ever holds 0x1 and 0x2 here, so this reports true from any setData or
            // invalidateAll call until executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 10, which must stay equal to the id passed to
        // notifyPropertyChanged in setData. Any other id returns false to signal that the variable
        // does not belong to this layout. A value of the wrong type throws ClassCastException at
        // the cast.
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
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then schedules executeBindings. Several
        // setData calls before that pass collapse into one refresh that uses the last value.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing inside GraphicViewData is observed. Changing the
        // object's contents shows nothing until setData or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setData arriving during this pass then sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once. With null data every text is null, both counts are 0 and the like
        // state is false.
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData data = mData;
        java.lang.String dataDesc = null;
        java.lang.String dataNickname = null;
        java.lang.String dataHeadImage = null;
        boolean dataLikeStatusEqualsLIKEDDataRoleData = false;
        int descVisibilityInt = 0;
        long dataLikeCount = 0;
        int titleVisibilityInt = 0;
        com.obnevik.kakaowebtoon.framework.repository.login.RoleData dataRoleData = null;
        long dataCommentCount = 0;
        java.lang.String dataTitle = null;
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus dataLikeStatus = null;
        boolean descVisibilityBooleanTrueVisibleGoneBooleanFalse = false;
        boolean titleVisibilityBooleanTrueVisibleGoneBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.likeStatus
                    dataLikeStatus = data.getLikeStatus();
                    // read data.roleData
                    dataRoleData = data.getRoleData();
                    // read data.commentCount
                    dataCommentCount = data.getCommentCount();
                    // read data.likeCount
                    dataLikeCount = data.getLikeCount();
                    // read data.nickname
                    dataNickname = data.getNickname();
                    // read data.headImage
                    dataHeadImage = data.getHeadImage();
                }


                // read data.title.isEmpty()
                boolean dataTitleJavaLangObjectNull = false;
                boolean dataTitleIsEmpty = false;

                // A null title counts as not empty, so only an empty string hides the title. For
                // example, null gives VISIBLE with no text, "" gives GONE, and "Ep 1" gives
                // VISIBLE.
                dataTitleJavaLangObjectNull = (dataTitle) != (null);
                if (dataTitleJavaLangObjectNull) {


                    dataTitleIsEmpty = dataTitle.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read data.desc.isEmpty()
                boolean dataDescJavaLangObjectNull = false;
                boolean dataDescIsEmpty = false;

                // desc follows the same rule as title: null keeps it VISIBLE, while "" makes it
                // GONE.
                dataDescJavaLangObjectNull = (dataDesc) != (null);
                if (dataDescJavaLangObjectNull) {


                    dataDescIsEmpty = dataDesc.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDescIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.likeStatus == LIKED
                dataLikeStatusEqualsLIKEDDataRoleData = (dataLikeStatus) == (com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus.LIKED);
                // read !data.desc.isEmpty() ? VISIBLE : GONE
                descVisibilityBooleanTrueVisibleGoneBooleanFalse = !dataDescIsEmpty;
                // read (!data.desc.isEmpty() ? VISIBLE : GONE)
                descVisibilityInt = ((descVisibilityBooleanTrueVisibleGoneBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !data.title.isEmpty() ? VISIBLE : GONE
                titleVisibilityBooleanTrueVisibleGoneBooleanFalse = !dataTitleIsEmpty;
                // read (!data.title.isEmpty() ? VISIBLE : GONE)
                titleVisibilityInt = ((titleVisibilityBooleanTrueVisibleGoneBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, dataDesc);
            this.desc.setVisibility(descVisibilityInt);
            // loadHeadImage and setRoleIcon receive null when data is null or when those
            // properties are null. How that renders is decided inside those helpers.
            ViewUtils.loadHeadImage(this.headImage, dataHeadImage);
            // The like button gets the like count plus true only when likeStatus is exactly LIKED,
            // so a null status shows as not liked. The reply button gets the comment count with
            // both flags false in every case.
            CommentBindingAdapters.setStatus(this.likeButton, dataLikeCount, dataLikeStatusEqualsLIKEDDataRoleData, false);
            CommentBindingAdapters.setStatus(this.replyButton, dataCommentCount, false, false);
            ViewUtils.setRoleIcon(this.roleIcon, dataRoleData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            this.title.setVisibility(titleVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, dataNickname);
        }
        // The radius is applied only for 0x2, which invalidateAll sets, so replacing the data
        // never reapplies it. getDimension returns the value already converted to pixels.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): !data.title.isEmpty() ? VISIBLE : GONE
        flag 3 (0x8L): !data.title.isEmpty() ? VISIBLE : GONE
        flag 4 (0x10L): !data.desc.isEmpty() ? VISIBLE : GONE
        flag 5 (0x20L): !data.desc.isEmpty() ? VISIBLE : GONE
    flag mapping end*/
}
