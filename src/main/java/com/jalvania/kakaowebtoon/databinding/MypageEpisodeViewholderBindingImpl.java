/*
 * Concrete episode-item binding that maps eight views, tracks changed inputs in a bitmask, and
 * updates only the views whose inputs changed on each rebind pass. Every setter stores its value,
 * sets a bit under the instance lock, notifies property observers and requests a rebind.
 * executeBindings decodes the mask and unboxes the Boolean inputs, reading null as false, then
 * derives a dim flag from expiry and license. It updates the image, title, info text, dim overlay,
 * selection view and root styling. Clicks on the root go through one callback that hands the
 * current data and position to the listener.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.extensions.ViewUtils;
import app.mypage.click.ContentClickListener;
import app.mypage.click.MypageBindings;

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData;
import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class MypageEpisodeViewholderBindingImpl extends MypageEpisodeViewholderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two tag images are found by id at slots 6 and 7 and receive no bound values here.
        // Slots 0 to 5 hold the views that carry binding expressions.
        sViewsWithIds.put(R.id.tagLicenseImageView, 6);
        sViewsWithIds.put(R.id.tagImageView, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The one click callback, created in the constructor and attached to the root during the first
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public MypageEpisodeViewholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An 8-slot array covers indices 0 through 7, matching the highest slot, 7, used by
        // tagImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MypageEpisodeViewholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, tagImageView comes from slot 7 and
        // tagLicenseImageView from slot 6, matching the sViewsWithIds entries.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        // Tags are cleared only on the expression views. The two image views found by id keep
        // theirs.
        this.contentImageView.setTag(null);
        this.dimView.setTag(null);
        this.infoTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 alone forces a full pass, since every mask tested in executeBindings
                // (0x81, 0x82, 0x90, 0xc8, 0xd0, 0xd8, 0x80) includes 0x80.
                mDirtyFlags = 0x80L;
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
        // Ids are the same ones each setter reports to notifyPropertyChanged. An unknown id
        // returns false, and a value of another type fails the cast.
        if (24 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (21 == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else if (35 == variableId) {
            setPosition((Integer) variable);
        }
        else if (29 == variableId) {
            setNoNeedLicense((Boolean) variable);
        }
        else if (10 == variableId) {
            setData((MyPageEpisodeViewData) variable);
        }
        else if (8 == variableId) {
            setClickHolder((ContentClickListener) variable);
        }
        else if (22 == variableId) {
            setIsExpired((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable ContentClickListener ClickHolder) {
        this.clickHolder = ClickHolder;
        synchronized(this) {
            // No block in executeBindings tests this bit. The listener is read only at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsEditMode(@Nullable Boolean IsEditMode) {
        this.isEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsExpired(@Nullable Boolean IsExpired) {
        this.isExpired = IsExpired;
        synchronized(this) {
            // isExpired feeds the dim overlay and the info text, and it also picks which of the
            // 0x100 and 0x200 branch bits gets set.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.isSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setNoNeedLicense(@Nullable Boolean NoNeedLicense) {
        this.noNeedLicense = NoNeedLicense;
        synchronized(this) {
            // This flag affects only the dim overlay.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Position drives no view update. It is passed to the listener when the root is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MyPageEpisodeViewData Data) {
        this.data = Data;
        synchronized(this) {
            // The data bit refreshes the image and title, and with isExpired it also refreshes the
            // info text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so this never has to trigger a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHolder
        ContentClickListener clickHolder = this.clickHolder;
        // position
        Integer position = this.position;
        // data
        MyPageEpisodeViewData data = this.data;


        // clickHolder != null
        boolean clickHolderJavaLangObjectNull = false;



        // The fields were copied into locals so the null check and the call see the same listener.
        // With no listener the click is dropped, while null data or a null position is still
        // passed on.
        clickHolderJavaLangObjectNull = (clickHolder) != (null);
        if (clickHolderJavaLangObjectNull) {



            clickHolder.onClick(data, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a setter that runs mid-pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isSelected
        java.lang.Boolean isSelected = this.isSelected;
        // isEditMode
        java.lang.Boolean isEditMode = this.isEditMode;
        // noNeedLicense
        java.lang.Boolean noNeedLicense = this.noNeedLicense;
        // data
        MyPageEpisodeViewData data = this.data;
        // isExpired
        java.lang.Boolean isExpired = this.isExpired;

        // unboxed isSelected
        boolean isSelectedBoolean = false;
        // unboxed isEditMode
        boolean isEditModeBoolean = false;
        // data.title
        String dataTitle = null;
        // data.contentImageUrl
        String dataContentImageUrl = null;
        // unboxed isExpired
        boolean isExpiredBoolean = false;
        // !noNeedLicense
        boolean noNeedLicenseBooleanZ = false;
        // isExpired ? !noNeedLicense : false
        boolean comObnevikKakaowebtoonAppExtensionsViewUtilsSetDim = false;

        // Mask 0x81 means isSelected changed or a full rebind is due.
        if ((dirtyFlags & 0x81L) != 0) {
            isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            isEditModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
        }
        // Mask 0xd0 is data, isExpired or full rebind. The strings, however, are read only under
        // 0x90 (data or full rebind), because a change to isExpired alone needs neither the image
        // nor the title.
        if ((dirtyFlags & 0xd0L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.contentImageUrl
                    dataContentImageUrl = data.getContentImageUrl();
                }
            }
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            isExpiredBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isExpired);
            if ((dirtyFlags & 0xc8L) != 0) {
                // The branch bits go only into the local copy, so they steer this pass without
                // reaching mDirtyFlags. True sets 0x200, which gates the read below; false sets
                // 0x100, which no block tests.
                if(isExpiredBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // noNeedLicense is only read when the item is expired
        if ((dirtyFlags & 0x200L) != 0) {
            // A null noNeedLicense unboxes to false, so the negation gives true. An expired item
            // with no license value is therefore dimmed.
            noNeedLicenseBooleanZ = !androidx.databinding.ViewDataBinding.safeUnbox(noNeedLicense);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Worked cases: expired with noNeedLicense false gives true, so the dim view shows.
            // Expired with noNeedLicense true gives false. Not expired gives false whatever the
            // license flag.
            comObnevikKakaowebtoonAppExtensionsViewUtilsSetDim = ((isExpiredBoolean) ? (noNeedLicenseBooleanZ) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x90L) != 0) {
            // With null data both values are null and are still applied to the views.
            ViewUtils.loadImageWebpOrPath(this.contentImageView, dataContentImageUrl);
            TextViewBindingAdapter.setText(this.titleTextView, dataTitle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewUtils.setVisibility(this.dimView, comObnevikKakaowebtoonAppExtensionsViewUtilsSetDim);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // setEpisodeInfo receives the data object itself, which may be null, together with the
            // unboxed expiry flag.
            MypageBindings.setEpisodeInfo(this.infoTextView, data, isExpiredBoolean);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full rebind. It applies the corner radius from the dimen_6 resource
            // and attaches the click callback.
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_6));
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Edit mode controls whether selectView is shown, while isSelected controls its
            // selected state. The two blocks run independently, so one can update without the
            // other.
            ViewUtils.setVisibility(this.selectView, isEditModeBoolean);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ViewUtils.setViewSelected(this.selectView, isSelectedBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): isEditMode
        flag 2 (0x4L): position
        flag 3 (0x8L): noNeedLicense
        flag 4 (0x10L): data
        flag 5 (0x20L): clickHolder
        flag 6 (0x40L): isExpired
        flag 7 (0x80L): null
        flag 8 (0x100L): isExpired is false
        flag 9 (0x200L): isExpired is true
    flag mapping end*/
}
