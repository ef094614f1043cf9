/*
 * Binds a my-page content item layout to content data, a click listener, a position and the
 * selected and edit-mode flags, using the androidx data binding runtime. Each setter except
 * setIsLogin stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits and updates only the views that depend on the
 * changed inputs. During a pass it also sets extra bits that record which way each boolean went,
 * and later steps test those bits to decide whether to read the brand and super-wait-free values.
 * In edit mode the title text is hidden, the brand list passed is null and the super-wait-free
 * icon is hidden, while the views in slots 7 and 8 show selection state. Clicks reach the listener
 * through _internalCallbackOnClick.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;
import app.mypage.click.MyPageItemListener;
import app.mypage.click.MypageBindings;

import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class MypageItemContentViewBindingImpl extends MypageItemContentViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only contentTitleImageView is found by ID, in slot 9. It has no binding expression, so
        // the constructor leaves its tag alone.
        sViewsWithIds.put(R.id.contentTitleImageView, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    /**
     * mCallback5 uses source id 2 for the content image and mCallback4 uses source id 1 for the
     * title layer; both forward to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MypageItemContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, matching the highest index cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MypageItemContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[5]
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.brandView.setTag(null);
        this.contentContainerLayout.setTag(null);
        this.contentImageView.setTag(null);
        this.contentTitleLayer.setTag(null);
        this.contentTitleTextView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-refresh bit. It is part of every mask in executeBindings,
                // so the first pass sets up every view.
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
        // Ids 24, 21, 23, 35, 10 and 8 select isSelected, isEditMode, isLogin, position, data and
        // clickHolder; any other id returns false.
        if (24 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData) variable);
        }
        else if (8 == variableId) {
            setClickHolder((MyPageItemListener) variable);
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
            // Input bits: 0x1 isSelected, 0x2 isEditMode, 0x8 position, 0x10 data, 0x20
            // clickHolder and 0x40 full refresh.
            mDirtyFlags |= 0x1L;
        }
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
    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        // Stores the value only. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read isLogin.
        this.isLogin = IsLogin;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bits 0x8 and 0x20 for position and clickHolder match no mask, because both values
            // are read only at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x10 matches masks 0x50 and 0x52, so a data change refreshes colors and title as
            // well as brand and icon.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickHolder(@Nullable MyPageItemListener ClickHolder) {
        this.clickHolder = ClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending rebindings for this binding.
     * Use this method to invoke the update of all Views managed by this binding and force
     * any pending changes made to `variable` data objects to be executed immediately, rather than
     * waiting for the normal {@link android.view.Choreographer} callback.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter called during the pass sets new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = this.isSelected;
        // Defaults used when data is null or when a block is skipped: color 0, false flags and a
        // null brand list.
        int dataBgColor = 0;
        com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = this.data;
        java.lang.Boolean isEditMode = this.isEditMode;
        boolean isSelectedJavaLangBooleanTrue = false;
        boolean isEditModeJavaLangBooleanTrue = false;
        boolean isEditModeJavaLangBooleanFalse = false;
        boolean contentTitleVisible = false;
        boolean dataSuperWaitForFree = false;
        boolean isSelectedAndEditMode = false;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataBrand = null;

        // Bits 0x1000/0x800, 0x100/0x80 and 0x400/0x200 record which branch of
        // isSelected, isEditMode and !isEditMode was taken in this pass.
        if ((dirtyFlags & 0x43L) != 0) {
            // read safeUnbox(isSelected)
            isSelectedJavaLangBooleanTrue = ViewDataBinding.safeUnbox(isSelected);
            // safeUnbox turns a null isSelected into false.
            if(isSelectedJavaLangBooleanTrue) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        // Mask 0x52 covers isEditMode, data and full refresh, since brand and icon depend on both
        // edit mode and data.
        if ((dirtyFlags & 0x52L) != 0) {
            // read safeUnbox(isEditMode)
            isEditModeJavaLangBooleanTrue = ViewDataBinding.safeUnbox(isEditMode);
            if(isEditModeJavaLangBooleanTrue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // read !safeUnbox(isEditMode)
            isEditModeJavaLangBooleanFalse = !isEditModeJavaLangBooleanTrue;
            if(isEditModeJavaLangBooleanFalse) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // 0x42 is a subset of 0x52, so the title visibility is computed only when edit mode or
            // full refresh changed, not for a data-only change.
            if ((dirtyFlags & 0x42L) != 0) {
                contentTitleVisible = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(isEditModeJavaLangBooleanFalse));
            }
        }
        // Example: setIsSelected(true) alone gives 0x1. Mask 0x43 matches and sets 0x1000, but
        // 0x52 does not, so isEditMode is read here for the combined flag without recording its
        // branch bits.
        if ((dirtyFlags & 0x1000L) != 0) {
            // isSelected is true, so isEditMode is needed as well
            isEditModeJavaLangBooleanTrue = ViewDataBinding.safeUnbox(isEditMode);
            if((dirtyFlags & 0x52L) != 0) {
                if(isEditModeJavaLangBooleanTrue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The background color is needed only when data changed or on a full refresh.
        if ((dirtyFlags & 0x50L) != 0) {



                if (data != null) {
                    // read data.bgColor
                    dataBgColor = data.getBgColor();
                }
        }
        // Super-wait-free is read only on the not-edit-mode branch (0x400).
        if ((dirtyFlags & 0x400L) != 0) {



                if (data != null) {
                    // read data.isSuperWaitForFree
                    dataSuperWaitForFree = data.isSuperWaitForFree();
                }
        }
        // Forced to false in edit mode or when the 0x52 block did not run, so the icon shows only
        // outside edit mode when data reports true.
        if ((dirtyFlags & 0x52L) == 0 || !isEditModeJavaLangBooleanFalse) {
            dataSuperWaitForFree = false;
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Selected and in edit mode; for example, isSelected true with isEditMode false gives
            // false.
            isSelectedAndEditMode = isSelectedJavaLangBooleanTrue ? isEditModeJavaLangBooleanTrue : false;
        }
        // The brand list is read only on the not-edit-mode branch (0x80).
        if ((dirtyFlags & 0x80L) != 0) {



                if (data != null) {
                    // read data.brand
                    dataBrand = data.getBrand();
                }
        }
        // In edit mode, or when 0x52 was not dirty, the brand list is set to null.
        if ((dirtyFlags & 0x52L) == 0 || isEditModeJavaLangBooleanTrue) {
            dataBrand = null;
        }
        // Example: setIsEditMode(true) gives 0x2, records 0x100 and 0x200, skips both data reads,
        // and then applies a null brand and a hidden icon.
        if ((dirtyFlags & 0x52L) != 0) {

            ViewUtils.setBrand(this.brandView, dataBrand);
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataSuperWaitForFree);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentContainerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(dataBgColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentImageView, androidx.databinding.adapters.Converters.convertColorToDrawable(dataBgColor));
            MypageBindings.setContentTitle(this.contentTitleTextView, data);
            ViewUtils.setBtGradient(this.mboundView4, dataBgColor);
        }
        // Only a full refresh sets radius, click listeners and drawable size, so later variable
        // changes do not reassign them.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewUtils.setRadius(this.contentContainerLayout, this.contentContainerLayout.getResources().getDimension(R.dimen.dimen_8));
            this.contentImageView.setOnClickListener(mCallback5);
            this.contentTitleLayer.setOnClickListener(mCallback4);
            ViewUtils.setDrawableSize(this.contentTitleTextView, null, this.contentTitleTextView.getResources().getDimension(R.dimen.dimen_14), this.contentTitleTextView.getResources().getDimension(R.dimen.dimen_14));
        }
        // Title text is visible only outside edit mode, and slot 8 is visible only in edit mode;
        // both use values computed in the 0x52 block.
        if ((dirtyFlags & 0x42L) != 0) {

            ViewUtils.setVisibility(this.contentTitleTextView, contentTitleVisible);
            ViewUtils.setVisibility(this.mboundView8, isEditModeJavaLangBooleanTrue);
        }
        // Recomputed when isSelected, isEditMode or full refresh changes.
        if ((dirtyFlags & 0x43L) != 0) {

            ViewUtils.setVisibility(this.mboundView7, isSelectedAndEditMode);
        }
        // Edit-mode changes do not touch the selected state; only isSelected and a full refresh
        // do.
        if ((dirtyFlags & 0x41L) != 0) {

            ViewUtils.setViewSelected(this.mboundView8, isSelectedJavaLangBooleanTrue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are copied to locals so one consistent set is used. Without a listener the click
        // is dropped, while null data or position is passed through.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHolder != null
                boolean dataJavaLangObjectNull = false;
                // ClickHolder.onContentTitleClick(data, position)
                MyPageItemListener clickHolder = this.clickHolder;
                // position
                java.lang.Integer position = this.position;
                // data
                com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = this.data;



                dataJavaLangObjectNull = (clickHolder) != (null);
                if (dataJavaLangObjectNull) {
                    // fire callback binding
                    clickHolder.onContentTitleClick(data, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHolder != null
                boolean dataJavaLangObjectNull = false;
                // ClickHolder.onContentImageClick(data, position)
                MyPageItemListener clickHolder = this.clickHolder;
                // position
                java.lang.Integer position = this.position;
                // data
                com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = this.data;



                dataJavaLangObjectNull = (clickHolder) != (null);
                if (dataJavaLangObjectNull) {
                    // fire callback binding
                    clickHolder.onContentImageClick(data, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
