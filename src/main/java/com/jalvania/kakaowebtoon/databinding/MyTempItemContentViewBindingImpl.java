/*
 * Binds one content item view to a MyPageContentViewData and sends taps on it to a
 * MyPageItemListener. The data's brand, image URLs, background color and super-wait-free flag go
 * to the item's views, and taps on the title layer and the image are passed on with the current
 * data and position. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * groups whose bits are set. invalidateAll, which the constructor calls, sets a bit that makes the
 * first pass also install the click listeners, drawable size and corner radius.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.mypage.click.MyPageItemListener;
import app.mypage.click.MypageBindings;

import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData;
import com.tencent.podoteng.R;

import java.util.List;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;
import app.extensions.ViewUtils;

/**
 * Implementing OnClickListener.Listener routes both click callbacks, created with source ids 1 and
 * 2, into _internalCallbackOnClick.
 */
public class MyTempItemContentViewBindingImpl extends MyTempItemContentViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no included layouts and no id-only views, every slot of the bindings array comes from
     * the layout's tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout scrollLayout;
    @NonNull
    private final android.view.View gradientView;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bit layout: 0x1 clickHolder, 0x2 position, 0x8 data and 0x10 full invalidation. It starts at
     * -1, with all bits set, until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component
     * @param root           The root view of the layout
     */
    public MyTempItemContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped, and the constructor below uses indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyTempItemContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. The casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Each mapped view's tag is cleared once it has been found, so later code can use the tags
        // freely.
        this.brandView.setTag(null);
        this.contentImageView.setTag(null);
        this.contentTitleImageView.setTag(null);
        this.contentTitleLayer.setTag(null);
        this.contentTitleTextView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.scrollLayout = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.scrollLayout.setTag(null);
        this.gradientView = (android.view.View) bindings[4];
        this.gradientView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. 0x10 also falls
                // inside the 0x18 mask, so a full invalidation rebinds the data views too.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 and 0x2 bits that executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Known variable ids go to their setters. An unknown id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setClickHolder((MyPageItemListener) variable);
        }
        else if (35 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setIsAdult((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData) variable);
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
            // No part of executeBindings tests bit 0x1, because the listener is read only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // For example, setPosition(3) sets 0x2, and 0x2 & 0x18 is 0, so no view changes. A
            // later click still passes 3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsAdult(@Nullable java.lang.Boolean IsAdult) {
        // This only stores the value: no dirty bit is set, no rebind is requested and
        // executeBindings does not read it.
        this.mIsAdult = IsAdult;
    }
    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // For example, setData sets 0x8, and 0x8 & 0x18 is nonzero, so all data-driven views
            // refresh. 0x8 & 0x10 is 0, so the listeners are not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside one lock means a setter that runs during this pass
        // re-marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = mData;
        // If data is null, these defaults are still applied: color 0 becomes a transparent
        // ColorDrawable, the URLs and brand are null and the flag is false.
        int dataBgColor = 0;
        java.lang.String dataContentImageUrl = null;
        List<ContentBrandData> dataBrand = null;
        java.lang.String dataTitleImageUrl = null;
        boolean dataSuperWaitForFree = false;
        if ((dirtyFlags & 0x18L) != 0) {
            if (data != null) {
                dataContentImageUrl = data.getContentImageUrl();
                dataBrand = data.getBrand();
                dataTitleImageUrl = data.getTitleImageUrl();
                dataSuperWaitForFree = data.isSuperWaitForFree();
                dataBgColor = data.getBgColor();
            }
        }
        // views that depend on data
        if ((dirtyFlags & 0x18L) != 0) {
            ViewUtils.setBrand(this.brandView, dataBrand);
            // The same color goes to the image background, the scroll layout background and the
            // gradient, so all three change together.
            ViewBindingAdapter.setBackground(this.contentImageView, Converters.convertColorToDrawable(dataBgColor));
            ViewUtils.loadImagePathNoneType(this.contentImageView, dataContentImageUrl);
            ViewUtils.loadImagePathNoneType(this.contentTitleImageView, dataTitleImageUrl);
            // The whole data object, which may be null, is passed instead of a single field.
            MypageBindings.setDownloadEpisode(this.contentTitleTextView, data);
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataSuperWaitForFree);
            ViewBindingAdapter.setBackground(this.scrollLayout, Converters.convertColorToDrawable(dataBgColor));
            ViewUtils.setBtGradient(this.gradientView, dataBgColor);
        }
        // one-time setup after invalidateAll
        if ((dirtyFlags & 0x10L) != 0) {
            this.contentImageView.setOnClickListener(mCallback5);
            this.contentTitleLayer.setOnClickListener(mCallback4);
            // getDimension returns pixels for the current display, so the sizes follow screen
            // density.
            ViewUtils.setDrawableSize(this.contentTitleTextView, null,
                    this.contentTitleTextView.getResources().getDimension(R.dimen.dimen_14),
                    this.contentTitleTextView.getResources().getDimension(R.dimen.dimen_14));
            ViewUtils.setRadius(this.scrollLayout, this.scrollLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHolder
                MyPageItemListener clickHolder = mClickHolder;
                // data
                com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = mData;
                // clickHolder != null
                boolean clickHolderJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;



                // A null listener makes the tap do nothing. data and position are passed as they
                // are, even when null.
                clickHolderJavaLangObjectNull = (clickHolder) != (null);
                if (clickHolderJavaLangObjectNull) {




                    clickHolder.onContentTitleClick(data, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHolder
                MyPageItemListener clickHolder = mClickHolder;
                // data
                com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = mData;
                // clickHolder != null
                boolean clickHolderJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;



                clickHolderJavaLangObjectNull = (clickHolder) != (null);
                // This works like case 1 but calls onContentImageClick.
                if (clickHolderJavaLangObjectNull) {




                    clickHolder.onContentImageClick(data, position);
                }
                break;
            }
        }
    }
}
