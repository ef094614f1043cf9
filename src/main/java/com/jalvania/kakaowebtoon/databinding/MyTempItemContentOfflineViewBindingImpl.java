/*
 * Binds one offline content item. Each setter stores its input, ORs its own dirty bit, notifies a
 * property change and requests a rebind. executeBindings later takes the accumulated bits and
 * updates only the views those bits affect. Two click callbacks, created once in the constructor
 * and attached on the full pass, forward content image and title clicks to the click holder with
 * the data and position current at click time. The adult flag selects one of two derived bits that
 * decide whether the badge map is read at all.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;
import app.extensions.ViewUtils;

public class MyTempItemContentOfflineViewBindingImpl extends MyTempItemContentOfflineViewBinding implements OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is looked up by id; all ten slots are filled from binding tags in the inflated
        // tree.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MyTempItemContentOfflineViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the six exposed views, and three private views at slots 3, 5 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyTempItemContentOfflineViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order; for example, badge02 comes from slot 8 and
        // contentTitleLayer from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.Space) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.badge02.setTag(null);
        this.badgeSpace.setTag(null);
        this.contentImageView.setTag(null);
        this.contentTitleImageView.setTag(null);
        this.contentTitleLayer.setTag(null);
        this.contentTitleTextView.setTag(null);
        this.mboundView0 = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // The tags have served to locate the views, so they are cleared before the root is tagged
        // with this binding.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Leaves only 0x40 pending; every block in executeBindings includes 0x40 in its mask, so
        // the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Maps each accepted variable id to its typed setter; an unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (24 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData) variable);
        }
        else if (8 == variableId) {
            setClickHolder((app.mypage.click.MyPageItemListener) variable);
        }
        else if (20 == variableId) {
            setIsAdult((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.isSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 marks only the selection-dependent view for refresh; the flag mapping at the
            // end lists each input's bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules executeBindings rather than running it
        // immediately, so several setter calls can collapse into one pass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.isEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position affects no view, so bit 0x4 appears in no mask; the click callbacks read the
        // field directly instead.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickHolder(@Nullable app.mypage.click.MyPageItemListener ClickHolder) {
        // Like position, the click holder is read only at click time, so its bit 0x10 triggers no
        // view update.
        this.clickHolder = ClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsAdult(@Nullable java.lang.Boolean IsAdult) {
        this.isAdult = IsAdult;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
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
        java.lang.Boolean isSelected = this.isSelected;
        java.lang.Boolean isEditMode = this.isEditMode;
        com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = this.data;
        java.lang.Boolean isAdult = this.isAdult;
        boolean selected = false;
        boolean editMode = false;
        boolean notEditMode = false;
        int dataBgColor = 0;
        java.lang.String contentImageUrl = null;
        java.lang.String titleImageUrl = null;
        boolean adult = false;
        java.util.Map dataBadgesMap = null;
        java.util.Map badgesMap = null;

        // Each mask is the input's bit ORed with 0x40. Example: after only setIsEditMode,
        // dirtyFlags is 0x2, so 0x42 matches while 0x41 and 0x48 do not.
        if ((dirtyFlags & 0x41L) != 0) {
            selected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            editMode = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
            // Computed in the same block as editMode so the Group and view 9 always get opposite
            // visibility.
            notEditMode = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!editMode));
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // With null data, the colour stays 0 and both URLs stay null, and those defaults
                // are still applied to the views below.
                if (data != null) {
                    dataBgColor = data.getBgColor();
                    contentImageUrl = data.getContentImageUrl();
                    titleImageUrl = data.getTitleImageUrl();
                }
        }
        // 0x68 covers data, isAdult and full invalidation. The adult value then ORs 0x100 (true)
        // or 0x80 (false) into the local copy only, so these bits never reach mDirtyFlags.
        if ((dirtyFlags & 0x68L) != 0) {
            adult = androidx.databinding.ViewDataBinding.safeUnbox(isAdult);
            if(adult) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Reaches getBadgesMap only when adult is true, so a non-adult item never reads the badge
        // map.
        if ((dirtyFlags & 0x100L) != 0) {
                if (data != null) {
                    dataBadgesMap = data.getBadgesMap();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // badges are only shown for adult content
                badgesMap = adult ? dataBadgesMap : null;
        }

        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // Uses mask 0x68 because badgesMap depends on both data and the adult flag; index 0 is
            // passed as it stands.
            app.mypage.click.MypageBindings.setBadge(this.badge02, badgesMap, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Mask 0x60 leaves out data, since the spacer depends on the adult flag alone.
            ViewUtils.setVisibility(this.badgeSpace, adult);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable, so null data (colour 0)
            // gives a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentImageView, androidx.databinding.adapters.Converters.convertColorToDrawable(dataBgColor));
            ViewUtils.loadImagePathNoneType(this.contentImageView, contentImageUrl);
            ViewUtils.loadImagePathNoneType(this.contentTitleImageView, titleImageUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentTitleLayer, androidx.databinding.adapters.Converters.convertColorToDrawable(dataBgColor));
            // Receives the whole data object, including null, rather than a single property.
            app.mypage.click.MypageBindings.setDownloadEpisode(this.contentTitleTextView, data);
            // The slot-5 view gets the same colour as the image and title backgrounds, so all
            // three stay matched.
            ViewUtils.setBtGradient(this.mboundView5, dataBgColor);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full invalidation, because the callbacks are fixed objects that
            // read the current fields when clicked.
            this.contentImageView.setOnClickListener(mCallback2);
            this.contentTitleLayer.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Visibilities are complementary: the slot-3 Group shows outside edit mode, and view 9
            // shows only in edit mode.
            ViewUtils.setVisibility(this.mboundView3, notEditMode);
            ViewUtils.setVisibility(this.mboundView9, editMode);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The selected state applies to the same view 9 that edit mode shows, but under its
            // own mask 0x41.
            ViewUtils.setViewSelected(this.mboundView9, selected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the fields at click time, so the latest data and position reach the listener;
        // either may be null, and a null holder makes the click a no-op.
        switch(sourceId) {
            case 1: {
                app.mypage.click.MyPageItemListener clickHolder = this.clickHolder;
                java.lang.Integer position = this.position;
                com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = this.data;
                if (clickHolder != null) {
                    clickHolder.onContentTitleClick(data, position);
                }
                break;
            }
            case 2: {
                app.mypage.click.MyPageItemListener clickHolder = this.clickHolder;
                java.lang.Integer position = this.position;
                com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = this.data;
                if (clickHolder != null) {
                    clickHolder.onContentImageClick(data, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): isEditMode
        flag 2 (0x4L): position
        flag 3 (0x8L): data
        flag 4 (0x10L): clickHolder
        flag 5 (0x20L): isAdult
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): isAdult is false
        flag 8 (0x100L): isAdult is true
    flag mapping end*/
}
