/*
 * Concrete binding for the recommended-content card. setData sets a dirty bit, and executeBindings
 * then reads the content image URL, brand list, isSuperWaitForFree flag and background color once
 * and pushes them into the image, brand, badge, background and gradient views. A full invalidate,
 * which the constructor triggers, also wires the content-image click listener and rounds the
 * root's corners. Clicks on the content image are forwarded to the click holder, if one is set,
 * together with the current data and position.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.mypage.click.MyPageItemListener;

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageRecommendContentViewData;
import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;
import app.extensions.ViewUtils;

public class MypageItemRecommendContentViewBindingImpl extends MypageItemRecommendContentViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // contentTitleImageView is the only view located by id, and it goes to slot 6 of the
        // seven-slot array.
        sViewsWithIds.put(R.id.contentTitleImageView, 6);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout rootLayout;
    @NonNull
    private final android.view.View gradientView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public MypageItemRecommendContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MypageItemRecommendContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[1]
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Each view captured by tag has its tag cleared here; the view in slot 6 is not cleared.
        this.bgImageView.setTag(null);
        this.brandView.setTag(null);
        this.contentImageView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.rootLayout = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradientView = (android.view.View) bindings[3];
        this.gradientView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8; because 0x8 falls inside the 0xc mask, a full invalidate both
                // refreshes the data-driven views and reapplies the listener and radius.
                mDirtyFlags = 0x8L;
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
        if (8 == variableId) {
            setClickHolder((MyPageItemListener) variable);
        }
        else if (35 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setData((MyPageRecommendContentViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable MyPageItemListener ClickHolder) {
        this.mClickHolder = ClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MyPageRecommendContentViewData Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String dataContentImageUrl = null;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataBrand = null;
        boolean dataIsSuperWaitForFree = false;
        // The field is read once, before the lock, so both blocks below work with the same
        // reference.
        MyPageRecommendContentViewData data = this.data;
        int dataBgColor = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0xc means data (0x4) or full invalidate (0x8). Example: setData gives a
        // snapshot of 0x4, 0x4 & 0xc is 4, so the views refresh; setPosition alone gives 0x2, 0x2
        // & 0xc is 0, so nothing is redrawn.
        if ((dirtyFlags & 0xcL) != 0) {



                // If data is null the defaults are applied: a null URL and brand, false for the
                // badge and color 0.
                if (data != null) {
                    // read data.contentImageUrl
                    dataContentImageUrl = data.getContentImageUrl();
                    // read data.Brand
                    dataBrand = data.getBrand();
                    // read data.isSuperWaitForFree
                    dataIsSuperWaitForFree = data.isSuperWaitForFree();
                    // read data.bgColor
                    dataBgColor = data.getBgColor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same bgColor feeds both the background drawable and setBtGradient on
            // gradientView, so the two always use one color.
            ViewBindingAdapter.setBackground(this.bgImageView, Converters.convertColorToDrawable(dataBgColor));
            ViewUtils.setBrand(this.brandView, dataBrand);
            ViewUtils.loadImageWebp(this.contentImageView, dataContentImageUrl);
            // The badge's visibility follows isSuperWaitForFree on every data refresh.
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataIsSuperWaitForFree);
            ViewUtils.setBtGradient(this.gradientView, dataBgColor);
        }
        // Runs only on a full invalidate, since neither the listener nor the dimen_8 corner radius
        // depends on data.
        if ((dirtyFlags & 0x8L) != 0) {
            this.contentImageView.setOnClickListener(clickCallback);
            // getDimension returns pixels for the current display, so the radius scales with
            // screen density.
            ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHolder != null
        boolean clickHolderJavaLangObjectNull = false;
        // data
        MyPageRecommendContentViewData data = this.data;
        // clickHolder
        MyPageItemListener clickHolder = mClickHolder;
        // position
        java.lang.Integer position = mPosition;



        // A null holder ignores the click; data and position are passed along even when they are
        // null.
        clickHolderJavaLangObjectNull = (clickHolder) != (null);
        if (clickHolderJavaLangObjectNull) {


            clickHolder.onContentImageClick(data, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHolder
        flag 1 (0x2L): position
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
